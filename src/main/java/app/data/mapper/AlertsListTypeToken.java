package app.data.mapper;

import com.google.gson.reflect.TypeToken;

import app.data.entity.AlertEntity;

import java.util.List;

/**
 * Utils
 */
public final class AlertsListTypeToken extends TypeToken<List<? extends AlertEntity>> {}
