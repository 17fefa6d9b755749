/*
 * GET petition whose query string comes from a parameter map. The builder runs the shared checks
 * before building, makePetition hands the petition to RestClientGeneric's GET path, and both
 * outcomes are forwarded unchanged to the callback. No body is sent, so files and JSON are always
 * null.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.HashMap;
import java.util.Map;

/**
 * Cliente REST para realizar un GET; los parametros van en la query string
 */
public class PetitionGet extends RestClientGeneric implements RestClientInterface {
    /**
     * The same map the caller gave the builder, not a copy, and it is read only when the request
     * is sent, so later changes to it still reach the query.
     */
    public final Map<String, String> params;

    private PetitionGet(final Builder builder) {
        super(builder);
        this.params = builder.params;
    }

    @Override
    public String getEndpoint() {
        return this.endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        return this.params;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return null;
    }

    @Override
    public JsonElement getJsonElement() {
        return null;
    }

    @Override
    public void makePetition() {
        this.setGET();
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

        public Map<String, String> params = new HashMap<>();

        /**
         * A null map becomes an empty one, so url always runs bodyTreatment even when there are no
         * parameters.
         */
        public Builder(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient, Map<String, String> params) {
            super(endpoint, callbackGeneric, context, configurationRestClient);
            if (params != null) {
                this.params = params;
            }
        }

        public RestClientInterface build() {
            if (checkParameters()) {
                return new PetitionGet(this);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
