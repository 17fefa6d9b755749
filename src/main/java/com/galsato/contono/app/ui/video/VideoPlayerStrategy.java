package com.galsato.contono.app.ui.video;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ContentViewModel;

import com.galsato.contono.domain.model.ContentModel;

/**
 * Parcelable so a strategy can travel in a Bundle or Intent.
 */
public abstract interface VideoPlayerStrategy extends Parcelable {
    public abstract void load(ContentViewModel viewModel, ContentModel content);

    // Returns true when a next video was queued into the given container.
    public abstract boolean playNext(ContentViewModel viewModel, ContentModel content, AppCompatActivity activity, int containerResId);

    /**
     * Marks the content currently in the view model's live data as fully watched.
     */
    public abstract void markWatched(ContentViewModel viewModel);
}
