/*
 * POST petition with a JSON body. makePetition sends it through RestClientGeneric's JSON path,
 * which passes the element through bodyTreatment and serializes it, and both outcomes are
 * forwarded unchanged to the callback. With no parameter map, the URL carries no query string.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

/**
 * Cliente REST para realizar un POST en formato json
 */
public class PetitionJson extends RestClientGeneric implements RestClientInterface {
    /**
     * Never null on a built instance, because build refuses a null element.
     */
    public final JsonElement param;

    private PetitionJson(final Builder builder) {
        super(builder);
        this.param = builder.param;
    }

    @Override
    public String getEndpoint() {
        return this.endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        // Null here makes url return the endpoint without any query.
        return null;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return null;
    }

    @Override
    public JsonElement getJsonElement() {
        return this.param;
    }

    @Override
    public void makePetition() {
        this.setPOSTJson();
    }

    @Override
    public void wsSuccess(JsonElement jsonElement) {
        callbackGeneric.success(jsonElement);
    }

    @Override
    public void wsFailure(Exception exception) {
        callbackGeneric.error(exception);
    }

    public static final class Builder extends BuilderGenericPetition<Builder> {

        public JsonElement param;

        public Builder(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient, JsonElement param) {
            super(endpoint, callbackGeneric, context, configurationRestClient);
            this.param = param;
        }

        /**
         * Throws IllegalStateException instead of returning when the shared checks fail or param
         * is null; the exception carries no message saying which.
         */
        public RestClientInterface build() {
            if (checkParameters() && this.param != null) {
                return new PetitionJson(this);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
