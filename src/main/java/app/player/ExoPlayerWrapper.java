/*
 * Owns one ExoPlayer instance set up for SD video and exposes the playback calls the screens need,
 * mostly as direct pass-throughs. setHlsSource attaches an HLS stream whose HTTP requests carry
 * CloudFront signed cookies. Nothing plays until prepare is called and then play or
 * setPlayWhenReady, and after release the player cannot be used again. Listeners added with
 * addListener receive the player's state events.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.midatix.zappbase.R;

import app.content.model.Cookies;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerWrapper {
    public final Context context;
    public final SimpleExoPlayer player;

    /**
     * The track selector is limited to SD video sizes, so higher-resolution variants of an
     * adaptive stream are not chosen; load control and renderers use the library defaults.
     */
    public ExoPlayerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this.context);
        defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters().setMaxVideoSizeSd());
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl();
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(this.context);
        SimpleExoPlayer build = new SimpleExoPlayer.Builder(this.context, defaultRenderersFactory).setTrackSelector(defaultTrackSelector).setLoadControl(defaultLoadControl).build();
        Intrinsics.checkNotNullExpressionValue(build, "SimpleExoPlayer\n        \u2026rol)\n            .build()");
        this.player = build;
    }

    public final void addListener(Player.EventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.player.addListener(eventListener);
    }

    /**
     * Both values are in milliseconds; the duration can be C.TIME_UNSET until the media's length
     * is known.
     */
    public final long getPosition() {
        return this.player.getCurrentPosition();
    }

    public final long getDuration() {
        return this.player.getDuration();
    }

    public final SimpleExoPlayer getPlayer() {
        return this.player;
    }

    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    /**
     * Only sets the volume to zero; playback continues.
     */
    public final void mute() {
        this.player.setVolume(0.0f);
    }

    public final void pause() {
        this.player.pause();
    }

    public final void play() {
        this.player.play();
    }

    public final boolean getPlayWhenReady() {
        return this.player.getPlayWhenReady();
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    public final void prepare() {
        this.player.prepare();
    }

    public final void release() {
        this.player.release();
    }

    /**
     * The position is in milliseconds within the current media item.
     */
    public final void seekTo(long positionMs) {
        this.player.seekTo(positionMs);
    }

    /** Plays an HLS stream protected by CloudFront signed cookies. */
    public final void setHlsSource(String url, Cookies cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        // The three signed-cookie values go into one Cookie header, with each name=value pair
        // ending in a semicolon.
        String cookieHeader = "CloudFront-Policy=" + cookies.getPolicy() + ";CloudFront-Signature=" + cookies.getSignature() + ";CloudFront-Key-Pair-Id=" + cookies.getKeyPairId() + ";";
        Context appContext = this.context;
        // The User-Agent is built from the app_name string in the imported R.
        String userAgent = Util.getUserAgent(appContext, appContext.getString(R.string.app_name));
        Intrinsics.checkNotNullExpressionValue(userAgent, "Util.getUserAgent(contex…tring(R.string.app_name))");
        HttpDataSource.BaseFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
        // Set as a default request property, so the header goes on every request this factory
        // makes, for the playlist and for each segment alike.
        defaultHttpDataSourceFactory.getDefaultRequestProperties().set("Cookie", cookieHeader);
        // The MIME type is given explicitly as HLS, so detection does not depend on the URL's
        // extension.
        HlsMediaSource createMediaSource = new HlsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(new MediaItem.Builder().setUri(Uri.parse(url)).setMimeType("application/x-mpegURL").build());
        Intrinsics.checkNotNullExpressionValue(createMediaSource, "HlsMediaSource.Factory(\n…       .build()\n        )");
        // Replaces any current source; nothing loads until prepare is called.
        this.player.setMediaSource(createMediaSource);
    }

    /**
     * Ends playback but leaves the player usable, unlike release.
     */
    public final void stop() {
        this.player.stop();
    }
}
