/*
 * Runs the app from its splash screen inside Robolectric and follows activity starts until one
 * screen stays put. startedBy polls the current screen while idling the main looper. The final
 * screen's window is then drawn into a bitmap and saved as a PNG. Logging in first, when a system
 * property asks for it, changes which screens the run goes through.
 */
package com.galsato.contono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.galsato.contono.app.ui.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric is the app's host here. Starts App and SplashActivity,
 * follows each activity the app starts until a screen waits for the user, prints it and writes a
 * screenshot. -Dcontono.login=EMAIL logs in first (password -Dcontono.password, default secret123).
 */
public class StartApp extends AppTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        String email = System.getProperty("contono.login");
        if (email != null) login(email, System.getProperty("contono.password", PASSWORD));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each screen that is opened becomes the next one watched; the loop stops at the first
        // screen that starts nothing within three seconds.
        for (Intent next = startedBy(screen); next != null; next = startedBy(screen)) {
            screen = open(next);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots if it is missing; its result is not checked.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + " (screenshot " + out.getAbsolutePath() + ")");
    }

    /** The activity this screen starts within a few seconds, or null once it waits for the user. */
    private static Intent startedBy(Activity screen) {
        // The deadline is measured in real time: three seconds from now.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            // Idling lets tasks posted to the main thread run, including any that start the next
            // activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            // Interruption is rethrown as an unchecked exception because the helper declares no
            // exceptions.
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return null;
    }
}
