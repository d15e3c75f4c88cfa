/*
 * Checks the notification history for the signed-in employee, then opens one notification. The
 * list must hold three rows. Tapping the first row starts PenerimaActivity, which is built from
 * the recorded intent so its extras arrive. The test then checks that screen's title, text and
 * time.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class RiwayatNotifikasiActivityTest extends ServerTest {

    @Test
    public void listsTheUsersNotificationsNewestFirstAndOpensOne() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RiwayatNotifikasiActivity activity = Robolectric.buildActivity(RiwayatNotifikasiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerRiwayatNotif);
        // The rows are counted only once an adapter exists, which is the sign the reply was shown.
        waitUntil(() -> list.getAdapter() != null);
        // Two notifications for everyone and one for this user; another user's are not listed.
        assertEquals(3, list.getAdapter().getItemCount());

        // The row is a MaterialRippleLayout, which hands its click listener to its child.
        ((MaterialRippleLayout) list.findViewHolderForAdapterPosition(0).itemView).getChildView().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The detail screen is built from the same intent the tap recorded, so it receives the
        // notification's data.
        PenerimaActivity detail = Robolectric.buildActivity(PenerimaActivity.class, next).setup().get();

        assertEquals("Aktivitas disetujui", ((TextView) detail.findViewById(R.id.notif_judul)).getText().toString());
        assertEquals("Aktivitas \"Pemeliharaan aplikasi\" telah disetujui oleh Hendra Gunawan, S.Kom., M.Si.",
                ((TextView) detail.findViewById(R.id.notif_ket)).getText().toString());
        // The first row is expected to be the newest, and this is the time of that notification.
        assertEquals("2026-12-13 07:45:00", ((TextView) detail.findViewById(R.id.notif_waktu)).getText().toString());
    }
}
