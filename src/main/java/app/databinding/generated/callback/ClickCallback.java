/*
 * Turns a view click into a call on a Listener and passes the fixed sourceId given at
 * construction. This lets one binding tell its clickable views apart while sharing a single
 * callback method.
 */
package app.databinding.generated.callback;

import android.view.View;

/**
 * Forwards a view click to its binding with the id of the listener that took it.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
