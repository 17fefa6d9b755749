/*
 * Feeds a Reactive Streams Publisher into a SingleLiveEvent, so each posted item reaches an
 * observer once rather than being replayed. Each observe call registers the observer through
 * SingleLiveEvent and then runs a fresh subscription, keeping only the newest subscriber in
 * mSubscriber. Completion or error clears that field only when it still holds the finishing
 * subscriber.
 */
package com.midatix.zappbase.app.ext.rx;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public class SingleManagedPublisherLiveData<T> extends SingleLiveEvent<T> {

    public final Publisher<T> mPublisher;
    public final AtomicReference<LiveDataSubscriber> mSubscriber;

    public SingleManagedPublisherLiveData(Publisher<T> publisher) {
        this.mPublisher = publisher;
        this.mSubscriber = new AtomicReference<>();
    }

    @Override
    public void observe(LifecycleOwner owner,
                        Observer<? super T> observer) {
        super.observe(owner, observer);
        LiveDataSubscriber subscriber = new LiveDataSubscriber();
        // Each observe starts a new subscription; a previous subscriber still running is cancelled.
        LiveDataSubscriber previous = mSubscriber.getAndSet(subscriber);
        // previous.get() is null when the old subscriber has not yet received onSubscribe, and
        // then there is nothing to cancel.
        if (previous != null && previous.get() != null) {
            previous.get().cancel();
        }
        mPublisher.subscribe(subscriber);
    }

    public final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {

        @Override
        public void onSubscribe(Subscription s) {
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
            // postValue ends in setValue on the main thread, which marks the event pending, so the
            // wrapped observer sees the item once.
            postValue(t);
        }

        @Override
        public void onError(Throwable t) {
            mSubscriber.compareAndSet(this, null);
            throwError(t);
        }

        private void throwError(Throwable error) {
            // Throwing here raises the publisher's error on the thread that delivered onError, and
            // no LiveData value is set for it.
            throw new RuntimeException("LiveData does not handle errors. " +
                "Errors from publishers should be handled upstream and propagated as state",
                error);
        }
    }
}
