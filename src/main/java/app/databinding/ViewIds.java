package app.databinding;

import com.galsato.contono.R;

/**
 * The view ids that the screens look up through their view caches.
 */
public final class ViewIds {
    public static final int lContent = R.id.lContent;
    public static final int lContainer = R.id.lContainer;
    public static final int video = R.id.video;
    public static final int llBottombar = R.id.llBottombar;

    private ViewIds() {
    }
}
