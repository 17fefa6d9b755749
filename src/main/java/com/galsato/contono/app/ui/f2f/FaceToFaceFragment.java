/*
 * Shows the face-to-face screen by inflating its layout. It also keeps a lazily created map from
 * view id to view, so repeated lookups skip findViewById. findCachedViewById fills the map on
 * demand, and onDestroyView empties it, so later lookups go to the next root view.
 */
package com.galsato.contono.app.ui.f2f;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.main.MainFragment;

import java.util.HashMap;

public final class FaceToFaceFragment extends MainFragment {
    /**
     * Stays null until the first findCachedViewById call creates it.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_to_face, container, false);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A null from findViewById is stored as well, but get still returns null for it, so that
        // id is searched again on the next call.
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is destroyed there is no root, so nothing is
            // looked up or cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of the destroyed hierarchy from being returned for the next
        // view.
        clearFindViewByIdCache();
    }
}
