/*
 * Swallows every Throwable, serving as the Rx error callback so stream failures are dropped
 * quietly.
 */
package com.galsato.contono.app.ui.video;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void accept(Throwable it) {
    }
}
