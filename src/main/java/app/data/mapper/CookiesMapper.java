/*
 * Converts between the Cookies model and CookiesEntity, each carrying a policy, a signature and a
 * key-pair id. The two direct conversions copy those three values field by field. Every JSON,
 * Gson, list and date member hands the work to the shared implementation in IMapperWebService and
 * passes this mapper along. The class has no fields of its own.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.CookiesEntity;
import app.content.model.Cookies;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class CookiesMapper implements IMapperWebService<CookiesEntity, Cookies> {

    /**
     * Delegates to IMapperWebService.DefaultImpls with this mapper as the receiver. The other
     * one-line overrides below follow the same pattern and add no logic of their own.
     */
    @Override
    public JsonObject entityToJson(CookiesEntity entity) {
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(Cookies model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public CookiesEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    /**
     * The entity constructor takes the values by position, so policy, signature and key-pair id
     * must stay in this order. A null model throws NullPointerException on the first getter.
     */
    @Override
    public CookiesEntity toEntity(Cookies model) {
        return new CookiesEntity(model.getPolicy(),
                model.getSignature(),
                model.getKeyPairId());
    }

    @Override
    public Class<CookiesEntity> getClassEntity() {
        return CookiesEntity.class;
    }

    /**
     * Because of erasure, Gson cannot learn a generic element type from List.class. The TypeToken
     * subclass captures List<? extends CookiesEntity>, and getType returns that parameterized
     * type. A fresh token is built on every call.
     */
    @Override
    public Type getClassListEntity() {
        return new CookiesListType().getType();
    }

    @Override
    public Cookies toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends CookiesEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
    }

    /**
     * Mirror of toEntity(Cookies): it passes the same three values back in the same constructor
     * order.
     */
    @Override
    public Cookies toModel(CookiesEntity entity) {
        return new Cookies(entity.getPolicy(),
                entity.getSignature(),
                entity.getKeyPairId());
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
    public JsonArray modelToJsonArray(List<? extends Cookies> models) {
        return IMapperWebService.DefaultImpls.modelToJsonArray(this, models);
    }

    /**
     * The string formatters come in four kinds: calendar, calendarable, date and time. Each has a
     * String-to-Calendar counterpart further down, and both directions live entirely in the shared
     * implementation.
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
    public List<CookiesEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    @Override
    public List<Cookies> toListModel(JsonArray jsonArray) {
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
     * Unlike the members above, the two list-to-list conversions call the interface's default
     * method through IMapperWebService.super rather than DefaultImpls.
     */
    @Override
    public List<CookiesEntity> toListEntity(List<Cookies> entities) {
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<Cookies> toListModel(List<CookiesEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

    // Captures the generic list type for Gson
    private static final class CookiesListType extends TypeToken<List<? extends CookiesEntity>> {
    }
}
