/*
 * Covers offline mode from the places the app starts it: the connectivity check, adding an
 * activity offline with its photo, syncing kept activities and the empty presence list. Kept
 * activities are read and written through OfflineData, the same store the screens use. Seeding
 * that store directly lets a test start at the sync step. The static helpers after the tests build
 * kept activities and photos, drive time pickers, photo pickers and ripple buttons, lay out list
 * rows and search for visible text. OfflineModeRulesTest reuses these helpers.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The jobs of offline mode, each from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeActivityTest extends ServerTest {

    @Test
    public void connectivityCheckFromTheMenuFindsTheServerAndShowsSyncNow() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuLainnyaActivity menu = Robolectric.buildActivity(MenuLainnyaActivity.class).setup().get();
        menu.findViewById(R.id.menu_lain_offline_mode).performClick();
        // The offline screen is built from the intent the menu tap started, so the test also
        // checks that the menu item opens it.
        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        // The online layout appears only after the server answers the probe.
        waitUntil(() -> activity.findViewById(R.id.lyt_online).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_offline).getVisibility());
    }

    @Test
    public void anActivityAddedFromTheOfflineListIsKeptWithItsPhotoAndListed() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ActivityController<OfflineAktifitasListActivity> list = Robolectric.buildActivity(OfflineAktifitasListActivity.class).setup();
        shadowOf(list.get()).clickMenuItem(R.id.action_tambah);
        OfflineTambahAktifitasListActivity form = start(list.get(), OfflineTambahAktifitasListActivity.class);
        // This radio button picks the input mode whose fields, marked X, are filled below.
        form.findViewById(R.id.radioinput).performClick();
        ((EditText) form.findViewById(R.id.lyt_input_kegiatanX)).setText("Rapat koordinasi");
        pickTime(form, R.id.btn_time_mulaiX, 8, 0);
        pickTime(form, R.id.btn_time_selesaiX, 9, 30);
        ((EditText) form.findViewById(R.id.volume_kegiatanX)).setText("1");
        File photo = photo("rapat.png");
        pickPhoto(form, R.id.choose_photo, photo);
        // The form only finishes when saving succeeded, so the finishing check below shows the
        // entry was accepted.
        tap(form, R.id.btn_simpan);

        assertTrue(form.isFinishing());
        // Pausing and resuming the list makes it show the row the form added.
        list.pause().resume();
        Aktifitas kept = kept().get(0);
        // The expected values follow the form's inputs: name, 08:00 to 09:30, volume 1, the type
        // "Tugas Jabatan" and the photo's path as picked.
        assertEquals(Arrays.asList("Rapat koordinasi", "08:00", "09:30", "1", "Tugas Jabatan", photo.getAbsolutePath()),
                Arrays.asList(kept.getAktf_nama(), kept.getAktf_jam_mulai(), kept.getAktf_jam_akhir(), kept.getAktf_vol(),
                        kept.getAktf_TTTJ(), kept.getAktf_file_name()));
        assertEquals("Rapat koordinasi", ((TextView) row(list.get().findViewById(R.id.recyclerOfflineAKtifitas), 0)
                .findViewById(R.id.offAktf_nama)).getText().toString());
    }

    @Test
    public void syncNowSendsTheKeptActivitiesAndKeepsTheRefusedOneWithTheServersMessage() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        File photo = photo("rapat.png");
        // Two activities are kept: one at 08:00 inside working hours, and one at 06:00, before the
        // 07:30 start the server's message gives.
        OfflineData.simpan(RuntimeEnvironment.getApplication(), OfflineData.AKTIFITAS, Arrays.asList(
                aktifitas("Rapat koordinasi", "08:00", "09:00", photo),
                aktifitas("Apel pagi", "06:00", "07:00", photo)));
        OfflineModeActivity activity = Robolectric.buildActivity(OfflineModeActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.lyt_online).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.offlineMode_btn_sync_now).performClick();

        // The sync is done when only the refused activity remains and it carries the server's
        // message.
        waitUntil(() -> kept().size() == 1 && kept().get(0).getPesan() != null);
        assertEquals("Apel pagi", kept().get(0).getAktf_nama());
        assertEquals("Waktu kegiatan harus di dalam jam kerja 07:30 - 16:00", kept().get(0).getPesan());
        // The server's list for 14 December holds only what was accepted, so exactly one entry
        // proves the refused one was not stored.
        JsonArray online = post("/api/aktifitas", "nip", EMPLOYEE, "tanggal", "2026-12-14").getAsJsonArray("data");
        assertEquals(1, online.size());
        JsonObject sent = online.get(0).getAsJsonObject();
        assertEquals("Rapat koordinasi", sent.get("aktf_nama").getAsString());
        // Only the hour and minute are compared, so seconds added by the server do not matter.
        assertEquals("08:00", sent.get("aktf_jam_mulai").getAsString().substring(0, 5));
        // The stored file is downloaded from its URL and must match the photo byte for byte, which
        // shows the upload sent the whole file.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(sent.get("aktf_file_name").getAsString()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), file.body().bytes());
        }
    }

    @Test
    public void theOfflinePresenceListSaysItIsEmpty() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        OfflineModeActivity mode = Robolectric.buildActivity(OfflineModeActivity.class).setup().get();
        mode.findViewById(R.id.lyt_off_absen).performClick();
        OfflineAbsenList activity = start(mode, OfflineAbsenList.class);

        // With no kept presence the scroll view is hidden, and the empty-list text must be visible
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.nested_scroll_view).getVisibility());
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.offline_absen_kosong)));
    }

    // ---- helpers, also used by OfflineModeRulesTest ----

    /** The activities kept offline, read the way OfflineModeActivity reads them. */
    static List<Aktifitas> kept() {
        return OfflineData.baca(RuntimeEnvironment.getApplication(), OfflineData.AKTIFITAS, Aktifitas.class);
    }

    /** A kept activity of Monday 14 December 2026 (the server's today). */
    static Aktifitas aktifitas(String nama, String mulai, String selesai, File photo) {
        // The date is fixed at 2026-12-14, the description is "Keterangan " plus the name, volume
        // is "1", and the photo is referred to by its absolute path.
        return new Aktifitas(nama, "Keterangan " + nama, null, "2026-12-14", mulai, selesai, "1", "Tugas Jabatan", photo.getAbsolutePath());
    }

    /** A picked photo: a small PNG in the app's cache. */
    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 4 by 3 pixel PNG is enough for any picker result or upload that needs a real image
        // file.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Builds the screen the last startActivity of from opened. */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class of the started intent is checked first, so a wrong target fails here and not
        // later when building the screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a MaterialRippleLayout button: its click listener sits on its child. */
    static void tap(Activity form, int button) {
        ((ViewGroup) form.findViewById(button)).getChildAt(0).performClick();
    }

    /** Taps the button and hands the photo back as ImagePicker does. */
    static void pickPhoto(Activity form, int button, File photo) {
        form.findViewById(button).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        // The result returns the photo as a file URI, the way the form reads a picked image.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Taps the button and sets the time in the picker it opens. */
    static void pickTime(Activity form, int button, int hour, int minute) {
        form.findViewById(button).performClick();
        // Idling lets the click's dialog fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) form.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // The listener is called directly with 0 seconds, the same as choosing the time in the
        // dialog.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, after laying the list out. */
    static View row(RecyclerView recycler, int position) {
        // A RecyclerView that was never measured and laid out has no view holders, so a 1080 by
        // 1920 pass is forced before the row is read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth first for a TextView showing exactly the text. Any view that is not VISIBLE
     * ends the search on its branch, so text under a hidden parent never counts.
     */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
