package app.content.trainer;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.Map;

public interface RestRepository {

    /**
     * cacheTime is an optional cache duration for the GET. With null, no cache is set on the petition.
     */
    Single<JsonElement> get(String endpoint, Map<String, String> params, Long cacheTime);

    Single<JsonElement> patch(String endpoint, JsonElement params);

    Single<JsonElement> postJson(String endpoint, JsonElement params);

    final class DefaultImpls {
        /**
         * Bit 4 of mask replaces cacheTime with null. A non-null handler always throws. Example:
         * mask 4 calls get(endpoint, params, null).
         */
        public static Single get$default(RestRepository restRepository, String endpoint, Map params, Long cacheTime, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            } else if ((mask & 4) != 0) {
                cacheTime = null;
            }
            return restRepository.get(endpoint, params, cacheTime);
        }
    }
}
