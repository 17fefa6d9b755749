/*
 * Logs the outcome of a Firebase instance-ID request at debug level: the token on success, or the
 * failure's exception otherwise, using one shared INSTANCE as the completion listener.
 */
package com.galsato.contono.app;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

public final class TokenLogger implements OnCompleteListener<InstanceIdResult> {

    public static final TokenLogger INSTANCE = new TokenLogger();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            // A missing result or token is logged as an empty string, so the log call always gets
            // a non-null message.
            String token = result != null ? result.getToken() : null;
            Log.d("Firebase token", token != null ? token : "");
        } else {
            Exception e = task.getException();
            Log.d("getInstanceId failed", "", e);
        }
    }
}
