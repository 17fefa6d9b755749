/*
 * Drives the video player screen end to end: a test opens a content's detail, taps play, and
 * follows the PlayerActivity that detail starts for a result. Helpers reach into that activity
 * through its PlayerView's ExoPlayer, its countdown container and, by reflection, its lazily
 * created view model and its private end-of-stream handler. Views saved beforehand decide where
 * playback starts, and what the player reports on leaving is checked in the result intent, in
 * stored views and in detail's progress bar. The countdown tests swap RxJava's computation
 * scheduler for one TestScheduler, so their timers move only when the test advances that clock.
 */
package com.galsato.contono;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.content.ContentViewModel;
import app.content.model.ViewsModel;
import app.data.entity.ViewsEntity;
import app.domain.usecase.ViewsInteractor;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.app.ui.video.NextVideoFragment;
import com.galsato.contono.app.ui.video.PlayerActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;

/**
 * Every test here runs on a screen 800dp high.
 */
@Config(qualifiers = "h800dp")
public class PlayerTest extends AppTest {
    /**
     * Once it is installed as the computation scheduler, time on it stands still until
     * advanceTimeBy moves it.
     */
    final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        // Removes the scheduler handler after each test, so a frozen clock never carries over into
        // the next test.
        RxJavaPlugins.reset();
    }

    /**
     * Stores a views record through the app's interactor and blocks until the write completes, so
     * the screen opened next already reads it. Total and current are in seconds: the 120 stored
     * below becomes a start position of 120_000 ms.
     */
    static void saveViews(String id, int total, int current, Boolean[] bits) {
        KoinJavaComponent.get(ViewsInteractor.class)
                .updateViews(id, new ViewsModel(total, current, false, bits, null)).blockingAwait();
    }

    /** Detail's play, and the player screen it starts for a result. */
    static PlayerActivity play(ContentDetailActivity detail, Intent[] request) throws Exception {
        // Tapping the description text is what starts the player from detail.
        DetailTest.binding(detail).descriptionText.performClick();
        // The intent is kept in the caller's array, so a test can later hand the player's result
        // back to this same detail for this request.
        request[0] = nextActivity(detail);
        return open(request[0]);
    }

    static Player player(PlayerActivity activity) {
        return ((PlayerView) activity.findViewById(R.id.playerView)).getPlayer();
    }

    static String playing(PlayerActivity activity) {
        MediaItem item = player(activity).getCurrentMediaItem();
        // Gives an empty string rather than null before any item is loaded, so equals checks
        // inside await never throw; otherwise gives the last path segment, such as 101.m3u8.
        return item == null ? "" : item.playbackProperties.uri.getLastPathSegment();
    }

    static ContentViewModel viewModel(PlayerActivity activity) throws Exception {
        // viewModel is a Kotlin lazy property, so the instance is held by the viewModel$delegate
        // field, and getValue creates it if nothing has yet.
        java.lang.reflect.Field field = PlayerActivity.class.getDeclaredField("viewModel$delegate");
        field.setAccessible(true);
        return (ContentViewModel) ((kotlin.Lazy<?>) field.get(activity)).getValue();
    }

    /** What ExoPlayer reports when the stream ends. */
    static void end(PlayerActivity activity) throws Exception {
        java.lang.reflect.Method ended = PlayerActivity.class.getDeclaredMethod("onEnded");
        ended.setAccessible(true);
        ended.invoke(activity);
    }

    static NextVideoFragment countdown(PlayerActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.nextVideoContainer);
        // Gives null while no NextVideoFragment fills the container, which is how the tests see
        // that the countdown has closed.
        return f instanceof NextVideoFragment ? (NextVideoFragment) f : null;
    }

    @Test
    public void videoResumesKeepsPositionAndReturnsItToDetail() throws Exception {
        login();
        Boolean[] none = new Boolean[10];
        java.util.Arrays.fill(none, false);
        // Marks 120 of 600 seconds as seen, with no bit set.
        saveViews("101", 600, 120, none);
        ContentDetailActivity detail = DetailTest.detail("101");
        Intent[] request = new Intent[1];
        PlayerActivity activity = play(detail, request);
        // Playback must resume at the saved 120 s, which is 120_000 ms.
        await(() -> playing(activity).equals("101.m3u8") && player(activity).getCurrentPosition() == 120_000);
        // Checks the track selector's width cap under this screen configuration.
        assertEquals(1279, ((DefaultTrackSelector) ((ExoPlayer) player(activity)).getTrackSelector()).getParameters().maxVideoWidth);

        // Seeking to 300 s before leaving means the result and the stored views must both carry
        // the new position.
        player(activity).seekTo(300_000);
        activity.onBackPressed();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Integer.valueOf(300), result.<ContentModel>getParcelableExtra("CONTENT_EXTRA").getLastSecondSeen());
        ViewsModel views = DetailTest.views("101");
        assertEquals(Integer.valueOf(300), views.getCurrent());
        // Half of the 600 s has been watched, so the first five of the ten bits are expected to be
        // set.
        assertArrayEquals(new Boolean[] {true, true, true, true, true, false, false, false, false, false}, views.getBits());

        // Feeding the result back to detail must redraw its progress bar: 300 of 600 seconds gives
        // 50.
        shadowOf(detail).receiveResult(request[0], Activity.RESULT_OK, result);
        await(() -> DetailTest.binding(detail).progressBar.getProgress() == 50);
    }

    @Test
    public void serieStartsAtFirstUnfinishedChapterAndCountdownPlaysTheNext() throws Exception {
        // From here on, timers started on the computation scheduler run on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        login();
        // Chapter 2011 is stored as seen to its end (600 of 600), so playing series 201 must start
        // at chapter 2012.
        saveViews("2011", 600, 600, new Boolean[0]);
        PlayerActivity activity = play(DetailTest.detail("201"), new Intent[1]);
        await(() -> playing(activity).equals("2012.m3u8"));

        // Ending 2012 marks it as finished and opens the countdown to the next chapter.
        end(activity);
        await(() -> countdown(activity) != null && viewModelWatched(activity));
        assertTrue(DetailTest.views("2012").getFinished());
        NextVideoFragment countdown = countdown(activity);
        assertEquals("Chapter 3: full class", countdown.binding.titleView.getText().toString());
        // Ten seconds fill the bar, whose max is 10. One more second ends the countdown, which
        // closes and plays 2013.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        await(() -> countdown.binding.progressBar.getProgress() == 10);
        assertEquals(10f, countdown.binding.progressBar.getMax(), 0f);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        await(() -> countdown(activity) == null && playing(activity).equals("2013.m3u8"));
    }

    @Test
    public void countdownKeepsTickingAfterItsViewIsRecreated() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        login();
        PlayerActivity activity = play(DetailTest.detail("201"), new Intent[1]);
        await(() -> playing(activity).equals("2011.m3u8"));
        end(activity);
        await(() -> countdown(activity) != null && viewModelWatched(activity));
        NextVideoFragment countdown = countdown(activity);
        // Detaching and then attaching the fragment destroys and recreates its view and binding.
        // The countdown must keep running on the same clock, so three seconds later the new bar
        // shows 3.
        activity.getSupportFragmentManager().beginTransaction().detach(countdown).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(countdown).commitNow();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        await(() -> countdown.binding.progressBar.getProgress() == 3);
    }

    @Test
    public void countdownNextPlaysAtOnceAndBackLeaves() throws Exception {
        login();
        PlayerActivity activity = play(DetailTest.detail("201"), new Intent[1]);
        await(() -> playing(activity).equals("2011.m3u8"));
        end(activity);
        await(() -> countdown(activity) != null && viewModelWatched(activity));
        // Tapping the progress bar skips the wait and plays 2012 at once.
        countdown(activity).binding.progressBar.performClick();
        await(() -> countdown(activity) == null && playing(activity).equals("2012.m3u8"));

        end(activity);
        await(() -> countdown(activity) != null && viewModelWatched(activity));
        // Tapping the thumbnail instead finishes the screen with RESULT_OK, and 2012 stays the
        // current item and is stored as finished.
        countdown(activity).binding.thumbnailView.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(DetailTest.views("2012").getFinished());
        assertEquals("2012.m3u8", playing(activity));
    }

    @Test
    public void viewsReadApartWithTheSameProgressAreEqual() {
        // Two separate parses give two distinct bits arrays, so the equality holds only if
        // ViewsEntity compares bits by their content.
        String json = "{\"total\":600,\"current\":120,\"isFinished\":false,\"bits\":[true,false]}";
        assertEquals(new Gson().fromJson(json, ViewsEntity.class), new Gson().fromJson(json, ViewsEntity.class));
    }

    static boolean viewModelWatched(PlayerActivity activity) {
        // Turns reflection failures into an AssertionError, so callers such as await conditions do
        // not have to handle checked exceptions.
        try {
            return viewModel(activity).isWatched();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
