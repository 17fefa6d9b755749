/*
 * Refreshes the token; RestRepositoryImpl waits for it before retrying a petition that failed with
 * a token error.
 */
package app.content.trainer;

import io.reactivex.Completable;

public interface TokenRepository {
    Completable refreshToken();
}
