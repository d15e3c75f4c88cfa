/*
 * Tests the information list and its detail screen against the test server. The list is read only
 * after an adapter is attached; its first row is tapped and the detail screen is built from the
 * intent that tap started. Title and date are read at once, while the image is waited for, since
 * it arrives later than the text.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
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
public class InformasiActivityTest extends ServerTest {

    @Test
    public void opensTheNewestInformationWithItsImage() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        InformasiActivity activity = Robolectric.buildActivity(InformasiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerInformasi);
        // The item count is meaningful only once the list has an adapter.
        waitUntil(() -> list.getAdapter() != null);
        // The server holds two information items; the newest comes first at position 0.
        assertEquals(2, list.getAdapter().getItemCount());

        // The row is a MaterialRippleLayout, which hands its click listener to its child.
        ((MaterialRippleLayout) list.findViewHolderForAdapterPosition(0).itemView).getChildView().performClick();
        // The intent is taken from the list screen's queue of started activities and used to build
        // the detail screen.
        InformasiDetailActivity detail = Robolectric.buildActivity(InformasiDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        assertEquals("Jadwal apel pagi", ((TextView) detail.findViewById(R.id.info_detail_title)).getText().toString());
        // The date is shown with the month as an Indonesian word, not in the server's numeric
        // form.
        assertEquals("12 Desember 2026", ((TextView) detail.findViewById(R.id.info_detail_tgl)).getText().toString());
        ImageView image = detail.findViewById(R.id.info_detail_img);
        // The server's picture is 96 pixels wide; the placeholder is not a bitmap of that size.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 96);
    }
}
