package app.data.remote;

import app.content.model.UserSession;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RegistrationApi {
   Single<String> getStatus();

   /**
    * Returns a session value, unlike deleteAccount and logout, which only complete.
    */
   Single<UserSession> registerAccount(String displayName, String phone, String organization, String packageId);

   Completable deleteAccount(String email);

   Completable logout();
}
