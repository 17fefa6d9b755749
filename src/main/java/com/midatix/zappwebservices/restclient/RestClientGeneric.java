/*
 * Base of every petition. A subclass's makePetition picks one of the set methods, and each of them
 * builds its body from the subclass's getters and ends in send. send checks connectivity, builds
 * the URL and request, and enqueues the request on an OkHttpClient cached per configuration.
 * handleResponse then lets the configuration decide between wsFailure and wsSuccess. Failures
 * found before enqueueing are reported on the caller's thread, while network results arrive on the
 * HTTP client's thread.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;
import com.midatix.zappwebservices.exception.MTimeoutException;
import com.midatix.zappwebservices.exception.NetworkNotConnectionException;
import com.midatix.zappwebservices.model.TypedFile;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends a petition with OkHttp, asynchronously, and turns the response into wsSuccess or
 * wsFailure as the ConfigurationRestClient decides.
 */
public abstract class RestClientGeneric implements RestClientInterface {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client per configuration, so its connection pool is shared. Weak keys let an entry go
     * once its configuration is no longer referenced, and lookups use the configuration's equals
     * and hashCode.
     */
    private static final Map<ConfigurationRestClient, OkHttpClient> CLIENTS = new WeakHashMap<>();

    public final String endpoint;
    public final CallbackGeneric callbackGeneric;
    public final Context context;
    public final ConfigurationRestClient configurationRestClient;

    public RestClientGeneric(final BuilderGenericPetition<?> builder) {
        this.endpoint = builder.endpoint;
        this.callbackGeneric = builder.callbackGeneric;
        this.context = builder.context;
        this.configurationRestClient = builder.configurationRestClient;
    }

    protected void setGET() {
        send("GET", null);
    }

    protected void setPOSTJson() {
        send("POST", jsonBody());
    }

    protected void setPATCHJson() {
        send("PATCH", jsonBody());
    }

