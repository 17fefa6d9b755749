/*
 * Shows one content item passed in through an intent extra. It fills a list of related items, runs
 * a muted header preview player, draws rating and difficulty indicators, and sends playback either
 * to a connected cast session or to a player activity started for a result. onCreate reads the
 * "CONTENT_EXTRA" parcelable and finishes the activity when it is missing. For a SERIE it lists
 * the non-trailer children and previews the first trailer; for a VIDEO it previews its own
 * resource and fetches related items. playContent picks between loadOnCast, which runs after view
 * data is requested, and playWithResult, whose result replaces the content shown. The view model's
 * training flag is set when casting starts, so that onResume and onSessionLost reload the content.
 */
package com.galsato.contono.app.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ActivityContentDetailBinding
import app.databinding2.StarsLayoutBinding
import app.content.model.ContentType
import app.content.model.Cookies
import app.content.model.ViewsModel
import app.player.ExoPlayerWrapper
import app.ui.base.CastActivity
import app.ui.detail.ContentDetailViewModel
import app.ui.detail.DetailTrainingAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.galsato.contono.R
import com.galsato.contono.app.ui.cast.ExpandedControlsActivity
import com.galsato.contono.app.ui.video.SerieStrategy
import com.galsato.contono.app.ui.video.VideoStrategy
import com.galsato.contono.domain.model.ContentModel
import com.midatix.zappbase.app.ui.dialog.CustomDialog
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rx_activity_result2.RxActivityResult

class ContentDetailActivity : CastActivity() {

    /**
     * Created on first use with no synchronization; every access shown here comes from activity
     * callbacks or observers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ContentDetailViewModel>() }
    private val playerManager by lazy(LazyThreadSafetyMode.NONE) { get<ExoPlayerWrapper>() }
    private lateinit var binding: ActivityContentDetailBinding

    /**
     * Runs only after casting was started from this screen. It reloads the content so progress can
     * refresh, then clears training so a later session loss does not reload again.
     */
    override fun onSessionLost() {
        if (viewModel.training){
            showLoading()
            viewModel.reloadContent()
                .observe(this, object : ResultObserver<ContentModel>() {
                    override fun onReceived(t: ContentModel) {
                        hideLoading()
                    }
                })
            viewModel.training=false
        }
    }

    /**
     * Chapter taps play inside the current content at the matching child index; any other type
     * opens its own detail screen. The index is -1 when children is null or no id matches, and
     * then the tap does nothing.
     */
    private val adapter: DetailTrainingAdapter = DetailTrainingAdapter(
        arrayListOf(),
        object : BaseClickHandler<ContentModel> {
            override fun onItemClick(item: ContentModel) {
                if (item.type == ContentType.CHAPTER) {
                    viewModel.content.value?.let { content ->
                        val childIndex = content.children?.indexOfFirst { child ->
                            item.id == child.id
                        } ?: -1
                        if (childIndex >= 0) {
                            playContent(content, childIndex)
                        }
                    }
                } else {
                    startActivity(navigator.getContentDetailIntent(item))
                }
            }
        })

