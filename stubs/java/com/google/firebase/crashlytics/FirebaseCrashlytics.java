package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * Crash reporting entry point. With no reporting backend on this machine, logged messages go to
 * logcat (tag "FirebaseCrashlytics") and into a bounded in-memory breadcrumb buffer, the part of
 * the report a crash would carry.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    /** Breadcrumbs kept; the oldest are dropped first. */
    private static final int MAX_MESSAGES = 64;

    private static FirebaseCrashlytics instance;

    private final ArrayDeque<String> messages = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Adds a breadcrumb line (a null message is logged as "null"). */
    public void log(String message) {
        String line = System.currentTimeMillis() + " " + message;
        synchronized (messages) {
            if (messages.size() == MAX_MESSAGES) {
                messages.removeFirst();
            }
            messages.addLast(line);
        }
        Log.d(TAG, String.valueOf(message));
    }
}
