// Stand-in for the Cast device and Google Play services (hosts this machine lacks): Robolectric shadows.
package com.galsato.contono.stubs;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Cast without a Cast device or Google Play services (whose Dynamite module CastContext loads).
 * getSharedInstance returns a CastContext whose session manager is kept here: listeners can be
 * added and removed, and a test can start and end a Cast session, which fires the listeners'
 * callbacks. The session records what is sent with sendMessage and its RemoteMediaClient records
 * load requests (each load succeeds and reports a status update).
 *
 * <p>Use all five shadows together:
 * <pre>
 * &#64;Config(shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class,
 *     ShadowCastContext.ShadowSession.class, ShadowCastContext.ShadowCastSession.class,
 *     ShadowCastContext.ShadowRemoteMediaClient.class})
 * </pre>
 * Then {@code CastSession s = ShadowCastContext.startSession(context)} connects a session and
 * {@code ShadowCastContext.sentMessages(s)} lists what the app sent on it.
 */
@Implements(CastContext.class)
public class ShadowCastContext {

    private static Application application;
    private static CastContext castContext;
    private static CastOptions castOptions;
    private static SessionManager sessionManager;
    private static final List<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();
    private static int sessionCount;

    /** Clears everything (also done automatically when a new Application, i.e. test, appears). */
    @Resetter
    public static void reset() {
        application = null;
        castContext = null;
        castOptions = null;
        sessionManager = null;
        castStateListeners.clear();
        sessionCount = 0;
    }

    // ---- CastContext --------------------------------------------------------------------------

