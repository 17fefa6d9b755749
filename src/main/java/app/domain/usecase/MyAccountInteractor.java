package app.domain.usecase;

import app.data.remote.PasswordApi;

import g.x.d.u;

import io.reactivex.Completable;

public final class MyAccountInteractor {
    public final PasswordApi myAccountRepository;

    public MyAccountInteractor(PasswordApi myAccountRepository) {
        u.e(myAccountRepository, "myAccountRepository");
        this.myAccountRepository = myAccountRepository;
    }

    /**
     * Both passwords are forwarded as given. No equality check or strength rule is applied at this
     * layer.
     */
    public final Completable changePassword(String oldPassword, String newPassword) {
        u.e(oldPassword, "oldPassword");
        u.e(newPassword, "newPassword");
        return myAccountRepository.changePassword(oldPassword, newPassword);
    }
}
