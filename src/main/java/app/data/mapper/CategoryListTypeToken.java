package app.data.mapper;

import com.google.gson.reflect.TypeToken;

import app.data.entity.CategoryEntity;

import java.util.List;

/**
 * TypeTokens
 */
public final class CategoryListTypeToken extends TypeToken<List<? extends CategoryEntity>> {}
