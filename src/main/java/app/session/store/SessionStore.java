/*
 * Persists session state in LocalPreferences as strings under fixed keys: tokens, the current
 * user, cookies, filter options, search history and a device id. Structured values are turned into
 * JSON text by the injected mappers when saved and parsed back into models when read. Every method
 * returns a source that does nothing until subscribed, and each subscription reads storage again.
 * Reads of the token, the user and the cookies fail with an exception when the key is absent,
 * while the refresh token, push token, options and searches complete empty instead.
 */
package app.session.store;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galsato.contono.data.exceptions.CookiesNotFoundException;
import com.galsato.contono.data.exceptions.SessionNotFoundException;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.Cookies;
import app.content.model.FilterOptions;
import app.content.model.User;
import app.data.entity.CookiesEntity;
import app.data.entity.OptionsEntity;
import app.data.entity.UserEntity;
import app.data.remote.PreferencesRepository;
import app.storage.LocalPreferences;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

    public final class SessionStore
            implements PreferencesRepository
    {
        /**
         * Besides mapping users, this mapper supplies the Gson instance that saveSearch and
         * getSearches use for the search list.
         */
        public final IMapperWebService<UserEntity, User> userMapper;
        public final IMapperWebService<CookiesEntity, Cookies> cookiesMapper;
        public final IMapperWebService<OptionsEntity, FilterOptions> optionsMapper;
        public final LocalPreferences preferences;

        static {
            new Companion();
        }

        public SessionStore(IMapperWebService<UserEntity, User> userMapper, IMapperWebService<CookiesEntity, Cookies> cookiesMapper, IMapperWebService<OptionsEntity, FilterOptions> optionsMapper, Context context)
        {
            this.userMapper = userMapper;
            this.cookiesMapper = cookiesMapper;
            this.optionsMapper = optionsMapper;
            // All methods share this one preferences instance, created from the given context.
            this.preferences = new LocalPreferences(context);
        }

        /**
         * Emits the FilterOptions stored by saveOptions, or completes empty when OPTIONS_KEY is
         * absent. Malformed JSON or a non-object value makes the parse throw, and Maybe.create
         * turns that into onError.
         */
        @Override
        public Maybe<FilterOptions> getOptions()
        {
            Maybe maybe = Maybe.create(new MaybeOnSubscribe<FilterOptions>() {
                @Override
                public final void subscribe(MaybeEmitter<FilterOptions> maybeEmitter) {
                    // A null default lets an absent key be told apart from a stored value.
                    String string = preferences.getString("OPTIONS_KEY", null);
                    if (string != null) {
                        JsonElement parse = new JsonParser().parse(string);
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        IMapperWebService mapper = optionsMapper;
                        maybeEmitter.onSuccess((FilterOptions) mapper.toModel(asJsonObject));
                        return;
                    }
                    maybeEmitter.onComplete();
                }
            });
            return maybe;
        }

        /**
         * Reads the Cookies stored by saveCookies. An absent COOKIES_KEY fails the Single
         * with CookiesNotFoundException rather than emitting null.
         */
        @Override
        public Single<Cookies> getCookies()
        {
            Single fromCallable = Single.fromCallable(new Callable<Cookies>() {
                @Override
                public final Cookies call() throws CookiesNotFoundException
                {
                    String string = preferences.getString("COOKIES_KEY", null);
                    if (string != null) {
                        JsonElement parse = new JsonParser().parse(string);
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        IMapperWebService mapper = cookiesMapper;
                        return (Cookies) mapper.toModel(asJsonObject);
                    }
                    throw new CookiesNotFoundException();
                }
            });
            return fromCallable;
        }

        /**
         * Appends search to the list under SEARCHS_KEY, creating the list on first use. Duplicates
         * are kept and order is oldest first. getSearches reads the same key.
         */
        @Override
        public Completable saveSearch(final String search)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    String string = preferences.getString("SEARCHS_KEY", null);
                    List<String> list = new ArrayList<>();
                    if (string != null) {
                        // The stored JSON array is decoded and then copied into a mutable list so
                        // the new entry can be appended; with ["a"] stored, saving "b" writes
                        // ["a","b"].
                        Object saved = userMapper.getGson().fromJson(string, new SearchListToken().getType());
                        list = CollectionsKt.toMutableList((Collection<String>) saved);
                    }
                    list.add(search);
                    String json = userMapper.getGson().toJson(list);
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("SEARCHS_KEY", json);
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Serializes user through userMapper into USER_KEY, replacing any earlier user;
         * getCurrentUser parses it back.
         */
        @Override
        public Completable saveUser(final User user)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("USER_KEY", userMapper.modelToJson(user).toString());
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Returns the device id under DEVICE_ID_KEY. The
         * first subscription creates a random UUID string. Later subscriptions return that same
         * string, and clearSession leaves it in place.
         */
        @Override
        public Single<String> getDeviceId()
        {
            Single fromCallable = Single.fromCallable(new Callable<String>() {
                @Override
                public final String call()
                {
                    String string = preferences.getString("DEVICE_ID_KEY", null);
                    // First use: create a device id and store it
                    if (string == null) {
                        // The id is stored before it is returned, so later subscriptions take the
                        // branch that reads it back.
                        string = UUID.randomUUID().toString();
                        LocalPreferences.Editor edit = preferences.edit();
                        edit.putString("DEVICE_ID_KEY", string);
                        edit.commit();
                    }
                    return string;
                }
            });
            return fromCallable;
        }

        /**
         * Stores refreshToken under REFRESH_TOKEN_KEY, the key getRefreshToken reads.
         */
        @Override
        public Completable saveRefreshToken(final String refreshToken)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("REFRESH_TOKEN_KEY", refreshToken);
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Emits the value from saveRefreshToken, or completes empty when none is stored, for
         * example after clearSession.
         */
        @Override
        public Maybe<String> getRefreshToken()
        {
            Maybe maybe = Maybe.create(new MaybeOnSubscribe<String>() {
                @Override
                public final void subscribe(MaybeEmitter<String> maybeEmitter) {
                    String string = preferences.getString("REFRESH_TOKEN_KEY", null);
                    if (string != null) {
                        maybeEmitter.onSuccess(string);
                    } else {
                        maybeEmitter.onComplete();
                    }
                }
            });
            return maybe;
        }

        /**
         * Returns the value stored by saveToken. An absent TOKEN_KEY fails with
         * SessionNotFoundException, so callers see an error here, not an empty result.
         */
        @Override
        public Single<String> getToken()
        {
            Single fromCallable = Single.fromCallable(new Callable<String>() {
                @Override
                public final String call() throws SessionNotFoundException
                {
                    String string = preferences.getString("TOKEN_KEY", null);
                    if (string == null) {
                        throw new SessionNotFoundException();
                    }
                    return string;
                }
            });
            return fromCallable;
        }

        /**
         * Stores pushToken under PUSH_TOKEN_KEY, the key getPushToken reads.
         */
        @Override
        public Completable savePushToken(final String pushToken)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("PUSH_TOKEN_KEY", pushToken);
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Overwrites TOKEN_KEY; until this has run, or after clearSession, getToken errors instead
         * of emitting.
         */
        @Override
        public Completable saveToken(final String token)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("TOKEN_KEY", token);
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Overwrites OPTIONS_KEY; getOptions reads it back.
         */
        @Override
        public Completable saveOptions(final FilterOptions filterOptions)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("OPTIONS_KEY", optionsMapper.modelToJson(filterOptions).toString());
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Within this class only this method writes COOKIES_KEY, so getCookies errors until it has
         * run at least once.
         */
        @Override
        public Completable saveCookies(final Cookies cookies)
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.putString("COOKIES_KEY", cookiesMapper.modelToJson(cookies).toString());
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Fails with SessionNotFoundException when USER_KEY is absent; otherwise parses the stored
         * JSON, so malformed text also surfaces as an error of the Single.
         */
        @Override
        public Single<User> getCurrentUser()
        {
            Single fromCallable = Single.fromCallable(new Callable<User>() {
                @Override
                public final User call() throws SessionNotFoundException
                {
                    String string = preferences.getString("USER_KEY", null);
                    if (string == null) {
                        throw new SessionNotFoundException();
                    }
                    JsonElement parse = new JsonParser().parse(string);
                    JsonObject asJsonObject = parse.getAsJsonObject();
                    IMapperWebService mapper = userMapper;
                    return (User) mapper.toModel(asJsonObject);
                }
            });
            return fromCallable;
        }

        /**
         * Emits the value stored by savePushToken under PUSH_TOKEN_KEY, or completes empty.
         */
        @Override
        public Maybe<String> getPushToken()
        {
            Maybe maybe = Maybe.create(new MaybeOnSubscribe<String>() {
                @Override
                public final void subscribe(MaybeEmitter<String> maybeEmitter) {
                    String string = preferences.getString("PUSH_TOKEN_KEY", null);
                    if (string != null) {
                        maybeEmitter.onSuccess(string);
                    } else {
                        maybeEmitter.onComplete();
                    }
                }
            });
            return maybe;
        }

        /**
         * Removes the session keys in one edit. COOKIES_KEY and DEVICE_ID_KEY stay, so
         * getCookies and getDeviceId return their earlier values afterwards.
         */
        @Override
        public Completable clearSession()
        {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    LocalPreferences.Editor edit = preferences.edit();
                    edit.remove("TOKEN_KEY");
                    edit.remove("REFRESH_TOKEN_KEY");
                    edit.remove("PUSH_TOKEN_KEY");
                    edit.remove("OPTIONS_KEY");
                    edit.remove("USER_KEY");
                    edit.remove("SEARCHS_KEY");
                    edit.commit();
                }
            });
            return fromAction;
        }

        /**
         * Emits the list built by saveSearch, oldest first. Completes empty when nothing
         * was appended since the last clearSession.
         */
        @Override
        public Maybe<List<String>> getSearches()
        {
            Maybe maybe = Maybe.create(new MaybeOnSubscribe<List<String>>() {
                @Override
                public final void subscribe(MaybeEmitter<List<String>> maybeEmitter) {
                    String string = preferences.getString("SEARCHS_KEY", null);
                    if (string != null) {
                        // saveSearch is the only writer of SEARCHS_KEY and always appends before
                        // writing, so any list emitted here has at least one entry.
                        maybeEmitter.onSuccess((List) userMapper.getGson().fromJson(string, new StringListToken().getType()));
                    } else {
                        maybeEmitter.onComplete();
                    }
                }
            });
            return maybe;
        }

        public static final class Companion {
            public Companion() {}
        }
    }
