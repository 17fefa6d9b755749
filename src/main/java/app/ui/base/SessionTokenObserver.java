/*
 * Receives the token pair for one CastActivity, formats it as a JSON message and sends it on the
 * activity's current session, attaching SendMessageCallback to report success.
 */
package app.ui.base;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.galsato.contono.R;
import com.midatix.zappbase.app.ui.context.ZappBaseActivity;

import kotlin.Pair;

public final class SessionTokenObserver extends ZappBaseActivity.ResultObserver<Pair<String, String>> {

    public final CastActivity activity;
    public final CastSession session;

    public SessionTokenObserver(CastActivity activity, CastSession session) {
        // ResultObserver is an inner class of the base activity, so construction needs this
        // enclosing instance.
        activity.super();
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onReceived(Pair<String, String> t) {
        // Send the credentials to the receiver over the app's cast namespace
        final String content = "{\"organization\": \""
                + activity.getString(R.string.organization)
                + "\", \"token\": \""
                + t.getSecond()
                + "\", \"deviceType\": 0, \"deviceId\": \""
                + t.getFirst()
                + "\" }";
        // With first "d1" and second "t1", content is {"organization": "<org>", "token": "t1",
        // "deviceType": 0, "deviceId": "d1" }; with no current session nothing is sent and
        // onSessionRestored is never reached.
        CastSession session = this.activity.getCastSession();
        PendingResult<Status> pendingResult;
        if (session != null) {
            pendingResult = session.sendMessage("urn:x-cast:contono", content);
        } else {
            pendingResult = null;
        }
        if (pendingResult != null) {
            pendingResult.setResultCallback(new SendMessageCallback(this));
        }
    }
}
