/*
 * Coordinates sign-in and sign-out between the remote UserApi and local storage in
 * PreferencesInteractor. login first zips the stored device id with a push token from the API,
 * sends both with the credentials, then stores the returned session through saveSession. logout
 * ends the server session before clearing local data, and the two token helpers pair the device id
 * with either the push token or the saved session token.
 */
package app.domain.usecase;

import app.content.model.UserSession;
import app.data.remote.UserApi;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class UserInteractor {
    public final UserApi userRepository;
    public final PreferencesInteractor preferencesInteractor;

    public UserInteractor(UserApi userRepository, PreferencesInteractor preferencesInteractor) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(preferencesInteractor, "preferencesInteractor");
        this.userRepository = userRepository;
        this.preferencesInteractor = preferencesInteractor;
    }

    public final Completable logout() {
        // andThen subscribes the local clear only after the remote logout completes; if the remote
        // call errors, local session data stays in place.
        return userRepository.logout().andThen(preferencesInteractor.logout());
    }

    public final Single<Pair<String, String>> getDeviceAndRemoteToken() {
        // zip subscribes to both sources and errors if either one does; the pair holds the device
        // id first and the push token second.
        Single<Pair<String, String>> zip = Single.zip(preferencesInteractor.getDeviceId(), userRepository.getPushToken(), DeviceAndPushTokenPair.instance);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip<String, Strin…)\n            }\n        )");
        return zip;
    }

    public final Single<Pair<String, String>> getTokenAndDeviceId() {
        Single<Pair<String, String>> zip = Single.zip(preferencesInteractor.getDeviceId(), preferencesInteractor.getToken(), DeviceAndTokenPair.instance);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip<String, Strin…)\n            }\n        )");
        return zip;
    }

    public final Completable login(final String email, final String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // Once the pair arrives, observeOn moves the rest of the chain onto the io scheduler,
        // including the login request and the saves.
        Completable flatMapCompletable = getDeviceAndRemoteToken().observeOn(Schedulers.io()).flatMapCompletable(new Function<Pair<String, String>, CompletableSource>() {
            public final Completable apply(final Pair<String, String> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The API call takes email, device id, password and push token in that order; the
                // same push token is then stored with the session.
                return UserInteractor.this.userRepository.login(email, it.getFirst(), password, it.getSecond()).flatMapCompletable(new Function<UserSession, CompletableSource>() {
                    @Override
                    public final Completable apply(UserSession session) {
                        Intrinsics.checkNotNullParameter(session, "session");
                        return UserInteractor.this.saveSession(session, it.getSecond());
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "getDeviceIdAndTokenPush(…          }\n            }");
        return flatMapCompletable;
    }

    public final Completable resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return userRepository.recoverPassword(email);
    }

    public final Completable saveSession(UserSession session, String pushToken) {
        PreferencesInteractor preferences = preferencesInteractor;
        String refreshToken = session.getRefreshToken();
        // A missing refresh token is stored as an empty string, so saveRefreshToken never receives
        // null.
        if (refreshToken == null) {
            refreshToken = "";
        }
        // All five saves start together, and mergeArrayDelayError waits for every one to finish
        // before it reports any error, so one failed save does not stop the others. The session's
        // fields are read when this Completable is built.
        Completable token = Completable.mergeArrayDelayError(preferences.saveUser(session.getUser()), preferencesInteractor.saveCookies(session.getCookies()), preferencesInteractor.saveRefreshToken(refreshToken), preferencesInteractor.saveToken(session.getToken()), preferencesInteractor.savePushToken(pushToken));
        Intrinsics.checkNotNullExpressionValue(token, "Completable.mergeArrayDe…oken(pushToken)\n        )");
        return token;
    }
}
