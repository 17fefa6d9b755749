/*
 * Immutable value object mapped from JSON, pairing two token strings with a nested UserEntity and
 * CookiesEntity. equals, hashCode and toString each cover all four fields, so two sessions differ
 * when any one token or any nested value differs.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login session payload. token, user and cookies go through Intrinsics.checkNotNullParameter but refreshToken does not, so code
 * reading it must allow null.
 */
public final class SessionEntity {

    @SerializedName("refreshToken")
    public final String refreshToken;

    @SerializedName("token")
    public final String token;

    @SerializedName("user")
    public final UserEntity user;

    @SerializedName("cookies")
    public final CookiesEntity cookies;


    /**
     * The null checks on token, user and cookies run before any field is assigned. A failing check
     * throws, so no object is returned.
     */
    public SessionEntity(String refreshToken, String token, UserEntity user, CookiesEntity cookies) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        this.refreshToken = refreshToken;
        this.token = token;
        this.user = user;
        this.cookies = cookies;
    }

    public CookiesEntity getCookies() {
        return cookies;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public UserEntity getUser() {
        return user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SessionEntity && Intrinsics.areEqual(refreshToken, ((SessionEntity) obj).refreshToken)
                    && Intrinsics.areEqual(token, ((SessionEntity) obj).token) && Intrinsics.areEqual(user, ((SessionEntity) obj).user)
                    && Intrinsics.areEqual(cookies, ((SessionEntity) obj).cookies);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = refreshToken;
        // With hashes r, t, u and c for refreshToken, token, user and cookies, the result is ((r *
        // 31 + t) * 31 + u) * 31 + c. A null refreshToken makes r equal to 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = token;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        UserEntity userValue = user;
        result = (result + (userValue != null ? userValue.hashCode() : 0)) * 31;
        CookiesEntity cookiesValue = cookies;
        return result + (cookiesValue != null ? cookiesValue.hashCode() : 0);
    }

    /**
     * The output includes both token strings and the full CookiesEntity text.
     */
    @Override
    public String toString() {
        return "SessionEntity(refreshToken=" + refreshToken + ", token=" + token + ", user="
                + user + ", cookies=" + cookies + ")";
    }
}
