package com.midatix.zappbase.app.ext;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Each method wraps the throwable in an RxJava source that fails on subscription. Nothing is
 * thrown at call time, and every subscriber gets the same instance.
 */
public final class ThrowableExtKt {

    /**
     * Extensión del Throwable para convertir un throwable en un {@link Completable}
     *
     * @param throwable - Throwable
     * @return Completable que al subscribir emite un onError en el caso de {@link Throwable}
     */
    public static final Completable toCompletable(final Throwable throwable) {
        // RxJava rejects a null throwable here with NullPointerException at call time, not on
        // subscribe.
        return Completable.error(throwable);
    }

    /**
     * Extensión del Throwable para convertir un throwable en un {@link Observable}
     *
     * @param throwable - Throwable
     * @return Observable que al subscribir emite un onError en el caso de {@link Throwable}
     */
    public static final <T> Observable<T> toObservable(final Throwable throwable) {
        return Observable.error(throwable);
    }

    /**
     * Extensión del Throwable para convertir un throwable en un {@link Maybe}
     *
     * @param throwable - Throwable
     * @return Maybe que al subscribir emite un onError en el caso de {@link Throwable}
     */
    public static final <T> Maybe<T> toMaybe(final Throwable throwable) {
        return Maybe.error(throwable);
    }

    /**
     * Extensión del Throwable para convertir un throwable en un {@link Single}
     *
     * @param throwable - Throwable
     * @return Single que al subscribir emite un onError en el caso de {@link Throwable}
     */
    public static final <T> Single<T> toSingle(final Throwable throwable) {
        return Single.error(throwable);
    }

    /**
     * Extensión del Throwable para convertir un throwable en un {@link Flowable}
     *
     * @param throwable - Throwable
     * @return Flowable que al subscribir emite un onError en el caso de {@link Throwable}
     */
    public static final <T> Flowable<T> toFlowable(final Throwable throwable) {
        return Flowable.error(throwable);
    }
}