    @Implementation
    protected void __constructor__(Context context, CastOptions options, List<?> providers) {
        // The real constructor connects to Play services; this one keeps its state statically.
    }

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        Application app = (Application) context.getApplicationContext();
        // A new Application gets a fresh context and fresh static state, unlike the real
        // CastContext, which is one instance for the whole process.
        if (castContext == null || application != app) {
            reset();
            application = app;
            castOptions = loadOptions(app);
            sessionManager = ReflectionHelpers.callConstructor(SessionManager.class,
                    ClassParameter.from(com.google.android.gms.cast.framework.zzt.class, null),
                    ClassParameter.from(Context.class, app));
            castContext = ReflectionHelpers.callConstructor(CastContext.class,
                    ClassParameter.from(Context.class, app),
                    ClassParameter.from(CastOptions.class, castOptions),
                    ClassParameter.from(List.class, new ArrayList<Object>()));
        }
        return castContext;
    }

    @Implementation
    protected static CastContext getSharedInstance() {
        return castContext;
    }

    @Implementation
    protected SessionManager getSessionManager() {
        return sessionManager;
    }

    @Implementation
    protected CastOptions getCastOptions() {
        return castOptions;
    }

    /** The route selector for the receiver application named by the app's OptionsProvider. */
    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        String appId = castOptions != null ? castOptions.getReceiverApplicationId() : null;
        if (appId == null || !appId.matches("[A-F0-9]+")) {
            appId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
        }
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(appId))
                .build();
    }

    @Implementation
    protected int getCastState() {
        CastSession session = currentSession();
        // Only CONNECTED or NOT_CONNECTED ever comes back here, while the real context also
        // reports NO_DEVICES_AVAILABLE and CONNECTING. Cast state listeners do still hear
        // CONNECTING during startSession.
        return session != null ? CastState.CONNECTED : CastState.NOT_CONNECTED;
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        castStateListeners.add(listener);
    }

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    private static CastOptions loadOptions(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String providerName =
                    meta != null ? meta.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY) : null;
            if (providerName != null) {
                OptionsProvider provider = (OptionsProvider) Class.forName(providerName)
                        .getDeclaredConstructor().newInstance();
                return provider.getCastOptions(context);
            }
        } catch (Exception | LinkageError e) {
            // No usable provider: fall through to the default receiver.
        }
        // With no usable OptionsProvider named in the manifest this falls back to the default
        // receiver, whereas the real getSharedInstance throws IllegalStateException when the
        // provider metadata is missing.
        try {
            return new CastOptions.Builder()
                    .setReceiverApplicationId(
                            CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                    .build();
        } catch (RuntimeException | LinkageError e) {
            // The options builder needs the cast framework's R; without it there are no options
            // and the default receiver is used.
            return null;
        }
    }

    // ---- Test controls ------------------------------------------------------------------------

    /**
     * Connects a new Cast session (ending a current one first) and tells the session manager's
     * listeners: onSessionStarting, then onSessionStarted with the session id.
     */
    public static CastSession startSession(Context context) {
        getSharedInstance(context);
        if (currentSession() != null) {
            endSession(0);
        }
        String sessionId = "session-" + (++sessionCount);
        String appId = castOptions != null ? castOptions.getReceiverApplicationId() : null;
        CastSession session = ReflectionHelpers.callConstructor(CastSession.class,
                ClassParameter.from(Context.class, application),
                ClassParameter.from(String.class, appId != null && appId.matches("[A-F0-9]+")
                        ? CastMediaControlIntent.categoryForCast(appId) : "cast"),
                ClassParameter.from(String.class, sessionId),
                ClassParameter.from(CastOptions.class, castOptions),
                ClassParameter.from(com.google.android.gms.internal.cast.zzq.class, null),
                ClassParameter.from(
                        com.google.android.gms.cast.framework.media.internal.zzk.class, null));
        ShadowSessionManager manager = Shadow.extract(sessionManager);
        ShadowCastSession shadow = Shadow.extract(session);
        shadow.remoteMediaClient = ReflectionHelpers.callConstructor(RemoteMediaClient.class,
                ClassParameter.from(com.google.android.gms.cast.internal.zzah.class, null));
        manager.current = session;
        notifyCastState(CastState.CONNECTING);
        for (ShadowSessionManager.Registration r : manager.registrations) {
            if (r.accepts(session)) {
                r.listener().onSessionStarting(session);
            }
        }
        shadow.connected = true;
        notifyCastState(CastState.CONNECTED);
        for (ShadowSessionManager.Registration r : manager.registrations) {
            if (r.accepts(session)) {
                r.listener().onSessionStarted(session, sessionId);
            }
        }
        return session;
    }

    /** Ends the current session (if any): onSessionEnding, then onSessionEnded with {@code error}. */
    public static void endSession(int error) {
        if (sessionManager == null) {
            return;
        }
        ShadowSessionManager manager = Shadow.extract(sessionManager);
        manager.end(error);
    }

    /** What the app sent on {@code session}, oldest first. */
    public static List<SentMessage> sentMessages(CastSession session) {
        ShadowCastSession shadow = Shadow.extract(session);
        return Collections.unmodifiableList(new ArrayList<>(shadow.sent));
    }

    /** The load requests made on {@code client}, oldest first. */
    public static List<MediaLoadRequestData> loadRequests(RemoteMediaClient client) {
        ShadowRemoteMediaClient shadow = Shadow.extract(client);
        return Collections.unmodifiableList(new ArrayList<>(shadow.loads));
    }

    public static final class SentMessage {
        public final String namespace;
        public final String message;

        SentMessage(String namespace, String message) {
            this.namespace = namespace;
            this.message = message;
        }

        @Override
        public String toString() {
            return namespace + ": " + message;
        }
    }

    private static CastSession currentSession() {
        if (sessionManager == null) {
            return null;
        }
        ShadowSessionManager manager = Shadow.extract(sessionManager);
        return manager.current;
    }

    private static void notifyCastState(int state) {
        for (CastStateListener listener : castStateListeners) {
            listener.onCastStateChanged(state);
        }
    }

    // ---- SessionManager -----------------------------------------------------------------------

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        final List<Registration> registrations = new CopyOnWriteArrayList<>();
        CastSession current;

        static final class Registration {
            final SessionManagerListener<?> listener;
            final Class<?> type;

            Registration(SessionManagerListener<?> listener, Class<?> type) {
                this.listener = listener;
                this.type = type;
            }

            boolean accepts(Session session) {
                return type.isInstance(session);
            }

            @SuppressWarnings("unchecked")
            SessionManagerListener<Session> listener() {
                return (SessionManagerListener<Session>) listener;
            }
        }

        @Implementation
        protected Session getCurrentSession() {
            return current;
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return current;
        }

        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
            // stopCasting is ignored, and the session ends at once with every listener called
            // before this returns. The real manager ends the session asynchronously and stops the
            // receiver app only when stopCasting is true.
            end(0);
        }

        @Implementation
        protected void addSessionManagerListener(SessionManagerListener<Session> listener) {
            add(listener, Session.class);
        }

        @Implementation
        protected <T extends Session> void addSessionManagerListener(
                SessionManagerListener<T> listener, Class<T> type) {
            add(listener, type);
        }

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener<Session> listener) {
            remove(listener, Session.class);
        }

        @Implementation
        @SuppressWarnings("rawtypes") // the real method takes a raw Class
        protected <T extends Session> void removeSessionManagerListener(
                SessionManagerListener<T> listener, Class type) {
            remove(listener, type);
        }

        private void add(SessionManagerListener<?> listener, Class<?> type) {
            if (listener == null) {
                throw new NullPointerException("SessionManagerListener can't be null");
            }
            for (Registration r : registrations) {
                if (r.listener == listener && r.type == type) {
                    return;
                }
            }
            registrations.add(new Registration(listener, type));
        }

        private void remove(SessionManagerListener<?> listener, Class<?> type) {
            for (Registration r : registrations) {
                if (r.listener == listener && r.type == type) {
                    registrations.remove(r);
                }
            }
        }

        void end(int error) {
            CastSession session = current;
            if (session == null) {
                return;
            }
            for (Registration r : registrations) {
                if (r.accepts(session)) {
                    r.listener().onSessionEnding(session);
                }
            }
            ShadowCastSession shadow = Shadow.extract(session);
            shadow.connected = false;
            current = null;
            notifyCastState(CastState.NOT_CONNECTED);
            for (Registration r : registrations) {
                if (r.accepts(session)) {
                    r.listener().onSessionEnded(session, error);
                }
            }
        }
    }

    // ---- Session / CastSession ----------------------------------------------------------------

    @Implements(Session.class)
    public static class ShadowSession {
        String sessionId;
        boolean connected;

        @Implementation
        protected void __constructor__(Context context, String category, String sessionId) {
            this.sessionId = sessionId;
        }

        @Implementation
        protected String getSessionId() {
            return sessionId;
        }

        @Implementation
        protected boolean isConnected() {
            return connected;
        }
    }

    @Implements(CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        final List<SentMessage> sent = new CopyOnWriteArrayList<>();
        RemoteMediaClient remoteMediaClient;

        @Implementation
        protected void __constructor__(Context context, String applicationId, String sessionId,
                CastOptions options, com.google.android.gms.internal.cast.zzq zzq,
                com.google.android.gms.cast.framework.media.internal.zzk zzk) {
        }

        /** Records the message; it succeeds while the session is connected. */
        @Implementation
        protected PendingResult<Status> sendMessage(String namespace, String message) {
            if (!connected) {
                // The result is ready before sendMessage returns, unlike the real session, whose
                // PendingResult completes only after the receiver channel answers.
                return new DonePendingResult<>(new Status(CommonStatusCodes.API_NOT_CONNECTED));
            }
            sent.add(new SentMessage(namespace, message));
            return new DonePendingResult<>(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return connected ? remoteMediaClient : null;
        }

        /** Volume and mute on the receiver: its listeners hear nothing here. */
        @Implementation
        protected void addCastListener(com.google.android.gms.cast.Cast.Listener listener) {
        }

        @Implementation
        protected void removeCastListener(com.google.android.gms.cast.Cast.Listener listener) {
        }

        @Implementation
        protected boolean isMute() {
            // Always false, unlike the real session, which reports the receiver's mute state.
            return false;
        }
    }

    // ---- RemoteMediaClient --------------------------------------------------------------------

    @Implements(RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        final List<RemoteMediaClient.Callback> callbacks = new CopyOnWriteArrayList<>();
        final List<MediaLoadRequestData> loads = new CopyOnWriteArrayList<>();

        @Implementation
        protected void __constructor__(com.google.android.gms.cast.internal.zzah channel) {
        }

        @Implementation
        protected void registerCallback(RemoteMediaClient.Callback callback) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Implementation
        protected void unregisterCallback(RemoteMediaClient.Callback callback) {
            callbacks.remove(callback);
        }

        /** The expanded controller's progress listeners: the receiver reports no progress here. */
        @Implementation
        protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
            return true;
        }

        @Implementation
        protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
        }

        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
        }

        /** The receiver sends no status here; the media is the last one loaded. */
        @Implementation
        protected com.google.android.gms.cast.MediaStatus getMediaStatus() {
            return null;
        }

        @Implementation
        protected com.google.android.gms.cast.MediaInfo getMediaInfo() {
            return loads.isEmpty() ? null : loads.get(loads.size() - 1).getMediaInfo();
        }

        /** Records the request; the receiver "accepts" it and the callbacks get a status update. */
        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(
                MediaLoadRequestData request) {
            // onStatusUpdated runs on the caller's thread before load returns, and getMediaStatus
            // still answers null afterwards. With a real client, both the status and the result
            // come later from the receiver.
            loads.add(request);
            for (RemoteMediaClient.Callback callback : callbacks) {
                callback.onStatusUpdated();
            }
            return new DonePendingResult<RemoteMediaClient.MediaChannelResult>(
                    new RemoteMediaClient.MediaChannelResult() {
                        @Override
                        public Status getStatus() {
                            return Status.RESULT_SUCCESS;
                        }

                        @Override
                        public JSONObject getCustomData() {
                            return null;
                        }

                        @Override
                        public MediaError getMediaError() {
                            return null;
                        }
                    });
        }
    }

    /** A PendingResult that already has its result; callbacks run at once. */
    static final class DonePendingResult<R extends Result> extends PendingResult<R> {
        private final R result;

        DonePendingResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            // The callback runs on the calling thread before setResultCallback returns. A real
            // PendingResult posts it to a handler, so it runs later even when the result is
            // already there.
            callback.onResult(result);
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time,
                TimeUnit unit) {
            callback.onResult(result);
        }
    }
}
