/*
 * Holds no state, so one raw INSTANCE serves every element type T. apply runs once per emitted
 * item and passes it to ResultObject.onSuccess without inspecting it.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Observable overload; wraps each value as a success result.
 */
public final class ObservableValueToResult<T> implements Function<T, ResultObject<T>> {
    public static final ObservableValueToResult INSTANCE = new ObservableValueToResult();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
