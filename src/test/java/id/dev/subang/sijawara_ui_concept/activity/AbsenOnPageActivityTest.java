/*
 * Drives the clock-in and clock-out screen, AbsenOnPageActivity, against the in-process server,
 * whose clock is fixed at 07:45. Each test signs in and stores a position the way LocationService
 * does, through positionAt or homeAt, which feed a GPS fix to the shadow LocationManager. It then
 * long-presses finger_new and reads the server's answer from the alert that reply finds. What the
 * server recorded is then checked through dashboard, so a refusal is proven by absen_masuk staying
 * at "--:--:--". The static helpers are package-visible and are reused by the selfie test.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.service.LocationService;

@RunWith(RobolectricTestRunner.class)
public class AbsenOnPageActivityTest extends ServerTest {

    /** Yuni, a nurse who works shifts. */
    static final String SHIFT_WORKER = "199308142018012007";
    /** Kantor Diskominfo, the place of Siti's unit (radius 100 m). */
    static final double KANTOR_LAT = -6.5716, KANTOR_LNG = 107.7587;

    @Test
    public void longPressAtThePlaceRecordsTheClockInAndTheHomeShowsIt() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // homeAt starts the home, runs the LocationService it launched and reports the office fix.
        MenuDrawerNews home = homeAt(KANTOR_LAT, KANTOR_LNG);

        home.findViewById(R.id.goPreseni).performClick();
        MapsActivity maps = open(shadowOf(home).getNextStartedActivity(), MapsActivity.class);
        maps.findViewById(R.id.maps_btn_lokasi).performClick();
        AbsenOnPageActivity absen = open(shadowOf(maps).getNextStartedActivity(), AbsenOnPageActivity.class);
        TextView periode = absen.findViewById(R.id.absen_periode);
        // The period label reads "-" until the server's schedule reply arrives.
        waitUntil(() -> !periode.getText().toString().equals("-"));
        assertEquals("Presensi Masuk (jam kerja 07:30 - 16:00)", periode.getText().toString());

        absen.findViewById(R.id.finger_new).performLongClick();
        AlertDialog reply = reply();
        // The reply reports 15 minutes late: the fixed clock's 07:45 against the 07:30 start of
        // working hours.
        assertEquals("Presensi masuk berhasil pukul 07:45:00, terlambat 15 menit", shadowOf(reply).getTitle().toString());
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the reply makes the screen start the home again, and idling the looper runs
        // that start.
        shadowOf(Looper.getMainLooper()).idle();

        MenuDrawerNews refreshed = open(shadowOf(absen).getNextStartedActivity(), MenuDrawerNews.class);
        TextView jamDatang = refreshed.findViewById(R.id.jamDatag);
        // The new home fetches the dashboard, so the clock-in time appears only after that reply.
        waitUntil(() -> jamDatang.getText().toString().equals("07:45:00"));
        assertEquals("15 menit", ((TextView) refreshed.findViewById(R.id.menitTrlambat)).getText().toString());
    }

    @Test
    public void aPositionOutsideEveryPlaceIsRefusedWithTheServersMessage() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // This point is far outside the 100 m radius of the office.
        positionAt(-6.6000, 107.7000);
        AbsenOnPageActivity absen = Robolectric.buildActivity(AbsenOnPageActivity.class).setup().get();

        absen.findViewById(R.id.finger_new).performLongClick();
        AlertDialog reply = reply();
        assertTrue(shadowOf(reply).getTitle().toString(), shadowOf(reply).getTitle().toString()
                .startsWith("Anda berada di luar radius lokasi presensi. Lokasi terdekat: Kantor Diskominfo"));
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing a refusal leaves the screen open for another try.
        assertFalse(absen.isFinishing());
        // "--:--:--" on the dashboard means that no clock-in was recorded.
        assertEquals("--:--:--", dashboard(EMPLOYEE).get("absen_masuk").getAsString());
    }

    @Test
    public void withoutAStoredPositionNothingIsSentAndTheScreenCloses() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // No position has been stored in this test, so the screen has nothing to send.
        AbsenOnPageActivity absen = Robolectric.buildActivity(AbsenOnPageActivity.class).setup().get();
        waitUntil(() -> !((TextView) absen.findViewById(R.id.absen_periode)).getText().toString().equals("-"));

        absen.findViewById(R.id.finger_new).performLongClick();
        // The toast and the closing happen without a request; the dashboard check below confirms
        // that nothing reached the server.
        assertEquals("Gagal mendapatkan lokasi, mohon coba lagi", ShadowToast.getTextOfLatestToast());
        assertTrue(absen.isFinishing());
        assertEquals("--:--:--", dashboard(EMPLOYEE).get("absen_masuk").getAsString());
    }

    /** Yuni works shifts: the server offers them, refuses a clock-in without one and counts lateness from the chosen one. */
    @Test
    public void aShiftWorkerMustChooseHerShift() throws Exception {
        signIn(SHIFT_WORKER, "yuni123");
        // This is a point where the server accepts the shift worker's clock-in once a shift is
        // chosen.
        positionAt(-6.5650, 107.7550);
        AbsenOnPageActivity absen = Robolectric.buildActivity(AbsenOnPageActivity.class).setup().get();
        // The shift chooser shows once the server's shift list arrives.
        waitUntil(() -> absen.findViewById(R.id.lyt_pilih_shift).getVisibility() == View.VISIBLE);

        absen.findViewById(R.id.finger_new).performLongClick();
        AlertDialog refused = reply();
        // Without a chosen shift, the server refuses with this title.
        assertEquals("Pilih shift terlebih dahulu", shadowOf(refused).getTitle().toString());
        refused.dismiss();

        absen.findViewById(R.id.spn_shift).performClick();
        AlertDialog shifts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Shift Siang (14:00 - 21:00)", shifts.getListView().getAdapter().getItem(1).toString());
        shadowOf(shifts).clickOnItem(1);
        assertEquals("Shift Siang (14:00 - 21:00)", ((TextView) absen.findViewById(R.id.spn_shift)).getText().toString());
        absen.findViewById(R.id.finger_new).performLongClick();
        // The title has no lateness part because 07:45 is before the chosen shift's 14:00 start.
        assertEquals("Presensi masuk berhasil pukul 07:45:00", shadowOf(reply()).getTitle().toString());
    }

    /** After the clock-in, before the working hours end, the server says clocking out is not yet due: the screen asks first. */
    @Test
    public void anEarlyClockOutIsConfirmedFirstAndThenRecorded() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // The clock-in is posted straight to the server, so the screen opens in clock-out mode.
        assertTrue(post("/api/absen", "nip", EMPLOYEE, "lat", "-6.5716", "lng", "107.7587").get("status").getAsBoolean());
        positionAt(KANTOR_LAT, KANTOR_LNG);
        AbsenOnPageActivity absen = Robolectric.buildActivity(AbsenOnPageActivity.class).setup().get();
        // Waits until the latest dialog is the confirmation, which is recognised by its lanjut_btn
        // rather than by type.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lanjut_btn) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Presensi Pulang (jam kerja 07:30 - 16:00)", ((TextView) absen.findViewById(R.id.absen_periode)).getText().toString());

        // Continuing closes the dialog and leaves the long press free to send the clock-out.
        confirm.findViewById(R.id.lanjut_btn).performClick();
        assertFalse(confirm.isShowing());
        absen.findViewById(R.id.finger_new).performLongClick();
        // 495 minutes early: from 07:45 to the 16:00 end is 8 hours 15 minutes, which is 8 × 60 +
        // 15.
        assertEquals("Presensi pulang berhasil pukul 07:45:00, pulang 495 menit lebih awal", shadowOf(reply()).getTitle().toString());
        // The server stores the clock-out at the same fixed 07:45.
        assertEquals("07:45:00", dashboard(EMPLOYEE).get("absen_keluar").getAsString());
    }

    /** The stored position as LocationService keeps it: the service run with location granted, and a fix from the shadow GPS. */
    static void positionAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The service is started, with flags 0 and start id 1, before the fix is reported, so it
        // is already running when the shadow GPS delivers it.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        report(lat, lng);
    }

    private static void report(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is stamped with the real wall clock, not with the server's fixed clock.
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The home's dashboard reply from the server. */
    static JsonObject dashboard(String nip) throws Exception {
        // The "data" object of the dashboard reply holds absen_masuk and absen_keluar.
        return post("/api/dashboard", "nip", nip).getAsJsonObject("data");
    }

    /**
     * The home with location and media granted; the LocationService it starts stores the fix the
     * shadow LocationManager then reports.
     */
    static MenuDrawerNews homeAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MenuDrawerNews home = Robolectric.buildActivity(MenuDrawerNews.class).setup().get();
        // Building the home started LocationService, so the test takes that intent and runs the
        // service with it.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // This works as positionAt does, but through the intent the home sent.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        report(lat, lng);
        return home;
    }

    static <T extends android.app.Activity> T open(Intent intent, Class<T> screen) {
        // Fails at once with a clear message if the previous screen started something else.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The intent is passed on so that the new screen sees the extras the previous one set.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The alert showing the server's reply (the loading dialog is an AlertDialog too). */
    static AlertDialog reply() {
        // Waits until a reply alert has replaced the loading dialog as the latest alert.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reply alert must still be showing, not one that was already dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
