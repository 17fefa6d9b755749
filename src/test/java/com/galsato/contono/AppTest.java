/*
 * Base for the app tests. Before each test it starts the StubServer once per run and resets it,
 * and after each test it stops Koin. In between, its static helpers drive the app under
 * Robolectric's paused looper. Main-looper tasks run only when idled, so await is the common step
 * that advances the app, and login, nextActivity, popup and clickText either build on it or idle
 * the looper themselves. Tests call login before opening screens, so a session exists when the
 * screens make their calls.
 */
package com.galsato.contono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.main.MainActivity;
import com.midatix.zappbase.app.ui.dialog.CustomDialog;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseDiffAdapter;
import com.midatix.zappbase.domain.model.Idable;
import app.domain.usecase.UserInteractor;
import com.galsato.contono.stubs.server.StubServer;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Starts the server stand-in where base_endpoint points and drives the app as Android would. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    public static final String EMAIL = "user@contono.test";
    public static final String PASSWORD = "secret123";
    /**
     * Static, so one server serves every test in the run; the first test creates it and later
     * tests keep it.
     */
    public static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start(StubServer.DEFAULT_PORT);
        // Reset before every test so state written by an earlier test does not reach this one.
        server.reset();
    }

    @After
    public void stopKoin() {
        // Clears the global Koin context after each test so the next test starts from a new one.
        ContextFunctionsKt.stopKoin();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void await(BooleanSupplier condition) {
        // The deadline is 15000 ms. Each pass idles the looper and then sleeps 20 ms, so roughly
        // 750 polls fit before the AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Idles once more after the condition holds, so work posted by the step that made it true
        // also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that this one starts, once it does. */
    public static Intent nextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array carries the result out of the lambda. getNextStartedActivity takes
        // each intent off the queue, so successive calls return successive starts.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The activity class is read from the intent's component, so the intent must be explicit
        // and T must match that class.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the app's own interactor, so a session is stored. */
    public static void login() {
        login(EMAIL, PASSWORD);
    }

    public static void login(String email, String password) {
        boolean[] done = new boolean[1];
        KoinJavaComponent.get(UserInteractor.class).login(email, password).subscribe(() -> done[0] = true);
        await(() -> done[0]);
    }

    /** Main on the given tab, as the navigator's intent opens it. */
    public static MainActivity openMain(MainTab tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), tab)).setup().get();
        // Idles once so work posted during setup runs before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A row holder that showed the adapter's first item, bound again to the next one, as a recycled row is. */
    public static <K extends Idable> BaseAdapter.BaseViewHolder recycled(BaseDiffAdapter<BaseAdapter.BaseViewHolder, K> adapter, ViewGroup parent, K next) {
        // Needs at least one item. The holder is created for the view type of position 0 and bound
        // to it; then the list becomes [old first item, next] and the same holder is bound to
        // position 1, as a recycled row would be.
        BaseAdapter.BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.setData(Arrays.asList(adapter.getData().get(0), next));
        adapter.onBindViewHolder(holder, 1);
        return holder;
    }

    /** The app's popup now shown, if any. */
    public static CustomDialog popup(FragmentActivity activity) {
        // Idles first so pending fragment transactions have run; returns null when no added
        // CustomDialog is found.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialog && f.isAdded()) return (CustomDialog) f;
        }
        return null;
    }

    /** Clicks the view showing the text. */
    public static void clickText(View view, String text) {
        View v = withText(view, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Walks depth first and returns the first exact match in child order. A matching text
            // without its own click listener returns its parent, one level up only, or itself when
            // it has no parent view.
            return view.hasOnClickListeners() || !(view.getParent() instanceof View) ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
