package app.data.remote;

import io.reactivex.Completable;

public interface PasswordApi {
   /**
    * The token is sent together with the new password; completion carries no value.
    */
   Completable changePassword(String password, String token);
}
