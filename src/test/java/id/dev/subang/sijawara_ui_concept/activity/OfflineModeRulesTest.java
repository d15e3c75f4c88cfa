/*
 * Tests the rules and failure paths under offline mode: the connectivity probe, syncing, and the
 * offline add, change and delete forms. serverDown picks a free local port and points the
 * "sijawara.server" system property there. It then starts the networking library again, so later
 * requests find no server. The After method restores the property after each test. Kept activities
 * are seeded through OfflineData and read back with the shared kept helper. The results are
 * checked against the store, toasts, dialogs and the server's own list.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.aktifitas;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.kept;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.photo;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.pickTime;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.row;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.start;
import static id.dev.subang.sijawara_ui_concept.activity.OfflineModeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

import id.dev.subang.sijawara_ui_concept.App;
import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;

/** The rules and error paths offline mode rests on: the probe, sending, and the offline forms. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeRulesTest extends ServerTest {

    /**
     * Runs after every test, so a test that took the server down does not leave the next one
     * pointed at a dead port.
     */
    @After
    public void serverBack() {
        System.setProperty("sijawara.server", server.url());
    }

    /** Points the app at a port nobody listens on, as if the server were down. */
    private static void serverDown() throws IOException {
        int port;
        // Port 0 gets a free port from the system. The socket closes when the try block ends, so
        // nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("sijawara.server", "http://127.0.0.1:" + port);
        // Networking is started again with a new client, so the requests that follow go through a
        // fresh client.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), App.httpClient());
    }

    /**
     * Waits for the probe to reach the server, so each test starts on the online layout.
     */
    private static OfflineModeActivity online() {
        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.lyt_online).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void theProbeFollowsTheServerSettingAndShowsOfflineWhenNothingAnswers() throws Exception {
        serverDown();
        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class).setup().get();

        // The toast text is what marks the failed probe, so the layouts are checked only after it
        // appears.
        waitUntil(() -> "Internet Not Active".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_offline).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_online).getVisibility());
    }

    @Test
    public void withoutANetworkRetryTellsSoAndClosesItsLoadingDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows the offline layout as soon as it is set up, with
        // no probe to wait for.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_offline).getVisibility());

        activity.findViewById(R.id.offlineMode_btn_retry).performClick();

        // Retry finds no network and reports it at once. The loading dialog it opened must already
        // be closed.
        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSecondTapWhileSendingSendsNothingMore() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        OfflineData.simpan(RuntimeEnvironment.getApplication(), OfflineData.AKTIFITAS,
                Arrays.asList(aktifitas("Rapat koordinasi", "08:00", "09:00", photo("rapat.png"))));
        OfflineModeActivity activity = online();

        activity.findViewById(R.id.offlineMode_btn_sync_now).performClick();
        // The second tap comes while the first send is still running and must not send the
        // activity again.
        activity.findViewById(R.id.offlineMode_btn_sync_now).performClick();
        waitUntil(() -> kept().isEmpty());
        // The sleep and idle give a late second send time to reach the server, so the count of one
        // below proves it never happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(kept().isEmpty());
        assertEquals(1, post("/api/aktifitas", "nip", EMPLOYEE, "tanggal", "2026-12-14").getAsJsonArray("data").size());
    }

    @Test
    public void whenTheServerCannotBeReachedTheActivitiesStayWithoutAMessage() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        OfflineData.simpan(RuntimeEnvironment.getApplication(), OfflineData.AKTIFITAS,
                Arrays.asList(aktifitas("Rapat koordinasi", "08:00", "09:00", photo("rapat.png"))));
        OfflineModeActivity activity = online();
        // The server is taken down after the online screen is shown, so the sync itself is what
        // fails.
        serverDown();

        activity.findViewById(R.id.offlineMode_btn_sync_now).performClick();
        // A closed loading dialog marks the end of the failed sync attempt.
        waitUntil(() -> !activity.dialog.isShowing());

        assertEquals(1, kept().size());
        // A failed connection leaves no message. Only a refusal from the server would set one.
        assertNull(kept().get(0).getPesan());
    }

    @Test
    public void syncWithNothingKeptSaysSo() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        OfflineModeActivity activity = online();

        activity.findViewById(R.id.offlineMode_btn_sync_now).performClick();

        // With an empty store, the toast and the closed dialog come at once, without any request.
        assertEquals("Data kosong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void anActivityWithoutAPhotoIsNotKept() throws Exception {
        // No sign-in is needed, because the form rejects a missing photo before anything is kept.
        OfflineTambahAktifitasListActivity form = Robolectric.buildActivity(OfflineTambahAktifitasListActivity.class).setup().get();
        form.findViewById(R.id.radioinput).performClick();
        ((EditText) form.findViewById(R.id.lyt_input_kegiatanX)).setText("Rapat koordinasi");
        pickTime(form, R.id.btn_time_mulaiX, 8, 0);
        pickTime(form, R.id.btn_time_selesaiX, 9, 0);

        tap(form, R.id.btn_simpan);

        assertEquals("Foto tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(kept().isEmpty());
    }

    @Test
    public void changingAKeptActivityReplacesItInPlaceAndDropsTheRefusalAndDeletingTakesItOff() throws Exception {
        File photo = photo("rapat.png");
        // The first kept activity starts with the server's refusal message, so the detail screen
        // shows it.
        Aktifitas refused = aktifitas("Apel pagi", "06:00", "07:00", photo);
        refused.setPesan("Waktu kegiatan harus di dalam jam kerja 07:30 - 16:00");
        OfflineData.simpan(RuntimeEnvironment.getApplication(), OfflineData.AKTIFITAS,
                Arrays.asList(refused, aktifitas("Rapat koordinasi", "08:00", "09:00", photo)));
        OfflineAktifitasListActivity list = Robolectric.buildActivity(OfflineAktifitasListActivity.class).setup().get();
        // Row 0 is the refused activity, and its detail screen is opened from the intent the row
        // started.
        row(list.findViewById(R.id.recyclerOfflineAKtifitas), 0).performClick();
        ActivityController<OfflineAktifitasDetailActivity> detail = Robolectric.buildActivity(OfflineAktifitasDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.off_aktf_msg).getVisibility());

        detail.get().findViewById(R.id.btn_aktf_ubah).performClick();
        OfflineUbahAktifitasActivity ubah = start(detail.get(), OfflineUbahAktifitasActivity.class);
        // 07:30 to 08:00 moves the activity inside working hours, and gives the 30 minutes shown
        // below.
        pickTime(ubah, R.id.btn_time_mulai, 7, 30);
        pickTime(ubah, R.id.btn_time_selesai, 8, 0);
        tap(ubah, R.id.btn_simpan);
        // Pausing and resuming the detail screen makes it show the changed activity.
        detail.pause().resume();

        // The changed activity stays at index 0 with its new times and no message. The other
        // activity stays at index 1.
        assertEquals(Arrays.asList("Apel pagi", "07:30", "08:00", null, "Rapat koordinasi"), Arrays.asList(kept().get(0).getAktf_nama(),
                kept().get(0).getAktf_jam_mulai(), kept().get(0).getAktf_jam_akhir(), kept().get(0).getPesan(), kept().get(1).getAktf_nama()));
        assertEquals("30", ((TextView) detail.get().findViewById(R.id.totalMenit_aktifitas)).getText().toString());
        assertEquals(View.GONE, detail.get().findViewById(R.id.off_aktf_msg).getVisibility());

        detail.get().findViewById(R.id.btn_aktf_hapus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Rapat koordinasi"), Arrays.asList(kept().get(0).getAktf_nama()));
        // Only the second activity is left, so the delete removed exactly the one that was open.
        assertEquals(1, kept().size());
    }

    @Test
    public void theOfflineRequestListsAddMenuOpensTheLeaveAndOutOfOfficeForms() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        OfflinePengajuanListActivity list = Robolectric.buildActivity(OfflinePengajuanListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_add_aktivitas);
        // Item 0 of the add dialog opens the leave form. Item 1 opens the out-of-office form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(PengajuanIzinActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).clickMenuItem(R.id.action_add_aktivitas);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(PengajuanDinasLuarActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