    /**
     * Form multipart: the JSON, after bodyTreatment, goes into a part named jsonKey only when it
     * is present, then there is one part per file, keyed by its map key.
     */
    protected void setMultipartJson(final String jsonKey) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (getJsonElement() != null) {
            body.addFormDataPart(jsonKey, null, jsonBody());
        }
        if (getFiles() != null) {
            for (Map.Entry<String, TypedFile> e : getFiles().entrySet()) {
                TypedFile f = e.getValue();
                body.addFormDataPart(e.getKey(), f.file.getName(),
                        RequestBody.create(MediaType.parse(f.mimeType), f.file));
            }
        }
        send("POST", body.build());
    }

    private RequestBody jsonBody() {
        return RequestBody.create(JSON, configurationRestClient.bodyTreatment(getJsonElement()).toString());
    }

    /** An absolute endpoint is used as is; otherwise it follows the base path. */
    private HttpUrl url() {
        HttpUrl absolute = HttpUrl.parse(getEndpoint());
        // The base path is joined by plain concatenation, so no slash is inserted: a base path
        // ending in "/api/" plus the endpoint "user/1" gives the path "/api/user/1". A malformed
        // result makes HttpUrl.get throw, and send reports that through wsFailure.
        HttpUrl url = absolute != null ? absolute : HttpUrl.get(configurationRestClient.getBasepath() + getEndpoint());
        Map<String, String> params = getParamsString();
        if (params == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();
        // Parameters pass through bodyTreatment first; addQueryParameter percent-encodes each pair
        // and appends it after any query the endpoint already has.
        for (Map.Entry<String, String> e : configurationRestClient.bodyTreatment(params).entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private void send(final String method, final RequestBody body) {
        // Without an active network nothing is built or sent, and the failure is reported on the
        // calling thread.
        if (!isConnected()) {
            wsFailure(new NetworkNotConnectionException());
            return;
        }
        final Request request;
        // URL and method errors from the builders surface as runtime exceptions and go to
        // wsFailure rather than to the caller.
        try {
            request = new Request.Builder().url(url()).method(method, body).build();
        } catch (RuntimeException e) {
            wsFailure(e);
            return;
        }
        client(configurationRestClient).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                wsFailure(mapIOException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    handleResponse(response.code(), responseBody == null ? "" : responseBody.string());
                } catch (IOException e) {
                    wsFailure(mapIOException(e));
                }
            }
        });
    }

    private void handleResponse(final int code, final String body) {
        try {
            // Outside 2xx the configuration decides. A null from checkHttpError lets the body
            // carry on as a success: a 404 whose body parses and passes checkErrorGeneric reaches
            // wsSuccess.
            if (code < 200 || code >= 300) {
                BaseException httpError = configurationRestClient.checkHttpError(code, body);
                if (httpError != null) {
                    wsFailure(httpError);
                    return;
                }
            }
            // Malformed JSON throws a JsonSyntaxException, which the catch below turns into
            // wsFailure.
            JsonElement json = JsonParser.parseString(body);
            BaseException bodyError = configurationRestClient.checkErrorGeneric(json, false);
            if (bodyError != null) {
                wsFailure(bodyError);
                return;
            }
            JsonElement data = configurationRestClient.extractBodyJsonElement(json, false);
            // A null extraction becomes JsonNull, so callbacks never get null.
            wsSuccess(data == null ? JsonNull.INSTANCE : data);
        } catch (RuntimeException e) {
            // The try also covers the wsSuccess and wsFailure calls, so a RuntimeException thrown
            // inside a callback ends up here too.
            wsFailure(e);
        }
    }

    private static Exception mapIOException(final IOException e) {
        // Host lookup and connection failures count as no network. InterruptedIOException covers
        // socket time-outs, since SocketTimeoutException extends it. Any other exception is passed
        // on unchanged.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new NetworkNotConnectionException(e);
        }
        if (e instanceof InterruptedIOException) {
            return new MTimeoutException(e);
        }
        return e;
    }

    private boolean isConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no ConnectivityManager, or without permission to query it, the check assumes a
            // connection and lets the request itself fail.
            if (cm == null) {
                return true;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }

    /**
     * Synchronized because WeakHashMap has no locking of its own, and two first calls could
     * otherwise both build a client. Time-outs, pins and log level are read only here, so changing
     * them later on the same configuration has no effect.
     */
    private static synchronized OkHttpClient client(final ConfigurationRestClient conf) {
        OkHttpClient client = CLIENTS.get(conf);
        if (client != null) {
            return client;
        }
        TimeUnit unit = conf.getTimeoutTimeUnit();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(conf.getTimeOutTime(), unit)
                .readTimeout(conf.getTimeOutTime(), unit)
                .writeTimeout(conf.getTimeOutTime(), unit)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    Map<String, String> headers = conf.getHeadersInterception();
                    if (headers != null) {
                        for (Map.Entry<String, String> e : headers.entrySet()) {
                            // Read on every request, so header changes apply at once; header()
                            // replaces any value already set under that name, and null keys or
                            // values are skipped.
                            if (e.getKey() != null && e.getValue() != null) {
                                request.header(e.getKey(), e.getValue());
                            }
                        }
                    }
                    return chain.proceed(request.build());
                });
        Map<String, String> pins = conf.getCertificatePinner();
        if (pins != null && !pins.isEmpty()) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (Map.Entry<String, String> e : pins.entrySet()) {
                // Each key is a host pattern and each value a pin; a null or empty map leaves
                // pinning off.
                pinner.add(e.getKey(), e.getValue());
            }
            builder.certificatePinner(pinner.build());
        }
        HttpLoggingInterceptor.Level level = conf.getLevelLog();
        if (level != null && level != HttpLoggingInterceptor.Level.NONE) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(level));
        }
        client = builder.build();
        CLIENTS.put(conf, client);
        return client;
    }
}
