/*
 * Converts between HomeContent and HomeEntity, each made of one most-viewed item plus
 * recommendation and last-content lists. The mapper has no item logic of its own: every item,
 * single or in a list, goes through the injected contentMapper, so the result depends on that
 * mapper. Each list is copied into a new mutable list before it is handed over. JSON, Gson,
 * JSON-list and date members delegate to IMapperWebService.DefaultImpls with this mapper as the
 * receiver.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.HomeContent;
import app.data.entity.ContentEntity;
import app.data.entity.HomeEntity;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class HomeMapper implements IMapperWebService<HomeEntity, HomeContent> {
    /**
     * Converts single ContentModel and ContentEntity items. It is set once at construction and
     * used by both directions.
     */
    public final IMapperWebService<ContentEntity, ContentModel> contentMapper;

    public HomeMapper(IMapperWebService<ContentEntity, ContentModel> contentMapper) {
        this.contentMapper = contentMapper;
    }

    @Override
    public JsonObject entityToJson(HomeEntity entity) {
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(HomeContent model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public HomeEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    /**
     * The three constructor arguments are positional: most viewed, then recommendations, then last
     * content. Take a home with 1 most-viewed item, 3 recommendations and 5 latest items. The
     * entity gets the one entity from contentMapper.toEntity, plus whatever
     * contentMapper.toListEntity returns for fresh copies of the 3 and the 5 items.
     */
    @Override
    public HomeEntity toEntity(HomeContent model) {
        return new HomeEntity(contentMapper.toEntity(model.getMostViewed()), contentMapper.toListEntity(CollectionsKt.toMutableList(model.getRecommendation())), contentMapper.toListEntity(CollectionsKt.toMutableList(model.getLastContent())));
    }

    @Override
    public Class<HomeEntity> getClassEntity() {
        return HomeEntity.class;
    }

    /**
     * The TypeToken subclass keeps the generic element type that erasure would lose, so getType
     * yields List<? extends HomeEntity>.
     */
    @Override
    public Type getClassListEntity() {
        return new HomeListType().getType();
    }

    @Override
    public HomeContent toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends HomeEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
    }

    /**
     * Reverse of toEntity(HomeContent), with the same argument order. A null mostViewed is handed
     * to contentMapper.toModel as it is, so that mapper decides how it is treated.
     */
    @Override
    public HomeContent toModel(HomeEntity entity) {
        return new HomeContent(contentMapper.toModel(entity.getMostViewed()), contentMapper.toListModel(CollectionsKt.toMutableList(entity.getRecommendation())), contentMapper.toListModel(CollectionsKt.toMutableList(entity.getLastContent())));
    }

    @Override
    public Gson getGson() {
        return IMapperWebService.DefaultImpls.getGson(this);
    }

    @Override
    public String getLat() {
        return IMapperWebService.DefaultImpls.getLat(this);
    }

    @Override
    public String getLon() {
        return IMapperWebService.DefaultImpls.getLon(this);
    }

    @Override
    public JsonArray modelToJsonArray(List<? extends HomeContent> models) {
        return IMapperWebService.DefaultImpls.modelToJsonArray(this, models);
    }

    /**
     * These date helpers and the String-parsing overloads further down carry no Home-specific
     * rules. Any change to a date format belongs in the shared implementation.
     */
    @Override
    public String parseCalendar(Calendar calendar) {
        return IMapperWebService.DefaultImpls.parseCalendar(this, calendar);
    }

    @Override
    public String parseCalendarable(Calendar calendar) {
        return IMapperWebService.DefaultImpls.parseCalendarable(this, calendar);
    }

    @Override
    public String parseDate(Calendar calendar) {
        return IMapperWebService.DefaultImpls.parseDate(this, calendar);
    }

    @Override
    public String parseTime(Calendar calendar) {
        return IMapperWebService.DefaultImpls.parseTime(this, calendar);
    }

    @Override
    public List<HomeEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    @Override
    public List<HomeContent> toListModel(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListModel(this, jsonArray);
    }

    @Override
    public Calendar parseCalendar(String date) {
        return IMapperWebService.DefaultImpls.parseCalendar(this, date);
    }

    @Override
    public Calendar parseCalendarable(String date) {
        return IMapperWebService.DefaultImpls.parseCalendarable(this, date);
    }

    @Override
    public Calendar parseDate(String date) {
        return IMapperWebService.DefaultImpls.parseDate(this, date);
    }

    @Override
    public Calendar parseTime(String date) {
        return IMapperWebService.DefaultImpls.parseTime(this, date);
    }

    /**
     * Called through IMapperWebService.super, so this runs the interface's own default method. It
     * works on HomeContent values, unlike the contentMapper list methods used above.
     */
    @Override
    public List<HomeEntity> toListEntity(List<HomeContent> entities) {
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<HomeContent> toListModel(List<HomeEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

    // Captures the generic list type for Gson
    private static final class HomeListType extends TypeToken<List<? extends HomeEntity>> {
    }
}
