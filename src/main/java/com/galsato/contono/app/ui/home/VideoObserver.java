/*
 * Once the preferences' Cookies arrive, attaches the HomeFragment's player to the video view and
 * starts muted HLS playback of the stored URL with those cookies. The source is set, then
 * prepared, then play-when-ready is turned on. Finally the video surface gets a tap listener that
 * toggles play and pause.
 */
package com.galsato.contono.app.ui.home;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

import com.galsato.contono.R;
import app.content.model.Cookies;

public final class VideoObserver extends ZappBaseFragment.ResultObserver<Cookies> {
    public final HomeFragment fragment;
    public final String url;

    public VideoObserver(HomeFragment fragment, String url) {
        fragment.super();
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onReceived(Cookies t) {
        // The view is looked up through the fragment's view cache.
        PlayerView video = (PlayerView) fragment.findCachedViewById(R.id.video);
        video.setPlayer(fragment.getPlayer().getPlayer());
        fragment.getPlayer().mute();
        fragment.getPlayer().setHlsSource(url, t);
        fragment.getPlayer().prepare();
        fragment.getPlayer().setPlayWhenReady(true);
        View videoSurfaceView = video.getVideoSurfaceView();
        // A PlayerView may have no surface view; in that case no tap listener is attached.
        if (videoSurfaceView != null) {
            videoSurfaceView.setOnClickListener(new VideoClickListener(this));
        }
    }
}
