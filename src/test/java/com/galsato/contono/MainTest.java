/*
 * Checks main's bottom bar and the tab named in main's intent. After login, the splash screen
 * leads to main on home, a bar item switches to search, and back from search finishes main.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.home.HomeFragment;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.more.MoreFragment;
import com.galsato.contono.app.ui.search.SearchMainFragment;
import com.galsato.contono.app.ui.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends AppTest {
    static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.lContent);
    }

    @Test
    public void barSwitchesTabsAndBackOnSearchFinishes() throws Exception {
        login();
        // Logging in first makes the splash start main; the test opens the intent the splash
        // queued.
        MainActivity main = open(nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        ViewGroup bar = main.findViewById(R.id.llBottombar);
        // There is one bar item per MainTab, in ordinal order, so an item is found by its tab's
        // ordinal and clicked through its first child.
        assertEquals(MainTab.values().length, bar.getChildCount());
        await(() -> tab(main) instanceof HomeFragment);

        ((ViewGroup) bar.getChildAt(MainTab.SEARCH.ordinal())).getChildAt(0).performClick();
        await(() -> tab(main) instanceof SearchMainFragment);
        assertEquals(MainTab.SEARCH, main.getViewModel().getSelectedTab().getValue());

        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void intentNamesTheTab() throws Exception {
        login();
        MainActivity main = openMain(MainTab.MORE);
        await(() -> tab(main) instanceof MoreFragment);
    }
}
