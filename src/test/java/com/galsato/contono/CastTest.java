/*
 * Checks the cast flow from the content detail screen. When a session starts, the app sends a
 * credentials message on it. Tapping the start label then opens the expanded controls and loads
 * the content on the receiver from the saved position. Detail refreshes its progress bar on resume
 * and again when the session ends. Saved views drive every number checked, with the content 600
 * seconds long.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.domain.usecase.ContentInteractor;
import app.domain.usecase.PreferencesInteractor;
import com.galsato.contono.app.ui.cast.ExpandedControlsActivity;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.stubs.ShadowCastContext;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A tall screen, so the detail screen lays out its whole content.
 */
@Config(qualifiers = "h800dp")
public class CastTest extends AppTest {
    @Test
    public void sessionStartSendsCredentialsAndDetailPlaysOnTheReceiver() throws Exception {
        login();
        // Saves 120 of 600 seconds as seen; the load request below carries that position as
        // 120_000 milliseconds.
        PlayerTest.saveViews("101", 600, 120, new Boolean[0]);
        ContentModel content = KoinJavaComponent.get(ContentInteractor.class).loadContent("101").blockingGet();
        ActivityController<ContentDetailActivity> controller = Robolectric.buildActivity(ContentDetailActivity.class,
                ContentDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), content)).setup();
        ContentDetailActivity detail = controller.get();

        CastSession session = ShadowCastContext.startSession(detail);
        // The credentials message goes out on session start with no further input, so the test
        // waits for the first sent message instead of clicking.
        await(() -> !ShadowCastContext.sentMessages(session).isEmpty());
        ShadowCastContext.SentMessage sent = ShadowCastContext.sentMessages(session).get(0);
        assertEquals("urn:x-cast:contono", sent.namespace);
        JSONObject credentials = new JSONObject(sent.message);
        PreferencesInteractor preferences = KoinJavaComponent.get(PreferencesInteractor.class);
        assertEquals("contono", credentials.getString("organization"));
        assertEquals(preferences.getToken().blockingGet(), credentials.getString("token"));
        assertEquals(0, credentials.getInt("deviceType"));
        assertEquals(preferences.getDeviceId().blockingGet(), credentials.getString("deviceId"));

        // With a live session, the start label opens the expanded controls and sends exactly one
        // load request to the receiver.
        DetailTest.binding(detail).descriptionText.performClick();
        Intent controls = nextActivity(detail);
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        assertEquals(ExpandedControlsActivity.class, open(controls).getClass());  // the controller screen opens
        List<MediaLoadRequestData> loads = ShadowCastContext.loadRequests(session.getRemoteMediaClient());
        assertEquals(1, loads.size());
        assertEquals(120_000L, loads.get(0).getCurrentTime());
        assertEquals("http://127.0.0.1:8765/media/101.m3u8", loads.get(0).getMediaInfo().getContentId());
        assertEquals("101", loads.get(0).getMediaInfo().getCustomData().getString("contentId"));

        // Back from the controls, and again when the session ends, detail shows the receiver's progress
        controller.pause();
        PlayerTest.saveViews("101", 600, 300, new Boolean[0]);
        controller.resume();
        await(() -> DetailTest.binding(detail).progressBar.getProgress() == 50);
        PlayerTest.saveViews("101", 600, 450, new Boolean[0]);
        // Ending the session refreshes the bar again: 450 of 600 seconds gives 75.
        ShadowCastContext.endSession(0);
        await(() -> DetailTest.binding(detail).progressBar.getProgress() == 75);
    }
}
