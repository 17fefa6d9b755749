/*
 * Contract that RestClientGeneric builds requests from: a null parameter map means no query
 * string, null files or JSON mean no such part, and wsSuccess or wsFailure receives each outcome.
 */
package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

/**
 * A built petition. makePetition sends it; the result comes back through wsSuccess or wsFailure.
 */
public interface RestClientInterface {
    String getEndpoint();

    Map<String, String> getParamsString();

    Map<String, TypedFile> getFiles();

    JsonElement getJsonElement();

    void makePetition();

    void wsSuccess(JsonElement jsonElement);

    void wsFailure(Exception exception);
}
