package com.midatix.zappbase.app.ext.rx;

import com.midatix.zappbase.domain.model.ResultEvent;
import com.midatix.zappbase.domain.model.ResultObject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Wraps each Rx type so that failures arrive as result values instead of terminating the stream
 * with an error.
 */
public final class ResultExtKt {


/**
 * Map a [Flowable] onto a [ResultObject].
 * Errors are turned into an error result.
 */
public static final <T> Flowable<ResultObject<T>> toResult(Flowable<T> source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // onErrorReturn sits after map, so it also catches errors thrown while mapping; after an
        // error result the Flowable completes.
        Flowable flowable = source.subscribeOn(scheduler)
        .map(FlowableValueToResult.INSTANCE)
        .onErrorReturn(FlowableErrorToResult.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "this.subscribeOn(schedul\u2026ResultObject.onError(e) }");
        return flowable;
        }

/**
 * Map a [Observable] to a [ResultObject].
 * Errors are turned into an error result.
 */
public static final <T> Observable<ResultObject<T>> toResult(Observable<T> source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Same order as the Flowable overload: subscribe on scheduler, wrap values, turn an error
        // into one final result.
        return source.subscribeOn(scheduler)
        .map(ObservableValueToResult.INSTANCE)
        .onErrorReturn(ObservableErrorToResult.INSTANCE);
        }

/**
 * Map a [Single] to a [ResultObject].
 * Errors are turned into an error result.
 */
public static final <T> Single<ResultObject<T>> toResult(Single<T> source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Single single = source.subscribeOn(scheduler)
        .map(SingleValueToResult.INSTANCE)
        .onErrorReturn(SingleErrorToResult.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.subscribeOn(schedul\u2026ResultObject.onError(e) }");
        return single;
        }

/**
 * Map a [Maybe] to a [ResultObject].
 * Errors are turned into an error result, an empty source into an empty result.
 */
public static final <T> Maybe<ResultObject<T>> toResult(final Maybe<T> source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // switchIfEmpty follows onErrorReturn, so an error gives the error result, never the empty
        // one. The empty result is built once, when toResult is called.
        Maybe maybe = source.subscribeOn(scheduler)
        .map(MaybeValueToResult.INSTANCE)
        .onErrorReturn(MaybeErrorToResult.INSTANCE)
        .switchIfEmpty(Maybe.just(ResultObject.Companion.onEmpty()));
        Intrinsics.checkNotNullExpressionValue(maybe, "this.subscribeOn(schedul\u2026ResultObject.onEmpty()) )");
        return maybe;
        }

/**
 * Map a [Completable] to a [ResultEvent].
 * Errors are turned into an error event.
 */
public static final Single<ResultEvent> toResult(Completable source, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // fromCallable builds the success event only after the Completable completes; an error
        // from either side gives the error event instead.
        Single single = source.subscribeOn(scheduler)
        .andThen(Single.fromCallable(CompletableSuccessEvent.INSTANCE))
        .onErrorReturn(CompletableErrorToEvent.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "this.subscribeOn(schedul\u2026vent.onError(e)\n        }");
        return single;
        }
        }
