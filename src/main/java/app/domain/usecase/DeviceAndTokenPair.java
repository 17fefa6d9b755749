package app.domain.usecase;

import g.i_2;
import g.x.d.u;

import io.reactivex.functions.BiFunction;

/**
 * This is a stateless shared combiner that keeps argument order, with the device id first and the
 * token second.
 */
public final class DeviceAndTokenPair<T1, T2, R> implements BiFunction<String, String, i_2<? extends String, ? extends String>> {
    public static final DeviceAndTokenPair instance = new DeviceAndTokenPair();

    @Override
    public final i_2<String, String> apply(String deviceId, String token) {
        u.e(deviceId, "deviceId");
        u.e(token, "token");
        return new i_2<>(deviceId, token);
    }
}
