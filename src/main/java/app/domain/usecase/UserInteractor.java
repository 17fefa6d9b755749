package app.domain.usecase;

import app.domain.model.Session;
import app.data.remote.RegistrationApi;

import g.i_2;
import g.x.d.u;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class UserInteractor {
    public final RegistrationApi userRepository;
    public final PreferencesInteractor preferencesInteractor;

    public UserInteractor(RegistrationApi userRepository, PreferencesInteractor preferencesInteractor) {
        u.e(userRepository, "userRepository");
        u.e(preferencesInteractor, "preferencesInteractor");
        this.userRepository = userRepository;
        this.preferencesInteractor = preferencesInteractor;
    }

    /**
     * The remote logout runs first. Local data is cleared only if it completes, so a failed remote
     * call leaves the local session in place.
     */
    public final Completable logout() {
        return userRepository.logout().andThen(preferencesInteractor.logout());
    }

    public final Single<i_2<String, String>> getDeviceAndRemoteToken() {
        // If either source fails, zip emits no pair and the error reaches the caller.
        Single<i_2<String, String>> zip = Single.zip(preferencesInteractor.getDeviceId(), userRepository.getStatus(), DeviceAndPushTokenPair.instance);
        u.b(zip, "Single.zip<String, Strin…)\n            }\n        )");
        return zip;
    }

    public final Single<i_2<String, String>> getDeviceAndLocalToken() {
        // This uses the same pairing but with the locally stored token instead of the repository
        // status value.
        Single<i_2<String, String>> zip = Single.zip(preferencesInteractor.getDeviceId(), preferencesInteractor.getToken(), DeviceAndTokenPair.instance);
        u.b(zip, "Single.zip<String, Strin…)\n            }\n        )");
        return zip;
    }

    public final Completable login(final String email, final String password) {
        u.e(email, "email");
        u.e(password, "password");
        // observeOn(Schedulers.io()) moves the registration call and the session save onto the io
        // scheduler once the pair arrives.
        Completable flatMapCompletable = getDeviceAndRemoteToken().observeOn(Schedulers.io()).flatMapCompletable(new Function<i_2<String, String>, CompletableSource>() {
            public final Completable apply(final i_2<String, String> it) {
                u.e(it, "it");
                return UserInteractor.this.userRepository.registerAccount(email, it.c(), password, it.d()).flatMapCompletable(new Function<Session, CompletableSource>() {
                    @Override
                    public final Completable apply(Session session) {
                        u.e(session, "session");
                        // The same second pair value is sent to registration and saved as the push
                        // token, so both always match.
                        return UserInteractor.this.saveSession(session, it.d());
                    }
                });
            }
        });
        u.b(flatMapCompletable, "getDeviceIdAndTokenPush(…          }\n            }");
        return flatMapCompletable;
    }

    public final Completable resetPassword(String email) {
        u.e(email, "email");
        return userRepository.deleteAccount(email);
    }

    public final Completable saveSession(Session session, String pushToken) {
        PreferencesInteractor preferences = preferencesInteractor;
        String refreshToken = session.getRefreshToken();
        // A missing refresh token is stored as an empty string rather than passed on as null.
        if (refreshToken == null) {
            refreshToken = "";
        }
        // mergeArrayDelayError runs all five saves even if some fail, and it reports errors only
        // after every save has finished. A single failed write does not cancel the others.
        Completable token = Completable.mergeArrayDelayError(preferences.saveUser(session.getUser()), preferencesInteractor.saveCookies(session.getCookies()), preferencesInteractor.saveRefreshToken(refreshToken), preferencesInteractor.saveToken(session.getToken()), preferencesInteractor.savePushToken(pushToken));
        u.b(token, "Completable.mergeArrayDe…oken(pushToken)\n        )");
        return token;
    }
}
