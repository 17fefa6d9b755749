/*
 * Holds no state, so one raw INSTANCE serves every element type T. apply runs once per emitted
 * item and passes it to ResultObject.onSuccess without inspecting it.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Flowable overload; wraps each value as a success result.
 */
public final class FlowableValueToResult<T> implements Function<T, ResultObject<T>> {
    public static final FlowableValueToResult INSTANCE = new FlowableValueToResult();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
