/*
 * Registers a lifecycle-bound LiveData observer that passes the first value it receives to the
 * caller's observer and then unregisters itself.
 */
package com.midatix.zappbase.app.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observe once after it observes will be removed
 */
public final class LiveDataExtKt {
    public static final <T> void observeOnce(LiveData<T> liveData,
                                             LifecycleOwner lifecycleOwner,
                                             final Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // The wrapper is what gets registered, so the caller's observer cannot remove it. If the
        // owner is destroyed first, LiveData drops it with no value delivered.
        liveData.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                observer.onChanged(t);
                // Removal happens after delivery, so an exception thrown by the caller's observer
                // skips it.
                liveData.removeObserver(this);
            }
        });
    }
}
