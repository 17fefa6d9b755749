// Stand-in for lifecycle-reactivestreams (not served).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/** Bridges a Reactive Streams publisher to LiveData. */
public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * A LiveData that subscribes to {@code publisher} whenever it becomes active (has an active
     * observer) and cancels the subscription when it becomes inactive. Each item becomes the
     * value (posted to the main thread). LiveData has no error channel: an error from the
     * publisher is rethrown on the main thread, so errors must be turned into values upstream.
     */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> current = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            if (publisher == null) {
                throw new NullPointerException("publisher");
            }
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            LiveDataSubscriber subscriber = new LiveDataSubscriber();
            current.set(subscriber);
            publisher.subscribe(subscriber);
        }

        @Override
        protected void onInactive() {
            LiveDataSubscriber subscriber = current.getAndSet(null);
            if (subscriber != null) {
                subscriber.cancel();
            }
        }

        final class LiveDataSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (cancelled || !subscription.compareAndSet(null, s)) {
                    s.cancel();
                    return;
                }
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T item) {
                if (!cancelled) {
                    postValue(item);
                }
            }

            @Override
            public void onError(final Throwable error) {
                current.compareAndSet(this, null);
                if (cancelled) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("The publisher behind a LiveData failed; "
                                + "LiveData carries values only, so map errors to values upstream",
                                error);
                    }
                });
            }

            @Override
            public void onComplete() {
                current.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.getAndSet(null);
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
