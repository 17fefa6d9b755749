/*
 * Function object that supplies the rating filter options. It builds the list from the RatingType
 * constants rather than from the interactor, and wraps it in a Single that emits that list once.
 */
package app.content.model;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.usecase.OptionsInteractor;

import io.reactivex.Single;

import java.util.List;

public final class RatingItemsLoader extends Lambda<Single<List<Filter>>> implements Function1<OptionsInteractor, Single<List<Filter>>> {
    public static final RatingItemsLoader INSTANCE = new RatingItemsLoader();

    public RatingItemsLoader() {
        super(1);
    }

    @Override
    public final Single<List<Filter>> invoke(OptionsInteractor optionsInteractor) {
        Intrinsics.checkParameterIsNotNull(optionsInteractor, "it");
        // The list follows declaration order, RATE_1 through RATE_5. It is built when invoke runs,
        // not at subscription time.
        Single<List<Filter>> single = Single.just(ArraysKt.toList(RatingType.values()));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(RateTypeModel.values().toList())");
        return single;
    }
}
