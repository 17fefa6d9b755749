/*
 * Content fragment for the search tab. Its layout holds a container that receives a SearchFragment
 * as a child fragment each time the view is created. The view model comes from the host activity,
 * so any other screen scoped to that activity shares it. Back presses forwarded by MainActivity go
 * to handleBack. If a load is in progress, back only clears the loading flag; otherwise it
 * finishes the activity.
 */
package com.galsato.contono.app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.search.SearchViewModel;

import com.galsato.contono.R;
import com.galsato.contono.app.ui.main.MainFragment;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SearchMainFragment extends MainFragment {
    /**
     * The lambda defers requireActivity until first access, which must happen while the fragment
     * is attached, or requireActivity throws.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new SearchViewModelProvider(requireActivity(), null, null).invoke());
    public HashMap findViewCache;

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            // getView is null before onCreateView and after onDestroyView; the method then returns
            // null and caches nothing.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void handleBack() {
        // areEqual tolerates a null value: an unset loading flag counts as not loading and leads
        // to finish.
        if (Intrinsics.areEqual(getViewModel().getLoading().getValue(), Boolean.TRUE)) {
            getViewModel().getLoading().setValue(Boolean.FALSE);
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_search_main, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from a destroyed hierarchy from being returned once the
        // view is recreated.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The child manager ties the nested fragment to this fragment's lifecycle. Replace, rather
        // than add, swaps out any restored child instead of stacking a second one.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.lContainer);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "lContainer");
        transaction.replace(frameLayout.getId(), SearchFragment.Companion.newInstance(null, null, true));
        transaction.commit();
    }
}
