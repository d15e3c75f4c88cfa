/*
 * Drives the out-of-office request flow against the test server. The first test opens the form
 * from the list's add menu through the chooser screen, fills every field, and checks that the list
 * and the server show the new request as pending; the second edits and then deletes the seeded
 * employee's pending request. After a form closes, pausing and resuming the list controller makes
 * the list start itself again; next picks up that start before both tabs are awaited with
 * PengajuanListActivityTest.loaded.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import id.dev.subang.sijawara_ui_concept.R;

/** Job: out-of-office requests, submitted through the chooser, listed, edited and deleted while pending. */
@RunWith(RobolectricTestRunner.class)
public class PengajuanDinasLuarActivityTest extends PengajuanServerTest {

    @Test
    public void submittedThroughTheChooserItIsListedPending() throws Exception {
        String agus = "199104172015031003";
        signIn(agus, "agus123");
        ActivityController<PengajuanListActivity> controller = Robolectric.buildActivity(PengajuanListActivity.class).setup();
        PengajuanListActivityTest.loaded(controller.get());
        shadowOf(controller.get()).clickMenuItem(R.id.action_add_aktivitas);
        PengajuanActivity chooser = next(controller.get(), PengajuanActivity.class);
        chooser.binding.dinasLuar.performClick();
        PengajuanDinasLuarActivity form = next(chooser, PengajuanDinasLuarActivity.class);
        form.spn_state.performClick();
        // The third entry of the type dialog; the server later stores din_kegi_id "3" for it.
        choose(2); // Pelatihan
        form.judulEditText.setText("Pelatihan kepemimpinan");
        form.lokasiEditText.setText("Bandung");
        // Months count from 0, so 11 is December: the server stores 2026-12-16 here and 2026-12-18
        // on the next line.
        pickDate(form, form.btn_date_mulai, 2026, 11, 16);
        pickDate(form, form.btn_date_selesai, 2026, 11, 18);
        form.ketEditText.setText("Diklat PIM IV angkatan 3");
        pickPhoto(form, form.pilih_photo);
        tap(form.btn_simpan);
        waitUntil(form::isFinishing);

        controller.pause().resume(); // back on the list, which reloads itself
        PengajuanListActivity list = next(controller.get(), PengajuanListActivity.class);
        PengajuanListActivityTest.loaded(list);
        assertEquals("Pending", status(list.findViewById(R.id.recyclerPengajuanDinas), 0));
        JsonObject saved = dinas(agus).get(0).getAsJsonObject();
        // Joined into one string so a mismatch shows all four saved fields at once.
        assertEquals("3 Pelatihan kepemimpinan 2026-12-16 2026-12-18", saved.get("din_kegi_id").getAsString() + " "
                + saved.get("din_judul").getAsString() + " " + saved.get("din_tgl_mulai").getAsString() + " "
                + saved.get("din_tgl_selesai").getAsString());
        assertTrue(saved.has("dinf_name"));
    }

    @Test
    public void pendingRequestIsEditedThenDeleted() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ActivityController<PengajuanListActivity> controller = Robolectric.buildActivity(PengajuanListActivity.class).setup();
        PengajuanListActivityTest.loaded(controller.get());
        clickRow(controller.get().findViewById(R.id.recyclerPengajuanDinas), 0);
        PengajuanDetailActivity detail = next(controller.get(), PengajuanDetailActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device: only declared screens start
        detail.btn_ubah.performClick();
        // With activity checking on, this start would throw if the edit screen were not declared
        // in the manifest.
        PengajuanUbahDinas ubah = next(detail, PengajuanUbahDinas.class);
        ubah.judulEditText.setText("Bimbingan teknis SPBE lanjutan");
        tap(ubah.btn_simpan);
        waitUntil(ubah::isFinishing);
        // Saving the edit also closes the detail, so the user lands back on the list.
        assertTrue(detail.isFinishing());
        JsonObject saved = dinas(EMPLOYEE).get(0).getAsJsonObject();
        assertEquals("Bimbingan teknis SPBE lanjutan", saved.get("din_judul").getAsString());
        // Only the title was changed, and the location shows the other fields were sent unchanged.
        assertEquals("Bandung", saved.get("din_lokasi").getAsString());

        controller.pause().resume();
        PengajuanListActivity list = next(controller.get(), PengajuanListActivity.class);
        PengajuanListActivityTest.loaded(list);
        clickRow(list.findViewById(R.id.recyclerPengajuanDinas), 0);
        PengajuanDetailActivity again = next(list, PengajuanDetailActivity.class);
        again.btn_hapus.performClick();
        confirm();
        waitUntil(again::isFinishing);
        // A confirmed delete removes the request from the server.
        assertEquals(0, dinas(EMPLOYEE).size());
    }
}
