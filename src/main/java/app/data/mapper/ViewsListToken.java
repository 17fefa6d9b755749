/*
 * Captures List<? extends ViewsEntity> as a Gson type that survives erasure at runtime.
 */
package app.data.mapper;

import com.google.gson.reflect.TypeToken;

import app.data.entity.ViewsEntity;

import java.util.List;

public final class ViewsListToken extends TypeToken<List<? extends ViewsEntity>> {
}
