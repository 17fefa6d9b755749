/*
 * Holds no state, so one raw INSTANCE serves every element type T: apply only wraps the throwable
 * and never touches a T. A null throwable is rejected before wrapping.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Error fallback shared by the Observable overload; turns any throwable into an error result.
 */
public final class ObservableErrorToResult<T> implements Function<Throwable, ResultObject<T>> {
    public static final ObservableErrorToResult INSTANCE = new ObservableErrorToResult();

    @Override
    public final ResultObject<T> apply(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return ResultObject.Companion.onError(e);
    }
}
