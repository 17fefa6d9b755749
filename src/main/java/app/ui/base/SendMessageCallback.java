/*
 * Result callback for the credential message: on a successful send it calls onSessionRestored on
 * the observer's activity with the session the observer was created for; a failed status does
 * nothing.
 */
package app.ui.base;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class SendMessageCallback implements ResultCallback<Status> {

            public final SessionTokenObserver observer;

            public SendMessageCallback(SessionTokenObserver observer) {
                this.observer = observer;
            }

            @Override
            public final void onResult(Status it) {
                if (it.isSuccess()) {
                    this.observer.activity.onSessionRestored(this.observer.session);
                }
            }
        }
