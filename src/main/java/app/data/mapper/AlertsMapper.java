/*
 * Converts alerts between the stored AlertEntity and the AlertModel used by the app, with extra
 * entry points that attach a content or trainer navigation target. The basic toModel always gives
 * an empty target, so a caller that knows the linked content or trainer uses toModelWithContent or
 * toModelWithTrainer instead. JSON, list and date handling is not written here: those overrides
 * pass this mapper as the first argument to shared code in IMapperWebService.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.AlertModel;
import app.content.model.NavigationTarget;
import app.data.entity.AlertEntity;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class AlertsMapper implements IMapperWebService<AlertEntity, AlertModel> {

    //------------------------ IMapperWebService Impl -------------------------//

    @Override
    public AlertEntity toEntity(AlertModel model) {
        // model.getType() must not be null, because its getType() supplies the fifth entity value.
        return new AlertEntity(
                model.getId(),
                model.getText(),
                model.getCreated(),
                model.isViewed(),
                model.getType().getType()
        );
    }

    @Override
    public AlertModel toModel(AlertEntity entity) {
        // Whatever the entity holds, the target is always NavigationTarget.EmptyTarget.INSTANCE. A
        // model converted to an entity and back therefore loses any content or trainer target it
        // had.
        return new AlertModel(
                entity.getId(),
                entity.getText(),
                entity.getCreated(),
                entity.isViewed(),
                NavigationTarget.EmptyTarget.INSTANCE
        );
    }

    @Override
    public Class<AlertEntity> getClassEntity() {
        return AlertEntity.class;
    }

    @Override
    public Type getClassListEntity() {
        // Subclassing TypeToken keeps the generic List-of-AlertEntity type at runtime, which a
        // plain class literal would lose to erasure. Each call builds a fresh token.
        return new AlertsListTypeToken().getType();
    }

    @Override
    public JsonObject entityToJson(AlertEntity entity) {
        // This override and every one after it through parseTime(String) pass this mapper to
        // IMapperWebService.DefaultImpls. Their behaviour, including Gson setup, date formats and
        // the lat and lon values, is defined there.
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(AlertModel model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public AlertEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    @Override
    public AlertModel toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends AlertEntity> entities) {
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
    public JsonArray modelToJsonArray(List<? extends AlertModel> models) {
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
    public List<AlertEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    @Override
    public List<AlertModel> toListModel(JsonArray jsonArray) {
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
    public List<AlertEntity> toListEntity(List<AlertModel> entities) {
        // The two List overloads call the interface's default methods through
        // IMapperWebService.super, rather than DefaultImpls.
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<AlertModel> toListModel(List<AlertEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

    //-------------------------- Alert Specific Methods --------------------------//

    public final AlertModel toModelWithContent(AlertEntity entity, ContentModel contentModel) {
        // Copies the same four entity fields as toModel and wraps the given content in a
        // ContentTarget. contentModel is stored as given, with no null check here.
        return new AlertModel(
                entity.getId(),
                entity.getText(),
                entity.getCreated(),
                entity.isViewed(),
                new NavigationTarget.ContentTarget(contentModel)
        );
    }

    public final AlertModel toModelWithTrainer(AlertEntity entity, PersonalTrainerModel personalTrainerModel) {
        // Works like toModelWithContent, but links the alert to a personal trainer through a
        // TrainerTarget.
        return new AlertModel(
                entity.getId(),
                entity.getText(),
                entity.getCreated(),
                entity.isViewed(),
                new NavigationTarget.TrainerTarget(personalTrainerModel)
        );
    }

}
