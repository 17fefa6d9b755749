/*
 * Bridges a Reactive Streams Publisher into LiveData. Each observe call first registers the
 * LiveData observer, then creates a subscriber that is both a stream Subscriber and a lifecycle
 * observer of the owner, records it in mSubscriber and subscribes it to the publisher. Emitted
 * items are posted as LiveData values. Completion or error clears mSubscriber only if it still
 * holds that subscriber, and the stopOn lifecycle event cancels the upstream subscription and
 * clears it.
 */
package com.midatix.zappbase.app.ext.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public class ManagedPublisherLiveData<T> extends LiveData<T> {

    public final Publisher<T> mPublisher;
    /**
     * Holds the subscriber from the latest observe call, or null after it completes, fails or
     * stops; the compareAndSet calls leave it alone when a newer subscriber has taken its place.
     */
    public final AtomicReference<LiveDataSubscriber> mSubscriber;
    public final Lifecycle.Event stopOn;

    public ManagedPublisherLiveData(Publisher<T> publisher, Lifecycle.Event stopOn) {
        this.mPublisher = publisher;
        this.mSubscriber = new AtomicReference<>();
        this.stopOn = stopOn;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        LiveDataSubscriber subscriber = new LiveDataSubscriber();
        owner.getLifecycle().addObserver(subscriber);
        mSubscriber.set(subscriber);
        mPublisher.subscribe(subscriber);
    }

    /**
     * Keeps its own Subscription as its AtomicReference value, so the lifecycle callback can
     * cancel it later.
     */
    public final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T>, LifecycleObserver {

        @Override
        public void onSubscribe(Subscription s) {
            // Only the first Subscription is kept and given unbounded demand; any later one is
            // cancelled, so one subscriber never drives two upstreams.
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onComplete() {
            mSubscriber.compareAndSet(this, null);
        }

        @Override
        public void onNext(T t) {
            // postValue hands the item to the main thread, so onNext may be called from any
            // thread.
            postValue(t);
        }

        @Override
        public void onError(Throwable t) {
            mSubscriber.compareAndSet(this, null);
            throwError(t);
        }

        // Cancels the upstream subscription once the owner reaches the stopOn event.
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
            // Events other than stopOn are ignored; with stopOn set to ON_STOP, for example,
            // ON_PAUSE does nothing.
            if (stopOn == event) {
                Subscription subscription = get();

                if (subscription != null) {
                    subscription.cancel();
                }

                mSubscriber.getAndSet(null);
            }
        }

        private void throwError(Throwable error) {
            throw new RuntimeException("LiveData does not handle errors. " +
                "Errors from publishers should be handled upstream and propagated as state",
                error);
        }
    }
}
