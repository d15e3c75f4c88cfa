/*
 * Drives ValidasiCutiOnlyActivity, whose tabs list subordinates' leave requests and attendance
 * records, as the superior and as a plain employee. Decisions made from the detail screens reach
 * the server and show in the reloaded rows, a decision already made elsewhere is refused, and
 * decided attendance offers no buttons. An employee without subordinates sees empty tabs, and
 * destroying the screen before its replies arrive throws nothing. The static helpers are also used
 * by ValidasiActivityTest. open must be given the activity whose tap starts the row's screen,
 * because it reads that activity's next started intent.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class ValidasiCutiOnlyActivityTest extends ServerTest {

    /**
     * The subordinate's nip passed to leaveStatusOf; ValidasiActivityTest shares it.
     */
    static final String AGUS = "199104172015031003";

    @Test
    public void approvedLeaveReloadsTheListAndReachesTheSubordinate() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ValidasiCutiOnlyActivity activity = Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerValidasiCutiOnly);
        Intent opened = open(activity, list, "Agus");

        ValidasiDetailActivity detail = Robolectric.buildActivity(ValidasiDetailActivity.class, opened).setup().get();
        confirm(detail, R.id.btn_aktf_disetujui_izin);
        waitUntil(detail::isFinishing);
        // Robolectric does not deliver the result, so the detail's result is handed to the list by
        // hand; the test then expects the reloaded row to show the new status.
        shadowOf(activity).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        waitUntil(() -> "Disetujui".equals(status(row(list, "Agus"))));
        // The test expects 2 as the server's leave status after an approval.
        assertEquals("2", leaveStatusOf(AGUS));
    }

    @Test
    public void approvedAttendanceGoesBackWithRefreshAndReloads() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ActivityController<ValidasiCutiOnlyActivity> controller = Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup();
        Intent opened = open(controller.get(), controller.get().findViewById(R.id.recyclerValidasiPresensi), "Agus");

        ValidasiListPresensiActivityDetail detail = Robolectric.buildActivity(ValidasiListPresensiActivityDetail.class, opened).setup().get();
        confirm(detail, R.id.btn_presensi_disetujui);
        waitUntil(detail::isFinishing);
        // The attendance detail goes back by starting the list activity rather than by returning a
        // result.
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(ValidasiCutiOnlyActivity.class.getName(), back.getComponent().getClassName());
        // newIntent delivers that intent to the existing instance, whose attendance tab is then
        // expected to show the decision.
        controller.newIntent(back);

        waitUntil(() -> "Disetujui".equals(status(row(controller.get().findViewById(R.id.recyclerValidasiPresensi), "Agus"))));
    }

    /** The lists' replies reach tabs whose screen is gone, which must not bring the app down. */
    @Test
    public void leavingBeforeTheListsArriveIsQuiet() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        // The latch from holdRequests is released only after the screen is destroyed, so the
        // replies it holds arrive after destruction.
        CountDownLatch left = holdRequests("/api/");
        Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup().pause().stop().destroy();
        left.countDown();
        // The test passes if letting the replies in throws nothing.
        letRepliesArrive();
    }

    @Test
    public void nonSuperiorSeesNoSubordinates() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ValidasiCutiOnlyActivity activity = Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup().get();

        // Every tab fragment, not just the visible one, must show its no-data block.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            View noData = tab.requireView().findViewById(R.id.lyt_no_data_val);
            waitUntil(noData::isShown);
        }
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerValidasiCutiOnly)).getChildCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerValidasiPresensi)).getChildCount());
    }

    @Test
    public void leaveDecidedMeanwhileIsNotDecidedAgain() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ValidasiCutiOnlyActivity activity = Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup().get();
        Intent opened = open(activity, activity.findViewById(R.id.recyclerValidasiCutiOnly), "Agus");
        ValidasiDetailActivity detail = Robolectric.buildActivity(ValidasiDetailActivity.class, opened).setup().get();
        // Rejected from another device while this screen is open.
        post("/api/pengajuan/validasi", "nip", SUPERIOR, "pengajuan_id", opened.getStringExtra("aktf_id"), "status", "2");

        // This approval follows the API decision, so the server must refuse it. The toast says the
        // request was already validated, the detail stays open, and the leave status remains 3
        // from the earlier call.
        confirm(detail, R.id.btn_aktf_disetujui_izin);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("sudah divalidasi"));
        assertFalse(detail.isFinishing());
        assertEquals("3", leaveStatusOf(AGUS));
    }

    @Test
    public void attendanceDetailOffersDecisionsOnlyWhilePending() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        // Takes the id of the first attendance record listed for the search term and sets status 3
        // on it, which the detail then shows as Ditolak.
        String id = post("/api/absen/bawahan", "nip", SUPERIOR, "cari", "Agus").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        post("/api/absen/validasi", "nip", SUPERIOR, "id", id, "status", "3");
        ValidasiCutiOnlyActivity activity = Robolectric.buildActivity(ValidasiCutiOnlyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerValidasiPresensi);

        ValidasiListPresensiActivityDetail decided = Robolectric.buildActivity(ValidasiListPresensiActivityDetail.class, open(activity, list, "Agus")).setup().get();
        assertEquals("Ditolak", ((TextView) decided.findViewById(R.id.status_presensi)).getText().toString());
        // isShown is false when the view or any of its parents is not visible.
        assertFalse(decided.findViewById(R.id.lyt_btn_approve_presensi).isShown());
        // Opened with key "dinas", a pending record shows the out-of-office button row instead.
        Intent dinas = open(activity, list, "Siti").putExtra("key", "dinas");
        // open is called again, so the intent it returns is the one started by this second tap.
        assertTrue(Robolectric.buildActivity(ValidasiListPresensiActivityDetail.class, dinas).setup().get()
                .findViewById(R.id.lyt_btn_approve_dinas).isShown());
    }

    /** The subordinate's own newest leave request status, as the subordinate's leave list reads it. */
    static String leaveStatusOf(String nip) throws IOException {
        // Takes data[0] as the newest request and returns peng_status as the server's string code.
        return post("/api/pengajuan", "nip", nip).getAsJsonArray("data").get(0).getAsJsonObject().get("peng_status").getAsString();
    }

    /** Waits for the row whose title holds the name, taps it and returns the screen it started. */
    static Intent open(Activity activity, RecyclerView list, String name) {
        // Waits until the row is bound, since the list fills from a reply.
        waitUntil(() -> row(list, name) != null);
        ((MaterialRippleLayout) row(list, name)).getChildView().performClick();
        // getNextStartedActivity removes the intent, so each call returns only the screen started
        // by this tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches only the children currently bound, in screen order, and returns the first whose
     * akt_title contains the name. It returns null when none matches yet, which open and status
     * rely on while waiting.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.akt_title)).getText().toString().contains(name)) {
                return row;
            }
        }
        return null;
    }

    static String status(View row) {
        // Null-safe so that waitUntil can poll before the row exists.
        return row == null ? null : ((TextView) row.findViewById(R.id.akt_status)).getText().toString();
    }

    /** Taps the (shown) button and answers its confirmation with the positive button. */
    static void confirm(Activity activity, int button) {
        // Asserting first makes a hidden button fail with a message, since performClick would
        // still fire on a hidden view.
        assertTrue("button not shown", activity.findViewById(button).isShown());
        // The confirmation is taken as the latest dialog shown, and its positive button confirms.
        activity.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
