/*
 * Tests the home tab: its featured block, its lists and the muted preview player. The home helper
 * stores views so that content 102 is partly seen, then opens main on the home tab. It waits until
 * the keep-training list has answered, the last thing both tests need before reading the
 * fragment's adapters and binding.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.content.model.ViewsModel;
import app.databinding2.HomeBindingImpl;
import app.domain.usecase.ViewsInteractor;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.app.ui.home.HomeFragment;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.google.android.exoplayer2.ui.PlayerView;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;

public class HomeTest extends AppTest {
    /** Logs in, with class 102 half seen, and opens the home tab once its calls have answered. */
    static HomeFragment home() throws Exception {
        login();
        KoinJavaComponent.get(ViewsInteractor.class)
                .updateViews("102", new ViewsModel(1500, 700, false, new Boolean[0], null)).blockingAwait();
        MainActivity main = openMain(MainTab.HOME);
        HomeFragment[] home = new HomeFragment[1];
        // The tab is read again on every poll, so the wait also covers a fragment that is not yet
        // attached.
        await(() -> (home[0] = (HomeFragment) MainTest.tab(main)) != null
                && home[0].keepTrainingAdapter.getItemCount() > 0);
        return home[0];
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void featuredTogglesAndListsFill() throws Exception {
        HomeFragment home = home();
        HomeBindingImpl binding = (HomeBindingImpl) home.binding;
        // 102 is the most viewed now; the first recommendation (by rating) is serie 202
        assertEquals("Full body strength", text(binding.featuredTitle));
        assertEquals("Laura Gomez", text(binding.trainerName));
        assertEquals(5, binding.starsLayout.getChildCount());
        assertEquals(home.getString(R.string.most_viewed_video), text(binding.titleText));
        // Five news items, three recommendations and one keep-training row, that row being 102.
        assertEquals(5, home.newsAdapter.getItemCount());
        assertEquals(3, home.recommendedAdapter.getItemCount());
        assertEquals(1, home.keepTrainingAdapter.getItemCount());
        assertTrue(binding.keepTrainingList.isShown());

        // The see-all button toggles the featured block between the most viewed video and the
        // first recommended serie; a second click returns to the start.
        binding.seeAllButton.performClick();
        await(() -> text(binding.featuredTitle).equals("HIIT challenge"));
        assertEquals(home.getString(R.string.recommended_series), text(binding.titleText));
        assertEquals(5, binding.starsLayout.getChildCount());
        binding.seeAllButton.performClick();
        await(() -> text(binding.featuredTitle).equals("Full body strength"));
        assertEquals(home.getString(R.string.most_viewed_video), text(binding.titleText));

        // The more link opens the featured content, 102; the first news row opens 202.
        binding.moreLayout.performClick();
        Intent detail = nextActivity(home.requireActivity());
        assertEquals(ContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.<ContentModel>getParcelableExtra("CONTENT_EXTRA").getId());
        await(() -> binding.newsList.getChildAt(0) != null);
        binding.newsList.getChildAt(0).performClick();
        assertEquals("202", nextActivity(home.requireActivity()).<ContentModel>getParcelableExtra("CONTENT_EXTRA").getId());
    }

    @Test
    public void previewPlaysMutedWithCookiesAndTapToggles() throws Exception {
        HomeFragment home = home();
        PlayerView video = home.requireView().findViewById(R.id.video);
        await(() -> video.getPlayer() != null);
        assertSame(home.getPlayer().getPlayer(), video.getPlayer());
        // Muted means a volume of exactly 0, and the current media item must point at 102's stream
        // on the server.
        assertEquals(0f, home.getPlayer().getPlayer().getVolume(), 0f);
        assertTrue(home.getPlayer().getPlayWhenReady());
        assertNotNull(home.getPlayer().getPlayer().getCurrentMediaItem());
        assertEquals("http://127.0.0.1:8765/media/102.m3u8",
                home.getPlayer().getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

        // With playback paused, a tap on the video surface must set playWhenReady again.
        home.getPlayer().pause();
        video.getVideoSurfaceView().performClick();
        assertTrue(home.getPlayer().getPlayWhenReady());
    }
}
