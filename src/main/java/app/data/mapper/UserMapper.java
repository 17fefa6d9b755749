/*
 * Converts between the UserEntity data record and the User model by copying the same five user
 * fields in each direction. Only the two direct conversions and the two type getters have their
 * own bodies here. Every other interface method forwards to the interface's shared implementation
 * and passes this mapper as the receiver. The pairs of overloads, such as toModel and
 * parseCalendar, differ only by the type they take in.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.User;
import app.data.entity.UserEntity;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class UserMapper implements IMapperWebService<UserEntity, User> {
   @NotNull
   @Override
   public User toModel(@NotNull UserEntity entity) {
      // Copies email, device id, device type, push and organization by position, so this order
      // must match the User constructor's parameter order. The entity is marked not null, so a
      // null argument is outside this method's contract.
      return new User(entity.getEmail(), entity.getDeviceId(), entity.getDeviceType(), entity.getPush(), entity.getOrganization());
   }

   @Override
   public JsonObject entityToJson(UserEntity entity) {
      // Forwards to the interface's DefaultImpls helper, with this mapper as the first argument so
      // the shared code runs against this instance; the other single-line forwards below follow
      // the same pattern.
      return IMapperWebService.DefaultImpls.entityToJson(this, entity);
   }

   @Override
   public User toModel(JsonObject jsonObject) {
      return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
   }

   @Override
   public JsonObject modelToJson(User model) {
      return IMapperWebService.DefaultImpls.modelToJson(this, model);
   }

   @Override
   public UserEntity toEntity(JsonObject jsonElement) {
      return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
   }

   @NotNull
   @Override
   public Class<UserEntity> getClassEntity() {
      // Returns the plain entity class; a Class object cannot carry the element type of a list,
      // which is why getClassListEntity uses a token instead.
      return UserEntity.class;
   }

   // Gson type used to read a list of user entities
   @NotNull
   @Override
   public Type getClassListEntity() {
      // Creating the empty subclass lets TypeToken read List<? extends UserEntity> from its
      // generic superclass, which a plain List.class would lose to erasure; a new token is built
      // on each call.
      Type type = new UserListToken().getType();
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
     public JsonArray entityToJsonArray(List<? extends UserEntity> entities) {
        return IMapperWebService.DefaultImpls.entityToJsonArray(this, entities);
     }

     @Override
     public JsonArray modelToJsonArray(List<? extends User> models) {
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
     public List<UserEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
     }

     @Override
     public List<User> toListModel(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListModel(this, jsonArray);
     }

     @Override
     public Calendar parseCalendar(String date) {
        // This overload turns a date string into a Calendar, while parseCalendar(Calendar) above
        // goes the other way, from a Calendar to a string.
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
     public List<UserEntity> toListEntity(List<User> entities) {
        // Unlike the DefaultImpls forwards, this calls the interface's Java default method through
        // super, so list conversion uses whatever that default does with toEntity.
        return IMapperWebService.super.toListEntity(entities);
     }

     @Override
     public List<User> toListModel(List<UserEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
     }

     @NotNull
     @Override
     public UserEntity toEntity(@NotNull User model) {
        // Mirrors toModel field for field, so converting an entity to a model and back yields an
        // entity with the same five values.
        return new UserEntity(model.getEmail(), model.getDeviceId(), model.getDeviceType(), model.getPush(), model.getOrganization());
     }
}
