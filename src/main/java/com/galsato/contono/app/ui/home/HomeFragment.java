/*
 * Hosts the home screen: a featured item with title, star rating and muted autoplay video, plus
 * horizontal news, recommended and keep-training lists. The lazily resolved view model holds
 * LiveData for home content, current content, index, title, loading flag and trailer flag.
 * onCreateView binds these, and onViewCreated observes index and content to derive the title and
 * stars. Every onResume reloads home data through HomeContentObserver, and a true trailer flag
 * starts playback through playVideo, VideoObserver and the lazily obtained player, which is paused
 * on pause or stop depending on API level and released in onDestroy.
 */
package com.galsato.contono.app.ui.home;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.galsato.contono.R;
import com.galsato.contono.app.ui.base.PeekingLinearLayoutManager;
import com.galsato.contono.app.ui.main.MainFragment;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.ImageModel;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

import app.databinding2.HomeBinding;
import app.content.model.ContentType;
import app.content.model.HomeContent;
import app.player.ExoPlayerWrapper;
import app.ui.home.HomeViewModel;
import app.ui.home.KeepTrainingAdapter;
import app.ui.home.NewAdapter;
import app.ui.home.RecommendedAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeFragment extends MainFragment {

    /**
     * Bound into the layout as click targets; as an inner class it reaches the fragment's view
     * model, player and navigator.
     */
    public final class ClickHandler {
        /**
         * Switches the featured slot between the most viewed item (index 0) and the first
         * recommendation (index 1). For example, index null or 1 selects most viewed and sets 0,
         * while index 0 selects recommendation 0 and sets 1. The player is stopped first so the
         * previous video does not keep running.
         */
        public final void onTabToggle() {
            getPlayer().stop();

            Integer index = getViewModel().getCurrentIndex().getValue();
            if (index == null || index != 0) {
                HomeContent home = getViewModel().getHome().getValue();
                if (home != null) {
                    getViewModel().getCurrentContent().setValue(home.getMostViewed());
                }
                // The title observer reads the featured content, so the index is set after it.
                getViewModel().getCurrentIndex().setValue(0);
            } else {
                HomeContent home = getViewModel().getHome().getValue();
                if (home != null && !home.getRecommendation().isEmpty()) {
                    getViewModel().getCurrentContent().setValue(home.getRecommendation().get(0));
                }
                // With no recommendations the current content keeps its previous value, but the
                // index still becomes 1.
                getViewModel().getCurrentIndex().setValue(1);
            }
        }

        /**
         * Opens the detail screen for the featured content; does nothing while none is set.
         */
        public final void onDetailsClick() {
            ContentModel content = getViewModel().getCurrentContent().getValue();
            if (content != null) {
                startActivity(getNavigator().getContentDetailIntent(content));
            }
        }
    }

    /**
     * Assigned in onCreateView and null before it.
     */
    public HomeBinding binding;
    public HashMap<Integer, View> findViewCache;
    /**
     * Resolved through Koin on the first getViewModel call; NONE mode adds no synchronization, so
     * access must stay on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new HomeViewModelProvider(this, null, null));
    /**
     * The adapters outlive the view: they are created once with empty lists and reattached to the
     * new RecyclerViews on each onCreateView.
     */
    public final NewAdapter newsAdapter;
    public final RecommendedAdapter recommendedAdapter;
    public final KeepTrainingAdapter keepTrainingAdapter;
    /**
     * Obtained on the first getPlayer call and released in onDestroy; the lazy keeps returning
     * that same wrapper afterwards.
     */
    public final Lazy player;

    /**
     * Each adapter's item click opens the content detail screen for the tapped item.
     */
    public HomeFragment() {
        newsAdapter = new NewAdapter(new ArrayList<ContentModel>(),
                new BaseClickHandler<ContentModel>() {
                    @Override
                    public void onItemClick(ContentModel item) {
                        startActivity(getNavigator().getContentDetailIntent(item));
                    }
                });
        recommendedAdapter = new RecommendedAdapter(new ArrayList<ContentModel>(),
                new BaseClickHandler<ContentModel>() {
                    @Override
                    public void onItemClick(ContentModel item) {
                        startActivity(getNavigator().getContentDetailIntent(item));
                    }
                });
        keepTrainingAdapter = new KeepTrainingAdapter(new ArrayList<ContentModel>(),
                new BaseClickHandler<ContentModel>() {
                    @Override
                    public void onItemClick(ContentModel item) {
                        startActivity(getNavigator().getContentDetailIntent(item));
                    }
                });
        player = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlayerProvider(this, null, null));
    }

    public final ExoPlayerWrapper getPlayer() {
        return (ExoPlayerWrapper) player.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setLifecycleOwner lets the bound LiveData values update the layout while this fragment
        // is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setLifecycleOwner(this);
        binding.setFeaturedContent(getViewModel().getCurrentContent());
        binding.setHomeContent(getViewModel().getHome());
        binding.setTitle(getViewModel().getTitle());
        binding.setSelectedIndex(getViewModel().getCurrentIndex());
        // Keep-training visibility follows the loading flag that HomeContentObserver sets.
        binding.setKeepTrainingVisibility(getViewModel().getLoading());
        binding.setShowVideo(getViewModel().getHasTrailer());
        binding.setClickHandler(new ClickHandler());

        // Connects the layout's media route button to the Cast framework.
        CastButtonFactory.setUpMediaRouteButton(getContext(),
                binding.getRoot().findViewById(R.id.media_route_button));

        binding.newsList.setLayoutManager(new PeekingLinearLayoutManager(
                getContext(), RecyclerView.HORIZONTAL, false));
        binding.newsList.setAdapter(newsAdapter);
        binding.recommendedList.setLayoutManager(new PeekingLinearLayoutManager(
                getContext(), RecyclerView.HORIZONTAL, false,
                0.3f));
        binding.recommendedList.setAdapter(recommendedAdapter);
        binding.keepTrainingList.setLayoutManager(new PeekingLinearLayoutManager(
                getContext(), RecyclerView.HORIZONTAL, false,
                0.5f));
        binding.keepTrainingList.setAdapter(keepTrainingAdapter);

        // Plays the featured video, or the trailer of a series, once a trailer is available
        getViewModel().getHasTrailer().observe(
                getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean hasTrailer) {
                        if (hasTrailer) {
                            ContentModel content = getViewModel().getCurrentContent().getValue();
                            if (content != null) {
                                String url = null;
                                // A VIDEO uses its own resource URL, and any other type uses the
                                // first TRAILER child's URL; with no URL found, playVideo receives
                                // an empty string.
                                if (content.getType() == ContentType.VIDEO) {
                                    ImageModel resource = content.getResource();
                                    if (resource != null) {
                                        url = resource.getUrl();
                                    }
                                    playVideo(url != null ? url : "");
                                } else {
                                    Iterable<ContentModel> children = content.getChildren();
                                    if (children != null) {
                                        ContentModel trailer = null;
                                        for (ContentModel child : children) {
                                            if (child.getType() == ContentType.TRAILER) {
                                                trailer = child;
                                                break;
                                            }
                                        }
                                        if (trailer != null) {
                                            ImageModel resource = trailer.getResource();
                                            if (resource != null) {
                                                url = resource.getUrl();
                                            }
                                        }
                                    }
                                    playVideo(url != null ? url : "");
                                }
                            }
                        }
                    }
                }
        );

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new LiveData and observer are registered on every resume, owned by the fragment rather
        // than its view.
        showLoading();
        getViewModel().loadHome().observe(this, new HomeContentObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Below API 24 the player pauses here; from API 24 on it pauses in onStop instead, so each
        // device pauses exactly once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            getPlayer().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is stopped before release so playback ends before its resources are freed.
        getPlayer().stop();
        getPlayer().release();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            getPlayer().pause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Index 0 picks a most-viewed title and any other index a recommended one; a VIDEO picks
        // the video string, and any other type, including no content, picks the series string. For
        // example, index 1 with a VIDEO gives recommended_video.
        getViewModel().getCurrentIndex().observe(
                getViewLifecycleOwner(),
                new Observer<Integer>() {
                    @Override
                    public final void onChanged(Integer index) {
                        ContentModel content = getViewModel().getCurrentContent().getValue();
                        ContentType type = content != null ? content.getType() : null;
                        if (index != null && index == 0) {
                            if (type == ContentType.VIDEO) {
                                getViewModel().getTitle().setValue(getString(R.string.most_viewed_video));
                            } else {
                                getViewModel().getTitle().setValue(getString(R.string.most_viewed_series));
                            }
                        } else {
                            if (type == ContentType.VIDEO) {
                                getViewModel().getTitle().setValue(getString(R.string.recommended_video));
                            } else {
                                getViewModel().getTitle().setValue(getString(R.string.recommended_series));
                            }
                        }
                    }
                }
        );

        // One star view per rating point
        getViewModel().getCurrentContent().observe(
                getViewLifecycleOwner(),
                new Observer<ContentModel>() {
                    @Override
                    public final void onChanged(ContentModel content) {
                        // For a rating of 3 the old stars are removed and three item_star views
                        // are added; a rating of 0 clears them, and a null rating leaves the
                        // previous stars.
                        Integer rating = content.getRating();
                        if (rating != null) {
                            binding.starsLayout.removeAllViews();

                            for (int i = 1; i <= rating; i++) {
                                View.inflate(getContext(), R.layout.item_star, binding.starsLayout);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Loads the preferences and hands the URL to VideoObserver, which configures the player once
     * they arrive.
     */
    public final void playVideo(String url) {
        getViewModel().loadPreferences().observe(this, new VideoObserver(this, url));
    }

    /**
     * Empties the view cache so that lookups after onDestroyView do not return views of the old
     * hierarchy.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Creates the cache on first use and stores each lookup; with no root view it returns null and
     * caches nothing.
     */
    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
