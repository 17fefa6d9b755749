package com.midatix.zappbase.app.ext.rx;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * This LiveData only calls the observer if there's an
 * explicit call to setValue() or call().
 *
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public static final String TAG = "SingleLiveEvent";

    /**
     * Set by each setValue and cleared by the first wrapper that delivers, which is why one value
     * reaches only one observer.
     */
    public final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        // Only logs; the new observer is still registered and competes for the same pending flag.
        if (hasActiveObservers()) {
            Log.d(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward only values set since the last delivery
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before super.setValue so that the dispatch it triggers sees the value as pending.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Emits a null value.
     */
    public void call() {
        setValue(null);
    }
}
