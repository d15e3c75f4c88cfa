/*
 * Tests the login screen against the test server. login() builds the screen, fills NIP and
 * password and presses the button; the tests then wait for the screen to finish or for a toast,
 * take the intent it started and read what PrefManager stored. A successful login leads to the
 * home screen, which is built from that intent and must show the server's data for the account.
 * Other tests cover an empty or wrong password, the forgot-password dialog, an account still on
 * the default password, and a stored session that skips the login form.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    private static LoginActivity login(String nip, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_nip)).setText(nip);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_btn_masuk).performClick();
        return activity;
    }

    @Test
    public void loginOpensTheHomeWithTheServersSummary() {
        LoginActivity activity = login(SUPERIOR, SUPERIOR_PASSWORD);
        // Finishing is the sign the login went through; the next intent is read only after it.
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuDrawerNews.class.getName(), next.getComponent().getClassName());
        // A new PrefManager over the same context reads what the login stored.
        PrefManager prefManager = new PrefManager(activity);
        assertEquals(SUPERIOR, prefManager.getNIP());
        assertTrue(prefManager.isPasswordBaru());

        MenuDrawerNews home = Robolectric.buildActivity(MenuDrawerNews.class, next).setup().get();
        TextView nama = home.findViewById(R.id.namaPegawai);
        // The name arrives from the server after setup, so the test waits for any text before
        // comparing.
        waitUntil(() -> nama.getText().length() > 0);
        assertEquals("Hendra Gunawan, S.Kom., M.Si.", nama.getText().toString());
        assertEquals(SUPERIOR, ((TextView) home.findViewById(R.id.nipPegawai)).getText().toString());
        // The arrival-time field still shows its placeholder for this account.
        assertEquals("--:--:--", ((TextView) home.findViewById(R.id.jamDatag)).getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity activity = login(SUPERIOR, "");
        assertNotNull(((EditText) activity.findViewById(R.id.login_password)).getError());
        // An empty password is stopped before any request: the field gets an error and the dialog
        // never shows.
        assertFalse(activity.dialog.isShowing());

        // A fresh screen for the second attempt, so the first one's state cannot affect it.
        activity = login(SUPERIOR, "salah");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("NIP atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused login starts no screen, and 748-749's checks show no session or token was
        // stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PrefManager prefManager = new PrefManager(activity);
        assertTrue(prefManager.isFirstTimeLaunch());
        assertEquals("", prefManager.getToken());
    }

    @Test
    public void forgotPasswordSendsTheNipAndShowsTheReply() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_lupa_password).performClick();
        // The forgot-password dialog is the latest dialog shown after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nip_forgot)).setText(EMPLOYEE);
        // A MaterialRippleLayout hands its click listener to its child.
        ((ViewGroup) dialog.findViewById(R.id.bt_getcode)).getChildAt(0).performClick();

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("telah direset"));
        // After the reset, the default password "12345" logs the account in.
        assertTrue(post("/api/login", "nip", EMPLOYEE, "password", "12345").get("status").getAsBoolean());
    }

    @Test
    public void theDefaultPasswordLeadsFromTheHomeToGantiPasswordFirst() {
        // This account still has the default password, so it must be sent on to set a new one.
        LoginActivity activity = login("199502082019022004", "12345");
        waitUntil(activity::isFinishing);
        // Else the home's permission request is the last screen it started.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The home screen is built from the intent the finished login screen started.
        MenuDrawerNews home = Robolectric.buildActivity(MenuDrawerNews.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        // The home screen closes at once and sends the user to GantiPasswordFirst instead of
        // showing itself.
        assertTrue(home.isFinishing());
        assertEquals(GantiPasswordFirst.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionOpensTheHomeDirectly() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored session the login screen finishes during setup, before anything is typed.
        assertTrue(activity.isFinishing());
        assertEquals(MenuDrawerNews.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
