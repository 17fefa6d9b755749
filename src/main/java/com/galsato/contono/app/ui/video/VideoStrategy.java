/*
 * Playback strategy for a single video: load posts the given content itself as the current video,
 * playNext always reports that nothing follows, and markWatched flags the current video finished
 * with its duration as the last second seen. Like SerieStrategy, it parcels only a marker int.
 */
package com.galsato.contono.app.ui.video;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ContentViewModel;

import com.galsato.contono.domain.model.ContentModel;

public final class VideoStrategy implements VideoPlayerStrategy {
    public static final Parcelable.Creator CREATOR = new VideoStrategyCreator();

    @Override
    public void load(ContentViewModel viewModel, ContentModel content) {
        viewModel.getContentLiveData().setValue(content);
    }

    @Override
    public boolean playNext(ContentViewModel viewModel, ContentModel content, AppCompatActivity activity, int containerResId) {
        // Returning false means no next-video fragment is ever added for a single video.
        return false;
    }

    @Override
    public void markWatched(ContentViewModel viewModel) {
        ContentModel value = viewModel.getContentLiveData().getValue();
        if (value != null) {
            value.setFinished(Boolean.TRUE);
        }

        ContentModel current = viewModel.getContentLiveData().getValue();
        if (current != null) {
            ContentModel latest = viewModel.getContentLiveData().getValue();
            current.setLastSecondSeen(latest != null ? latest.getDuration() : null);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The class holds no state, so the marker alone lets the creator rebuild it; reading a
        // zero yields null.
        parcel.writeInt(1);
    }

    public static final class VideoStrategyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return in.readInt() != 0 ? new VideoStrategy() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new VideoStrategy[size];
        }
    }}
