/*
 * Exercises the detail and edit screens of a leave request against the test server, reaching them
 * the way a user does: signing in, opening the home list or the tabbed list, tapping a row and
 * following each started screen with next. detailFromHome and ubahFromHome chain those steps, so
 * ubahFromHome returns only once the edit form has its type list and its photo. Each test then
 * checks both the screen and what the server lists afterwards through izin, whose first entry is
 * the newest request.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import id.dev.subang.sijawara_ui_concept.R;

/** Job: view, edit and delete a pending leave request; only pending requests offer both. */
@RunWith(RobolectricTestRunner.class)
public class PengajuanDetailActivityTest extends PengajuanServerTest {

    /** Agus's pending "Izin" request, option "Keperluan Keluarga", with a photo. */
    private static final String AGUS = "199104172015031003";

    /** From the home list to the detail screen of its first request. */
    private static PengajuanDetailActivity detailFromHome() throws Exception {
        signIn(AGUS, "agus123");
        PengajuanIzinOnlyActivity home = Robolectric.buildActivity(PengajuanIzinOnlyActivity.class).setup().get();
        // The list loads asynchronously and its adapter is set only when the reply arrives, so
        // clicking earlier would find no row.
        waitUntil(() -> home.mAdapter != null);
        clickRow(home.binding.recyclerPengajuanIzinOnly, 0);
        return next(home, PengajuanDetailActivity.class);
    }

    /** From the home list to the edit screen of its first request, loaded. */
    private static PengajuanUbahIzin ubahFromHome() throws Exception {
        PengajuanDetailActivity detail = detailFromHome();
        detail.btn_ubah.performClick();
        PengajuanUbahIzin ubah = next(detail, PengajuanUbahIzin.class);
        // The types reply and the photo both load asynchronously; the tests that read the option
        // or save rely on both being in.
        waitUntil(() -> ubah.jenisIzin != null && ubah.img_photo.getDrawable() != null);
        return ubah;
    }

    @Test
    public void editFromTheListTabKeepsTheRequestsOptionAndPhoto() throws Exception {
        signIn(AGUS, "agus123");
        PengajuanIzinOnlyActivity.fa = null; // the home list was not opened before
        PengajuanListActivity list = Robolectric.buildActivity(PengajuanListActivity.class).setup().get();
        PengajuanListActivityTest.loaded(list);
        clickRow(list.findViewById(R.id.recyclerPengajuanIzin), 0);
        PengajuanDetailActivity detail = next(list, PengajuanDetailActivity.class);
        detail.btn_ubah.performClick();
        PengajuanUbahIzin ubah = next(detail, PengajuanUbahIzin.class);
        waitUntil(() -> ubah.jenisIzin != null && ubah.img_photo.getDrawable() != null);

        assertEquals("Keperluan Keluarga", ubah.spn_optional.getText().toString());
        assertEquals(View.VISIBLE, ubah.findViewById(R.id.lyt_opsi).getVisibility());
        ubah.ket_kegiatEditText.setText("Menghadiri pernikahan kakak");
        tap(ubah.findViewById(R.id.btn_simpan_izin));
        // A save either finishes the form or shows a toast giving the refusal, so waiting for
        // either keeps a refusal from stalling the test until the wait gives up.
        waitUntil(() -> ubah.isFinishing() || ShadowToast.shownToastCount() > 0);
        // The toast text is the failure message, so a refused save reports its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), ubah.isFinishing());
        // A successful save starts the home list; next fails if it was not started.
        next(ubah, PengajuanIzinOnlyActivity.class);
        JsonObject saved = izin(AGUS).get(0).getAsJsonObject();
        assertEquals("Menghadiri pernikahan kakak", saved.get("peng_keterangan").getAsString());
        // The request's own option, "1", survives an edit that changed only the description.
        assertEquals("1", saved.get("peng_opsi").getAsString());
        assertTrue(saved.has("pengf_name"));
    }

    @Test
    public void savingBeforeTheTypesArriveKeepsTheRequestsOwnTypeAndOption() throws Exception {
        PengajuanDetailActivity detail = detailFromHome();
        // Requests to the types path stay held until the latch is counted down, so the form is
        // saved while its type list is still missing.
        CountDownLatch types = holdRequests("/api/referensi/jenispengajuan");
        detail.btn_ubah.performClick();
        PengajuanUbahIzin ubah = next(detail, PengajuanUbahIzin.class);
        waitUntil(() -> ubah.img_photo.getDrawable() != null);
        tap(ubah.findViewById(R.id.btn_simpan_izin));
        waitUntil(ubah::isFinishing);
        // Released only after the form has finished, so the save cannot have used the types reply.
        types.countDown();
        assertEquals("1", izin(AGUS).get(0).getAsJsonObject().get("peng_opsi").getAsString());
    }

    @Test
    public void optionButtonOffersTheRequestTypesOwnOptions() throws Exception {
        PengajuanUbahIzin ubah = ubahFromHome();
        ubah.spn_optional.performClick();
        // The option dialog lists three entries for this request's type.
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        choose(1); // Urusan Pribadi
        tap(ubah.findViewById(R.id.btn_simpan_izin));
        waitUntil(ubah::isFinishing);
        // Picking the second entry stores "2" in place of the original "1".
        assertEquals("2", izin(AGUS).get(0).getAsJsonObject().get("peng_opsi").getAsString());
    }

    @Test
    public void deleteFromTheHomeListEmptiesIt() throws Exception {
        signIn(AGUS, "agus123");
        PengajuanIzinOnlyActivity home = Robolectric.buildActivity(PengajuanIzinOnlyActivity.class).setup().get();
        waitUntil(() -> home.mAdapter != null);
        clickRow(home.binding.recyclerPengajuanIzinOnly, 0);
        // The detail is started for a result, so its intent is kept to hand that result back to
        // the home list.
        Intent started = nextForResult(home, PengajuanDetailActivity.class);
        PengajuanDetailActivity detail = Robolectric.buildActivity(PengajuanDetailActivity.class, started).setup().get();
        assertEquals("Pending", detail.status_txt.getText().toString());
        detail.btn_hapus.performClick();
        confirm();
        waitUntil(detail::isFinishing);

        // Hands the detail's result code and intent to the home list, which then reloads and shows
        // its empty layout.
        shadowOf(home).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitUntil(() -> home.binding.lytNoDataAktf.getVisibility() == View.VISIBLE);
        assertEquals(0, izin(AGUS).size());
    }

    @Test
    public void onlyPendingRequestsOfferEditAndDelete() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengajuanListActivity list = Robolectric.buildActivity(PengajuanListActivity.class).setup().get();
        PengajuanListActivityTest.loaded(list);
        clickRow(list.findViewById(R.id.recyclerPengajuanIzin), 0); // approved leave
        PengajuanDetailActivity approved = next(list, PengajuanDetailActivity.class);
        // The approved request hides both buttons, while the pending one below shows them.
        assertEquals(View.GONE, approved.btn_hapus.getVisibility());
        assertEquals(View.GONE, approved.btn_ubah.getVisibility());
        clickRow(list.findViewById(R.id.recyclerPengajuanDinas), 0); // pending out-of-office
        PengajuanDetailActivity pending = next(list, PengajuanDetailActivity.class);
        assertEquals(View.VISIBLE, pending.btn_hapus.getVisibility());
        assertEquals(View.VISIBLE, pending.btn_ubah.getVisibility());
    }
}
