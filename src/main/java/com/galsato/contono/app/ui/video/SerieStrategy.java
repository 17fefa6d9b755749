/*
 * Playback strategy for a series whose children are episodes, tracked by the view model's last
 * position. load picks the episode to start, and playNext advances the position, marks the ended
 * video finished and stacks a NextVideoFragment, which later posts the new episode itself. Parcels
 * carry no state, only a marker int.
 */
package com.galsato.contono.app.ui.video;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.content.model.ContentType;
import app.content.ContentViewModel;

import com.galsato.contono.domain.model.ContentModel;

import java.util.List;

public final class SerieStrategy implements VideoPlayerStrategy {
    public static final Parcelable.Creator CREATOR = new SerieStrategyCreator();

    @Override
    public void load(ContentViewModel viewModel, ContentModel content) {
        List<ContentModel> children = content.getChildren();
        if (children != null) {
            // Without a usable position, start at the first unfinished episode that is not a trailer.
            if (!(viewModel.getLastPosition() >= 0) || children.get(viewModel.getLastPosition()).getType() == ContentType.TRAILER) {
                int index = 0;

                for(int size = children.size(); index < size; ++index) {
                    if (Boolean.FALSE.equals(children.get(index).isFinished()) && children.get(index).getType() != ContentType.TRAILER) {
                        viewModel.setLastPosition(index);
                        viewModel.getContentLiveData().setValue(children.get(index));
                        break;
                    }
                }
            } else {
                viewModel.getContentLiveData().setValue(children.get(viewModel.getLastPosition()));
            }

        }
    }

    @Override
    public boolean playNext(ContentViewModel viewModel, ContentModel content, AppCompatActivity activity, int containerResId) {
        List<ContentModel> children = content.getChildren();
        // With three children, position 1 moves to 2; position 2 fails the check and returns false
        // with nothing changed.
        if (children != null && viewModel.getLastPosition() + 1 < children.size()) {
            viewModel.setLastPosition(viewModel.getLastPosition() + 1);
            // The content live data still holds the video that just ended, so that video, not the
            // child at the new position, gets marked.
            this.markWatched(viewModel);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(containerResId, new NextVideoFragment());
            transaction.commit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void markWatched(ContentViewModel viewModel) {
        ContentModel value = viewModel.getContentLiveData().getValue();
        if (value != null) {
            // Flags the current video finished and, below, stores its duration as the last second
            // seen; an empty live data leaves both untouched.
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
        // The int is only a marker; the creator builds a fresh instance for any non-zero value and
        // returns null for zero.
        parcel.writeInt(1);
    }

    public static final class SerieStrategyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return in.readInt() != 0 ? new SerieStrategy() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new SerieStrategy[size];
        }
    }}
