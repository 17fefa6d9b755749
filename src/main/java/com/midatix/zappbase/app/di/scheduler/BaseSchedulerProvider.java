/*
 * Supplies the schedulers that reactive work runs or is observed on, one accessor per kind.
 */
package com.midatix.zappbase.app.di.scheduler;

import io.reactivex.Scheduler;

/**
 * Schedulers handed to the view models, so tests can swap them.
 */
public interface BaseSchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler mainThread();
}
