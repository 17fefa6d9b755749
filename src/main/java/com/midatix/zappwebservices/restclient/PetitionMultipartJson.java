/*
 * Describes a multipart upload made of a JSON element, a key name for it and named files. The
 * Builder gathers these with the defaults "payload", an empty JsonObject and an empty map. build
 * validates the shared parameters, and the request copies the three values in. makePetition hands
 * jsonKey to the inherited setMultipartJson, and results reach the callback through wsSuccess and
 * wsFailure.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.HashMap;
import java.util.Map;

/**
 * Cliente REST que envía archivos al servidor como multipart form data.
 * Requiere como parametro un JsonElement con todos los valores
 * dentro.
 */
public class PetitionMultipartJson extends RestClientGeneric implements RestClientInterface {
    public final JsonElement params;
    public final Map<String, TypedFile> files;
    public final String jsonKey;

    public PetitionMultipartJson(Builder builder) {
        super(builder);
        this.params   = builder.params;
        // Keeps the builder's own map object, so files added to the builder afterwards also appear
        // here.
        this.files    = builder.files;
        this.jsonKey  = builder.jsonKey;
    }

    @Override
    public String getEndpoint() {
        return this.endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        // This request type offers no string parameters and returns null rather than an empty map.
        return null;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return this.files;
    }

    @Override
    public JsonElement getJsonElement() {
        return this.params;
    }

    @Override
    public void makePetition() {
        this.setMultipartJson(this.jsonKey);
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

        public String jsonKey ="payload";
        public JsonElement params = new JsonObject();
        public Map<String, TypedFile> files = new HashMap<>();

        public Builder(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient) {
            super(endpoint, callbackGeneric, context, configurationRestClient);
        }

        @Deprecated
        public Builder() {
        }

        public Builder setParam(JsonElement params){
            this.params = params;
            return  this;
        }

        public Builder setFiles(String key,TypedFile file){
            // A repeated key replaces the earlier file, since the map holds one file per key.
            this.files.put(key,file);
            return this;
        }

        public Builder setJsonKey(String key){
            this.jsonKey = key;
            return this;
        }

        public RestClientInterface build() {
            // Only the base fields are validated, not params, files or jsonKey. On failure,
            // checkParameters logs first and then IllegalStateException is thrown with no message.
            if(checkParameters()){
                return new PetitionMultipartJson(this);
            }else{
                throw new IllegalStateException();
            }

        }
    }
}
