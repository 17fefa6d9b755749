package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultEvent;

import g.x.d.u;

import io.reactivex.functions.Function;

/**
 * Error fallback shared by the Completable overload; turns any throwable into an error event.
 */
public final class ResultExtKt$toResult$10<T, R> implements Function<Throwable, ResultEvent> {
    public static final ResultExtKt$toResult$10 INSTANCE = new ResultExtKt$toResult$10();

    @Override
    public final ResultEvent apply(Throwable e) {
        u.e(e, "e");
        return ResultEvent.Companion.onError(e);
    }
}
