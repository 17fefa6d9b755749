package app.domain.usecase;

import g.i_2;
import g.x.d.u;

import io.reactivex.functions.BiFunction;

/**
 * This is a stateless combiner shared through instance. It keeps argument order, with the device
 * id first and the push token second.
 */
public final class DeviceAndPushTokenPair<T1, T2, R> implements BiFunction<String, String, i_2<? extends String, ? extends String>> {
    public static final DeviceAndPushTokenPair instance = new DeviceAndPushTokenPair();

    @Override
    public final i_2<String, String> apply(String deviceId, String pushToken) {
        u.e(deviceId, "deviceId");
        u.e(pushToken, "tokenPush");
        return new i_2<>(deviceId, pushToken);
    }
}
