/*
 * Checks the dashboard's monthly summary against records the server holds for the signed-in
 * employee. The test clocks in through the API, opens the dashboard, waits for its dialog to close
 * and then reads each text view through text(). Four days of attendance, two on time and two late,
 * give the 50% shares; the two activities give 150 + 120 = 270 minutes, one approved and one
 * pending.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends ServerTest {

    /**
     * Siti's December so far: on time on the 9th and 11th, late on the 10th, and late today (the
     * clock-in below); two activities this month (150 approved and 120 pending minutes), none this week.
     */
    @Test
    public void theMonthsSharesAndActivityCountsComeFromTheRecords() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // This clock-in is today's late day, the second of the two late ones.
        assertTrue(post("/api/absen", "nip", EMPLOYEE, "lat", "-6.5716", "lng", "107.7587").get("status").getAsBoolean());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // No text is read until the dashboard's dialog is gone.
        waitUntil(() -> !dashboard.dialog.isShowing());
        assertEquals("Periode Bulan Desember 2026", text(dashboard, R.id.periodeBulan));
        assertEquals("50%", text(dashboard, R.id.textTepat));
        assertEquals("50%", text(dashboard, R.id.textTelat));
        assertEquals("0%", text(dashboard, R.id.textAbsen));
        assertEquals("0%", text(dashboard, R.id.textIzin));
        // The late progress bar holds the same 50 as the late share, as a number rather than text.
        assertEquals(50, ((ProgressBar) dashboard.findViewById(R.id.circularProgressbarTelat)).getProgress());
        assertEquals("270", text(dashboard, R.id.textTotalMenitBulan));
        assertEquals("2", text(dashboard, R.id.textAktivitasBulan));
        assertEquals("1", text(dashboard, R.id.textTervalidasiBulan));
        assertEquals("1", text(dashboard, R.id.textPendingBulan));
        // Both activities fall outside the current week, so the week count is zero.
        assertEquals("0", text(dashboard, R.id.textAktivitasMinggu));
    }

    private static String text(DashboardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
