/*
 * Performs GET, PATCH and JSON POST requests as RxJava Singles built on the
 * ConfigurationRestClient petition builders, with one shared recovery path. Each method wraps a
 * petition in Single.create, so nothing is sent until subscription, and each subscription sends a
 * new request that the callback completes. Failures pass through onErrorResumeNext into
 * handleError. On a token error, handleError refreshes the token through tokenRepository and
 * resubscribes once to the bare petition. An uncontrolled error is logged to Crashlytics with a
 * method-and-endpoint report, and every error other than a token error is re-emitted.
 */
package app.content.trainer;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galsato.contono.data.exceptions.ErrorNotControlledException;
import com.galsato.contono.data.exceptions.ErrorTokenException;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.restclient.PetitionGet;
import com.midatix.zappwebservices.restclient.PetitionJson;
import com.midatix.zappwebservices.restclient.PetitionPatchJson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Map;

public final class RestRepositoryImpl implements RestRepository {
    /**
     * context and configurationRestClient are handed to every petition builder.
     */
    public final Context context;
    public final ConfigurationRestClient configurationRestClient;
    /**
     * Used only by handleError, to refresh the token before a retry.
     */
    public final TokenRepository tokenRepository;

    public RestRepositoryImpl(Context context, ConfigurationRestClient configurationRestClient, TokenRepository tokenRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configurationRestClient, "configurationRestClient");
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        this.context = context;
        this.configurationRestClient = configurationRestClient;
        this.tokenRepository = tokenRepository;
    }

    /**
     * This static bridge lets the anonymous error functions call handleError.
     */
    public static final Single handleFailure(RestRepositoryImpl restRepositoryImpl, Throwable throwable, Single petitionFailed, String report) {
        return restRepositoryImpl.handleError(throwable, petitionFailed, report);
    }

    @Override
    public Single<JsonElement> get(String endpoint, Map<String, String> params, Long cacheTime) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(params, "params");
        // makePetition runs inside subscribe, so the retry in handleError issues a fresh request
        // rather than replaying a result.
        Single<JsonElement> petition = Single.create(new SingleOnSubscribe<JsonElement>() {
            @Override
            public void subscribe(SingleEmitter<JsonElement> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PetitionGet.Builder builder = new PetitionGet.Builder(endpoint, new GetCallback(it), getContext(), getConfigurationRestClient(), params);
                // A null cacheTime, as forced by get$default with mask 4, skips builder.cache
                // entirely.
                if (cacheTime != null) {
                    builder.cache(cacheTime);
                }
                builder.build().makePetition();
            }
        });
        Single<JsonElement> onErrorResumeNext = petition.onErrorResumeNext(new Function<Throwable, SingleSource<? extends JsonElement>>() {
            @Override
            public Single<JsonElement> apply(Throwable t) {
                // Example report: endpoint "home" with params {page=1} gives GET - home -
                // {"page":"1"}, since Gson serializes the map as a JSON object.
                Intrinsics.checkNotNullParameter(t, "t");
                // The retry makes the same petition again, subscribed only if handleError chains it
                // after a token refresh. It carries no handler, so a second token error is passed on.
                return handleFailure(RestRepositoryImpl.this, t, petition, "GET - " + endpoint + " - " + new Gson().toJson(params));
            }
        });
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "Single.create<JsonElemen\u2026son().toJson(params)}\") }");
        return onErrorResumeNext;
    }

    @Override
    public Single<JsonElement> patch(String endpoint, JsonElement params) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(params, "params");
        Single<JsonElement> petition = Single.create(new SingleOnSubscribe<JsonElement>() {
            @Override
            public void subscribe(SingleEmitter<JsonElement> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // PATCH has no cache option, so the builder is built and fired in a single chain.
                new PetitionPatchJson.Builder(endpoint, new PatchCallback(it), getContext(), getConfigurationRestClient(), params).build().makePetition();
            }
        });
        Single<JsonElement> onErrorResumeNext = petition.onErrorResumeNext(new Function<Throwable, SingleSource<? extends JsonElement>>() {
            @Override
            public Single<JsonElement> apply(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The body is left out of the report, as it may hold passwords.
                return handleFailure(RestRepositoryImpl.this, t, petition, "PATCH - " + endpoint);
            }
        });
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "Single.create<JsonElemen\u2026- $endpoint - $params\") }");
        return onErrorResumeNext;
    }

    @Override
    public Single<JsonElement> postJson(String endpoint, JsonElement params) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(params, "params");
        Single<JsonElement> petition = Single.create(new SingleOnSubscribe<JsonElement>() {
            @Override
            public void subscribe(SingleEmitter<JsonElement> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same lazy pattern as get, except that a JSON body is posted instead of query
                // params.
                new PetitionJson.Builder(endpoint, new PostCallback(it), getContext(), getConfigurationRestClient(), params).build().makePetition();
            }
        });
        Single<JsonElement> onErrorResumeNext = petition.onErrorResumeNext(new Function<Throwable, SingleSource<? extends JsonElement>>() {
            @Override
            public Single<JsonElement> apply(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The body is left out of the report, as it may hold passwords.
                return handleFailure(RestRepositoryImpl.this, t, petition, "POST - " + endpoint);
            }
        });
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "Single.create<JsonElemen\u2026- $endpoint - $params\") }");
        return onErrorResumeNext;
    }

    public final ConfigurationRestClient getConfigurationRestClient() {
        return this.configurationRestClient;
    }

    public final Context getContext() {
        return this.context;
    }

    // On a token error the token is refreshed and the failed petition retried;
    // uncontrolled errors are reported to Crashlytics before being passed on.
    public final Single<JsonElement> handleError(Throwable throwable, Single<JsonElement> petitionFailed, String report) {
        // The petition is resubscribed only after refreshToken completes. If the refresh fails,
        // its error is returned and the request is not retried.
        if (throwable instanceof ErrorTokenException) {
            Single<JsonElement> andThen = this.tokenRepository.refreshToken().andThen(petitionFailed);
            Intrinsics.checkNotNullExpressionValue(andThen, "tokenRepository.refreshT\u2026).andThen(petitionFailed)");
            return andThen;
        }
        // setMessage writes the report onto the same exception object, so the error passed on
        // downstream carries the report too.
        if (throwable instanceof ErrorNotControlledException) {
            ((ErrorNotControlledException) throwable).setMessage(report);
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            String message = ((ErrorNotControlledException) throwable).getMessage();
            if (message == null) {
                message = "";
            }
            instance.log(message);
        }
        // Any throwable other than a token error ends here: the Single fails with it, after
        // logging when it is uncontrolled.
        Single<JsonElement> error = Single.error(throwable);
        Intrinsics.checkNotNullExpressionValue(error, "Single.error(t)");
        return error;
    }
}
