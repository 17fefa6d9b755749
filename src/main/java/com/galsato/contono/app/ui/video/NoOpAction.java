/*
 * Empty Rx completion callback, supplied where subscribe requires an action.
 */
package com.galsato.contono.app.ui.video;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
