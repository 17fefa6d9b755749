/*
 * Tests the More tab and the screens it reaches: rows that open their screens or a popup, sign
 * out, the help form, the face-to-face tab and the web view. The opened helper clicks a text
 * anywhere in main's window and returns the class of the activity started next. Each started
 * intent is taken off the queue, so successive calls read one start each.
 */
package com.galsato.contono;

import static com.galsato.contono.AccountTest.accept;
import static com.galsato.contono.AccountTest.binding;
import static com.galsato.contono.AccountTest.clickText;
import static com.galsato.contono.AccountTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import app.data.remote.PreferencesRepository;
import app.databinding2.HelpBinding;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.alerts.AlertsActivity;
import com.galsato.contono.app.ui.f2f.FaceToFaceFragment;
import com.galsato.contono.app.ui.help.HelpActivity;
import com.galsato.contono.app.ui.login.LoginActivity;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.myaccount.MyAccountActivity;
import com.galsato.contono.app.ui.trainers.TrainersActivity;
import com.midatix.zappbase.app.ui.webview.WebViewActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The More menu and log out, help and contact, face to face, the web view. */
public class MoreTest extends AppTest {

    private static String opened(MainActivity main, String text) {
        clickText(main.getWindow().getDecorView(), text);
        return nextActivity(main).getComponent().getClassName();
    }

    @Test
    public void moreRowsOpenTheirScreens() {
        login();
        MainActivity main = openMain(MainTab.MORE);
        assertEquals(MyAccountActivity.class.getName(), opened(main, main.getString(R.string.my_account)));
        assertEquals(AlertsActivity.class.getName(), opened(main, main.getString(R.string.alerts)));
        assertEquals(HelpActivity.class.getName(), opened(main, main.getString(R.string.help)));
        assertEquals(TrainersActivity.class.getName(), opened(main, main.getString(R.string.professionals)));
        // The chat row starts nothing; it only shows a popup carrying the chat_soon message.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.chat));
        assertEquals(main.getString(R.string.chat_soon), popup(main).getModel().getMessage());
    }

    @Test
    public void signOutEndsSessionAndOpensLogin() throws Exception {
        login();
        PreferencesRepository store = KoinJavaComponent.get(PreferencesRepository.class);
        // The token is read before sign out, so the server can be asked afterwards whether it
        // still accepts it.
        String token = store.getToken().blockingGet();
        MainActivity main = openMain(MainTab.MORE);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.sign_out));
        assertEquals(main.getString(R.string.logout_confirmation), popup(main).getModel().getMessage());
        // Accepting the confirmation opens login, finishes main and clears the stored refresh
        // token.
        accept(popup(main));
        assertEquals(LoginActivity.class.getName(), nextActivity(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(store.getRefreshToken().isEmpty().blockingGet());
        HttpURLConnection old = (HttpURLConnection) new URL(server.getBaseUrl() + "/options").openConnection();
        old.setRequestProperty("token", token);
        // A 401 on /options with the old token shows the session also ended on the server, not
        // only in the app.
        assertEquals(401, old.getResponseCode());
    }

    @Test
    public void helpSendsCommentAndOpensFaq() throws Exception {
        login();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        HelpBinding binding = binding(help, HelpBinding.class);
        assertNotNull(AccountTest.withText(help.getWindow().getDecorView(), help.getString(R.string.help)));
        // Sending with an empty description shows the required-fields popup and sends nothing. The
        // popup is accepted before the form is used again.
        clickText(help.getWindow().getDecorView(), help.getString(R.string.send));
        assertEquals(help.getString(R.string.required_fields), popup(help).getModel().getTitle());
        accept(popup(help));
        binding.etDescription.setText("More yoga, please");
        clickText(help.getWindow().getDecorView(), help.getString(R.string.send));
        // The send goes to the server, so the result popup is awaited instead of read at once.
        await(() -> popup(help) != null);
        assertEquals(help.getString(R.string.comment_sended), popup(help).getModel().getTitle());
        // The server stores the comment as the account's e-mail, a colon and a space, then the
        // text; after sending, the field is empty.
        assertEquals(Collections.singletonList(EMAIL + ": More yoga, please"), server.getComments());
        assertEquals("", binding.etDescription.getText().toString());
        clickText(help.getWindow().getDecorView(), help.getString(R.string.see_faq));
        Intent web = nextActivity(help);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://links.example/faq", web.getStringExtra(WebViewActivity.URL_EXTRA));
    }

    @Test
    public void faceToFaceTabShowsItsScreen() {
        login();
        MainActivity main = openMain(MainTab.MORE);
        // clickText idles after the click, so the fragment swap has run by the next line.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.tab_face_to_face));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.lContent) instanceof FaceToFaceFragment);
        assertNotNull(AccountTest.withText(main.getWindow().getDecorView(), main.getString(R.string.face_to_face_text)));
    }

    @Test
    public void webViewLoadsAddressWithApiHeaders() throws Exception {
        login();
        String token = KoinJavaComponent.get(PreferencesRepository.class).getToken().blockingGet();
        Intent intent = KoinJavaComponent.get(app.cast.AppNavigator.class).navigateToWeb("https://links.example/faq");
        WebViewActivity activity = open(intent);
        // Idles so the page load posted during setup reaches the web view's shadow.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View webView = activity.findViewById(com.midatix.zappbase.R.id.webView);
        ShadowWebView shadow = shadowOf((WebView) webView);
        assertEquals("https://links.example/faq", shadow.getLastLoadedUrl());
        // The stored token travels as the token header of that load.
        assertEquals(token, shadow.getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void documentAddressReachesTheViewerWhole() throws Exception {
        login();
        String document = "https://links.example/terms.pdf?lang=es&v=2";
        WebViewActivity activity = open(WebViewActivity.Companion.getCallingIntent(
                RuntimeEnvironment.getApplication(), "Terms", document, true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(com.midatix.zappbase.R.id.webView);
        // The viewer loads the document through its url query parameter. Decoded, that parameter
        // must equal the full address, so both lang and v survive; left unencoded, the second
        // ampersand would end the parameter and drop v=2.
        assertEquals(document, Uri.parse(shadowOf(webView).getLastLoadedUrl()).getQueryParameter("url"));
    }
}
