/*
 * Receives the loaded home data as a pair: the home content and the keep-training list. It hides
 * the loading indicator and pushes each part into the matching adapter of the HomeFragment it
 * holds. It also sets the view model's loading flag, which HomeFragment binds to keep-training
 * visibility, to true only when that list has items.
 */
package com.galsato.contono.app.ui.home;

import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

import app.content.model.HomeContent;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HomeContentObserver extends ZappBaseFragment.ResultObserver {
    public final HomeFragment fragment;

    public HomeContentObserver(HomeFragment fragment) {
        // The qualified super call makes this fragment the enclosing instance of the inner
        // ResultObserver.
        fragment.super();
        this.fragment = fragment;
    }

    public void onReceived(Pair<HomeContent, ? extends List<ContentModel>> t) {
        fragment.hideLoading();
        // Latest content fills the news list; with exactly one recommendation, subList(1, 1) below
        // gives an empty recommended list.
        fragment.newsAdapter.update(CollectionsKt.toMutableList(t.getFirst().getLastContent()));

        // The first recommendation is shown as featured content, so the list starts after it
        if (!t.getFirst().getRecommendation().isEmpty())
            fragment.recommendedAdapter.update(CollectionsKt.toMutableList(t.getFirst().getRecommendation()
                    .subList(1, t.getFirst().getRecommendation().size())));

        fragment.keepTrainingAdapter.update(CollectionsKt.toMutableList(t.getSecond()));

        // For example, an empty keep-training list sets false and hides that section.
        fragment.getViewModel().getLoading().setValue(!t.getSecond().isEmpty());
    }

    @Override
    public void onReceived(Object o) {
        // The untyped entry point casts to Pair and delegates, so a value of any other type throws
        // ClassCastException.
        onReceived((Pair) o);
    }
}
