/*
 * Tests the help screen and the pages its rows lead to, against the test server. Each test signs
 * in, then open() builds the screen and waits until its video section is visible before any row is
 * tapped. tap() clicks a row and takes the intent that click started, so a test can either check
 * the intent itself (browser links, the mail chooser) or build the next screen from it and read
 * that screen's text. The cache test instead confirms a dialog, runs the main looper and checks
 * the sign-out that follows.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class BantuanActivityTest extends ServerTest {

    private static BantuanActivity open() {
        BantuanActivity activity = Robolectric.buildActivity(BantuanActivity.class).setup().get();
        // Rows are tapped only once this section turns VISIBLE; until then the screen may not yet
        // show what the server sent.
        waitUntil(() -> activity.findViewById(R.id.view_lyt_video).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Taps a row and returns the intent it started. */
    private static Intent tap(BantuanActivity activity, int row) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so several
        // taps on one screen each get their own intent, and a tap that starts nothing gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first search of the view tree that stops at the first TextView whose whole text equals
     * text; a text that only contains it does not count.
     */
    private static boolean shows(View view, String text) {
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

    private static String detailTitle(Intent intent) {
        // The title is read straight after setup with no wait, so it must be set while the screen
        // is created.
        BantuanGoDetailActivity detail = Robolectric.buildActivity(BantuanGoDetailActivity.class, intent).setup().get();
        return ((TextView) detail.findViewById(R.id.bantuan_detail_title)).getText().toString();
    }

    @Test
    public void theVideoAndGuideLinksFromTheServerOpenInTheBrowser() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        BantuanActivity activity = open();

        Intent video = tap(activity, R.id.bantuan_lyt_video);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video address is the one the server sent, passed on unchanged as the intent's data.
        assertEquals("https://video.example/panduan-presensi", video.getDataString());
        Intent guide = tap(activity, R.id.bantuan_lyt_tutorial);
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        // The guide address is built from the test server's own base url, so it matches wherever
        // that server runs.
        assertEquals(server.url() + "/assets/bantuan/Panduan.pdf", guide.getDataString());
    }

    @Test
    public void theTermsComeFromTheServerAsHtml() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        BantuanGoDetailActivity detail = Robolectric.buildActivity(BantuanGoDetailActivity.class,
                tap(open(), R.id.bantuan_lyt_syarat)).setup().get();
        TextView html = detail.findViewById(R.id.bantuan_detail_bantuan_html);
        // The HTML view is read only once it is visible, after the server's answer has been put
        // into it.
        waitUntil(() -> html.getVisibility() == View.VISIBLE);

        assertEquals("Syarat dan Ketentuan", ((TextView) detail.findViewById(R.id.bantuan_detail_title)).getText().toString());
        String text = html.getText().toString();
        assertTrue(text, text.contains("Akun bersifat pribadi dan tidak boleh digunakan oleh orang lain."));
        // No "<li>" in the shown text means the markup was rendered, not shown as raw source.
        assertFalse(text, text.contains("<li>"));
    }

    @Test
    public void versionPrivacyAndRegulationPages() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        BantuanActivity activity = open();

        // The version page is searched as a whole tree, since only the text "Versi 1.0" is known
        // and not the view holding it.
        BantuanVersiAplikasi version = Robolectric.buildActivity(BantuanVersiAplikasi.class,
                tap(activity, R.id.bantuan_lyt_versiApp)).setup().get();
        assertTrue(shows(version.getWindow().getDecorView(), "Versi 1.0"));
        // Both rows open the same detail screen; only the title they lead to tells them apart.
        assertEquals("Kebijakan Privasi", detailTitle(tap(activity, R.id.bantuan_lyt_kebijakan)));
        assertEquals("Peraturan Bupati", detailTitle(tap(activity, R.id.bantuan_lyt_perbup)));
    }

    @Test
    public void theMailRowWritesToTheHelpdesk() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        Intent chooser = tap(open(), R.id.bantuan_lyt_email);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT; the assertions below are on that
        // inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto address the scheme-specific part is the bare address after "mailto:".
        assertEquals("helpdesk@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("PENGADUAN SIJAWARA", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void clearingTheCacheSignsOutToLogin() throws Exception {
        PrefManager prefManager = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gambar.png");
        // A three-byte file in the cache directory, whose deletion shows the cache was really
        // cleared.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        BantuanActivity activity = open();

        activity.findViewById(R.id.bantuan_lyt_bersihkanCache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the confirm button posted before any assertion
        // reads its results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(cached.exists());
        // An empty NIP and the first-launch flag back on show the stored session was wiped.
        assertEquals("", prefManager.getNIP());
        assertTrue(prefManager.isFirstTimeLaunch());
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        // Built without signing in: the about screen needs no session to show its version.
        TentangActivity activity = Robolectric.buildActivity(TentangActivity.class).setup().get();
        assertEquals("Versi 1.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
    }
}
