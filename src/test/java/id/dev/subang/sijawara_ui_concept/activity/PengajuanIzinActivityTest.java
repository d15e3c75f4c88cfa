/*
 * Covers the leave request form opened from the home list: a full submission whose result is
 * handed back to the home list, and the form's checks on each field. The form loads its leave
 * types on start, so both tests wait for jenisIzin before opening the type dialog. refusal taps
 * save, runs the main looper so the toast is posted, and returns the newest toast text.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;

/** Job: submit a leave request from the home list; the form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class PengajuanIzinActivityTest extends PengajuanServerTest {

    @Test
    public void submittedLeaveShowsPendingOnTheHomeList() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengajuanIzinOnlyActivity home = Robolectric.buildActivity(PengajuanIzinOnlyActivity.class).setup().get();
        waitUntil(() -> home.mAdapter != null);
        shadowOf(home).clickMenuItem(R.id.action_add_aktivitas);
        // The form is started for a result, so its intent is kept to deliver that result to the
        // home list later.
        Intent started = nextForResult(home, PengajuanIzinActivity.class);
        PengajuanIzinActivity form = Robolectric.buildActivity(PengajuanIzinActivity.class, started).setup().get();
        waitUntil(() -> form.jenisIzin != null);

        form.spn_state.performClick();
        choose(1); // Izin, with options
        form.spn_optional.performClick();
        choose(1); // Urusan Pribadi
        pickDate(form, form.btn_date_mulai, 2026, 11, 21);
        pickDate(form, form.btn_date_selesai, 2026, 11, 22);
        form.ket_kegiatEditText.setText("Mengurus surat di kantor catatan sipil");
        pickPhoto(form, form.findViewById(R.id.choose_photo_izin));
        tap(form.findViewById(R.id.btn_simpan_izin));
        waitUntil(form::isFinishing);

        shadowOf(home).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // EMPLOYEE starts with one leave request, so two rows mean the new one appeared after the
        // result triggered a reload.
        waitUntil(() -> home.mAdapter.getItemCount() == 2);
        assertEquals("Pending", status(home.binding.recyclerPengajuanIzinOnly, 0));
        JsonObject saved = izin(EMPLOYEE).get(0).getAsJsonObject();
        // Month 11 gives December 21 to 22, and picking the second option entry saves "2".
        assertEquals("2026-12-21 2026-12-22 2", saved.get("peng_tgl_mulai").getAsString() + " "
                + saved.get("peng_tgl_selesai").getAsString() + " " + saved.get("peng_opsi").getAsString());
    }

    @Test
    public void formRefusesEachMissingFieldBeforeSending() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengajuanIzinActivity form = Robolectric.buildActivity(PengajuanIzinActivity.class).setup().get();
        waitUntil(() -> form.jenisIzin != null);

        // Refusals follow the field order: each fill moves the message on to the next empty field,
        // from type to option, start date, end date, description and photo.
        assertEquals("Izin tidak boleh kosong", refusal(form));
        form.spn_state.performClick();
        choose(2); // Sakit, with options
        assertEquals("Jenis izin tidak boleh kosong", refusal(form));
        form.spn_optional.performClick();
        choose(0);
        assertEquals("Tanggal mulai tidak boleh kosong", refusal(form));
        pickDate(form, form.btn_date_mulai, 2026, 11, 15);
        assertEquals("Tanggal selesai tidak boleh kosong", refusal(form));
        pickDate(form, form.btn_date_selesai, 2026, 11, 15);
        assertEquals("Keterangan tidak boleh kosong", refusal(form));
        form.ket_kegiatEditText.setText("Demam");
        assertEquals("Foto tidak boleh kosong", refusal(form));
        // The seeded request is still the only one, so no refused tap reached the server.
        assertEquals(1, izin(EMPLOYEE).size());
    }

    private static String refusal(PengajuanIzinActivity form) {
        tap(form.findViewById(R.id.btn_simpan_izin));
        // Toasts are shown through the main looper; idling it makes the latest toast the one from
        // this tap.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
