package app.data.remote;

import io.reactivex.Completable;

public interface PasswordApi {
   /**
    * The old password is sent together with the new one; completion carries no value.
    */
   Completable changePassword(String oldPassword, String newPassword);
}
