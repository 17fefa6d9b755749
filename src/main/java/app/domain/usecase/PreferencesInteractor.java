/*
 * Facade over PreferencesRepository for data stored on the device: cookies, tokens, user, device
 * id, filter options and past searches. Each method forwards to one repository call;
 * OptionsInteractor and UserInteractor share an instance to read and write this state. Getters
 * that return Maybe (cached options, push token, refresh token, searches) can complete empty when
 * nothing is stored, while the Single getters emit a value or an error.
 */
package app.domain.usecase;

import app.content.model.Cookies;
import app.content.model.FilterOptions;
import app.content.model.User;
import app.data.remote.PreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public final class PreferencesInteractor {
    public final PreferencesRepository preferencesRepository;

    public PreferencesInteractor(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
    }

    public final Completable saveCookies(Cookies cookies) {
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        return preferencesRepository.saveCookies(cookies);
    }

    public final Completable saveSearchQuery(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        return preferencesRepository.saveSearch(search);
    }

    public final Single<Cookies> getCookies() {
        return preferencesRepository.getCookies();
    }

    /**
     * UserInteractor.saveSession passes an empty string here when the session has no refresh
     * token, so an empty value can be stored.
     */
    public final Completable saveRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return preferencesRepository.saveRefreshToken(refreshToken);
    }

    public final Completable saveToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return preferencesRepository.saveToken(token);
    }

    /**
     * Called by OptionsInteractor after a server fetch; the fetched options reach the caller only
     * once this completes.
     */
    public final Completable saveOptions(FilterOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        return preferencesRepository.saveOptions(options);
    }

    public final Single<String> getDeviceId() {
        return preferencesRepository.getDeviceId();
    }

    public final Single<String> getToken() {
        return preferencesRepository.getToken();
    }

    /**
     * If this completes empty, OptionsInteractor.getOptions fetches the options from the server.
     */
    public final Maybe<FilterOptions> getCachedOptions() {
        return preferencesRepository.getOptions();
    }

    public final Completable saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return preferencesRepository.saveUser(user);
    }

    public final Single<User> getUser() {
        return preferencesRepository.getCurrentUser();
    }

    /**
     * Clears only local state; UserInteractor.logout runs it after the remote logout, and skips it
     * if that call fails.
     */
    public final Completable logout() {
        return preferencesRepository.clearSession();
    }

    public final Maybe<String> getCachedPushToken() {
        return preferencesRepository.getPushToken();
    }

    public final Maybe<String> getCachedRefreshToken() {
        return preferencesRepository.getRefreshToken();
    }

    /**
     * Receives the push token that login got together with the device id.
     */
    public final Completable savePushToken(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        return preferencesRepository.savePushToken(pushToken);
    }

    public final Maybe<List<String>> getCachedSearches() {
        return preferencesRepository.getSearches();
    }
}
