/*
 * Captures List<? extends UserEntity> as a Gson type that survives erasure at runtime.
 */
package app.data.mapper;

import com.google.gson.reflect.TypeToken;

import app.data.entity.UserEntity;

import java.util.List;

public final class UserListToken extends TypeToken<List<? extends UserEntity>> {
}
