/*
 * Runs a reference activity through being added, edited and deleted, starting from the reference
 * card on TambahTaskActivity. After each change ReferensiActivity finishes itself and starts
 * again. The test follows it with ikuti and waits for the expected number of rows. The entries
 * themselves are checked against the server's reference list.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import id.dev.subang.sijawara_ui_concept.R;

/** Reference activities (TambahTaskActivity's card → ReferensiActivity): add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReferensiActivityTest extends AktivitasBase {

    /** The reference list after the screen restarted itself, loaded with the given number of rows. */
    static RecyclerView daftar(ReferensiActivity activity, int rows) {
        // getChildCount counts rows laid out on screen, so it equals rows only when they all fit.
        // The tall screen qualifier on the class allows for that.
        RecyclerView list = activity.findViewById(R.id.recyclerReferensi);
        waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    /**
     * The helper fills the name and weight fields of the newest dialog and accepts it.
     */
    static void isiDialog(String name, String weight) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ref_nama_kegiatan)).setText(name);
        ((EditText) dialog.findViewById(R.id.ref_bobot_kegiatan)).setText(weight);
        dialog.findViewById(R.id.bt_accept).performClick();
    }

    /** kegi_cats_id of one's reference activity as the server keeps it. */
    static String kategori(String name) throws IOException {
        // The helper returns the category of the first row whose kegi_name matches, or null when
        // no row matches.
        for (JsonElement e : post("/api/referensi/kegiatan/list/" + EMPLOYEE).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("kegi_name").getAsString().equals(name)) {
                return e.getAsJsonObject().get("kegi_cats_id").getAsString();
            }
        }
        return null;
    }

    @Test
    public void referenceIsAddedEditedWithItsCategoryKeptAndDeleted() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TambahTaskActivity tambah = Robolectric.buildActivity(TambahTaskActivity.class).setup().get();
        tambah.findViewById(R.id.card_referensi_kegiatan).performClick();
        ReferensiActivity referensi = ikuti(tambah, ReferensiActivity.class);
        // The seed has five reference activities.
        daftar(referensi, 5);

        // The new entry is added with the Operasional category checked.
        shadowOf(referensi).clickMenuItem(R.id.action_tambah);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radioOperasional)).setChecked(true);
        isiDialog("Rekap presensi bidang", "2");
        // After a save the screen finishes, and the restarted screen is then followed.
        waitUntil(referensi::isFinishing);
        referensi = ikuti(referensi, ReferensiActivity.class);
        ketuk(daftar(referensi, 6), R.id.ref_name, "Rekap presensi bidang");
        // Editing through the same dialog changes the name and weight only.
        isiDialog("Rekap presensi bulanan", "3");
        waitUntil(referensi::isFinishing);
        // The category stored at add time must survive an edit that never touched it.
        assertEquals("1", kategori("Rekap presensi bulanan"));

        referensi = ikuti(referensi, ReferensiActivity.class);
        ketuk(daftar(referensi, 6), R.id.ref_name, "Rekap presensi bulanan");
        // bt_decline on the edit dialog starts the delete, which konfirmasi then confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_decline).performClick();
        konfirmasi();
        waitUntil(referensi::isFinishing);
        referensi = ikuti(referensi, ReferensiActivity.class);
        // The list is back to the five seeded rows, without the deleted entry.
        assertFalse(baris(daftar(referensi, 5), R.id.ref_name).contains("Rekap presensi bulanan"));
    }
}
