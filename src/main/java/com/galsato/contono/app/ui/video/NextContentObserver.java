/*
 * Reacts to a successful views submission by loading the views of the next episode, which is the
 * child at the view model's current position, and hands the result to NextContentResultObserver.
 * If there is no content, no children list or no child there, it closes the host activity instead.
 */
package com.galsato.contono.app.ui.video;

import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.context.ZappBaseFragment;

import java.util.List;

public final class NextContentObserver extends ZappBaseFragment.ResultEventObserver {
    public final NextVideoFragment fragment;

    public NextContentObserver(NextVideoFragment fragment) {
        // The base observer is an inner class of the fragment type, so the fragment is supplied as
        // its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        ContentModel content = this.fragment.getViewModel().getContent();
        if (content != null) {
            List<ContentModel> children = content.getChildren();
            if (children != null) {
                ContentModel next = children.get(this.fragment.getViewModel().getLastPosition());
                if (next != null) {
                    this.fragment.getViewModel().loadViews(next.getId()).observe(this.fragment.getViewLifecycleOwner(), new NextContentResultObserver(this));
                    return;
                }
            }
        }

        this.fragment.requireActivity().finish();
    }
}
