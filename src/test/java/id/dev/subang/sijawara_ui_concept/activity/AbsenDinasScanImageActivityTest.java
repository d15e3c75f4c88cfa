/*
 * Drives the selfie clock-in screen end to end under Robolectric against the in-process server.
 * Each test signs in, stores a position through LocationService, opens
 * AbsenDinasScanImageActivity, feeds it a camera thumbnail through takePhoto and submits. Results
 * are checked on both sides: in the screen's views, toasts and saved file, and in the server's own
 * replies fetched with post. Replies arrive on background threads, so every step that waits on the
 * server goes through waitUntil, which pumps the main looper.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AbsenDinasScanImageActivityTest extends ServerTest {

    @Test
    public void theSelfieIsSavedShownAndUploadedAndTheHomeShowsTheRecord() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // The office coordinates lie inside the employee's place, so the server accepts this
        // selfie.
        AbsenOnPageActivityTest.positionAt(AbsenOnPageActivityTest.KANTOR_LAT, AbsenOnPageActivityTest.KANTOR_LNG);
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        maps.findViewById(R.id.maps_btn_selfie).performClick();
        // The maps screen starts the selfie screen; open checks that the intent names that class
        // before building it.
        AbsenDinasScanImageActivity selfie = AbsenOnPageActivityTest.open(shadowOf(maps).getNextStartedActivity(), AbsenDinasScanImageActivity.class);
        // Camera permission has not been granted at this point, so creating the screen asks for
        // it.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(selfie).getLastRequestedPermission().requestedPermissions);

        takePhoto(selfie);
        Bitmap shown = ((BitmapDrawable) ((ImageView) selfie.findViewById(R.id.image_preview_scan)).getDrawable()).getBitmap();
        // The preview keeps the 120 by 160 size of the bitmap that takePhoto hands back, so it is
        // not scaled for display.
        assertEquals(120, shown.getWidth());
        assertEquals(160, shown.getHeight());
        File saved = selfie.file;
        assertTrue(saved.getName().startsWith("presensi_") && saved.exists());
        // The bytes are read now because a successful upload deletes the file, as the check after
        // the submit shows.
        byte[] photo = Files.readAllBytes(saved.toPath());

        selfie.findViewById(R.id.submitPhoto).performClick();
        // The screen finishes once the upload reply has been handled on the main looper.
        waitUntil(selfie::isFinishing);
        assertFalse(saved.exists());
        // The superior's list of selfies: the new one first, with the uploaded picture.
        JsonObject record = post("/api/absen/bawahan", "nip", SUPERIOR, "cari", "").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(EMPLOYEE, record.get("nip").getAsString());
        assertEquals("Presensi masuk (Selfie)", record.get("jenis").getAsString());
        // The record's file URL must serve exactly the bytes that were saved before the upload.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(record.get("file").getAsString()).build()).execute()) {
            assertArrayEquals(photo, file.body().bytes());
        }
        MenuDrawerNews home = AbsenOnPageActivityTest.open(shadowOf(selfie).getNextStartedActivity(), MenuDrawerNews.class);
        TextView jamDatang = home.findViewById(R.id.jamDatag);
        // 07:45:00 comes from the server's fixed clock: 00:45 UTC in Jakarta, which is seven hours
        // ahead.
        waitUntil(() -> jamDatang.getText().toString().equals("07:45:00"));
    }

    @Test
    public void aRefusedSelfieIsGoneAndMustBeTakenAgain() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // This point lies far outside every place, so the server refuses the selfie.
        AbsenOnPageActivityTest.positionAt(-6.6000, 107.7000);
        AbsenDinasScanImageActivity selfie = open();
        takePhoto(selfie);
        File saved = selfie.file;
        View submit = selfie.findViewById(R.id.submitPhoto);

        submit.performClick();
        // Submit is disabled while the request runs and is enabled again when the refusal comes
        // back.
        waitUntil(submit::isEnabled);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Anda berada di luar radius lokasi presensi"));
        // A refusal deletes the photo as well, yet the screen stays open for another try.
        assertFalse(saved.exists());
        assertFalse(selfie.isFinishing());

        submit.performClick();
        // A second submit without a new photo finds no file, shows this toast and hides the
        // button.
        assertEquals("Tidak dapat memproses gambar. Silahkan ulangi ambil gambar", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, submit.getVisibility());
    }

    /** The server offers shifts to Yuni; the chosen one goes with the selfie and her lateness counts from it. */
    @Test
    public void aShiftWorkerChoosesHerShiftForTheSelfie() throws Exception {
        signIn(AbsenOnPageActivityTest.SHIFT_WORKER, "yuni123");
        AbsenOnPageActivityTest.positionAt(-6.5650, 107.7550);
        AbsenDinasScanImageActivity selfie = open();
        // The shift chooser appears only once the server's list of shifts for the shift worker has
        // arrived.
        waitUntil(() -> selfie.findViewById(R.id.lyt_pilih_shift).getVisibility() == View.VISIBLE);

        selfie.findViewById(R.id.spn_shift).performClick();
        AlertDialog shifts = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the afternoon shift, and its label is copied into spn_shift.
        shadowOf(shifts).clickOnItem(1);
        assertEquals("Shift Siang (14:00 - 21:00)", ((TextView) selfie.findViewById(R.id.spn_shift)).getText().toString());
        takePhoto(selfie);
        selfie.findViewById(R.id.submitPhoto).performClick();
        waitUntil(selfie::isFinishing);
        JsonObject home = AbsenOnPageActivityTest.dashboard(AbsenOnPageActivityTest.SHIFT_WORKER);
        assertEquals("07:45:00", home.get("absen_masuk").getAsString());
        // There is no lateness because the 07:45 clock-in comes before the chosen shift's 14:00
        // start.
        assertEquals("0 menit", home.get("selisih_telat").getAsString());
    }

    /** The screen with the camera granted and a camera app installed. */
    private static AbsenDinasScanImageActivity open() {
        // Granting before the screen is created leaves it no permission to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(AbsenDinasScanImageActivity.class).setup().get();
    }

    /** Tap "Ambil Foto"; the camera app hands back its picture as the "data" thumbnail. */
    private static void takePhoto(AbsenDinasScanImageActivity selfie) {
        // The permission is granted again for tests that open the screen without open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering a capture activity lets the package manager resolve ACTION_IMAGE_CAPTURE, as
        // if a camera app were installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        selfie.findViewById(R.id.takePhoto).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(selfie).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        // RESULT_OK with a bitmap in the "data" extra is how a camera app returns its thumbnail.
        shadowOf(selfie).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }
}
