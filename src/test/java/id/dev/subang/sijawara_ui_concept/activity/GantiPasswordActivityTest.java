/*
 * Tests the change-password screen against the test server. The first test changes the password
 * and proves it through the login API, where the new password works and the old one is refused.
 * The rest go through submit(), which signs in, fills the three fields and presses the button; a
 * refused input sets an error on one field or shows a toast, and in each case the screen must stay
 * open. Finishing the screen is what a successful change looks like.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class GantiPasswordActivityTest extends ServerTest {

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        GantiPasswordActivity activity = Robolectric.buildActivity(GantiPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ubahPass_passLama)).setText(EMPLOYEE_PASSWORD);
        ((EditText) activity.findViewById(R.id.ubahPass_passBaru)).setText("rahasia9");
        ((EditText) activity.findViewById(R.id.ubahPass_ulangPassBaru)).setText("rahasia9");
        activity.findViewById(R.id.btn_ubahPass).performClick();

        // Finishing is the only sign of success the screen gives, so the test waits for it before
        // asking the server.
        waitUntil(activity::isFinishing);
        // The server is asked directly, so the check does not depend on anything the app stored.
        assertTrue(post("/api/login", "nip", EMPLOYEE, "password", "rahasia9").get("status").getAsBoolean());
        assertFalse(post("/api/login", "nip", EMPLOYEE, "password", EMPLOYEE_PASSWORD).get("status").getAsBoolean());
    }

    /** Fills the form and presses the button; returns the screen. */
    private static GantiPasswordActivity submit(String lama, String baru, String ulangi) throws Exception {
        // Signing in here means every test that calls submit() starts from a valid session.
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        GantiPasswordActivity activity = Robolectric.buildActivity(GantiPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ubahPass_passLama)).setText(lama);
        ((EditText) activity.findViewById(R.id.ubahPass_passBaru)).setText(baru);
        ((EditText) activity.findViewById(R.id.ubahPass_ulangPassBaru)).setText(ulangi);
        activity.findViewById(R.id.btn_ubahPass).performClick();
        return activity;
    }

    private static CharSequence error(GantiPasswordActivity activity, int field) {
        // getError() is null when the field has no error, so an expected message is compared to it
        // directly.
        return ((EditText) activity.findViewById(field)).getError();
    }

    @Test
    public void emptyOldPasswordIsNotSent() throws Exception {
        // Two spaces count as empty: the old password is checked after trimming, not by raw
        // length.
        GantiPasswordActivity activity = submit("  ", "rahasia9", "rahasia9");
        assertEquals("Tidak boleh kosong", error(activity, R.id.ubahPass_passLama));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theDefaultPasswordIsRefusedAsTheNewOne() throws Exception {
        // "12345" is the default password that a reset gives an account, so it may not be chosen
        // as the new one.
        GantiPasswordActivity activity = submit(EMPLOYEE_PASSWORD, "12345", "12345");
        assertEquals("Tidak boleh password default", error(activity, R.id.ubahPass_passBaru));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMismatchedRepeatIsNotSent() throws Exception {
        // The repeat differs only in its last character, which is still enough to be refused
        // before sending.
        GantiPasswordActivity activity = submit(EMPLOYEE_PASSWORD, "rahasia9", "rahasia8");
        assertEquals("Pastikan password sama", error(activity, R.id.ubahPass_ulangPassBaru));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theServerRefusesAWrongOldPassword() throws Exception {
        GantiPasswordActivity activity = submit("salah123", "rahasia9", "rahasia9");
        // This refusal comes from the server, as a toast rather than a field error, so the test
        // waits for its text.
        waitUntil(() -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The new password still failing to log in shows nothing was changed on the server.
        assertFalse(post("/api/login", "nip", EMPLOYEE, "password", "rahasia9").get("status").getAsBoolean());
    }
}
