/*
 * Combines the refresh token and the push token into a kotlin Pair, refresh token first;
 * SessionRepository.refreshToken reads them back in that order.
 */
package app.content.trainer;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class TokenPairZipper< T1, T2, R> implements BiFunction<String, String, Pair<? extends String, ? extends String>>{

    public static final TokenPairZipper INSTANCE = new TokenPairZipper();

    public final Pair<String, String> apply(String refreshToken, String tokenPush) {
        return new Pair<>(refreshToken, tokenPush);
    }
}
