/*
 * Opens the alerts screen after logging in, waits for its four alerts, and clicks rows from the
 * bottom up to check what each alert type starts. The row helper brings a position into view
 * before returning it, because the RecyclerView only lays out rows near the visible area. Each
 * click is then checked through the next intent the activity queued.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.cast.AppNavigator;
import com.galsato.contono.app.ui.alerts.AlertsActivity;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.app.ui.trainerdetail.TrainerDetailActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;

public class AlertsTest extends AppTest {

    /**
     * Scrolls first and waits for the layout manager to create the row, because findViewByPosition
     * returns null for a position that has not been laid out.
     */
    private static View row(AlertsActivity alerts, int position) {
        RecyclerView list = alerts.getBinding().recyclerview;
        list.scrollToPosition(position);
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void alertsOpenContentOrTrainerDetailOrNothingByType() throws Exception {
        login();
        AlertsActivity alerts = open(KoinJavaComponent.get(AppNavigator.class).getAlertsIntent());
        await(() -> alerts.getAdapter().getItemCount() == 4);

        // newest first: 4 (type 1, serie 202), 3 (type 2, trainer 3), 2 (type 1, video 103), 1 (type -1)
        row(alerts, 3).performClick();
        // A condition that already holds still idles the main looper once, so any start the click
        // posted would be queued before the null check.
        await(() -> true);
        assertNull(shadowOf(alerts).getNextStartedActivity());

        row(alerts, 2).performClick();
        Intent content = nextActivity(alerts);
        assertEquals(ContentDetailActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("103", content.<ContentModel>getParcelableExtra("CONTENT_EXTRA").getId());

        row(alerts, 1).performClick();
        Intent trainer = nextActivity(alerts);
        assertEquals(TrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        assertEquals("Sara Ruiz", trainer.<PersonalTrainerModel>getParcelableExtra("TRAINER_EXTRA").getName());
    }
}
