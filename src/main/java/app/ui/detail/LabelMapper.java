/*
 * Maps a content item to the string resource id for its training button. Video items are judged by
 * their own last-seen second; every other type is judged by its children. The mapper is used as
 * the function behind a LiveData map, so it runs on each content change.
 */
package app.ui.detail;

import androidx.arch.core.util.Function;

import com.galsato.contono.R;
import com.galsato.contono.domain.model.ContentModel;

import app.content.model.ContentType;
import app.format.NullSafeCompareKt;

public final class LabelMapper
        implements Function<ContentModel, Integer> {
    public static final LabelMapper INSTANCE = new LabelMapper();

    // "Keep training" once the video, or any episode of a series, has been partly watched.
    public final int labelFor(ContentModel model) {
        ContentType type = model.getType();
        if (type == ContentType.VIDEO) {
            return NullSafeCompareKt.isGreater(model.getLastSecondSeen(), 0)
                    ? R.string.keep_training
                    : R.string.start_training;
        } else {
            // For non-video types any one child with a last-seen second above 0 switches the
            // label. For example, children at 0, 0 and 12 give keep_training, and no children at
            // all give start_training.
            boolean training = false;
            if (model.getChildren() != null) {
                for (ContentModel it : model.getChildren()) {
                    if (NullSafeCompareKt.isGreater(it.getLastSecondSeen(), 0))
                        training = true;
                }
            }
            return !training
                    ? R.string.start_training
                    : R.string.keep_training;
        }
    }

    /**
     * Delegates to labelFor so that one shared instance can serve as the map function for
     * Transformations.map.
     */
    @Override
    public Integer apply(ContentModel input) {
        return labelFor(input);
    }
}
