/*
 * Drives TaskActivity's subordinate list as the signed-in superior, on a fixed screen size. Each
 * test builds the activity and then polls with waitUntil, because the rows arrive from server
 * replies after setup. The tests cover three cases: taps still open the tapped row's own detail
 * after another row has been approved, a name search and load more page the list, and a rejection
 * made in TaskDetailActivity comes back into its row.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import id.dev.subang.sijawara_ui_concept.R;

/**
 * The superior's tab of TaskActivity: rows after a swipe approval, search by name, load more,
 * and validation from a row's TaskDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskActivityValidasiTest extends AktivitasBase {

    @Test
    public void rowTappedAfterASwipeApprovalOpensItsOwnActivity() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = daftarBawahan(activity);
        // The list starts with three rows here. Approving one through geserLalu with btn_disetujui
        // leaves two, and the taps below check that each remaining row still opens its own
        // activity.
        waitUntil(() -> list.getChildCount() == 3);
        geserLalu(list, "Menyusun laporan kegiatan", R.id.btn_disetujui);
        waitUntil(() -> list.getChildCount() == 2);

        ketuk(list, R.id.akt_desc, "Mengikuti rapat koordinasi");
        // getNextStartedActivity removes the intent it returns, so the second assertion reads only
        // the intent started by the second tap.
        assertEquals("Mengikuti rapat koordinasi", shadowOf(activity).getNextStartedActivity().getStringExtra("nama_akt"));
        ketuk(list, R.id.akt_desc, "Pemeliharaan aplikasi");
        assertEquals("Pemeliharaan aplikasi", shadowOf(activity).getNextStartedActivity().getStringExtra("nama_akt"));
    }

    @Test
    public void searchByNameAndLoadMore() throws Exception {
        // Four days times three slots posts twelve activities for the AGUS nip. Each post must
        // report status true before the list is opened.
        String[][] slots = {{"07:30", "08:30"}, {"13:00", "14:00"}, {"14:00", "15:00"}};
        for (String day : new String[]{"2026-12-07", "2026-12-08", "2026-12-09", "2026-12-10"}) {
            for (String[] slot : slots) {
                assertTrue(post("/api/aktifitas/simpan", "nip", AGUS, "tanggal", day, "mulai", slot[0], "selesai", slot[1],
                        "input_kegiatan", "Pengujian aplikasi", "volume", "1").get("status").getAsBoolean());
            }
        }
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = daftarBawahan(activity);
        // The first page holds ten rows. Load more brings the count to fifteen, and the test
        // expects the card to be hidden once those fifteen are shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View more = activity.findViewById(R.id.loadMoreCardView);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(View.GONE, more.getVisibility());

        ((EditText) activity.findViewById(R.id.TaskValidasi_search)).setText("siti");
        // The search term is applied by the button click. The test expects the lowercase term to
        // match exactly two rows, compared as a set so their order does not matter.
        activity.findViewById(R.id.btn_search).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Menyusun laporan kegiatan", "Pemeliharaan aplikasi")),
                new HashSet<>(baris(list, R.id.akt_desc)));
    }

    @Test
    public void rejectedFromTheRowsDetailShowsInTheList() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = daftarBawahan(activity);
        waitUntil(() -> list.getChildCount() == 3);
        ketuk(list, R.id.akt_desc, "Mengikuti rapat koordinasi");
        // peek leaves the intent queued for ikuti, while toDetail keeps a copy for receiveResult
        // below.
        Intent toDetail = shadowOf(activity).peekNextStartedActivityForResult().intent;
        TaskDetailActivity detail = ikuti(activity, TaskDetailActivity.class);
        // lyt_btn_perbarui must be hidden on this detail.
        assertEquals(View.GONE, detail.findViewById(R.id.lyt_btn_perbarui).getVisibility());
        detail.findViewById(R.id.btn_aktf_ditolak).performClick();
        konfirmasi();
        waitUntil(detail::isFinishing);
        // Robolectric does not deliver the result to the caller, so the detail's result code and
        // intent are handed to TaskActivity's result handling by hand.
        shadowOf(activity).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The row is looked up again on every poll, since the list may rebind, until its
        // akt_status reads Ditolak.
        waitUntil(() -> "Ditolak".equals(((android.widget.TextView) barisDengan(list, R.id.akt_desc, "Mengikuti rapat koordinasi")
                .findViewById(R.id.akt_status)).getText().toString()));
    }
}
