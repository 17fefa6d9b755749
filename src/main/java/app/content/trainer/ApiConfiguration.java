/*
 * Supplies the settings that the ConfigurationRestClient interface asks for: a base path, a
 * 30-second timeout, BASIC logging, per-request headers, and the mapping of HTTP status codes and
 * response bodies. mapBody passes each response body to genericMapper.getData. Both bodyTreatment
 * overloads and checkErrorGeneric leave bodies untouched and flag nothing. getHeadersInterception
 * rebuilds the headers on each call from the token and device id held by preferencesInteractor.
 * Error statuses become BaseException instances produced by exceptionMapper.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;

import app.data.mapper.ErrorFactory;
import app.data.mapper.GenericMapper;
import app.domain.usecase.PreferencesInteractor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiConfiguration implements ConfigurationRestClient {

    static {
        // The static initializer only constructs a stateless Companion and discards it.
        new Companion(null);
    }

    /**
     * Builds the BaseException that checkHttpError returns for every status other than 100.
     */
    public final ErrorFactory exceptionMapper;
    public final GenericMapper genericMapper;
    /**
     * Source of the token and device id that getHeadersInterception reads synchronously.
     */
    public final PreferencesInteractor preferencesInteractor;

    public ApiConfiguration(GenericMapper genericMapper, ErrorFactory exceptionMapper, PreferencesInteractor preferencesInteractor) {
        Intrinsics.checkNotNullParameter(genericMapper, "genericMapper");
        Intrinsics.checkNotNullParameter(exceptionMapper, "exceptionMapper");
        Intrinsics.checkNotNullParameter(preferencesInteractor, "preferencesInteractor");
        this.genericMapper = genericMapper;
        this.exceptionMapper = exceptionMapper;
        this.preferencesInteractor = preferencesInteractor;
    }

    /**
     * fromCache is ignored, so cached and fresh bodies are unwrapped alike by
     * genericMapper.getData.
     */
    public JsonElement mapBody(JsonElement jsonElement, boolean fromCache) {
        Intrinsics.checkNotNullParameter(jsonElement, "p0");
        return this.genericMapper.getData(jsonElement);
    }

    /**
     * Status 100 yields no exception. Only a 418 body is parsed, for the message it carries.
     */
    @Override
    public BaseException checkHttpError(int code, String body) {
        BaseException baseException;
        if (code == 100) {
            return null;
        }
        // Example: 401 gives tokenError, 418 gives a messageError built from the parsed body, and
        // any other code, such as 404 or 500, gives unexpectedError.
        if (code == 401) {
            baseException = this.exceptionMapper.tokenError();
        } else if (code != 418) {
            baseException = this.exceptionMapper.unexpectedError();
        } else {
            ErrorFactory errorFactory = this.exceptionMapper;
            // Gson throws JsonSyntaxException if a 418 body is not valid JSON, so that case ends
            // in a thrown exception rather than a returned BaseException.
            JsonElement parse = new JsonParser().parse(body);
            Intrinsics.checkNotNullExpressionValue(parse, "jsonElement");
            baseException = errorFactory.messageError(parse);
        }
        return baseException;
    }

    @Override
    public JsonElement extractBodyJsonElement(JsonElement jsonElement, Boolean fromCache) {
        // fromCache is unboxed to call mapBody, so a null value throws NullPointerException.
        return mapBody(jsonElement, fromCache);
    }

    /**
     * BASIC logs request lines and response codes, without the token header or any body.
     */
    @Override
    public HttpLoggingInterceptor.Level getLevelLog() {
        return HttpLoggingInterceptor.Level.BASIC;
    }

    @Override
    public TimeUnit getTimeoutTimeUnit() {
        // Paired with getTimeOutTime, this makes the timeout 30 seconds.
        return TimeUnit.SECONDS;
    }

    @Override
    public JsonElement bodyTreatment(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "p0");
        // The argument is returned as is, so no transformation is applied.
        return jsonElement;
    }

    @Override
    public Map<String, String> bodyTreatment(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "p0");
        return map;
    }

    @Override
    public BaseException checkErrorGeneric(JsonElement jsonElement, Boolean fromCache) {
        // Returning null means this class never flags a body as an error; errors come only from
        // checkHttpError's status mapping.
        return null;
    }

    @Override
    public String getBasepath() {
        return "https://api.backend.example/";
    }

    @Override
    public Map<String, String> getCertificatePinner() {
        // null supplies no certificate pins.
        return null;
    }

    @Override
    public Map<String, String> getHeadersInterception() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Any exception, including a null token or device id failing the checks below, is
        // swallowed, and the headers gathered so far are returned. For example, if the device id
        // read fails, the map holds only token.
        try {
            // blockingGet blocks the calling thread until the stored value is emitted.
            Object token = this.preferencesInteractor.getToken().blockingGet();
            Intrinsics.checkNotNullExpressionValue(token, "preferencesInteractor.getToken().blockingGet()");
            linkedHashMap.put("token", token);
            Object deviceId = this.preferencesInteractor.getDeviceId().blockingGet();
            Intrinsics.checkNotNullExpressionValue(deviceId, "preferencesInteractor.getDeviceId().blockingGet()");
            linkedHashMap.put("deviceId", deviceId);
            // type is always the string "0"; the LinkedHashMap keeps the order token, deviceId,
            // type.
            linkedHashMap.put("type", String.valueOf(0));
        } catch (Exception unused) {
        }
        return linkedHashMap;
    }

    @Override
    public int getTimeOutTime() {
        return 30;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker pVar) {
            this();
        }
    }
}
