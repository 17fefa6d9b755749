/*
 * Robolectric tests of the account screens. They drive real activities through their data-binding
 * views and check the next started intent, stored session data, popups and the test server's
 * state. login, await, clickText, nextActivity, open and popup come from AppTest, while the static
 * helpers here find a binding of a given type in a view tree and confirm popups. Asynchronous
 * outcomes are checked with await, because requests complete off the main thread.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import app.databinding2.ActivityForgotPasswordBinding;
import app.databinding2.HelpBinding;
import app.databinding2.LoginBinding;
import app.databinding2.MyAccountBindingBase;
import app.navigation.MainTab;
import app.content.trainer.RestRepository;
import app.data.remote.PreferencesRepository;
import com.galsato.contono.data.exceptions.ErrorNotControlledException;
import com.galsato.contono.data.exceptions.ErrorTokenException;
import com.galsato.contono.app.ui.forgotpassword.ForgotPasswordActivity;
import com.galsato.contono.app.ui.help.HelpActivity;
import com.galsato.contono.app.ui.login.LoginActivity;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.myaccount.MyAccountActivity;
import com.galsato.contono.app.ui.welcome.WelcomeActivity;
import com.google.gson.JsonObject;
import com.midatix.zappbase.app.ui.dialog.CustomDialog;
import com.midatix.zappbase.data.exception.ShowMessageException;
import com.midatix.zappbase.app.ui.webview.WebViewActivity;
import com.midatix.zappbase.databinding.DialogCustomBindingImpl;
import com.midatix.zappwebservices.ConfigurationRestClient;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/** Welcome, log in, forgot password, token refresh, my account. */
public class AccountTest extends AppTest {

