/*
 * Bridges a PATCH petition's callback to a SingleEmitter: the response JSON becomes onSuccess and
 * any exception becomes onError.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.restclient.CallbackGeneric;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleEmitter;

public final class PatchCallback implements CallbackGeneric {
    /**
     * RestRepositoryImpl.patch creates a new PatchCallback around each subscriber's emitter, so
     * each instance serves exactly one request.
     */
    public final SingleEmitter<JsonElement> emitter;

    public PatchCallback(SingleEmitter<JsonElement> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void error(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "ex");
        this.emitter.onError(exc);
    }

    @Override
    public void success(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        this.emitter.onSuccess(jsonElement);
    }
}
