/*
 * Decides where the splash screen leads from the result of loading preferences. On success it
 * requests a token and opens home whether or not that request succeeds. On
 * SessionNotFoundException it requests the token service and opens welcome once that succeeds. Any
 * other error goes to the base observer's handling.
 */
package com.galsato.contono.app.ui.splash;

import com.galsato.contono.data.exceptions.SessionNotFoundException;
import com.midatix.zappbase.app.ui.context.ZappBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashResultObserver extends ZappBaseActivity.ResultEventObserver {
    public final SplashActivity activity;

    public SplashResultObserver(SplashActivity splashActivity) {
        // The superclass is an inner class of ZappBaseActivity, so its constructor needs an
        // enclosing activity instance, given here by qualified super.
        splashActivity.super();
        this.activity = splashActivity;
    }

    @Override
    public void onError(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        if (ex instanceof SessionNotFoundException) {
            // Only a successful result leads to welcome; a failure here falls back to the default
            // error handling of the base observer.
            this.activity.getViewModel().getTokenService().observe(this.activity, this.activity.new ResultEventObserver() {
                @Override
                public void onSuccess() {
                    SplashActivity activity = SplashResultObserver.this.activity;
                    activity.startActivity(activity.getNavigator().getWelcomeIntent());
                }
            });
        } else {
            super.onError(ex);
        }
    }

    @Override
    public void onSuccess() {
        this.activity.getViewModel().fetchToken().observe(this.activity, this.activity.new ResultEventObserver() {
            @Override
            public void onError(Throwable ex) {
                // A failed token fetch still opens home; the stack trace is printed after the
                // navigation call.
                Intrinsics.checkNotNullParameter(ex, "ex");
                SplashActivity activity = SplashResultObserver.this.activity;
                activity.startActivity(activity.getNavigator().getHomeIntent());
                ex.printStackTrace();
            }

            @Override
            public void onSuccess() {
                SplashActivity activity = SplashResultObserver.this.activity;
                activity.startActivity(activity.getNavigator().getHomeIntent());
            }
        });
    }
}
