/*
 * Shows a countdown between episodes for the child at the shared view model's current position,
 * which SerieStrategy.playNext has already advanced. On view creation it submits views for the
 * finished video, and NextContentObserver and NextContentResultObserver then load views for the
 * next one and set the watched flag. Until that flag is true, playNextVideo and the back button do
 * nothing. playNextVideo removes this fragment, posts the next child into the content live data
 * and clears the flag again.
 */
package com.galsato.contono.app.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import app.databinding2.NextVideoBaseBinding;
import app.content.ContentViewModel;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.base.BaseFragment;
import com.galsato.contono.domain.model.ContentModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NextVideoFragment extends BaseFragment {
    /**
     * Built lazily by findCachedViewById, mapping view ids to the views found for them, and
     * emptied in onDestroyView.
     */
    public HashMap findViewCache;
    /**
     * Resolved on the first getViewModel call without synchronization (LazyThreadSafetyMode.NONE),
     * so it must only be read from one thread; here that is the main thread.
     */
    public final Lazy viewModelLazy;
    public NextVideoBaseBinding binding;
    /**
     * Count of timer ticks; it is only ever incremented, so once it passes 10 every later tick
     * calls playNextVideo again.
     */
    public int progress;

    public final class ActionHandler {
        public final void onBackClicked() {
            if (NextVideoFragment.this.getViewModel().isWatched()) {
                NextVideoFragment.this.requireActivity().onBackPressed();
            }
        }

        public final void onNextClicked() {
            NextVideoFragment.this.playNextVideo();
        }
    }

    public NextVideoFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedViewModelFactory(this, null, null));
    }

    public final ContentViewModel getViewModel() {
        return (ContentViewModel)this.viewModelLazy.getValue();
    }

    public final void playNextVideo() {
        if (this.getViewModel().isWatched()) {
            FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
            MutableLiveData<ContentModel> contentLiveData = this.getViewModel().getContentLiveData();
            ContentModel content = this.getViewModel().getContent();
            List<ContentModel> children;
            ContentModel next;
            if (content != null && (children = content.getChildren()) != null) {
                next = children.get(this.getViewModel().getLastPosition());
            } else {
                next = null;
            }
            // Posting to the shared live data hands the next child to whoever observes it, and the
            // watched flag then resets for the following video.
            contentLiveData.setValue(next);
            this.getViewModel().setWatched(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_next_video, container, false);

        this.binding.setListener(new NextVideoFragment.ActionHandler());

        ContentModel content = this.getViewModel().getContent();
        List<ContentModel> children;
        ContentModel next;
        // Same lookup as in playNextVideo; with no content or no children list, the layout is
        // bound to null.
        if (content != null && (children = content.getChildren()) != null) {
            next = children.get(this.getViewModel().getLastPosition());
        } else {
            next = null;
        }
        this.binding.setContent(next);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ticks once a second; after ten ticks the next video starts.
        Disposable disposable = Observable.timer(1000L, TimeUnit.MILLISECONDS).repeat()
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long it) {
                // Tick n shows n on the progress bar for n up to 10; the eleventh tick sees 11 and
                // calls playNextVideo, which does nothing until the watched flag is set.
                ++NextVideoFragment.this.progress;
                if (NextVideoFragment.this.progress <= 10) {
                    NextVideoFragment.this.binding.progressBar.setProgress(NextVideoFragment.this.progress);
                } else {
                    NextVideoFragment.this.playNextVideo();
                }

            }
        }, ErrorIgnorer.INSTANCE, NoOpAction.INSTANCE);
        this.addDisposable(disposable);
        // Observing with the view lifecycle owner stops delivery once this view is destroyed.
        this.getViewModel().submitViews().observe(this.getViewLifecycleOwner(), new NextContentObserver(this));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        // Ids whose lookup returned null are stored as null and so are looked up again next time;
        // with no root view yet, null is returned without caching.
        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }
}
