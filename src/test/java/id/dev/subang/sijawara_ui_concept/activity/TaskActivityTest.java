/*
 * Robolectric tests of the daily activity log reached through TaskActivity, run with the list
 * helpers of AktivitasBase. An employee's list for a chosen day shows their own entries. An entry
 * added through TambahTaskActivity appears in the list and on the server with its times, volume,
 * description and photo. A pending entry can be edited through TaskDetailActivity and
 * UbahTaskActivity, then deleted. A superior's swipe approval shows up for the subordinate. Last,
 * each monthly report button hands DownloadManager a request, and the test replays that request to
 * check the file the server returns. Results between screens are carried back by hand with
 * receiveResult, using intents read with peek so that ikuti can still take them.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import id.dev.subang.sijawara_ui_concept.App;
import id.dev.subang.sijawara_ui_concept.R;
import okhttp3.Request;
import okhttp3.Response;

/** The daily activity log's jobs from TaskActivity (home's "Aktivitas"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskActivityTest extends AktivitasBase {

    @Test
    public void ownActivitiesOfThePickedDate() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TaskActivity activity = daftarTanggal(11);
        // Day 11 has two entries of the employee's own in the seed, listed in this order.
        assertEquals(Arrays.asList("Menyusun laporan kegiatan", "Pemeliharaan aplikasi"),
                baris(daftarSaya(activity), R.id.rekanIndex_title));
    }

    @Test
    public void addedActivityShowsInTheList() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TaskActivity activity = daftarTanggal(14);
        shadowOf(activity).clickMenuItem(R.id.action_add_aktivitas);
        // The peek leaves the intent in place for ikuti, and it is kept to deliver the add
        // screen's result later.
        Intent toAdd = shadowOf(activity).peekNextStartedActivityForResult().intent;
        TambahTaskActivity tambah = ikuti(activity, TambahTaskActivity.class);
        tungguJawaban();
        tambah.findViewById(R.id.btn_date_mulai).performClick();
        pilihTanggal(tambah, 2026, 12, 14);
        tungguJawaban();
        tambah.findViewById(R.id.btn_time_mulai).performClick();
        pilihJam(tambah, 10, 0);
        tambah.findViewById(R.id.btn_time_selesai).performClick();
        pilihJam(tambah, 11, 30);
        tambah.findViewById(R.id.spn_kegiatan).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);   // its bobot, 2, becomes the volume
        ((EditText) tambah.findViewById(R.id.ket_kegiatan)).setText("Laporan evaluasi layanan");
        tambah.findViewById(R.id.choose_photo).performClick();
        Intent picker = shadowOf(tambah).peekNextStartedActivityForResult().intent;
        File photo = new File(tambah.getCacheDir(), "foto.jpg");
        shadowOf(tambah).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // written once handed back: Robolectric's legacy graphics on SDK 35 can't decode a file for
        // the preview (the app reads the file only to upload it)
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Any valid JPEG will do, so an 8 by 8 bitmap is written at quality 90.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tekan(tambah.findViewById(R.id.btn_simpan));

        waitUntil(tambah::isFinishing);
        // The add screen's result code and data go back to the list under the intent that started
        // it.
        shadowOf(activity).receiveResult(toAdd, shadowOf(tambah).getResultCode(), shadowOf(tambah).getResultIntent());
        waitUntil(() -> daftarSaya(activity).getChildCount() == 1);
        // The new row carries the name of the reference picked in the spinner, and the typed text
        // is stored only as its description.
        assertEquals("Menyusun laporan kegiatan", baris(daftarSaya(activity), R.id.rekanIndex_title).get(0));
        JsonObject saved = aktivitas(EMPLOYEE, "2026-12-14", "Menyusun laporan kegiatan");
        // The fields are joined as start-end volume description: 10:00:00 to 11:30:00, a volume of
        // 2 taken from the reference's weight, and the typed text.
        assertEquals("10:00:00-11:30:00 2 Laporan evaluasi layanan", saved.get("aktf_jam_mulai").getAsString() + "-"
                + saved.get("aktf_jam_akhir").getAsString() + " " + saved.get("aktf_vol").getAsString() + " "
                + saved.get("aktf_description").getAsString());
        // The stored attachment name ends in .jpg, which shows the photo was uploaded.
        assertTrue(saved.get("aktf_file_name").getAsString().endsWith(".jpg"));
    }

    @Test
    public void pendingActivityIsEditedThenDeleted() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TaskActivity activity = daftarTanggal(11);
        ketuk(daftarSaya(activity), R.id.rekanIndex_title, "Menyusun laporan kegiatan");
        TaskDetailActivity detail = ikuti(activity, TaskDetailActivity.class);
        detail.findViewById(R.id.btn_aktf_ubah).performClick();
        UbahTaskActivity ubah = ikuti(detail, UbahTaskActivity.class);
        tungguJawaban();
        ((EditText) ubah.findViewById(R.id.lyt_input_kegiatan)).setText("Menyusun laporan bulanan");
        ((EditText) ubah.findViewById(R.id.volume_kegiatan)).setText("3");
        tekan(ubah.findViewById(R.id.btn_simpan));
        waitUntil(ubah::isFinishing);
        // Saving the edit finishes the list and detail screens together with the edit screen.
        assertTrue(activity.isFinishing() && detail.isFinishing());
        // The reopened list must not be started with FLAG_ACTIVITY_NO_HISTORY, so the masked flag
        // must be 0.
        assertEquals(0, shadowOf(ubah).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);

        // The next started activity is followed as a new TaskActivity.
        TaskActivity reopened = ikuti(ubah, TaskActivity.class);
        pilihTanggalDaftar(reopened, 11);
        RecyclerView list = daftarSaya(reopened);
        // The renamed entry keeps its place ahead of the untouched one.
        assertEquals(Arrays.asList("Menyusun laporan bulanan", "Pemeliharaan aplikasi"), baris(list, R.id.rekanIndex_title));
        assertEquals("3", aktivitas(EMPLOYEE, SEED_DATE, "Menyusun laporan bulanan").get("aktf_vol").getAsString());

        ketuk(list, R.id.rekanIndex_title, "Menyusun laporan bulanan");
        // The intent is peeked for the same reason as in the add test, so the delete result can be
        // delivered to the reopened list.
        Intent toDetail = shadowOf(reopened).peekNextStartedActivityForResult().intent;
        TaskDetailActivity detail2 = ikuti(reopened, TaskDetailActivity.class);
        detail2.findViewById(R.id.btn_aktf_hapus).performClick();
        konfirmasi();
        waitUntil(detail2::isFinishing);
        shadowOf(reopened).receiveResult(toDetail, shadowOf(detail2).getResultCode(), shadowOf(detail2).getResultIntent());
        // The list keeps the view that daftarSaya returned, and the test waits until that list is
        // down to one row.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Collections.singletonList("Pemeliharaan aplikasi"), baris(list, R.id.rekanIndex_title));
    }

    @Test
    public void superiorApprovesBySwipeAndTheSubordinateSeesIt() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = daftarBawahan(activity);
        // Three subordinate entries are waiting for approval.
        waitUntil(() -> list.getChildCount() == 3);
        // The row is swiped, and its approve button is pressed.
        geserLalu(list, "Mengikuti rapat koordinasi", R.id.btn_disetujui);
        waitUntil(() -> list.getChildCount() == 2);

        // Signing in as the subordinate who owns the entry shows its status on the detail screen.
        signIn(AGUS, AGUS_PASSWORD);
        TaskActivity own = daftarTanggal(11);
        ketuk(daftarSaya(own), R.id.rekanIndex_title, "Mengikuti rapat koordinasi");
        TaskDetailActivity detail = ikuti(own, TaskDetailActivity.class);
        assertEquals("Disetujui", ((TextView) detail.findViewById(R.id.status_aktifitas)).getText().toString());
    }

    @Test
    public void monthlyReportsAreTheServersFilesOfThatMonth() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // Each of the two report buttons is run through the same steps: open the menu, choose the
        // button, pick the month and year, and confirm.
        for (int button : new int[]{R.id.fab_lkh_1, R.id.fab_lkh_2}) {
            activity.findViewById(R.id.fab_unduh_lkh).performClick();
            activity.findViewById(button).performClick();
            // The dialog's custom frame holds one view group. Its first two children are the month
            // wheel and the year wheel.
            ViewGroup wheels = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            ((NumberPicker) wheels.getChildAt(0)).setValue(12);
            ((NumberPicker) wheels.getChildAt(1)).setValue(2026);
            konfirmasi();

            // what DownloadManager is handed, fetched the way the app's other requests go (App.httpClient())
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(activity.idUnduhan));
            Request.Builder http = new Request.Builder().url(request.getUri().toString());
            // The request headers are copied so the replayed call is sent exactly as
            // DownloadManager would send it.
            for (Pair<String, String> header : request.getRequestHeaders()) {
                http.header(header.first, header.second);
            }
            try (Response response = App.httpClient().newCall(http.build()).execute()) {
                String body = response.body().string();
                // The served Content-Type must start with the MIME type given to DownloadManager.
                assertTrue(response.header("Content-Type").startsWith(request.getMimeType().toString()));
                // The report must name the chosen month and year and list both of the employee's
                // seeded activities.
                assertTrue(body, body.contains("Desember 2026") && body.contains("Menyusun laporan kegiatan")
                        && body.contains("Pemeliharaan aplikasi"));
            }
        }
    }
}
