// Stand-in for firebase-crashlytics (not served).
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Crash reporting entry point. There is no reporting backend on this machine, so logged
 * breadcrumbs go to logcat under the tag "FirebaseCrashlytics" (visible through Robolectric's
 * ShadowLog in tests).
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Records a breadcrumb line (a null message is logged as "null"). */
    public void log(String message) {
        // Goes to logcat only; the library attaches it to the next crash report.
        Log.d(TAG, String.valueOf(message));
    }
}
