package app.content.trainer;

import com.google.gson.JsonObject;

import app.data.remote.PasswordApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class PasswordRepositoryImpl extends ApiEndpoints implements PasswordApi {
    public final RestRepository restRepository;

    public PasswordRepositoryImpl(RestRepository restRepository2) {
        Intrinsics.checkNotNullParameter(restRepository2, "restRepository");
        this.restRepository = restRepository2;
    }

    @Override
    public Completable changePassword(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "oldPassword");
        Intrinsics.checkNotNullParameter(str2, "newPassword");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(getOldPasswordKey(), str);
        jsonObject.addProperty(getNewPasswordKey(), str2);
        // Only completion or failure is passed on; the response body is dropped.
        Completable ignoreElement = this.restRepository.patch(getPasswordUrl(), jsonObject).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "restRepository.patch(END\u2026, params).ignoreElement()");
        return ignoreElement;
    }
}
