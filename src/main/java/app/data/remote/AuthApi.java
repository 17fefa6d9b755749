package app.data.remote;

import app.content.model.Cookies;
import app.content.model.FilterOptions;
import app.content.model.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Maybe getters can complete without a value, so callers need a branch for the empty case. Single
 * getters emit one value or fail.
 */
public interface AuthApi {
   @NotNull
   Completable clearSession();

   @NotNull
   Single<User> getCurrentUser();

   @NotNull
   Maybe<String> getSavedEmail();

   @NotNull
   Maybe<FilterOptions> findSavedAccount();

   @NotNull
   Maybe<String> getSavedToken();

   @NotNull
   Maybe<List<String>> getRecentLogins();

   @NotNull
   Single<Cookies> fetchAccountSettings();

   @NotNull
   Single<String> getToken();

   /**
    * Writes the same Cookies type that fetchAccountSettings reads.
    */
   @NotNull
   Completable saveAccountSettings(@NotNull Cookies cookies);

   @NotNull
   Single<String> getRefreshToken();

   @NotNull
   Completable saveUser(@NotNull User user);

   @NotNull
   Completable updateAvatar(@NotNull String avatar);

   @NotNull
   Completable updateDisplayName(@NotNull String displayName);

   @NotNull
   Completable updateEmail(@NotNull String email);

   @NotNull
   Completable updatePhone(@NotNull String phone);

   @NotNull
   Completable saveSettings(@NotNull FilterOptions options);
}
