/*
 * Whether loading the next episode's views succeeds or fails, marks the shared view model as
 * watched, which lets the next-video screen's back button, next button and countdown take effect.
 */
package com.galsato.contono.app.ui.video;

import app.content.model.ViewsModel;

import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

public final class NextContentResultObserver extends ZappBaseFragment.ResultObserver<ViewsModel> {
    public final NextContentObserver observer;

    public NextContentResultObserver(NextContentObserver observer) {
        observer.fragment.super();
        this.observer = observer;
    }

    @Override
    public void onReceived(ViewsModel t) {
        this.observer.fragment.getViewModel().setWatched(true);
    }

    @Override
    public void onError(Throwable ex) {
        this.observer.fragment.getViewModel().setWatched(true);
    }
}
