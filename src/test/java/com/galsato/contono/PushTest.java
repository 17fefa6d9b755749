/*
 * Tests the app's Firebase messaging service on its own. A notification-style message must post
 * one system notification whose tap opens AlertsActivity, and a new token must reach the app's
 * preferences. The service is created through Robolectric and its callbacks are called directly,
 * and the posted notification is read back from the shadow NotificationManager.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import app.data.remote.PreferencesRepository;
import com.galsato.contono.app.ui.alerts.AlertsActivity;
import com.galsato.contono.app.ui.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends AppTest {

    @Test
    public void messageShowsNotificationOpeningAlertsAndNewTokenIsStored() {
        // create runs the service's onCreate, so the service is set up before any callback is
        // called.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A notification message as FCM delivers it: its title and body in the gcm.n.* keys.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New class").addData("gcm.n.body", "Morning yoga flow").build());

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification must be posted to the channel whose id is "default".
        assertEquals("default", notification.getChannelId());
        assertEquals("New class", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Morning yoga flow", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AlertsActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onNewToken("push-token-2");
        // The token is stored asynchronously, so the test polls the repository until it returns
        // the new value.
        await(() -> "push-token-2".equals(KoinJavaComponent.get(PreferencesRepository.class).getPushToken().blockingGet()));
    }
}
