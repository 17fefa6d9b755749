/*
 * Converts categories between CategoryEntity and CategoryModel, and hands each nested subcategory
 * list to an injected subcategory mapper. The model's subcategories correspond to the entity's
 * children. A null list on either side stays null rather than becoming empty. The other overrides
 * pass this mapper to shared code in IMapperWebService, either DefaultImpls or its default
 * methods, so JSON, Gson and date handling live there. The list type used for JSON arrays comes
 * from CategoryListTypeToken.
 */
package app.data.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.CategoryModel;
import com.galsato.contono.domain.model.SubcategoryModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.CategoryEntity;
import app.data.entity.SubcategoryEntity;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class CategoryMapper implements IMapperWebService<CategoryEntity, CategoryModel> {
    /**
     * Supplied through the constructor and used only for the subcategory lists, so subcategories
     * follow whatever rules that mapper implements.
     */
    public final IMapperWebService<SubcategoryEntity, SubcategoryModel> subcategoryMapper;

    public CategoryMapper(IMapperWebService<SubcategoryEntity, SubcategoryModel> subcategoryMapper) {
        this.subcategoryMapper = subcategoryMapper;
    }

    @Override
    public CategoryEntity toEntity(CategoryModel model) {
        // CollectionsKt.toMutableList copies the subcategories into a new mutable list before they
        // go to toListEntity, so the model's own list is never handed on.
        return new CategoryEntity(
                model.getId(),
                model.getName(),
                model.getSubcategories() != null
                        ? subcategoryMapper.toListEntity(CollectionsKt.toMutableList(model.getSubcategories()))
                        : null
        );
    }

    @Override
    public CategoryModel toModel(CategoryEntity entity) {
        // Mirrors toEntity: the entity's children become the model's subcategories through
        // subcategoryMapper.toListModel. For example, an entity with id 3 and null children gives
        // a model with id 3, the same name and null subcategories.
        return new CategoryModel(
                entity.getId(),
                entity.getName(),
                entity.getChildren() != null
                        ? subcategoryMapper.toListModel(CollectionsKt.toMutableList(entity.getChildren()))
                        : null
        );
    }

    @Override
    public Class<CategoryEntity> getClassEntity() {
        return CategoryEntity.class;
    }

    @Override
    public Type getClassListEntity() {
        // Subclassing TypeToken keeps the List-of-CategoryEntity element type at runtime for Gson
        // array parsing. A new token is built on every call.
        return new CategoryListTypeToken().getType();
    }

    @Override
    public JsonObject entityToJson(CategoryEntity entity) {
        return IMapperWebService.DefaultImpls.entityToJson(this, entity);
    }

    @Override
    public JsonObject modelToJson(CategoryModel model) {
        return IMapperWebService.DefaultImpls.modelToJson(this, model);
    }

    @Override
    public CategoryEntity toEntity(JsonObject jsonElement) {
        return IMapperWebService.DefaultImpls.toEntity(this, jsonElement);
    }

    @Override
    public GsonBuilder createGsonBuilder() {
        return IMapperWebService.DefaultImpls.createGsonBuilder(this);
    }

    @Override
    public CategoryModel toModel(JsonObject jsonObject) {
        return IMapperWebService.DefaultImpls.toModel(this, jsonObject);
    }

    @Override
    public JsonArray entityToJsonArray(List<? extends CategoryEntity> entities) {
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
    public JsonArray modelToJsonArray(List<? extends CategoryModel> models) {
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
    public List<CategoryEntity> toListEntity(JsonArray jsonArray) {
        return IMapperWebService.DefaultImpls.toListEntity(this, jsonArray);
    }

    @Override
    public List<CategoryModel> toListModel(JsonArray jsonArray) {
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
    public List<CategoryEntity> toListEntity(List<CategoryModel> entities) {
        // Unlike the DefaultImpls calls above, these two List overloads use the interface's
        // default methods through IMapperWebService.super.
        return IMapperWebService.super.toListEntity(entities);
    }

    @Override
    public List<CategoryModel> toListModel(List<CategoryEntity> entities) {
        return IMapperWebService.super.toListModel(entities);
    }

}
