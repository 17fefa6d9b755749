/*
 * Describes a PATCH request carrying a single JsonElement. Its constructor is private, so
 * instances come only from Builder.build, which requires the base parameters and a non-null param.
 * makePetition calls the inherited setPATCHJson, and the ws callbacks forward to callbackGeneric.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

/**
 * Cliente REST para realizar un PATCH en formato json
 *
 */
public class PetitionPatchJson extends RestClientGeneric implements RestClientInterface {
    public final JsonElement param;

    private PetitionPatchJson(final Builder builder) {
        super(builder);
        this.param = builder.param;
    }

    @Override
    public String getEndpoint() {
        return this.endpoint;
    }

    /**
     * This request carries neither string parameters nor files, so this getter and getFiles return
     * null, not empty maps.
     */
    @Override
    public Map<String, String> getParamsString() {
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
        this.setPATCHJson();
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

        @Deprecated
        public Builder() {
        }

        /**
         * Replaces the value given to the constructor; setting null makes build throw.
         */
        public Builder param(final JsonElement param){
            this.param = param;
            return this;
        }

        public RestClientInterface build() {
            // Unlike the base check, this also rejects a null param, throwing
            // IllegalStateException without a message.
            if(checkParameters() && this.param != null){
                return new PetitionPatchJson(this);
            }else{
                throw new IllegalStateException();
            }

        }
    }
}
