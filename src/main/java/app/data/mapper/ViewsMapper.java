/*
 * Converts between the ViewsEntity data record and ViewsModel by copying total, current, the
 * finished flag, bits and rating in each direction. Only the two direct conversions and the two
 * type getters have their own bodies. Every remaining interface method forwards to the interface's
 * shared implementation, either through its DefaultImpls helper with this mapper as the receiver
 * or through super for the two list conversions that take a List.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.ViewsModel;
import app.data.entity.ViewsEntity;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class ViewsMapper implements IMapperWebService<ViewsEntity, ViewsModel> {
   @NotNull
   @Override
   public ViewsModel toModel(@NotNull ViewsEntity entity) {
      // The entity exposes the finished flag through isFinished while the model uses getFinished,
      // so both getter names must be kept in step if either class changes. The arguments are
      // passed by position and must follow the ViewsModel constructor's order.
      return new ViewsModel(entity.getTotal(), entity.getCurrent(), entity.isFinished(), entity.getBits(), entity.getRating());
   }

   @Override
   public JsonObject entityToJson(ViewsEntity entity) {
      // Forwards to the DefaultImpls helper with this mapper as the receiver, as do the other
      // single-line forwards in this class.
      return IMapperWebService.DefaultImpls.entityToJson(this, entity);
   }

   @Override
   public ViewsModel toModel(JsonObject jsonObject) {
      return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
   }

   @Override
   public JsonObject modelToJson(ViewsModel model) {
      return IMapperWebService.DefaultImpls.modelToJson(this, model);
   }

   @Override
   public ViewsEntity toEntity(JsonObject jsonElement) {
      return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
   }

   @NotNull
   @Override
   public Class<ViewsEntity> getClassEntity() {
      // A plain Class cannot describe a list's element type, so list reads go through
      // getClassListEntity instead.
      return ViewsEntity.class;
   }

   // Gson type used to read a list of views entities
   @NotNull
   @Override
   public Type getClassListEntity() {
      // Instantiating the empty subclass lets TypeToken recover List<? extends ViewsEntity> from
      // its generic superclass at runtime; each call builds a new token.
      Type type = new ViewsListToken().getType();
      return type;
   }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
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
     public JsonArray entityToJsonArray(List<? extends ViewsEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
     }

     @Override
     public JsonArray modelToJsonArray(List<? extends ViewsModel> models) {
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
     public List<ViewsEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
     }

     @Override
     public List<ViewsModel> toListModel(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListModel(this, jsonArray);
     }

     @Override
     public Calendar parseCalendar(String date) {
        // This overload parses a string into a Calendar, the reverse of parseCalendar(Calendar),
        // which formats one.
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
     public List<ViewsEntity> toListEntity(List<ViewsModel> entities) {
        // Uses the interface's Java default method through super rather than DefaultImpls, so the
        // conversion of each element rests on that default and this class's toEntity.
        return IMapperWebService.super.toListEntity(entities);
     }

     @Override
     public List<ViewsModel> toListModel(List<ViewsEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
     }

     @NotNull
     @Override
     public ViewsEntity toEntity(@NotNull ViewsModel model) {
        // Mirrors toModel in the same field order, so a model converted to an entity and back
        // keeps all five values.
        return new ViewsEntity(model.getTotal(), model.getCurrent(), model.getFinished(), model.getBits(), model.getRating());
     }
}
