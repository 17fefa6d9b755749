/*
 * A Completable carries no value, so this Callable supplies the success event in its place. It is
 * declared raw, but call still returns ResultEvent.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultEvent;

import java.util.concurrent.Callable;

/**
 * Called once per subscription, after the Completable completes, to build the success event.
 */
public final class CompletableSuccessEvent implements Callable {
    public static final CompletableSuccessEvent INSTANCE = new CompletableSuccessEvent();

    @Override
    public final ResultEvent call() {
        return ResultEvent.Companion.onSuccess();
    }
}
