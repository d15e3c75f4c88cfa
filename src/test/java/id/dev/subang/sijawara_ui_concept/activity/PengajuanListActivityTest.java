/*
 * Checks that the home list and both tabs of the request list show only the signed-in employee's
 * requests with their statuses, and that a failed load ends in a snackbar. loaded is shared with
 * other tests: it waits until both tab fragments exist and have closed their progress dialogs,
 * which also happens when a load fails.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import id.dev.subang.sijawara_ui_concept.R;
import okhttp3.OkHttpClient;

/** Job: list one's own requests, on the home list and the two tabs of PengajuanListActivity. */
@RunWith(RobolectricTestRunner.class)
public class PengajuanListActivityTest extends PengajuanServerTest {

    /** Waits until both tabs have loaded (their progress dialogs closed). */
    static void loaded(PengajuanListActivity activity) {
        waitUntil(() -> {
            // Fragments not yet added are not counted, so the wait also covers tabs that are still
            // being created.
            int done = 0;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PengajuanListActivity.PlaceholderFragmentIzin) {
                    done += ((PengajuanListActivity.PlaceholderFragmentIzin) f).nDialog.isShowing() ? 0 : 1;
                } else if (f instanceof PengajuanListActivity.PlaceholderFragmentDinasLuar) {
                    done += ((PengajuanListActivity.PlaceholderFragmentDinasLuar) f).nDialog.isShowing() ? 0 : 1;
                }
            }
            // Two means one leave tab and one out-of-office tab have both finished.
            return done == 2;
        });
    }

    @Test
    public void listsOnlyOwnRequestsOnHomeAndBothTabs() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengajuanIzinOnlyActivity home = Robolectric.buildActivity(PengajuanIzinOnlyActivity.class).setup().get();
        waitUntil(() -> home.mAdapter != null);
        assertEquals("Disetujui", status(home.binding.recyclerPengajuanIzinOnly, 0));
        // The home list holds only the employee's single approved leave request.
        assertEquals(1, home.mAdapter.getItemCount());

        PengajuanListActivity list = Robolectric.buildActivity(PengajuanListActivity.class).setup().get();
        loaded(list);
        RecyclerView izin = list.findViewById(R.id.recyclerPengajuanIzin);
        RecyclerView dinas = list.findViewById(R.id.recyclerPengajuanDinas);
        assertEquals(1, izin.getAdapter().getItemCount());
        assertEquals("Disetujui", status(izin, 0));
        assertEquals(1, dinas.getAdapter().getItemCount());
        assertEquals("Pending", status(dinas, 0));
    }

    @Test
    public void tabsReportANetworkErrorInASnackbar() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // Replaces the networking client for this test, so every request fails with an IOException
        // before reaching the server.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    throw new IOException("no network");
                }).build());
        PengajuanListActivity list = Robolectric.buildActivity(PengajuanListActivity.class).setup().get();
        loaded(list);
        // The tabs still count as loaded because their progress dialogs close on the error too.
        assertEquals("Gagal memuat data, periksa kembali koneksi anda..", snackbar(list));
    }
}
