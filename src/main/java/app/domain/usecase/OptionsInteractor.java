/*
 * Supplies filter options through a read-through cache: getOptions tries the copy held by
 * PreferencesInteractor and falls back to the server. Each server result is saved back before it
 * is emitted, so later calls can be answered from the cache. getCategories follows the same path.
 */
package app.domain.usecase;

import app.content.model.Filter;
import app.content.model.FilterOptions;
import app.data.remote.OptionsRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class OptionsInteractor {
    public final OptionsRepository repository;
    public final PreferencesInteractor preferencesInteractor;

    public OptionsInteractor(OptionsRepository repository, PreferencesInteractor preferencesInteractor) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferencesInteractor, "preferencesInteractor");
        this.repository = repository;
        this.preferencesInteractor = preferencesInteractor;
    }

    // Cached options when present, otherwise loaded from the server.
    public final Single<FilterOptions> getOptions() {
        // The fallback Single is built on every call but subscribed only when the cached Maybe
        // completes empty; an error from the cache is passed on and does not trigger a server
        // fetch.
        return this.preferencesInteractor.getCachedOptions().switchIfEmpty(fetchOptionsFromServer());
    }

    public final Single<List<Filter>> getCategories() {
        return getOptions().map(CategoriesMapper.INSTANCE);
    }

    public final Single<FilterOptions> fetchOptionsFromServer() {
        return repository.getOptions().flatMap(new Function<FilterOptions, SingleSource<? extends FilterOptions>>() {
            public final SingleSource<? extends FilterOptions> apply(FilterOptions it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // andThen holds back the fetched options until saving completes; if saving fails,
                // the Single errors and the fetched value is dropped.
                return OptionsInteractor.this.preferencesInteractor.saveOptions(it).andThen(Single.just(it));
            }
        });
    }
}
