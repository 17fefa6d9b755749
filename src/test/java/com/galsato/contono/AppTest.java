package com.galsato.contono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.domain.usecase.UserInteractor;
import com.galsato.contono.stubs.server.StubServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Starts the server stand-in where base_endpoint points and drives the app as Android would. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    public static final String EMAIL = "user@contono.test";
    public static final String PASSWORD = "secret123";
    public static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start(StubServer.DEFAULT_PORT);
        server.reset();
    }

    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that this one starts, once it does. */
    public static Intent nextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the app's own interactor, so a session is stored. */
    public static void login() {
        boolean[] done = new boolean[1];
        KoinJavaComponent.get(UserInteractor.class).login(EMAIL, PASSWORD).subscribe(() -> done[0] = true);
        await(() -> done[0]);
    }
}
