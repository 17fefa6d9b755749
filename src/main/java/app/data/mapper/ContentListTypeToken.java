package app.data.mapper;

import com.google.gson.reflect.TypeToken;

import app.data.entity.ContentEntity;

import java.util.List;

/**
 * TypeTokens
 */
public final class ContentListTypeToken extends TypeToken<List<? extends ContentEntity>> {}
