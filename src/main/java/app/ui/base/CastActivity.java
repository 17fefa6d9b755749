/*
 * Base activity that tracks the current Cast session and, when a new session starts, fetches a
 * token and device id and sends them to the receiver. The Cast context is obtained in onCreate.
 * The session listener is registered in onResume and removed in onPause, and onResume also reloads
 * the current session. A started session flows through observeSessionToken, the token view model,
 * SessionTokenObserver and SendMessageCallback, which finally calls onSessionRestored. A resumed
 * session calls onSessionRestored directly, and ended or failed sessions call onSessionLost, both
 * of which do nothing until a subclass overrides them.
 */
package app.ui.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.midatix.zappbase.app.ui.context.ZappBaseActivity;
import com.midatix.zappbase.data.exception.ErrorLoginException;

import app.cast.AppNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public abstract class CastActivity extends ZappBaseActivity {

    /**
     * Set in onCreate and read by onPause and onResume, so those lifecycle calls depend on
     * onCreate having run first.
     */
    public CastContext castContext;
    /**
     * Replaced by onSessionStarted and by onResume, which may set it to null when nothing is
     * connected; the onSessionLost paths leave it as it was.
     */
    public CastSession castSession;

    public final CastSession getCastSession() {
        return castSession;
    }

    /**
     * Ended, suspended, resume-failed and start-failed events all go to onSessionLost, a resumed
     * session goes straight to onSessionRestored without resending the token, and the ending,
     * resuming and starting events are ignored.
     */
    public final SessionManagerListener<CastSession> sessionListener =
            new SessionManagerListener<CastSession>() {
                @Override
                public void onSessionEnded(CastSession session, int i) {
                    onSessionLost();
                }

                @Override
                public void onSessionResumed(CastSession session, boolean b) {
                    onSessionRestored(session);
                }

                @Override
                public void onSessionSuspended(CastSession session, int i) {
                    onSessionLost();
                }

                @Override
                public void onSessionResumeFailed(CastSession session, int i) {
                    onSessionLost();
                }

                @Override
                public void onSessionStarted(final CastSession castSession, String sessionId) {
                    // The session is stored first because SessionTokenObserver sends its message
                    // through getCastSession(), not through the session it was given.
                    setCastSession(castSession);
                    observeSessionToken(castSession);
                }

                @Override
                public void onSessionEnding(CastSession session) {
                }

                @Override
                public void onSessionResuming(CastSession session, String sessionId) {
                }

                @Override
                public void onSessionStarting(CastSession session) {
                }

                @Override
                public void onSessionStartFailed(CastSession session, int error) {
                    onSessionLost();
                }
            };


    /**
     * Each call fetches a fresh token LiveData and observes it with this activity as lifecycle
     * owner, so delivery stops once the activity is destroyed.
     */
    public void observeSessionToken(CastSession session) {
        getTokenViewModel()
                .fetchToken()
                .observe(this, new SessionTokenObserver(this, session));
    }

    public final void setCastSession(CastSession castSession) {
        this.castSession = castSession;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lay the content out behind a transparent status bar
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        final Window window = getWindow();
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(0x00000000);
        // The shared context must exist before onResume registers the listener on its session
        // manager.
        final CastContext instance = CastContext.getSharedInstance(this);
        castContext = instance;
    }

    public void onSessionRestored(CastSession session) {
    }

    public void onSessionLost() {
    }

    @Override
    public void onError(Throwable throwable) {
        // A login failure opens the login screen and finishes this activity so back does not
        // return to it; any other error goes to the superclass handler.
        if (throwable instanceof ErrorLoginException) {
            hideLoading();
            throwable.printStackTrace();
            final Intent login = getNavigator().navigateToLogin();
            startActivity(login);
            finish();
        } else {
            super.onError(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on pause and added again on resume, so session events are handled only while the
        // activity is in the foreground.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        final SessionManager sessionManager = castContext.getSessionManager();
        // Catches up on a session that started or ended while paused, since no events arrived
        // then; this path does not send the token.
        castSession = sessionManager.getCurrentCastSession();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (findViewCache != null) findViewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        // The map is created on first use; a failed lookup stores null, which reads back as a
        // miss, so a missing view is searched for again on every call.
        if (findViewCache == null) findViewCache = new HashMap();
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public AppNavigator getNavigator() {
        return navigatorLazy.getValue();
    }

    public final TokenViewModel getTokenViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * NONE mode resolves the navigator on the first getNavigator call without locking, so it
     * should only be read from the main thread.
     */
    public final Lazy<AppNavigator> navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastNavigatorInitializer((ComponentCallbacks) this, (Qualifier) null, (Function0) null));

    /**
     * Resolved on the first getTokenViewModel call through this activity's ViewModelStore, so
     * later calls return the same TokenViewModel.
     */
    public final Lazy<TokenViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CastViewModelInitializer((ViewModelStoreOwner) this, (Qualifier) null, (Function0) null));

    public HashMap findViewCache;
}
