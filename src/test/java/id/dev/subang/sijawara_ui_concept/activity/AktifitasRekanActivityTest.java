/*
 * Follows the colleagues' activity screens from the list of colleagues to one activity's details,
 * and checks that the details are read-only with both action rows gone. Each screen is reached
 * through ketuk and ikuti from AktivitasBase after waitUntil sees the server's rows laid out.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import id.dev.subang.sijawara_ui_concept.R;

/** Colleagues' activities: AktifitasRekanActivity → RekanIndexActivity → TaskDetailActivity, read-only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AktifitasRekanActivityTest extends AktivitasBase {

    @Test
    public void colleaguesActivityOpensReadOnly() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        AktifitasRekanActivity rekan = Robolectric.buildActivity(AktifitasRekanActivity.class).setup().get();
        RecyclerView colleagues = rekan.findViewById(R.id.recyclerAktifitasRekan);
        // The tall screen set in @Config lets the RecyclerView lay out all four colleague rows,
        // since getChildCount counts only the rows that are laid out.
        waitUntil(() -> colleagues.getChildCount() == 4);
        ketuk(colleagues, R.id.aktf_rekan_name, "Agus Setiawan, S.T.");

        RekanIndexActivity index = ikuti(rekan, RekanIndexActivity.class);
        RecyclerView activities = index.findViewById(R.id.recyclerAktifitasRekanIndex);
        waitUntil(() -> activities.getChildCount() == 1);
        ketuk(activities, R.id.rekanIndex_title, "Mengikuti rapat koordinasi");

        TaskDetailActivity detail = ikuti(index, TaskDetailActivity.class);
        assertEquals("Rapat integrasi data kepegawaian", ((TextView) detail.findViewById(R.id.desk_aktifitas)).getText().toString());
        assertEquals("Pending", ((TextView) detail.findViewById(R.id.status_aktifitas)).getText().toString());
        // Neither the approve row nor the update row shows for a colleague's activity.
        assertEquals(View.GONE, detail.findViewById(R.id.lyt_btn_approve).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.lyt_btn_perbarui).getVisibility());
    }
}
