/*
 * Toggles the home fragment's player between pause and play on each tap of the video surface,
 * reaching the fragment through the VideoObserver that attached it.
 */
package com.galsato.contono.app.ui.home;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoObserver observer;

    public VideoClickListener(VideoObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onClick(View v) {
        if (observer.fragment.getPlayer().isPlaying()) {
            observer.fragment.getPlayer().pause();
        } else {
            observer.fragment.getPlayer().play();
        }
    }
}
