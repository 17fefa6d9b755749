package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultEvent;

import java.util.concurrent.Callable;

/**
 * Called once per subscription, after the Completable completes, to build the success event.
 */
public final class ResultExtKt$toResult$9 implements Callable {
    public static final ResultExtKt$toResult$9 INSTANCE = new ResultExtKt$toResult$9();

    @Override
    public final ResultEvent call() {
        return ResultEvent.Companion.onSuccess();
    }
}
