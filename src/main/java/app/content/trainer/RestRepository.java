package app.content.trainer;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.Map;

public interface RestRepository {

    /**
     * p2 is an optional cache duration for the GET. With null, no cache is set on the petition.
     */
    Single<JsonElement> get(String p0, Map<String, String> p1, Long p2);

    Single<JsonElement> patch(String p0, JsonElement p1);

    Single<JsonElement> postJson(String p0, JsonElement p1);

    final class DefaultImpls {
        /**
         * Bit 4 of i2 replaces p2 with null. A non-null obj always throws. Example: mask 4 calls
         * get(str, map, null).
         */
        public static Single get$default(RestRepository restRepository, String str, Map map, Long l, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            } else if ((i2 & 4) != 0) {
                l = null;
            }
            return restRepository.get(str, map, l);
        }
    }
}
