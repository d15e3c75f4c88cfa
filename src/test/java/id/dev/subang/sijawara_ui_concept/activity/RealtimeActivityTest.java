/*
 * Checks that the superior's realtime attendance screen picks up a new clock-in at its next timed
 * refresh, even after a pause and resume. The screen first reports by toast that nobody has
 * clocked in. The employee then clocks in through the API, and the main looper is advanced 30
 * seconds so the list shows the employee's name and time.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class RealtimeActivityTest extends ServerTest {

    @Test
    public void aClockInAppearsAtTheNextRefreshThirtySecondsLaterAlsoAfterPauseAndResume() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ActivityController<RealtimeActivity> controller = Robolectric.buildActivity(RealtimeActivity.class).setup();
        RealtimeActivity realtime = controller.get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Belum ada pegawai yang melakukan presensi", ShadowToast.getTextOfLatestToast());
        // The pause and resume come before the clock-in, so the refresh that shows the clock-in is
        // the one running after resume.
        controller.pause().resume();

        assertTrue(post("/api/absen", "nip", EMPLOYEE, "lat", "-6.5716", "lng", "107.7587").get("status").getAsBoolean());
        // idleFor runs every main-looper task due within the next 30 seconds of simulated time, so
        // a delayed refresh fires without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        RecyclerView list = realtime.findViewById(R.id.recyclerRealtimeKehadiran);
        waitUntil(() -> list.getAdapter() != null);
        // KehadiranActivityTest.texts collects the text of one view from each row of the list.
        assertEquals(Arrays.asList("Siti Nurhaliza, S.Kom."), KehadiranActivityTest.texts(list, R.id.realTime_nama));
        assertEquals(Arrays.asList("07:45:00 WIB"), KehadiranActivityTest.texts(list, R.id.realTime_waktu));
    }
}
