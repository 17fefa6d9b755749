/*
 * Sends account requests (login, logout and password recovery) to the backend through
 * RestRepository, and supplies the Firebase push token. Login and recovery build a JSON body that
 * includes the organization name from ApiEndpoints. Login also adds push token and device data,
 * and maps the reply into a UserSession. Logout posts an empty body and recovery discards the
 * reply.
 */
package app.content.trainer;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.SessionEntity;
import app.data.entity.UserEntity;
import app.data.remote.UserApi;
import app.content.model.UserSession;
import app.content.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Implementation of [UserApi].
 */
public final class UserRepository extends ApiEndpoints implements UserApi {

    /**
     * Dependencies of this Repository, injected via constructor.
     */
    public final IMapperWebService<SessionEntity, UserSession> sessionMapper;
    public final RestRepository restRepository;

    /**
     * Set once in the static initializer from the build manufacturer and model; for example,
     * manufacturer "M" and model "X1" give "M X1".
     */
    public static final String deviceName;


    public UserRepository(
            IMapperWebService<UserEntity, User> userMapper, IMapperWebService<SessionEntity, UserSession> sessionMapper,
            RestRepository restRepository) {
        this.sessionMapper = sessionMapper;
        this.restRepository = restRepository;


    }




    @Override
    public Completable logout() {
        return restRepository.postJson(getLogoutUrl(), new JsonObject()).ignoreElement();
    }

    @Override
    public Single<String> getPushToken() {
        // Emits the string "null" rather than an error when the Firebase lookup fails.
        return Single.create(PushTokenSupplier.INSTANCE::subscribe);

    }

    static {
        new Companion();
        // ' ' is a char, but the String operand on its left makes this concatenation, so a single
        // space is inserted.
        deviceName = Build.MANUFACTURER + ' ' + Build.MODEL;
    }

    /**
     * Posts credentials together with device data to the login URL and maps the reply into a
     * UserSession.
     */
    @Override
    public Single<UserSession>  login(
            String email,
            String deviceId,
            String password,
            String tokenPush) {
        JsonObject params = new JsonObject();

        params.addProperty(getEmailKey(), email);
        params.addProperty(getPasswordKey(), password);
        params.addProperty(getPushKey(), tokenPush);
        params.addProperty(getDeviceNameKey(), deviceName);
        // The device type is sent as the number 0, not as a string.
        params.addProperty(getDeviceTypeKey(),0);
        params.addProperty(getDeviceIdKey(),deviceId);
        // The organization name comes from ApiEndpoints, as in recoverPassword.
        params.addProperty(getOrganizationKey(),getOrganizationName());



        return restRepository.postJson(getLoginUrl(), params)
                .map(new Function<JsonElement, UserSession>() {
                    @Override
                    public final UserSession apply(JsonElement it) {
                        return sessionMapper.toModel(it.getAsJsonObject());
                    }
                });
    }






    public static final class Companion {
    }



    @Override
    public Completable recoverPassword(String email) {

        JsonObject params = new JsonObject();
        params.addProperty(getEmailKey(), email);
        params.addProperty(getOrganizationKey(),getOrganizationName());


        // Only completion or error matters; the reply body is discarded.
        return restRepository.postJson(getRecoverPasswordUrl(), params).ignoreElement();
    }
}
