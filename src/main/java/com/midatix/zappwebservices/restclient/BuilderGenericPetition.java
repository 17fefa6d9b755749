/*
 * Base of fluent builders for REST requests, holding the endpoint, callback, Android context,
 * client configuration and cache settings. T is the concrete builder type, so each setter can
 * return (T)this and chains keep the subclass type. A subclass must declare itself as T, or the
 * unchecked cast fails where the caller uses the result. checkParameters is the gate builders call
 * before creating a request.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;
import android.util.Log;

import com.midatix.zappwebservices.ConfigurationRestClient;

public abstract class BuilderGenericPetition<T> {

    public static final String ERROR_PARAMETERS = "Algun parametro obligatorio no se encuentra";
    public static final String TAG = "BuilderGeneric.class";

    public String getEndpoint() {
        return endpoint;
    }

    public CallbackGeneric getCallbackGeneric() {
        return callbackGeneric;
    }

    public Context getContext() {
        return context;
    }

    public String endpoint = null;
    public CallbackGeneric callbackGeneric = null;
    public Context context;

    public BuilderGenericPetition(final String endpoint,
                                  final CallbackGeneric callbackGeneric,
                                  final Context context,
                                  final ConfigurationRestClient configurationRestClient) {
        this.endpoint = endpoint;
        this.callbackGeneric = callbackGeneric;
        this.context = context;
        this.configurationRestClient = configurationRestClient;
    }

    /**
     * Leaves all four required values null, so endpoint, callbackGeneric, context and
     * configuration must be set before checkParameters passes.
     */
    @Deprecated
    public BuilderGenericPetition() {
    }

    public ConfigurationRestClient configurationRestClient = null;

    public ConfigurationRestClient getConfigurationRestClient() {
        return configurationRestClient;
    }

    public boolean isCached = false;
    public long timeExpired;
    public boolean forcePetitionOverCache = false;

    /**
     * Establece duración del cache
     */
    public T cache(final long duration){
        // No method here clears isCached, so once caching is enabled it stays on for this builder.
        isCached = true;
        timeExpired = duration;
        return (T)this;
    }


    public T cacheForcePetition(final long duration){
        // Sets the flag before delegating, so afterwards both forcePetitionOverCache and isCached
        // are true, with the given duration.
        forcePetitionOverCache = true;
        return cache(duration);
    }

    public T callbackGeneric(final CallbackGeneric callbackGeneric) {
        this.callbackGeneric = callbackGeneric;
        return (T)this;
    }

    public T endpoint(final String endpoint) {
        this.endpoint = endpoint;
        return (T)this;
    }

    public T configuration(final ConfigurationRestClient configurationRestClient){
        this.configurationRestClient = configurationRestClient;
        return (T)this;
    }

    public T context(final Context context) {
        this.context = context;
        return (T)this;
    }

    public long getTimeExpired() {
        return timeExpired;
    }

    public boolean isCached() {
        return isCached;
    }

    public boolean isForcePetitionOverCache() {
        return forcePetitionOverCache;
    }

    public boolean checkParameters() {
        // If any one of the four is null, this logs ERROR_PARAMETERS and returns false; the cache
        // fields are not checked.
        if (this.endpoint == null || this.callbackGeneric == null || this.context == null || this.configurationRestClient == null) {
            Log.e(TAG, ERROR_PARAMETERS);
            return false;
        }
        return true;
    }
}
