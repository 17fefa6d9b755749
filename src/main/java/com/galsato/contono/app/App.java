/*
 * Sets up the application: it hands the base application its dependency injector and, at start-up,
 * requests the Firebase instance ID, whose outcome TokenLogger writes to the debug log.
 */
package com.galsato.contono.app;

import com.google.firebase.iid.FirebaseInstanceId;
import app.di.data.AppInjector;
import com.midatix.zappbase.app.di.BaseInjector;
import com.midatix.zappbase.app.ui.context.ZappBaseApplication;

public final class App extends ZappBaseApplication {

    @Override
    public BaseInjector getInjector() {
        // A new injector is built on every call.
        return new AppInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        instance.getInstanceId()
            .addOnCompleteListener(TokenLogger.INSTANCE);
    }
}
