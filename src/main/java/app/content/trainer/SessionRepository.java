/*
 * Refreshes the login session. It zips the cached refresh token with the push token, posts them to
 * the refresh endpoint, and maps the reply into a UserSession. Then it saves that session's user,
 * token and cookies through PreferencesInteractor. The push token comes from the cache or, when
 * the cache is empty, from a Firebase lookup through fetchPushToken. Any failure along the chain
 * logs the user out and ends with ErrorLoginException. The anonymous callbacks inside refreshToken
 * reach the dependencies through the getters.
 */
package app.content.trainer;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.exception.ErrorLoginException;
import com.midatix.zappbase.data.mapper.IMapperWebService;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.data.entity.SessionEntity;
import app.content.model.UserSession;
import app.domain.usecase.PreferencesInteractor;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Implementation of [TokenRepository].
 *
 * It refreshes the session token and stores the new session data.
 */
public final class SessionRepository extends ApiEndpoints implements TokenRepository {

    /**
     * Dependencies of this Repository, injected via constructor.
     */

    public final IMapperWebService<SessionEntity, UserSession> sessionMapper;

    public final PreferencesInteractor preferencesInteractor;

    public final ConfigurationRestClient conf;

    public final Context context;

    public SessionRepository(
            IMapperWebService<SessionEntity, UserSession> sessionMapper,
            PreferencesInteractor preferencesInteractor,
            ConfigurationRestClient conf,
            Context context

    ) {
        this.sessionMapper = sessionMapper;
        this.preferencesInteractor = preferencesInteractor;
        this.conf = conf;
        this.context = context;
    }


    public final Context getAppContext() {
        return context;
    }

    /**
     * Resolves to the refresh-token URL from ApiEndpoints; the request in refreshToken is posted
     * here.
     */
    public String getEndpoint() {
        return getRefreshTokenUrl();
    }

    public final ConfigurationRestClient getRestClient() {
        return conf;
    }

    public final IMapperWebService<SessionEntity, UserSession> getSessionMapper() {
        return sessionMapper;
    }

    public final PreferencesInteractor getPreferencesInteractor() {
        return preferencesInteractor;
    }


    /**
     * The lookup only starts on subscription. When it fails, it emits "null" as text, and
     * refreshToken then sends that text as the push value.
     */
    public final Single<String> fetchPushToken() {
        return Single.create(FirebaseTokenSupplier.INSTANCE::subscribe);
    }


    @Override
    public Completable refreshToken() {
        // The Pair holds the refresh token first and the push token second. Only the push token
        // has an empty-cache fallback; if the cached refresh token is empty, toSingle fails and
        // the chain goes to the logout branch below.
        return Single.zip(
                preferencesInteractor.getCachedRefreshToken().toSingle(),
                preferencesInteractor.getCachedPushToken()
                        .switchIfEmpty(fetchPushToken()),

                TokenPairZipper.INSTANCE
        )
                .flatMapCompletable(new Function<Pair<? extends String, ? extends String>, CompletableSource>() {
                    @Override
                    public Completable apply(Pair<? extends String, ? extends String> pair) {
                        // The request body is built on each subscription, and subscribeOn below
                        // runs the callback-based request on the io scheduler.
                        return Single.create(new SingleOnSubscribe<UserSession>() {
                            @Override
                            public final void subscribe(SingleEmitter<UserSession> it) {
                                JsonObject object = new JsonObject();
                                object.addProperty(getRefreshTokenKey(), pair.getFirst());
                                // false ^ x equals x, so the push key is sent only for a non-empty
                                // token. The "null" fallback string (length 4) still passes and is
                                // sent.
                                if (false ^ (pair.getSecond().length() > 0)) {
                                    object.addProperty(getPushKey(), pair.getSecond());
                                }
                                // Bridges the callback request into the Single: error forwards the
                                // exception as is, and success maps the body into a UserSession.
                                new PetitionJson.Builder(getEndpoint(), new CallbackGeneric() {

                                    @Override
                                    public void error(Exception ex) {
                                        it.onError(ex);
                                    }

                                    @Override
                                    public void success(JsonElement json) {
                                        // A reply that is not a JSON object makes getAsJsonObject
                                        // throw instead of reaching it.onSuccess.
                                        it.onSuccess(getSessionMapper().toModel(json.getAsJsonObject()));
                                    }

                                }, getAppContext(), getRestClient(), object).build().makePetition();
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .flatMapCompletable(new Function<UserSession, CompletableSource>() {
                                    @Override
                                    public final Completable apply(UserSession it) {
                                        // Starts the three saves together. mergeArrayDelayError
                                        // waits for all of them before reporting any error, and
                                        // completes only when all three complete.
                                        return Completable.mergeArrayDelayError(
                                                getPreferencesInteractor().saveUser(it.getUser()),
                                                getPreferencesInteractor().saveToken(it.getToken()),
                                                getPreferencesInteractor().saveCookies(it.getCookies())
                                        );

                                    }
                                });

                    }
                })
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {

                    @Override
                    public final Completable apply(final Throwable e) {
                        // Catches failures from the missing refresh token, the request, the
                        // mapping or the saves. Logout runs first. The ErrorLoginException is
                        // built lazily, only after logout completes; if logout itself fails, that
                        // error is emitted instead.
                        return getPreferencesInteractor().logout().andThen(Completable.error(new Callable<Throwable>() {

                            @Override
                            public final ErrorLoginException call() {
                                ErrorLoginException loginException = new ErrorLoginException();
                                // Attaches the original failure so callers can still read it
                                // through getSuppressed.
                                loginException.addSuppressed(e);
                                return loginException;
                            }

                        }));
                    }
                });
    }
}
