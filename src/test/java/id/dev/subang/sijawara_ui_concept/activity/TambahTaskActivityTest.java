/*
 * Checks the limits on a new activity in TambahTaskActivity: the dates the server allows, the
 * working hours of the chosen day, and a refused save. buka signs in, builds the screen and waits
 * for its replies. tanggal then picks a day of the month through the start-date button and waits
 * again, because the chosen day decides which times are offered. The last test saves a time range
 * that overlaps a seeded activity and checks the refusal message and that nothing was saved.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;

/** The rules of a new activity: the allowed dates, the working hours of the day, the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class TambahTaskActivityTest extends AktivitasBase {

    /**
     * Waiting for the replies before returning lets the date limits arrive before any picker is
     * opened.
     */
    static TambahTaskActivity buka() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        TambahTaskActivity tambah = Robolectric.buildActivity(TambahTaskActivity.class).setup().get();
        tungguJawaban();
        return tambah;
    }

    /**
     * The helper waits after the pick so that the day's working hours can arrive before a time
     * picker is opened.
     */
    static void tanggal(TambahTaskActivity tambah, int day) throws Exception {
        tambah.findViewById(R.id.btn_date_mulai).performClick();
        pilihTanggal(tambah, 2026, 12, day);
        tungguJawaban();
    }

    @Test
    public void onlyDatesInTheServersRangeAreOffered() throws Exception {
        TambahTaskActivity tambah = buka();
        tambah.findViewById(R.id.btn_date_mulai).performClick();
        DatePickerDialog picker = tanggalTerbuka(tambah);
        // isOutOfRange counts months from zero, so 11 is the same month the helpers pass as 12.
        // Days 7 to 14 are allowed, and the two days just outside that range are not.
        assertTrue(picker.isOutOfRange(2026, 11, 6));
        assertFalse(picker.isOutOfRange(2026, 11, 7));
        assertFalse(picker.isOutOfRange(2026, 11, 14));
        assertTrue(picker.isOutOfRange(2026, 11, 15));
    }

    @Test
    public void onlyTimesInThePickedDaysWorkingHoursAreOffered() throws Exception {
        TambahTaskActivity tambah = buka();
        tanggal(tambah, 11);   // Friday, 07:30 - 16:30
        tambah.findViewById(R.id.btn_time_selesai).performClick();
        TimePickerDialog picker = jamTerbuka(tambah);
        // Each end is checked a quarter hour outside and exactly on the bound, and both bounds are
        // inclusive.
        assertTrue(picker.isOutOfRange(new Timepoint(7, 15)));
        assertFalse(picker.isOutOfRange(new Timepoint(7, 30)));
        assertFalse(picker.isOutOfRange(new Timepoint(16, 30)));
        assertTrue(picker.isOutOfRange(new Timepoint(16, 45)));
        // The finish-time picker is closed before the next date is chosen.
        picker.dismiss();

        tanggal(tambah, 14);   // Monday, 07:30 - 16:00
        tambah.findViewById(R.id.btn_time_mulai).performClick();
        // On Monday the working day ends at 16:00, so 16:15 is refused even though it was allowed
        // on Friday.
        assertTrue(jamTerbuka(tambah).isOutOfRange(new Timepoint(16, 15)));
    }

    @Test
    public void refusedActivityKeepsTheFormOpenWithTheReason() throws Exception {
        TambahTaskActivity tambah = buka();
        tanggal(tambah, 11);
        tambah.findViewById(R.id.btn_time_mulai).performClick();
        // A range of 14:00 to 16:00 overlaps the seeded activity that runs from 13:00 to 15:00.
        pilihJam(tambah, 14, 0);
        tambah.findViewById(R.id.btn_time_selesai).performClick();
        pilihJam(tambah, 16, 0);
        ((RadioButton) tambah.findViewById(R.id.radioinput)).setChecked(true);
        ((EditText) tambah.findViewById(R.id.lyt_input_kegiatan)).setText("Koordinasi tim");
        ((EditText) tambah.findViewById(R.id.volume_kegiatan)).setText("1");
        tekan(tambah.findViewById(R.id.btn_simpan));
        tungguJawaban();

        assertEquals("Waktu kegiatan bertabrakan dengan \"Menyusun laporan kegiatan\" (13:00 - 15:00)", ShadowToast.getTextOfLatestToast());
        assertFalse(tambah.isFinishing());
        // No activity with the new name may exist for that day on the server.
        assertNull(aktivitas(EMPLOYEE, SEED_DATE, "Koordinasi tim"));
    }
}