    @Test
    public void welcomeOpensLoginAndRegisterPage() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Buttons are found by their visible text, so these tests follow the string resources.
        clickText(welcome.getWindow().getDecorView(), welcome.getString(R.string.log_in));
        assertEquals(LoginActivity.class.getName(), nextActivity(welcome).getComponent().getClassName());
        clickText(welcome.getWindow().getDecorView(), welcome.getString(R.string.register));
        Intent web = nextActivity(welcome);
        // Register starts the web screen with the URL in its extra, and that intent is then opened
        // too.
        assertEquals("https://user.service.example/register", web.getStringExtra(WebViewActivity.URL_EXTRA));
        open(web);
    }

    @Test
    public void loginStoresSessionAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding binding = binding(login, LoginBinding.class);
        binding.emailInput.setText(EMAIL);
        binding.passwordInput.setText(PASSWORD);
        binding.loginButton.performClick();
        Intent main = nextActivity(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of matching tab 0.
        assertEquals(MainTab.HOME.ordinal(), main.getIntExtra(MainActivity.extraOption, -1));
        PreferencesRepository store = KoinJavaComponent.get(PreferencesRepository.class);
        assertEquals(EMAIL, store.getCurrentUser().blockingGet().getEmail());
        assertNotNull(store.getToken().blockingGet());
        // Options arrive after the login request, so the test waits for them instead of reading
        // once.
        await(() -> store.getOptions().blockingGet() != null);
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding binding = binding(login, LoginBinding.class);
        binding.emailInput.setText(EMAIL);
        // Only the email is set, so validation fails locally and the popup appears without waiting
        // for the server.
        binding.loginButton.performClick();
        assertEquals(login.getString(R.string.required_fields), popup(login).getModel().getTitle());
        // Dismisses the first popup so the next lookup finds the server's popup and not this one.
        accept(popup(login));
        binding.passwordInput.setText("wrong");
        binding.loginButton.performClick();
        await(() -> popup(login) != null);
        assertEquals("The email or the password is not correct", popup(login).getModel().getMessage());
        // A failed login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsAndCloses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The subtitle is the link to password recovery.
        binding(login, LoginBinding.class).subtitleView.performClick();
        ForgotPasswordActivity forgot = open(nextActivity(login));
        ActivityForgotPasswordBinding binding = binding(forgot, ActivityForgotPasswordBinding.class);
        // An invalid address is refused the same way as an empty one.
        binding.emailInput.setText("not an email");
        binding.recoverButton.performClick();
        assertEquals(forgot.getString(R.string.required_fields), popup(forgot).getModel().getTitle());
        accept(popup(forgot));
        binding.emailInput.setText(EMAIL);
        binding.recoverButton.performClick();
        await(() -> popup(forgot) != null);
        assertEquals(forgot.getString(R.string.password_sent), popup(forgot).getModel().getMessage());
        accept(popup(forgot));
        // Accepting the success popup finishes the recovery screen.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void expiredTokenIsRefreshedAndRequestRetried() throws Exception {
        login();
        // Expired tokens force the refresh path on the next authenticated request.
        server.expireTokens();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        HelpBinding binding = binding(help, HelpBinding.class);
        binding.etDescription.setText("after refresh");
        clickText(help.getWindow().getDecorView(), help.getString(R.string.send));
        await(() -> popup(help) != null);
        // Exactly one comment, prefixed with the user's email, shows the request went through once
        // after the refresh.
        assertEquals(Collections.singletonList(EMAIL + ": after refresh"), server.getComments());
    }

    @Test
    public void failedRefreshClearsSessionAndOpensLogin() throws Exception {
        login();
        // After a reset the server no longer knows the session, so the refresh itself fails.
        server.reset();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        HelpBinding binding = binding(help, HelpBinding.class);
        binding.etDescription.setText("lost session");
        clickText(help.getWindow().getDecorView(), help.getString(R.string.send));
        assertEquals(LoginActivity.class.getName(), nextActivity(help).getComponent().getClassName());
        PreferencesRepository store = KoinJavaComponent.get(PreferencesRepository.class);
        // The refresh token is gone, so the next start needs a new login.
        assertTrue(store.getRefreshToken().isEmpty().blockingGet());
    }

    @Test
    public void serverErrorsBecomeTheAppsErrorsWithoutTheRequestBody() throws Exception {
        ConfigurationRestClient api = KoinJavaComponent.get(ConfigurationRestClient.class);
        // Checks the configuration's mapping directly: 502 is not controlled, 401 is a token
        // error, and a body with data.message becomes a shown message even with a null title.
        assertTrue(api.checkHttpError(502, "Bad Gateway") instanceof ErrorNotControlledException);
        assertTrue(api.checkHttpError(401, "Unauthorized") instanceof ErrorTokenException);
        ShowMessageException shown = (ShowMessageException) api.checkHttpError(418, "{\"data\":{\"message\":\"Try later\",\"title\":null}}");
        assertEquals("Try later", shown.text);

        login();
        JsonObject body = new JsonObject();
        body.addProperty("password", PASSWORD);
        // errors().get(0) throws if no error arrived within 15 seconds, which fails the test.
        Throwable error = KoinJavaComponent.get(RestRepository.class).postJson(server.getBaseUrl() + "/user/unknown", body)
                .test().awaitDone(15, TimeUnit.SECONDS).errors().get(0);
        // An unknown path, sent with the password in its body, must fail as not controlled and
        // keep the password out of the error message.
        assertTrue(error instanceof ErrorNotControlledException);
        assertFalse(error.getMessage().contains(PASSWORD));
    }

    @Test
    public void myAccountShowsEmailAndChangesPassword() throws Exception {
        login();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        MyAccountBindingBase binding = binding(account, MyAccountBindingBase.class);
        // The email field fills after the account loads, so the test waits for its text.
        await(() -> EMAIL.equals(binding.emailField.getText().toString()));
        binding.currentPasswordField.setText(PASSWORD);
        binding.passwordField.setText("newpass99");
        clickText(account.getWindow().getDecorView(), account.getString(R.string.save_changes));
        await(() -> popup(account) != null);
        assertEquals(account.getString(R.string.password_changed), popup(account).getModel().getMessage());
        // Logging in with the new password proves the change reached the server.
        login(EMAIL, "newpass99");
    }

    /** The binding of the given type among the screen's views. */
    static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getWindow().getDecorView(), type);
        // The type's name is the failure message.
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /**
     * Depth-first search returning the first binding of the requested type, trying the view itself
     * before its children.
     */
    static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        try {
            // DataBindingUtil.bind returns the binding already stored on a root by setRootTag, and
            // throws for a view that is not a binding root, which the catch skips.
            Object b = DataBindingUtil.bind(view);
            if (type.isInstance(b)) return type.cast(b);
        } catch (RuntimeException notBound) {
            // not a binding root
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the popup's positive button. */
    static void accept(CustomDialog popup) {
        find(popup.requireView(), DialogCustomBindingImpl.class).mboundView9.performClick();
        // Runs queued main-thread work so the dismissal and any finish happen before the caller
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
