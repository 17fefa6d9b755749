/*
 * Lists the four filter categories offered for content. Each has an id, a title string resource, a
 * key, a loader that produces its selectable options, and a sort order. CATEGORIES fetches its
 * options through the OptionsInteractor, while the other three loaders return their own enum's
 * constants. Orders step by 10 from 10 to 40 in declaration order; ids are separate strings and
 * are not consecutive.
 */
package app.content.model;

import app.domain.usecase.OptionsInteractor;

import com.galsato.contono.R;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

public enum ContentFilter implements FilterCategory {


    CATEGORIES("1", R.string.categories, "category", CategoryItemsLoader.INSTANCE, 10),
    DURATION("3", R.string.duration, "duration", DurationItemsLoader.INSTANCE, 20),
    RATING("4", R.string.rating, "rating", RatingItemsLoader.INSTANCE, 30),
    DIFFICULTY("5", R.string.difficulty, "difficulty", DifficultyItemsLoader.INSTANCE, 40);

    public final String id;
    public final Function1<OptionsInteractor, Single<List<Filter>>> itemsLoader;
    public final String key;
    public final int order;
    public final int titleRes;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Function1<OptionsInteractor, Single<List<Filter>>> getItemsLoader() {
        return itemsLoader;
    }

    ContentFilter(String id, int titleRes, String key, Function1<? super OptionsInteractor, ? extends Single<List<Filter>>> itemsLoader, int order) {
        this.id = id;
        this.titleRes = titleRes;
        this.key = key;
        // The cast narrows the wildcard-typed argument. Every constant passes a loader declared
        // with exactly this function type.
        this.itemsLoader = (Function1<OptionsInteractor, Single<List<Filter>>>) itemsLoader;
        this.order = order;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }
}
