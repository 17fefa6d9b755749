/*
 * Stores and reads session data as Rx streams. The user, token, refresh token, push token, cookies
 * and options each have a save method paired with a getter. Searches are saved one string at a
 * time but read back as a list, the device id can only be read, and clearSession takes no
 * arguments.
 */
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
public interface PreferencesRepository {
   @NotNull
   Completable clearSession();

   @NotNull
   Single<User> getCurrentUser();

   @NotNull
   Maybe<String> getPushToken();

   @NotNull
   Maybe<FilterOptions> getOptions();

   @NotNull
   Maybe<String> getRefreshToken();

   @NotNull
   Maybe<List<String>> getSearches();

   @NotNull
   Single<Cookies> getCookies();

   @NotNull
   Single<String> getToken();

   /**
    * Writes the same Cookies type that getCookies reads.
    */
   @NotNull
   Completable saveCookies(@NotNull Cookies cookies);

   @NotNull
   Single<String> getDeviceId();

   @NotNull
   Completable saveUser(@NotNull User user);

   @NotNull
   Completable saveToken(@NotNull String token);

   @NotNull
   Completable saveSearch(@NotNull String search);

   @NotNull
   Completable saveRefreshToken(@NotNull String refreshToken);

   @NotNull
   Completable savePushToken(@NotNull String pushToken);

   @NotNull
   Completable saveOptions(@NotNull FilterOptions options);
}
