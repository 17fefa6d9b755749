/*
 * Changes the password by sending the old and new values in one JSON PATCH and reporting only
 * completion or error.
 */
package app.content.trainer;

import com.google.gson.JsonObject;

import app.data.remote.PasswordApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class PasswordRepositoryImpl extends ApiEndpoints implements PasswordApi {
    public final RestRepository restRepository;

    public PasswordRepositoryImpl(RestRepository restRepository) {
        Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.restRepository = restRepository;
    }

    @Override
    public Completable changePassword(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // Both values travel in the body; RestRepositoryImpl.patch leaves the body out of its
        // failure report.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(getOldPasswordKey(), oldPassword);
        jsonObject.addProperty(getNewPasswordKey(), newPassword);
        // ignoreElement discards any reply body.
        Completable ignoreElement = this.restRepository.patch(getPasswordUrl(), jsonObject).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "restRepository.patch(END\u2026, params).ignoreElement()");
        return ignoreElement;
    }
}
