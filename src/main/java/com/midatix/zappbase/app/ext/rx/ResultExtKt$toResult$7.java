package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Maybe overload; wraps the value as a success result.
 */
public final class ResultExtKt$toResult$7<T, R> implements Function<T, ResultObject<T>> {
    public static final ResultExtKt$toResult$7 INSTANCE = new ResultExtKt$toResult$7();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
