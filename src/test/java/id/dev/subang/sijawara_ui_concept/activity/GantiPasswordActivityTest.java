package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

        waitUntil(activity::isFinishing);
        assertTrue(post("/api/login", "nip", EMPLOYEE, "password", "rahasia9").get("status").getAsBoolean());
        assertFalse(post("/api/login", "nip", EMPLOYEE, "password", EMPLOYEE_PASSWORD).get("status").getAsBoolean());
    }
}
