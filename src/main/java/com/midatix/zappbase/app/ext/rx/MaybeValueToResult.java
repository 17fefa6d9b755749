/*
 * Holds no state, so one raw INSTANCE serves every element type T. apply runs at most once per
 * Maybe and passes the value on to ResultObject.onSuccess unchanged.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Maybe overload; wraps the value as a success result.
 */
public final class MaybeValueToResult<T> implements Function<T, ResultObject<T>> {
    public static final MaybeValueToResult INSTANCE = new MaybeValueToResult();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
