/*
 * Changes the password by forwarding both passwords to PasswordApi and returning its Completable.
 */
package app.domain.usecase;

import app.data.remote.PasswordApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class MyAccountInteractor {
    public final PasswordApi myAccountRepository;

    public MyAccountInteractor(PasswordApi myAccountRepository) {
        Intrinsics.checkNotNullParameter(myAccountRepository, "myAccountRepository");
        this.myAccountRepository = myAccountRepository;
    }

    /**
     * The current password goes first and the new one second, matching changePassword's
     * parameters; both must be non-null, and they are not compared with each other here.
     */
    public final Completable changePassword(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        return myAccountRepository.changePassword(oldPassword, newPassword);
    }
}
