/*
 * Zip combiner that pairs the device id with the stored session token;
 * UserInteractor.getTokenAndDeviceId uses it, so the device id comes first despite that method's
 * name.
 */
package app.domain.usecase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class DeviceAndTokenPair<T1, T2, R> implements BiFunction<String, String, Pair<? extends String, ? extends String>> {
    public static final DeviceAndTokenPair instance = new DeviceAndTokenPair();

    @Override
    public final Pair<String, String> apply(String deviceId, String token) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(token, "token");
        return new Pair<>(deviceId, token);
    }
}
