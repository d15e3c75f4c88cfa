package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.internal.ANRequestQueue;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.adapter.InboxValidasiAdapter;

/**
 * What the daily activity log tests share: following the app's navigation and using its date and
 * time pickers, dialogs and lists the way a user does. The server's today is Monday 2026-12-14
 * (the range for new entries is 2026-12-07 to 2026-12-14); the seeded activities are of Friday
 * 2026-12-11: the supervisor's subordinate Siti has "Menyusun laporan kegiatan" 13:00-15:00
 * (pending) and "Pemeliharaan aplikasi" 08:00-10:30 (approved), Agus "Mengikuti rapat
 * koordinasi" 09:00-11:00 (pending).
 */
abstract class AktivitasBase extends ServerTest {

    static final String AGUS = "199104172015031003";
    static final String AGUS_PASSWORD = "agus123";
    static final String SEED_DATE = "2026-12-11";

    /** The screen the last one started, built from the intent it sent. */
    static <T extends Activity> T ikuti(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** TaskActivity with its own list showing the day of December 2026 picked in its date picker. */
    static TaskActivity daftarTanggal(int day) {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        pilihTanggalDaftar(activity, day);
        return activity;
    }

    static void pilihTanggalDaftar(TaskActivity activity, int day) {
        RecyclerView list = daftarSaya(activity);
        waitUntil(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> before = list.getAdapter();
        activity.findViewById(R.id.btn_date_mulai).performClick();
        pilihTanggal(activity, 2026, 12, day);
        waitUntil(() -> list.getAdapter() != before);
    }

    static RecyclerView daftarSaya(Activity activity) {
        return activity.findViewById(R.id.recyclerTaskInput);
    }

    /** The list of the superior's second tab. */
    static RecyclerView daftarBawahan(TaskActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        return activity.findViewById(R.id.recyclerTaskValidasi);
    }

    /** A swipe on the row showing the activity name, then its approve or reject button. */
    static void geserLalu(RecyclerView list, String name, int button) {
        ((InboxValidasiAdapter) list.getAdapter()).onItemDismiss(list.getChildAdapterPosition(barisDengan(list, R.id.akt_desc, name)));
        waitUntil(() -> barisDengan(list, R.id.akt_desc, name).findViewById(R.id.lyt_parent).getVisibility() == View.GONE);
        barisDengan(list, R.id.akt_desc, name).findViewById(button).performClick();
        konfirmasi();
    }

    @SuppressWarnings("unchecked")
    private static Set<Object> permintaan() throws ReflectiveOperationException {
        Field field = ANRequestQueue.class.getDeclaredField("currentRequests");
        field.setAccessible(true);
        return (Set<Object>) field.get(ANRequestQueue.getInstance());
    }

    /** An earlier test's unanswered requests are answered on its own main looper, which is gone: they are dropped. */
    @Before
    public void lupakanPermintaanLama() throws ReflectiveOperationException {
        Set<Object> pending = permintaan();
        synchronized (pending) {
            pending.clear();
        }
    }

    /** Waits until every request the app sent has had its answer handed to the app. */
    static void tungguJawaban() throws ReflectiveOperationException {
        Set<Object> pending = permintaan();
        waitUntil(() -> {
            synchronized (pending) {
                return pending.isEmpty();
            }
        });
    }

    static DatePickerDialog tanggalTerbuka(Activity activity) {
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        return (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    /** Taps a day the open date picker offers (month 1 to 12), then OK. */
    static void pilihTanggal(Activity activity, int year, int month, int day) {
        DatePickerDialog picker = tanggalTerbuka(activity);
        assertFalse("day not offered", picker.isOutOfRange(year, month - 1, day));
        picker.onDayOfMonthSelected(year, month - 1, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("Datepickerdialog") == null);
    }

    static TimePickerDialog jamTerbuka(Activity activity) {
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("Timepickerdialog") != null);
        return (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("Timepickerdialog");
    }

    /** Sets a time the open time picker offers, then OK. */
    static void pilihJam(Activity activity, int hour, int minute) {
        TimePickerDialog picker = jamTerbuka(activity);
        assertFalse("time not offered", picker.isOutOfRange(new Timepoint(hour, minute)));
        RadialPickerLayout dial = picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker);
        dial.setTime(new Timepoint(hour, minute));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("Timepickerdialog") == null);
    }

    /** A tap on the view; a MaterialRippleLayout hands its clicks to the child it wraps. */
    static void tekan(View view) {
        if (view instanceof MaterialRippleLayout) {
            view = ((MaterialRippleLayout) view).getChildAt(0);
        }
        view.performClick();
    }

    /** Presses the positive button of the confirmation dialog on top. */
    static void konfirmasi() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of view id in each row the list shows. */
    static List<String> baris(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row showing text in view id. */
    static View barisDengan(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + baris(list, id));
    }

    /** Taps the row showing text in view id. */
    static void ketuk(RecyclerView list, int id, String text) {
        tekan(barisDengan(list, id, text).findViewById(R.id.lyt_parent));
    }

    /** One's activity of a date as the server keeps it, or null. */
    static JsonObject aktivitas(String nip, String date, String name) throws Exception {
        for (JsonElement e : post("/api/aktifitas", "nip", nip, "tanggal", date).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("aktf_nama").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
