/*
 * Decides whether the trailer control is shown for a content item, and serves as the map function
 * behind HomeViewModel's hasTrailer. Only series are checked; every other type is treated as
 * visible.
 */
package app.ui.home;

import androidx.arch.core.util.Function;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.ContentType;

import java.util.ArrayList;
import java.util.List;

public final class TrailerFilter
        implements Function<ContentModel, Boolean> {
    public static final TrailerFilter INSTANCE = new TrailerFilter();

    // A series is only visible when it has at least one trailer among its children.
    public final boolean isVisible(ContentModel contentModel) {
        boolean result = true;
        ContentType contentType = contentModel.getType();
        // The switch has only one real case; all other types fall to default and return true.
        switch (contentType) {
            case SERIE:
                Iterable<ContentModel> children = contentModel.getChildren();
                // Left null when the series has no children, which then makes the result false
                // below.
                List<ContentModel> trailers = null;
                if (children != null) {
                    trailers = new ArrayList<>();
                    for (ContentModel child : children) {
                        // Only direct children typed TRAILER are collected; their own children are
                        // not searched.
                        if (child.getType() == ContentType.TRAILER) {
                            trailers.add(child);
                        }
                    }
                }

                // For example, a series whose children are one EPISODE and one TRAILER gives true,
                // and one whose children are only episodes, or that has none, gives false.
                result = trailers != null && !trailers.isEmpty();
                break;
            default:
                result = true;
        }

        return result;
    }

    /**
     * Delegates to isVisible so that the shared instance can serve as a LiveData map function.
     */
    @Override
    public Boolean apply(ContentModel input) {
        return isVisible(input);
    }
}
