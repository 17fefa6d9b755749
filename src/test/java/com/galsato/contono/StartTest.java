/*
 * Checks where the splash screen sends the user: to the welcome screen without a session, and
 * after login to main, with the HOME tab passed as an int extra.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.splash.SplashActivity;
import com.galsato.contono.app.ui.welcome.WelcomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void withoutSessionSplashOpensWelcome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void withSessionSplashOpensMainOnHome() {
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab is sent as its ordinal. The default of -1 comes back when the extra is missing,
        // which makes the check fail.
        assertEquals(MainTab.HOME.ordinal(), next.getIntExtra(MainActivity.extraOption, -1));
    }
}
