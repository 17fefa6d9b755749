package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Observable overload; wraps each value as a success result.
 */
public final class ResultExtKt$toResult$3<T, R> implements Function<T, ResultObject<T>> {
    public static final ResultExtKt$toResult$3 INSTANCE = new ResultExtKt$toResult$3();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
