/*
 * Hosts a WebViewFragment in a single-frame layout, with the toolbar title and page address taken
 * from intent extras. Callers build the launch intent with Companion.getCallingIntent, which
 * writes the same three keys that onCreate reads. The navigator and logger are resolved from Koin
 * on first access through Lazy delegates. findCachedViewById keeps a per-activity map from view id
 * to view.
 */
package com.midatix.zappbase.app.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.midatix.zappbase.R;
import com.midatix.zappbase.app.ui.context.ZappBaseNavigator;
import com.midatix.zappbase.app.ui.context.ZappBaseToolbarActivity;
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

public class WebViewActivity extends ZappBaseToolbarActivity {

    public static final Companion Companion = new Companion();

    public static final String TITLE_EXTRA = "extra_title";
    public static final String URL_EXTRA = "extra_url";
    public static final String IS_DOCUMENT_EXTRA = "extra_is_document";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragment transaction so that flOnlyFrameContent exists
        // as its container.
        setContentView(R.layout.only_frame);
        // Title and url are required: a missing one stops creation with a NullPointerException,
        // while a missing document flag counts as false.
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        if (title == null) {
            throw new NullPointerException();
        }
        setTitle(title);
        String url = getIntent().getStringExtra(URL_EXTRA);
        if (url == null) {
            throw new NullPointerException();
        }
        // replace removes any fragment already in the frame before adding the new one.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flOnlyFrameContent, WebViewFragment.Companion.newInstance(url, getIntent().getBooleanExtra(IS_DOCUMENT_EXTRA, false)))
                .commit();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The title and url passed here must be non-null, or onCreate of the started activity
         * throws.
         */
        public final Intent getCallingIntent(Context context, String title, String url, boolean isDocument) {
            return new Intent(context, WebViewActivity.class).putExtra(TITLE_EXTRA, title).putExtra(URL_EXTRA, url).putExtra(IS_DOCUMENT_EXTRA, isDocument);
        }

    }

    /**
     * NONE mode skips synchronization, so these delegates must be read from a single thread; the
     * null qualifier and parameters ask for the default definition.
     */
    public final Lazy navigatorDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebViewActivityNavigatorInject(this, null, null));
    @Override
    public ZappBaseNavigator getNavigator() {
        return (ZappBaseNavigator) navigatorDelegate.getValue();
    }
    public final Lazy loggerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebViewActivityLoggerInject(this, null, null));
    @Override
    public ZappBaseLogger getLogger() {
        return (ZappBaseLogger) loggerDelegate.getValue();
    }

    public HashMap findViewCache;

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        // A null lookup result is stored as well, but get then returns null again, so ids that are
        // not found are searched on every call. Call clearFindViewByIdCache after the content view
        // changes, or stale views are returned.
        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }
}
