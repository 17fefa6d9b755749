/*
 * Function object that loads the category filter options by asking the given OptionsInteractor for
 * its categories. ContentFilter.CATEGORIES holds the shared INSTANCE as its items loader.
 */
package app.content.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.usecase.OptionsInteractor;

import io.reactivex.Single;

import java.util.List;

public final class CategoryItemsLoader extends Lambda<Single<List<Filter>>> implements Function1<OptionsInteractor, Single<List<Filter>>> {
    public static final CategoryItemsLoader INSTANCE = new CategoryItemsLoader();

    public CategoryItemsLoader() {
        // The 1 passed to Lambda is the arity, matching the single OptionsInteractor argument of
        // invoke.
        super(1);
    }

    @Override
    public final Single<List<Filter>> invoke(OptionsInteractor optionsInteractor) {
        Intrinsics.checkParameterIsNotNull(optionsInteractor, "it");
        return optionsInteractor.getCategories();
    }
}
