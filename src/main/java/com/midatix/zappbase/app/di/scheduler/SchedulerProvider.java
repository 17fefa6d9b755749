/*
 * Supplies RxJava schedulers through BaseSchedulerProvider: the library's shared computation and
 * io pools, and the Android main-thread scheduler. Callers get these threads from the interface
 * instead of the static factories.
 */
package com.midatix.zappbase.app.di.scheduler;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implementation of [BaseSchedulerProvider] to provide schedulers
 */
public final class SchedulerProvider implements BaseSchedulerProvider {

    @Override
    public Scheduler computation() {
        Scheduler computation = Schedulers.computation();
        // Throws right away if the library hands back null, so the non-null return type holds.
        Intrinsics.checkNotNullExpressionValue(computation, "Schedulers.computation()");
        return computation;
    }

    @Override
    public Scheduler io() {
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "Schedulers.io()");
        return io;
    }

    @Override
    public Scheduler mainThread() {
        // Returned as is, without the null check done for the other two.
        return AndroidSchedulers.mainThread();
    }
}
