/*
 * Immutable signed-in session: an access token, an optional refresh token, the User and the
 * Cookies set. The constructor requires token, user and cookies but lets refreshToken be null, so
 * readers of getRefreshToken must expect null. equals and hashCode combine all four fields.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserSession {

    public final String refreshToken;

    public final String token;

    public final User user;

    public final Cookies cookies;

    /**
     * refreshToken is not checked, so it is the only field that can hold null. The checks run
     * before any field is assigned.
     */
    public UserSession(String refreshToken, String token, User user, Cookies cookies) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(cookies, "cookies");
        this.refreshToken = refreshToken;
        this.token = token;
        this.user = user;
        this.cookies = cookies;
    }

    public final Cookies getCookies() {
        return this.cookies;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserSession) {
                UserSession sessionModel = (UserSession) obj;
                // Intrinsics.areEqual treats two nulls as equal. Two sessions that both lack a
                // refresh token are therefore equal when the other fields match.
                if (Intrinsics.areEqual(this.refreshToken, sessionModel.refreshToken) && Intrinsics.areEqual(this.token, sessionModel.token) && Intrinsics.areEqual(this.user, sessionModel.user) && Intrinsics.areEqual(this.cookies, sessionModel.cookies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String refreshToken = this.refreshToken;
        int cookiesHash = 0;
        // A null refresh token adds 0. user and cookies add their own hashCode, so session hashes
        // follow those classes' equality rules.
        int refreshTokenPart = (refreshToken != null ? refreshToken.hashCode() : 0) * 31;
        String token = this.token;
        int tokenPart = (refreshTokenPart + (token != null ? token.hashCode() : 0)) * 31;
        User user = this.user;
        int userPart = (tokenPart + (user != null ? user.hashCode() : 0)) * 31;
        Cookies cookies = this.cookies;
        if (cookies != null) {
            cookiesHash = cookies.hashCode();
        }
        return userPart + cookiesHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output includes both tokens and the full cookie values under the SessionModel
        // prefix.
        sb.append("SessionModel(refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", cookies=");
        sb.append(this.cookies);
        sb.append(")");
        return sb.toString();
    }
}
