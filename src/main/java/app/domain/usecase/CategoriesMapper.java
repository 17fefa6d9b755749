/*
 * Mapping function for reactive streams that takes the category list out of a FilterOptions value;
 * OptionsInteractor.getCategories applies the shared instance to the options Single.
 */
package app.domain.usecase;

import com.galsato.contono.domain.model.CategoryModel;

import app.content.model.FilterOptions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import java.util.List;

public final class CategoriesMapper<T, R> implements Function<FilterOptions, List<? extends CategoryModel>> {
    /**
     * The mapper holds no state, so this one shared instance can serve every mapping.
     */
    public static final CategoriesMapper INSTANCE = new CategoriesMapper();

    @Override
    public final List<CategoryModel> apply(FilterOptions it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCategories();
    }
}
