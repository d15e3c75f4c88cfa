/*
 * Checks TppActivity and TunkinActivity against the test server as the signed-in employee.
 * Choosing a month through the picker dialog reloads the page, whose header, total and grouped
 * member rows are then read. The download button queues a PDF request that carries the session
 * token, and a month not yet begun yields a toast instead. The helpers read view text, lay out
 * nested RecyclerViews so their holders exist, and walk the dialog's view tree for its
 * NumberPickers.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

/** In December 2026 the server's records give Siti Rp 2.441.250 of her Rp 5.250.000. */
@RunWith(RobolectricTestRunner.class)
public class TppActivityTest extends ServerTest {

    /**
     * The total expected both on the TPP screen and on the slip reached from the other menu.
     */
    private static final String DITERIMA = "Rp 2.441.250";

    /**
     * A RecyclerView creates view holders only when laid out. This tall exact 1080 by 20000 pass
     * binds every row and the nested lists inside them, so findViewHolderForAdapterPosition does
     * not return null.
     */
    private static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks month and year on the month picker's two wheels and confirms. */
    private static void pickMonth(TppActivity activity, int month, int year) {
        activity.findViewById(R.id.btn_pick_month).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        // Pickers are gathered in view-tree order, and the two setValue calls assume the month
        // wheel comes first and the year second.
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(month);
        pickers.get(1).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the positive button, such as the reload it starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<NumberPicker> pickers) {
        // Depth-first walk; a NumberPicker's own children are not searched.
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void thePickedMonthsGroupsAreShownAndItsPdfIsDownloaded() throws Exception {
        PrefManager prefManager = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TppActivity activity = Robolectric.buildActivity(TppActivity.class).setup().get();
        View shimmer = activity.findViewById(R.id.shimmerTunkin);
        // The shimmer is waited on both before and after the pick, so each load has finished
        // before the next step reads the screen.
        waitUntil(() -> shimmer.getVisibility() == View.GONE);

        pickMonth(activity, 12, 2026);
        waitUntil(() -> shimmer.getVisibility() == View.GONE);

        assertEquals("Desember 2026", text(activity.getWindow().getDecorView(), R.id.item_bulan));
        assertEquals(DITERIMA, text(activity.getWindow().getDecorView(), R.id.item_tkd));
        RecyclerView groups = activity.findViewById(R.id.rv_tpp_group);
        laidOut(groups);
        // Position 0 of the outer list is the Profil group. Its nested rv_member list was laid out
        // by the same pass, so that list's position 0 has a holder too.
        View profil = groups.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Profil", text(profil, R.id.tv_name));
        View nama = ((RecyclerView) profil.findViewById(R.id.rv_member)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nama", text(nama, R.id.item_title));
        assertEquals("Siti Nurhaliza, S.Kom.", text(nama, R.id.item_sub));

        activity.findViewById(R.id.unduh_tpp).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Exactly one request is queued. Its URI is the server base followed by the employee nip
        // and then the year and month picked above.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(server.url() + "/api/download/tpp/" + EMPLOYEE + "/2026/12", request.getUri().toString());
        assertEquals("application/pdf", request.getMimeType().toString());
        // The header name comes from the R.string.token resource, and its value is the token
        // PrefManager stored at sign-in.
        assertTrue(request.getRequestHeaders().contains(new Pair<>(activity.getString(R.string.token), prefManager.getToken())));
    }

    @Test
    public void aMonthThatHasNotBegunHasNoData() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TppActivity activity = Robolectric.buildActivity(TppActivity.class).setup().get();
        View shimmer = activity.findViewById(R.id.shimmerTunkin);
        waitUntil(() -> shimmer.getVisibility() == View.GONE);

        pickMonth(activity, 1, 2027);
        waitUntil(() -> shimmer.getVisibility() == View.GONE);

        // No screen field is read here; the only sign of the empty month is this toast text.
        assertEquals("Data tidak ada", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTukinSlipFromTheOtherMenuIsTheUsers() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuLainnyaActivity menu = Robolectric.buildActivity(MenuLainnyaActivity.class).setup().get();
        menu.findViewById(R.id.menu_lain_tunkin).performClick();
        TunkinActivity activity = Robolectric.buildActivity(TunkinActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The nip field is polled until it no longer reads a dash, which orders the assertions
        // after the slip's reply.
        waitUntil(() -> !text(screen, R.id.tunkin_nip).equals("-"));

        assertEquals(EMPLOYEE, text(screen, R.id.tunkin_nip));
        assertEquals("Siti Nurhaliza, S.Kom.", text(screen, R.id.tunkin_namaPegawai));
        assertEquals("Desember 2026", text(screen, R.id.tunkin_bulan));
        assertEquals(DITERIMA, text(screen, R.id.tunkin_totalTPP));
        // The late-arrival line carries the count and the total minutes from the server's records.
        assertEquals("Terlambat (1 kali (18 menit))", text(screen, R.id.tunkin_judulTerlambatRP));
    }
}
