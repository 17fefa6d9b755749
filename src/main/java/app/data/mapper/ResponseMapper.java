/*
 * Converts one page of content results between ContentResponse and ContentResponseEntity. The four
 * paging numbers (total, page, size and maxPages) are copied as they are. The items list is copied
 * into a new mutable list and mapped through contentMapper's list conversion. JSON and Gson
 * access, JSON-list reading and date parsing are delegated to IMapperWebService.DefaultImpls with
 * this mapper as the receiver. The two list-to-list conversions use the interface's default
 * methods instead.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.ContentResponse;
import app.data.entity.ContentEntity;
import app.data.entity.ContentResponseEntity;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class ResponseMapper implements IMapperWebService<ContentResponseEntity, ContentResponse> {
    /**
     * Maps the individual items; the paging fields never pass through it.
     */
    public final IMapperWebService<ContentEntity, ContentModel> contentMapper;

    public ResponseMapper(IMapperWebService<ContentEntity, ContentModel> contentMapper) {
        this.contentMapper = contentMapper;
    }

    @Override
    public JsonObject entityToJson(ContentResponseEntity entity) {
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(ContentResponse model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public ContentResponseEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    /**
     * The arguments are positional and must match the entity constructor: total, page, size,
     * maxPages, then items. For example, total 42, page 2, size 10, maxPages 5 and ten items give
     * an entity with those same four numbers. Its items are the list contentMapper.toListEntity
     * returns for a fresh copy of the ten items. The numbers are not checked against each other,
     * so page 7 with maxPages 5 passes through unchanged.
     */
    @Override
    public ContentResponseEntity toEntity(ContentResponse model) {
        return new ContentResponseEntity(model.getTotal(),
                model.getPage(),
                model.getSize(),
                model.getMaxPages(),
                contentMapper.toListEntity(CollectionsKt.toMutableList(model.getItems())));
    }

    @Override
    public Class<ContentResponseEntity> getClassEntity() {
        return ContentResponseEntity.class;
    }

    /**
     * The anonymous TypeToken subclass captures List<? extends ContentResponseEntity>, a type Gson
     * cannot recover from a plain class object.
     */
    @Override
    public Type getClassListEntity() {
        return new ResponseListType().getType();
    }

    @Override
    public ContentResponse toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends ContentResponseEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
    }

    /**
     * Reverse of toEntity(ContentResponse), with the same argument order. An empty items list is
     * still copied and passed to contentMapper.toListModel.
     */
    @Override
    public ContentResponse toModel(ContentResponseEntity entity) {
        return new ContentResponse(entity.getTotal(),
                entity.getPage(),
                entity.getSize(),
                entity.getMaxPages(),
                contentMapper.toListModel(CollectionsKt.toMutableList(entity.getItems())));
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
    public JsonArray modelToJsonArray(List<? extends ContentResponse> models) {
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
    public List<ContentResponseEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    /**
     * Reads a JSON array whose elements are whole responses, not items.
     */
    @Override
    public List<ContentResponse> toListModel(JsonArray jsonArray) {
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
     * The list-to-list conversions go through IMapperWebService.super and work on whole responses
     * rather than on items.
     */
    @Override
    public List<ContentResponseEntity> toListEntity(List<ContentResponse> entities) {
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<ContentResponse> toListModel(List<ContentResponseEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

    // Captures the generic list type for Gson
    private static final class ResponseListType extends TypeToken<List<? extends ContentResponseEntity>> {
    }
}
