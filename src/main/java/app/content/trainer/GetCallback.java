package app.content.trainer;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.restclient.CallbackGeneric;

import g.x.d.u;

import io.reactivex.SingleEmitter;

/**
 * Bridges the library's GET callback to the emitter. success emits the body and error emits the
 * exception. Only the first signal reaches the subscriber.
 */
public final class GetCallback implements CallbackGeneric {
    public final SingleEmitter<JsonElement> emitter;

    public GetCallback(SingleEmitter<JsonElement> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void error(Exception exc) {
        u.e(exc, "ex");
        this.emitter.onError(exc);
    }

    @Override
    public void success(JsonElement jsonElement) {
        u.e(jsonElement, "json");
        this.emitter.onSuccess(jsonElement);
    }
}
