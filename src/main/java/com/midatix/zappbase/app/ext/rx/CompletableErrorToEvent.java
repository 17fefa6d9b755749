/*
 * Holds no state, so one INSTANCE serves every caller: apply takes the throwable that ended a
 * Completable and hands back ResultEvent.onError, a value that can be emitted like any other.
 */
package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultEvent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Error fallback shared by the Completable overload; turns any throwable into an error event.
 */
public final class CompletableErrorToEvent implements Function<Throwable, ResultEvent> {
    public static final CompletableErrorToEvent INSTANCE = new CompletableErrorToEvent();

    @Override
    public final ResultEvent apply(Throwable e) {
        // A null throwable is rejected here, before anything is wrapped.
        Intrinsics.checkNotNullParameter(e, "e");
        return ResultEvent.Companion.onError(e);
    }
}
