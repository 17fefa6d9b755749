/*
 * onCreate reads the strategy, content and start position from the intent, and the strategy's load
 * feeds items into contentLiveData. Each item is played in three steps: its saved view position is
 * looked up, the cookies are fetched, and then the HLS source is prepared and seeked. When
 * playback ends the strategy may start the next chapter. Otherwise, or on back, the views are
 * submitted and the content is returned as the result.
 */
package com.galsato.contono.app.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.content.ContentViewModel
import app.content.model.Cookies
import app.content.model.ViewsModel
import app.player.ExoPlayerWrapper
import app.ui.base.CastActivity
import com.galsato.contono.R
import com.galsato.contono.domain.model.ContentModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plays a video, or the chapters of a serie one after the other, and returns the content with its
 * progress under CONTENT_EXTRA.
 */
class PlayerActivity : CastActivity() {
    private val viewModel by viewModel<ContentViewModel>()
    private val playerManager by lazy(LazyThreadSafetyMode.NONE) { get<ExoPlayerWrapper>() }
    private lateinit var strategy: VideoPlayerStrategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        strategy = intent.getParcelableExtra(STRATEGY_EXTRA)!!
        val content = intent.getParcelableExtra<ContentModel>(CONTENT_EXTRA)!!
        viewModel.content = content
        // -1 stands for no position, which is what getCallingIntent stores for a null argument.
        viewModel.lastPosition = intent.getIntExtra(POSITION_EXTRA, -1)
        findViewById<PlayerView>(R.id.playerView).player = playerManager.player
        playerManager.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) onEnded()
            }

            // A stream that can't be loaded leaves the screen as it is.
            override fun onPlayerError(error: ExoPlaybackException) = ErrorIgnorer.INSTANCE.accept(error)
        })
        // Each item the strategy publishes is played; a null value is ignored.
        viewModel.contentLiveData.observe(this, Observer { item -> item?.let { play(it) } })
        strategy.load(viewModel, content)
    }

    private fun play(item: ContentModel) {
        // An item without a resource url is skipped and nothing plays.
        val url = item.resource?.url ?: return
        viewModel.loadViews(item.id).observe(this, object : ResultObserver<ViewsModel>() {
            // The saved position is in seconds and the player takes milliseconds, so a current of
            // 95 seeks to 95000. No saved value, or a failed lookup, starts from 0.
            override fun onReceived(t: ViewsModel) = start(url, (t.current ?: 0) * 1000L)
            override fun onError(ex: Throwable) = start(url, 0)
        })
    }

    private fun start(url: String, positionMs: Long) {
        viewModel.loadCookies().observe(this, object : ResultObserver<Cookies>() {
            override fun onReceived(t: Cookies) {
                // The source is set only after the cookies arrive, so it is built with them;
                // prepare, seek and play then follow in that order.
                playerManager.setHlsSource(url, t)
                playerManager.prepare()
                playerManager.seekTo(positionMs)
                playerManager.setPlayWhenReady(true)
            }
        })
    }

    private fun onEnded() {
        // playNext returning false means there is nothing further to play; only then is the
        // content marked watched and the screen closed.
        if (!strategy.playNext(viewModel, viewModel.content!!, this, R.id.nextVideoContainer)) {
            strategy.markWatched(viewModel)
            submitAndFinish()
        }
    }

    override fun onBackPressed() {
        if (!viewModel.isWatched) {
            // The position is in milliseconds and is cut to whole seconds, so 95999 ms is stored
            // as 95. A watched item keeps its stored value.
            viewModel.contentLiveData.value?.lastSecondSeen = (playerManager.position / 1000).toInt()
        }
        submitAndFinish()
    }

    private fun submitAndFinish() {
        playerManager.pause()
        // The result is set and the screen closed when submitViews emits, whatever the emission
        // carries.
        viewModel.submitViews().observe(this, Observer {
            setResult(Activity.RESULT_OK, Intent().putExtra(CONTENT_EXTRA, viewModel.content))
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        playerManager.release()
    }

    companion object {
        const val CONTENT_EXTRA = "CONTENT_EXTRA"
        private const val STRATEGY_EXTRA = "STRATEGY_EXTRA"
        private const val POSITION_EXTRA = "POSITION_EXTRA"

        fun getCallingIntent(context: Context, strategy: VideoPlayerStrategy, content: ContentModel, position: Int?): Intent =
            Intent(context, PlayerActivity::class.java)
                .putExtra(STRATEGY_EXTRA, strategy)
                .putExtra(CONTENT_EXTRA, content)
                .putExtra(POSITION_EXTRA, position ?: -1)
    }
}
