/*
 * Opens the employee's own activity detail through the task list and checks how validation blocks
 * change. A validated row hides its edit and delete block. An edit whose row the superior
 * validates after the form has loaded is refused by the server, while the form stays open and the
 * row keeps its old name.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;

/** A validated activity can be neither edited nor deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UbahTaskActivityTest extends AktivitasBase {

    /**
     * Signs in as the employee and takes the list from daftarTanggal(11). It then taps the row
     * whose rekanIndex_title matches the name and returns the TaskDetailActivity that the tap
     * started; both tests share it.
     */
    static TaskDetailActivity detail(String name) throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TaskActivity activity = daftarTanggal(11);
        ketuk(daftarSaya(activity), R.id.rekanIndex_title, name);
        return ikuti(activity, TaskDetailActivity.class);
    }

    @Test
    public void validatedActivityOffersNoEditOrDelete() throws Exception {
        TaskDetailActivity detail = detail("Pemeliharaan aplikasi");
        assertEquals("Disetujui", ((TextView) detail.findViewById(R.id.status_aktifitas)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.lyt_btn_perbarui).getVisibility());
    }

    @Test
    public void editOfAnActivityValidatedMeanwhileIsRefused() throws Exception {
        TaskDetailActivity detail = detail("Menyusun laporan kegiatan");
        detail.findViewById(R.id.btn_aktf_ubah).performClick();
        UbahTaskActivity ubah = ikuti(detail, UbahTaskActivity.class);
        // Waits for the form's load reply, so the validation below happens after the form already
        // holds the unvalidated row.
        tungguJawaban();
        // The superior validates the row through the API with status 1, using the id the form
        // keeps in aktf_id.
        assertTrue(post("/api/aktifitas/validasi", "nip", SUPERIOR, "aktifitas_id", ubah.aktf_id, "status", "1")
                .get("status").getAsBoolean());
        ((EditText) ubah.findViewById(R.id.lyt_input_kegiatan)).setText("Menyusun laporan bulanan");
        tekan(ubah.findViewById(R.id.btn_simpan));
        tungguJawaban();

        assertEquals("Aktivitas yang sudah divalidasi tidak dapat diubah", ShadowToast.getTextOfLatestToast());
        assertFalse(ubah.isFinishing());
        // The row is still found under its old description, so the refused save changed nothing on
        // the server.
        assertNotNull(aktivitas(EMPLOYEE, SEED_DATE, "Menyusun laporan kegiatan"));
    }
}
