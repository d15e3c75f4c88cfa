/*
 * Robolectric tests of the profile screen, its full-screen photo and its edit form, run against
 * the test server that ServerTest supplies through signIn, post, server and waitUntil. Each test
 * signs in, builds ProfilActivity and waits for its content layout to show before it reads
 * anything. The photo click is checked by reading the intent it records, and the edit form is
 * started for a result. Every screen is built on its own Robolectric controller, so the tests
 * carry each result back by hand with receiveResult, pairing it with the intent that started the
 * screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ProfilActivityTest extends ServerTest {

    /**
     * setup() takes the screen through create, start and resume. The screen is only read once
     * lyt_content_profile is visible, which these tests use as the sign that the profile data is
     * on screen.
     */
    private static ProfilActivity openProfile() {
        ProfilActivity activity = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.lyt_content_profile).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The URL the photo opens full screen with. */
    private static String photoShownFullScreen(ProfilActivity activity) {
        activity.findViewById(R.id.photoprofile).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call in the same test
        // sees only activities started after this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("uriBitmap");
    }

    /**
     * started is a one-element array used as an out-parameter. It hands the caller the
     * IntentForResult that receiveResult needs later, while the method itself returns the built
     * edit screen.
     */
    private static ProfilEditActivity openEdit(ProfilActivity profile, ShadowActivity.IntentForResult[] started) {
        profile.findViewById(R.id.profile_btn_ganti_profile).performClick();
        started[0] = shadowOf(profile).getNextStartedActivityForResult();
        ProfilEditActivity edit = Robolectric.buildActivity(ProfilEditActivity.class, started[0].intent).setup().get();
        EditText email = edit.findViewById(R.id.profil_edit_email);
        // Waiting for a non-empty email keeps the tests from typing into a form that the loaded
        // profile would then overwrite.
        waitUntil(() -> email.getText().length() > 0);
        return edit;
    }

    @Test
    public void showsTheProfileAndOpensThePhotoFullScreen() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ProfilActivity activity = openProfile();

        assertEquals("Siti Nurhaliza, S.Kom.", ((TextView) activity.findViewById(R.id.profil_nama)).getText().toString());
        assertEquals("Hendra Gunawan, S.Kom., M.Si. / " + SUPERIOR, ((TextView) activity.findViewById(R.id.profil_atasan)).getText().toString());
        activity.findViewById(R.id.photoprofile).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The photo URL is the server's base URL, then /foto/, then the NIP, then .png.
        assertEquals(server.url() + "/foto/" + EMPLOYEE + ".png", next.getStringExtra("uriBitmap"));
        FullScreenImageActivity full = Robolectric.buildActivity(FullScreenImageActivity.class, next).setup().get();
        ImageView shown = full.findViewById(R.id.imgDisplay);
        // Glide shows the placeholder resource until the server's picture has arrived.
        waitUntil(() -> shown.getDrawable() instanceof BitmapDrawable && shadowOf(shown.getDrawable()).getCreatedFromResId() == -1);
        // The full-screen image must be the picture served for this employee, which is 96 pixels
        // wide.
        assertEquals(96, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void editedContactAndNewPhotoAreSavedAndTheProfileShowsThePhotoOnReturn() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ProfilActivity profile = openProfile();
        // The photo URL is kept from before the edit so it can be compared with the one shown
        // after the profile reloads.
        String oldPhoto = photoShownFullScreen(profile);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        ProfilEditActivity edit = openEdit(profile, started);

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baru.png");
        // These bytes are never decoded. The test only checks that the server later serves exactly
        // the same bytes back.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        edit.findViewById(R.id.fab_choose_photo).performClick();
        // The chooser intent is answered with RESULT_OK and the file's URI, as a picker app would
        // answer it.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The upload must be confirmed by its toast before the email is saved, so the two server
        // calls do not overlap.
        waitUntil(() -> "Foto profil berhasil diperbarui".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) edit.findViewById(R.id.profil_edit_email)).setText("siti@contoh.example");
        edit.findViewById(R.id.btn_profil_simpan).performClick();
        waitUntil(edit::isFinishing);

        // The profile receives the edit screen's result code with no data intent, and it is
        // expected to reload because of that.
        shadowOf(profile).receiveResult(started[0].intent, shadowOf(edit).getResultCode(), null);
        waitUntil(() -> profile.findViewById(R.id.lyt_content_profile).getVisibility() == View.VISIBLE);
        String newPhoto = photoShownFullScreen(profile);
        // A changed URL shows the profile points at the new photo and not at the old address.
        assertNotEquals(oldPhoto, newPhoto);
        // A plain OkHttpClient fetches the new URL so the served bytes can be compared with the
        // file that was picked.
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(newPhoto).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), photo.body().bytes());
        }
        // The server's own record of the profile must now hold the new email.
        assertEquals("siti@contoh.example", post("/api/profile", "nip", EMPLOYEE).getAsJsonObject("data").get("email").getAsString());
    }

    @Test
    public void aRefusedSaveKeepsTheFormOpen() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        ProfilEditActivity edit = openEdit(openProfile(), new ShadowActivity.IntentForResult[1]);

        ((EditText) edit.findViewById(R.id.profil_edit_email)).setText("bukan-email");
        edit.findViewById(R.id.btn_profil_simpan).performClick();

        // The invalid address has to be refused with this toast.
        waitUntil(() -> "Format email tidak valid".equals(ShadowToast.getTextOfLatestToast()));
        // The screen must stay open, and the server must keep the seeded address, which still
        // starts with the original local part.
        assertFalse(edit.isFinishing());
        assertTrue(post("/api/profile", "nip", EMPLOYEE).getAsJsonObject("data").get("email").getAsString().startsWith("siti.nurhaliza@"));
    }
}
