/*
 * Converts content items between ContentEntity and ContentModel. Three injected mappers build the
 * nested category, subcategory, image and personal trainer parts, and this same mapper converts
 * the child contents. toEntity and toModel mirror each other field by field, except that the
 * content type goes out as its code and comes back through ContentType.LOOKUP, with VIDEO as the
 * fallback. Thumbnail, resource and children stay null when absent, while category, subcategory,
 * cover and trainer go to their mappers with no null check here. The remaining overrides pass this
 * mapper to shared code in IMapperWebService for JSON, Gson and date work.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.CategoryModel;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.ImageModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.ContentType;
import app.data.entity.CategoryEntity;
import app.data.entity.ContentEntity;
import app.data.entity.ImageEntity;
import app.data.entity.PersonalTrainerEntity;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class ContentMapper implements IMapperWebService<ContentEntity, ContentModel> {
    /**
     * Used for both the category and the subcategory field, since both are CategoryModel values.
     */
    public final IMapperWebService<CategoryEntity, CategoryModel> categoryMapper;
    /**
     * Shared by cover, thumbnail and resource, all three of which are image values.
     */
    public final IMapperWebService<ImageEntity, ImageModel> imageMapper;
    public final IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel> personalTrainerMapper;

    public ContentMapper(
            IMapperWebService<CategoryEntity, CategoryModel> categoryMapper,
            IMapperWebService<ImageEntity, ImageModel> imageMapper,
            IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel> personalTrainerMapper
    ) {
        this.categoryMapper = categoryMapper;
        this.imageMapper = imageMapper;
        this.personalTrainerMapper = personalTrainerMapper;
    }

    @Override
    public ContentEntity toEntity(ContentModel model) {
        // The type is stored as model.getType().getCode(), so getType() must not return null.
        // Children are copied with CollectionsKt.toMutableList and converted by this mapper's own
        // toListEntity, so each level of a content tree goes through the same rules until a
        // children list is null.
        return new ContentEntity(
                model.getId(),
                model.getName(),
                model.getDescription(),
                categoryMapper.toEntity(model.getCategory()),
                categoryMapper.toEntity(model.getSubcategory()),
                imageMapper.toEntity(model.getCover()),
                model.getThumbnail() != null ? imageMapper.toEntity(model.getThumbnail()) : null,
                personalTrainerMapper.toEntity(model.getPersonalTrainer()),
                model.getType().getCode(),
                model.getRating(),
                model.getDifficulty(),
                model.getResource() != null ? imageMapper.toEntity(model.getResource()) : null,
                model.getLastSecondSeen(),
                model.isFinished(),
                model.getDuration(),
                model.getChildren() != null ? toListEntity(CollectionsKt.toMutableList(model.getChildren())) : null
        );
    }

    @Override
    public ContentModel toModel(ContentEntity entity) {
        // Holds the findByCode result so the lookup runs only once inside the conditional below.
        ContentType type;
        // Round trip of the type: an entity whose code has no match in ContentType.LOOKUP becomes
        // VIDEO here, and a later toEntity writes VIDEO's code, so the unmatched code is not kept.
        // Children go through toListModel on a mutable copy, just as in toEntity.
        return new ContentModel(
                entity.getId(),
                entity.getName(),
                entity.getDescription(),
                categoryMapper.toModel(entity.getCategory()),
                categoryMapper.toModel(entity.getSubcategory()),
                imageMapper.toModel(entity.getCover()),
                entity.getThumbnail() != null ? imageMapper.toModel(entity.getThumbnail()) : null,
                personalTrainerMapper.toModel(entity.getPersonalTrainer()),
                // unknown type codes fall back to VIDEO
                (type = ContentType.LOOKUP.findByCode(entity.getType())) != null ? type : ContentType.VIDEO,
                entity.getRating(),
                entity.getDifficulty(),
                entity.getResource() != null ? imageMapper.toModel(entity.getResource()) : null,
                entity.getLastSecondSeen(),
                entity.isFinished(),
                entity.getDuration(),
                entity.getChildren() != null ? toListModel(CollectionsKt.toMutableList(entity.getChildren())) : null
        );
    }

    @Override
    public Class<ContentEntity> getClassEntity() {
        return ContentEntity.class;
    }

    @Override
    public Type getClassListEntity() {
        // The TypeToken subclass keeps the List-of-ContentEntity element type at runtime for
        // parsing JSON arrays. Each call builds a new token.
        return new ContentListTypeToken().getType();
    }

    @Override
    public JsonObject entityToJson(ContentEntity entity) {
        // From here through parseTime(String), each override passes this mapper to
        // IMapperWebService.DefaultImpls, so behaviour such as Gson setup and date formats is
        // defined there.
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(ContentModel model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public ContentEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    @Override
    public ContentModel toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends ContentEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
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
    public JsonArray modelToJsonArray(List<? extends ContentModel> models) {
        return IMapperWebService.DefaultImpls.modelToJsonArray(this, models);
    }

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
    public List<ContentEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    @Override
    public List<ContentModel> toListModel(JsonArray jsonArray) {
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

    @Override
    public List<ContentEntity> toListEntity(List<ContentModel> entities) {
        // These List overloads are the ones toEntity and toModel call for children. They go to the
        // interface's default methods through IMapperWebService.super.
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<ContentModel> toListModel(List<ContentEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

}
