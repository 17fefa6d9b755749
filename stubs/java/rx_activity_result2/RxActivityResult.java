// Stand-in for the RxActivityResult library (not served).
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Starts an activity for a result and delivers that result as an Observable. Each subscription
 * adds an invisible fragment to the calling activity; the fragment starts the intent, receives
 * onActivityResult, emits one {@link Result}, completes and removes itself. The calling activity
 * must be a FragmentActivity (AppCompatActivity is one).
 */
public final class RxActivityResult {

    private RxActivityResult() {
    }

    /**
     * Needs no RxActivityResult.register(application) beforehand here, though the library requires
     * one; this stub also refuses any activity that is not a FragmentActivity.
     */
    public static <T extends Activity> Builder<T> on(T activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException(
                    "RxActivityResult needs a FragmentActivity, got " + activity);
        }
        return new Builder<>(activity);
    }

    public static final class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /** Subscribing starts {@code intent}; the result comes on the main thread. */
        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(new ObservableOnSubscribe<Result<T>>() {
                @Override
                public void subscribe(final ObservableEmitter<Result<T>> emitter) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            launch((FragmentActivity) activity, intent, emitter);
                        }
                    });
                }
            });
        }

        private void launch(FragmentActivity host, Intent intent,
                final ObservableEmitter<Result<T>> emitter) {
            if (emitter.isDisposed()) {
                return;
            }
            final ResultFragment fragment = new ResultFragment();
            fragment.request = intent;
            fragment.listener = new ResultFragment.Listener() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    emitter.onNext(new Result<T>(resultCode, data != null ? data : new Intent()));
                    emitter.onComplete();
                }
            };
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            fragment.abandon();
                        }
                    });
                }
            });
            FragmentManager manager = host.getSupportFragmentManager();
            manager.beginTransaction()
                    .add(fragment, "rx_activity_result2." + System.identityHashCode(fragment))
                    .commitNowAllowingStateLoss();
        }
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** The invisible fragment that owns one request. Public for fragment re-creation. */
    public static final class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5ac7;

        interface Listener {
            void onResult(int resultCode, Intent data);
        }

        Intent request;
        Listener listener;
        private boolean removed;

        public ResultFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A result that comes back after the activity was re-created is dropped here, whereas
            // the library hands it to the new activity instance as targetUI.
            if (request == null) {
                // Re-created after the process or activity was rebuilt: nobody waits any more.
                remove();
                return;
            }
            Intent toStart = request;
            request = null;
            startActivityForResult(toStart, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Listener target = listener;
            listener = null;
            remove();
            if (target != null) {
                target.onResult(resultCode, data);
            }
        }

        void abandon() {
            listener = null;
            remove();
        }

        private void remove() {
            if (!removed && isAdded()) {
                removed = true;
                getParentFragmentManager().beginTransaction().remove(this)
                        .commitAllowingStateLoss();
            }
        }
    }
}
