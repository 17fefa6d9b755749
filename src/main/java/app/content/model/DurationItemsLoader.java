/*
 * Function object that supplies the duration filter options. It builds the list from the
 * DurationType constants rather than from the interactor, and wraps it in a Single that emits that
 * list once.
 */
package app.content.model;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.usecase.OptionsInteractor;

import io.reactivex.Single;

import java.util.List;

public final class DurationItemsLoader extends Lambda<Single<List<Filter>>> implements Function1<OptionsInteractor, Single<List<Filter>>> {
    public static final DurationItemsLoader INSTANCE = new DurationItemsLoader();

    public DurationItemsLoader() {
        super(1);
    }

    @Override
    public final Single<List<Filter>> invoke(OptionsInteractor optionsInteractor) {
        Intrinsics.checkParameterIsNotNull(optionsInteractor, "it");
        // The list follows declaration order, DURATION_1 through DURATION_3. It is built when
        // invoke runs, not at subscription time.
        Single<List<Filter>> single = Single.just(ArraysKt.toList(DurationType.values()));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(DurationTypeModel.values().toList())");
        return single;
    }
}
