/*
 * Opens the birthday screen from the other menu as the employee, with the server's clock fixed in
 * the Asia/Jakarta zone, and checks both tabs. The office list is empty and shows its empty-state
 * text. The district list holds one row, whose name, unit and age are read after a manual layout.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class UlangTahunActivityTest extends ServerTest {

    @Test
    public void theOfficeTabHasNoneInNovemberWhileTheDistrictTabHasRudi() throws Exception {
        // In November only Rudi, of the hospital, has his birthday; Siti's office has none.
        server.setClock(Clock.fixed(Instant.parse("2026-11-16T00:45:00Z"), ZoneId.of("Asia/Jakarta")));
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuLainnyaActivity menu = Robolectric.buildActivity(MenuLainnyaActivity.class).setup().get();
        menu.findViewById(R.id.menu_lain_ulang_tahun).performClick();
        // The screen is built from the intent the menu tap started, so it receives whatever extras
        // the menu passes.
        UlangTahunActivity activity = Robolectric.buildActivity(UlangTahunActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView office = activity.findViewById(R.id.recyclerUltah_dinas);
        RecyclerView district = activity.findViewById(R.id.recyclerUltah_kab);
        // Both adapters may still be null right after setup, so counting waits until each one is
        // set.
        waitUntil(() -> office.getAdapter() != null && district.getAdapter() != null);

        assertEquals(0, office.getAdapter().getItemCount());
        ViewGroup officeTab = (ViewGroup) office.getParent();
        // The empty-state text is taken as the last child of the list's parent, so this depends on
        // that layout order.
        TextView none = (TextView) officeTab.getChildAt(officeTab.getChildCount() - 1);
        assertEquals("Tidak ada data ulang tahun", none.getText().toString());
        assertEquals(View.VISIBLE, none.getVisibility());

        assertEquals(1, district.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 2000 makes the RecyclerView bind its row; without it
        // position 0 has no view holder.
        district.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        district.layout(0, 0, 1080, 2000);
        View rudi = district.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rudi Hartono, S.Kep., Ners", ((TextView) rudi.findViewById(R.id.ultah_nama)).getText().toString());
        assertEquals("RSUD Kelas B", ((TextView) rudi.findViewById(R.id.ultah_jabatan)).getText().toString());
        assertEquals("41 Tahun", ((TextView) rudi.findViewById(R.id.ultah_usia)).getText().toString());
    }
}
