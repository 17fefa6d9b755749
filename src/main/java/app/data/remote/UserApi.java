/*
 * Covers login with email, device id, password and push token, password recovery, logout, and
 * fetching a push token.
 */
package app.data.remote;

import app.content.model.UserSession;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserApi {
   Single<String> getPushToken();

   /**
    * Returns a session value, unlike recoverPassword and logout, which only complete.
    */
   Single<UserSession> login(String email, String deviceId, String password, String tokenPush);

   Completable recoverPassword(String email);

   Completable logout();
}
