/*
 * Callbacks through which an app configures RestClientGeneric. Time-outs, logging and pins are
 * read once, when the OkHttpClient for a configuration instance is built, and that client is then
 * reused; headers are read again on every request.
 */
package com.midatix.zappwebservices;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * What the REST client reads from the app: base path, time-outs, logging, headers, certificate
 * pins, request body treatment and how responses become data or exceptions.
 */
public interface ConfigurationRestClient {

    /** Exception for a non-2xx response, or null to treat it as success. */
    BaseException checkHttpError(int code, String body);

    /** Exception for a 2xx body that still carries an error, or null. */
    BaseException checkErrorGeneric(JsonElement body, Boolean fromCache);

    /** The part of a successful body handed to the callback. */
    JsonElement extractBodyJsonElement(JsonElement body, Boolean fromCache);

    /**
     * Applied to a JSON body just before it is serialized for POST, PATCH or multipart.
     */
    JsonElement bodyTreatment(JsonElement body);

    /**
     * Applied to query parameters when the URL is built; entries whose value comes back null are
     * skipped.
     */
    Map<String, String> bodyTreatment(Map<String, String> params);

    HttpLoggingInterceptor.Level getLevelLog();

    /**
     * One value used for the connect, read and write time-outs alike.
     */
    int getTimeOutTime();

    TimeUnit getTimeoutTimeUnit();

    /** Prefixed to endpoints that are not absolute URLs. */
    String getBasepath();

    /** Host to pin ("sha256/..."), or null for no pinning. */
    Map<String, String> getCertificatePinner();

    /** Headers added to every request. */
    Map<String, String> getHeadersInterception();
}