    /**
     * Builds the cast description: the resource url, a buffered stream, movie metadata (name as
     * title, trainer name as subtitle, thumbnail image) and a custom JSON object. That object
     * carries contentId and, only when viewData already holds a value, a "view" object with total,
     * current and bits. A null duration becomes a stream duration of 0.
     */
    fun buildMediaInfo(item: ContentModel): MediaInfo {
        return MediaInfo.Builder(item.resource?.url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                putString(MediaMetadata.KEY_TITLE, item.name)
                putString(MediaMetadata.KEY_SUBTITLE, item.personalTrainer.name)
                addImage(WebImage(Uri.parse(item.thumbnail?.url)))
            }).setCustomData(JSONObject().apply {
                put("contentId", item.id)
                viewModel.viewData.value?.let {
                    put("view", JSONObject().apply {
                        put("total", it.total)
                        put("current", it.current)
                        put("bits",JSONArray(it.bits))
                    })
                }
            }).setStreamDuration(item.duration?.toLong() ?: 0).build()
    }

    /**
     * With a connected cast session the item is cast from here; otherwise the player activity is
     * started and its result is awaited.
     */
    fun playContent(item: ContentModel, childPosition: Int? = null) {
        val mCastSession = castSession
        if (mCastSession != null && mCastSession.isConnected) {
            var contentToPlay = item
            // For a series with no position given, the first child that is not finished and not a
            // trailer is picked; with a position, the child at that index is picked. If children
            // is null or nothing matches, the series itself is cast.
            if (item.type == ContentType.SERIE) {
                contentToPlay = item.children?.run {
                    if (childPosition == null) this.find { it.isFinished == false && it.type != ContentType.TRAILER }
                    else this[childPosition]
                } ?: item
            }
            // View data is requested before casting, and both success and error go on to cast, so
            // a failed request does not block playback. Seconds become milliseconds, and a
            // position at or past the end restarts. For example, lastSecondSeen 90 with duration
            // 600 gives 90000 < 600000, so playback resumes at 90000. A lastSecondSeen of 600
            // gives 600000, which is not less than the limit, so playback starts at 0.
            viewModel.loadView(contentToPlay.id)
                .observe(this, object : ResultObserver<ViewsModel>() {
                    override fun onReceived(t: ViewsModel) {
                        val playbackPosition = (contentToPlay.lastSecondSeen?.toLong()?.let { it * 1000 } ?: 0).let {
                            if (it < (contentToPlay.duration?.toLong() ?: 0) * 1000) it else 0
                        }
                        loadOnCast(contentToPlay, playbackPosition)
                    }

                    override fun onError(ex: Throwable) {
                        val playbackPosition = (contentToPlay.lastSecondSeen?.toLong()?.let { it * 1000 } ?: 0).let {
                            if (it < (contentToPlay.duration?.toLong() ?: 0) * 1000) it else 0
                        }
                        loadOnCast(contentToPlay, playbackPosition)
                    }
                }
                )
            // Set as soon as the request is observed, before the cast load finishes, so onResume
            // and onSessionLost treat casting as started.
            viewModel.training=true
        } else {
            playWithResult(item, childPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentDetailBinding.inflate(layoutInflater)
        with(binding) {
            // The layout binds to view model LiveData, and setting lifecycleOwner is what makes
            // those bindings update when the values change.
            content = viewModel.content
            progress = viewModel.trainingLabel
            loading = viewModel.loading
            listener = ActionHandler()
            lifecycleOwner = this@ContentDetailActivity

            relatedList.apply {
                adapter = this@ContentDetailActivity.adapter
                layoutManager = LinearLayoutManager(this@ContentDetailActivity)
            }

            // Wires the layout's route button to the cast framework so the user can pick a cast
            // device.
            val mediaRouteButton: MediaRouteButton = root.findViewById(R.id.media_route_button)
            CastButtonFactory.setUpMediaRouteButton(
                this@ContentDetailActivity,
                mediaRouteButton
            )
        }

        setContentView(binding.root)
        // With no content extra, the screen cannot show anything and closes.
        intent.extras?.getParcelable<ContentModel?>("CONTENT_EXTRA")?.let { content ->
            showLoading()
            viewModel.content.value = content
            content.apply {
                when (type) {
                    ContentType.SERIE -> {
                        // The related list gets the non-trailer children, and loading is set to
                        // whether that list has items. hideLoading runs only when children is not
                        // null.
                        children?.filter { it.type != ContentType.TRAILER }?.toList()?.let { data ->
                            viewModel.loading.value = data.isNotEmpty()
                            adapter.update(data)
                            hideLoading()
                        }
                        // The header player shows only when the series has a trailer; the first
                        // trailer's url is previewed, or an empty string if it has no resource.
                        children?.filter { it.type == ContentType.TRAILER }.let { data ->
                            if (data.isNullOrEmpty()) {
                                binding.showPlayer=false
                            }
                            else {
                                binding.showPlayer=true
                                loadPosterImage(
                                    children?.find { it.type == ContentType.TRAILER }?.resource?.url
                                        ?: ""
                                )
                            }
                        }
                    }
                    // A single video previews its own resource, then fills the list from
                    // fetchContent by id.
                    ContentType.VIDEO -> {
                        binding.showPlayer=true
                        loadPosterImage(resource?.url ?: "")
                        viewModel.fetchContent(content.id)
                            .observe(this@ContentDetailActivity, object : ResultObserver<List<ContentModel>>() {
                                override fun onReceived(t: List<ContentModel>) {
                                    adapter.update(t.toList())
                                    viewModel.loading.value = t.isNotEmpty()
                                    hideLoading()
                                }
                            })
                    }
                    // Chapters and trailers open with no header player or list.
                    else -> {}
                }

                //pintado de estrellas
                rating?.toInt()?.let { counter ->
                    for (i in 1..counter) {
                        // One star is drawn per whole unit of the rating, so a rating of 3 draws
                        // three stars; 0 or less gives an empty range and draws none.
                        View.inflate(
                            this@ContentDetailActivity,
                            R.layout.item_star,
                            binding.tagsLayout
                        )
                    }
                }
                // Exactly five squares are always drawn, and the first counter of them are
                // selected. A difficulty of 2 gives two selected squares and three unselected;
                // values above 5 select all five.
                difficulty?.toInt()?.let { counter ->
                    for (i in 1..5) {
                        if (i <= counter)
                            View.inflate(
                                this@ContentDetailActivity,
                                R.layout.item_square,
                                binding.headerTags
                            )
                        else
                            View.inflate(
                                this@ContentDetailActivity,
                                R.layout.item_square_unselected,
                                binding.headerTags
                            )
                    }
                }

            } ?: finish()
        } ?: finish()
    }

    /**
     * The preview player is stopped and released when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerManager.stop()
        playerManager.release()
    }

    /**
     * Below API 24 the player pauses as soon as the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            playerManager.pause()
    }

    /**
     * Each resume while training is set reloads the content. The flag stays set, so this repeats
     * on every resume until onSessionLost clears it.
     */
    override fun onResume() {
        if (viewModel.training){
            showLoading()
            viewModel.reloadContent()
                .observe(this, object : ResultObserver<ContentModel>() {
                    override fun onReceived(t: ContentModel) {
                        hideLoading()
                    }
                })
            viewModel.training=true
        }
        super.onResume()
    }

    /**
     * From API 24 the pause waits for onStop, because an activity in multi-window mode can be
     * paused while it is still visible.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            playerManager.pause()
    }

    /**
     * Does nothing without a cast session. The callback is registered before load, so the first
     * status update after the load opens the expanded controls. It then unregisters itself, so
     * each load opens that activity once; playbackPosition is passed in milliseconds.
     */
    fun loadOnCast(contentToPlay: ContentModel, playbackPosition: Long) {
        val mCastSession = castSession
        mCastSession ?: return
        val remoteMediaClient = mCastSession.remoteMediaClient
        remoteMediaClient?.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                val intent = Intent(this@ContentDetailActivity, ExpandedControlsActivity::class.java)
                startActivity(intent)
                remoteMediaClient.unregisterCallback(this)
            }
        })
        remoteMediaClient?.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(contentToPlay))
                .setAutoplay(true)
                .setCurrentTime(playbackPosition)
                .build()
        )
    }

    /**
     * Plays the url as a muted HLS stream in the header player. Setup waits for loadPreferences
     * because setHlsSource also takes the returned Cookies; playback starts as soon as the player
     * is prepared.
     */
    fun loadPosterImage(url: String) {
        viewModel.loadPreferences().observe(
            this, object : ResultObserver<Cookies>() {
                override fun onReceived(t: Cookies) {

                    val playerView = findViewById<PlayerView>(R.id.video)
                    playerView.player = playerManager.player
                    playerManager.mute()
                    playerManager.setHlsSource(url, t)
                    playerManager.prepare()
                    playerManager.playWhenReady = true

                    // Now we need to setup a listener
                    val videoSurfaceView = playerView.videoSurfaceView
                    // Tapping the video surface toggles between pause and play based on the
                    // player's current state.
                    videoSurfaceView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            when {
                                playerManager.isPlaying() -> playerManager.pause()
                                else -> playerManager.play()
                            }
                        }
                    })
                }
            })
    }

    /**
     * Opens a star picker that starts from the existing rating, or 0 if there is none. Star taps
     * only change a local LiveData; nothing is sent until accept is pressed.
     */
    fun showRatingDialog(viewsModel: ViewsModel) {
        val rating = MutableLiveData(viewsModel.rating ?: 0) //valor por defecto
        val starsBinding = StarsLayoutBinding.inflate(layoutInflater)
        starsBinding.ratingValue = rating
        starsBinding.lifecycleOwner = this

        starsBinding.clickHandler = object : BaseClickHandler<Int> {
            override fun onItemClick(item: Int) {
                rating.value = item
            }
        }

        val dialog = CustomDialog.Builder(this)
            .setTitle(getString(R.string.rate_class))
            .setMessage(getString(R.string.rate_class_text))
            .setPositiveButton(getString(R.string.accept)) {
                // Accept sends the chosen value with the content id, or an empty string when no
                // content is set. On success the local viewData copy gets the new rating, so the
                // next dialog opens with it.
                showLoading()
                rating.value?.let { value ->
                    viewModel.trackEvent(
                        viewModel.content.value?.id ?: "",
                        value
                    )
                        .observe(this, object : ResultEventObserver() {
                            override fun onSuccess() {
                                hideLoading()
                                viewModel.viewData.value = viewModel.viewData.value?.copy(rating=value)
                            }
                        })
                }
            }
            .setNegativeButton(getString(R.string.cancel))
            .isCancelable(true)
            .build()

        dialog.setView(starsBinding.root)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Starts the player with VideoStrategy for videos and SerieStrategy for everything else. On
     * RESULT_OK the returned content replaces the shown one, even if the extra is null; the
     * related list is refreshed only for series.
     */
    fun playWithResult(item: ContentModel, childPosition: Int?) {
        addDisposable(
            RxActivityResult.on(this)
                .startIntent(
                    navigator.getPlayerIntent(
                        if (item.type == ContentType.VIDEO) VideoStrategy() else SerieStrategy(),
                        item,
                        childPosition
                    )
                )
                .subscribe { result ->
                    if (result.resultCode() == Activity.RESULT_OK) {
                        val content = result
                            .data()
                            .extras
                            ?.getParcelable<ContentModel>("CONTENT_EXTRA")
                        viewModel.content.value = content
                        if (content?.type == ContentType.SERIE) {
                            content.children
                                ?.filter { it.type != ContentType.TRAILER }
                                ?.toList()
                                ?.let { data ->
                                    adapter.update(data)
                                    viewModel.loading.value = data.isNotEmpty()
                                }
                        }
                    }
                })
    }

    /**
     * Holds the click targets the layout binding calls through its listener variable.
     */
    inner class ActionHandler {

        fun onBackClick() {
            onBackPressed()
        }

        /**
         * View data is loaded before the dialog opens so that it can show the rating already
         * stored.
         */
        fun onRateClick() {
            viewModel.content.value?.let { content ->
                showLoading()
                viewModel.loadView(content.id)
                    .observe(
                        this@ContentDetailActivity,
                        object : ResultObserver<ViewsModel>() {
                            override fun onReceived(t: ViewsModel) {
                                hideLoading()
                                showRatingDialog(t)
                            }
                        }
                    )
            }
        }

        /**
         * A series with no children does nothing; any other type is played directly.
         */
        fun onPlayClick() {
            viewModel.content.value?.let { content ->
                if (content.type == ContentType.SERIE) {
                    if (!content.children.isNullOrEmpty()) {
                        playContent(content)
                    }
                } else
                    playContent(content)
            }
        }
    }

    companion object {
        /**
         * Writes the content under the same "CONTENT_EXTRA" key that onCreate reads.
         */
        fun createIntent(context: Context, content: ContentModel): Intent {
            return Intent(context, ContentDetailActivity::class.java)
                .putExtra("CONTENT_EXTRA", content)
        }
    }

}
