package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultObject;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared by the Single overload; wraps the value as a success result.
 */
public final class ResultExtKt$toResult$5<T, R> implements Function<T, ResultObject<T>> {
    public static final ResultExtKt$toResult$5 INSTANCE = new ResultExtKt$toResult$5();

    @Override
    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.onSuccess(it);
    }
}
