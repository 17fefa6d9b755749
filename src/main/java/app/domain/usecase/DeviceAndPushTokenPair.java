/*
 * Combiner for Single.zip that packs a device id and a push token into a Pair, device id first;
 * UserInteractor.getDeviceAndRemoteToken uses it, and login reads the pair in that order.
 */
package app.domain.usecase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class DeviceAndPushTokenPair<T1, T2, R> implements BiFunction<String, String, Pair<? extends String, ? extends String>> {
    public static final DeviceAndPushTokenPair instance = new DeviceAndPushTokenPair();

    @Override
    public final Pair<String, String> apply(String deviceId, String pushToken) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // A null in either argument throws inside zip's combiner, so the zipped Single errors
        // instead of emitting a pair.
        Intrinsics.checkNotNullParameter(pushToken, "tokenPush");
        return new Pair<>(deviceId, pushToken);
    }
}
