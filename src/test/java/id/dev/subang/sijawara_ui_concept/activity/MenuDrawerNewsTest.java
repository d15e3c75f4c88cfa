/*
 * Drives the home screen through its clicks, permissions, network calls and session handling
 * against the test server. A LocationManager shadow throws SecurityException when fine location is
 * not granted, so location use before the grant fails as it does on a device. Most tests sign in,
 * grant location and open the home screen, then wait for the employee's name to appear. Each
 * expected screen is read from the queue of started intents through next and screen, one intent
 * per click. Checking every click before the next one keeps the intent consumed in step with the
 * view that started it.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import id.dev.subang.sijawara_ui_concept.App;
import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import id.dev.subang.sijawara_ui_concept.service.LocationService;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuDrawerNewsTest.PermissionCheckingLocationManager.class)
public class MenuDrawerNewsTest extends ServerTest {

    /** Robolectric's LocationManager leaves out the platform's permission check; this puts it back. */
    @Implements(LocationManager.class)
    public static class PermissionCheckingLocationManager extends ShadowLocationManager {
        /**
         * Both overridden methods call this first, so any location request or last-location read
         * made without ACCESS_FINE_LOCATION throws instead of quietly working.
         */
        private static void check() {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("ACCESS_FINE_LOCATION is not granted");
            }
        }

        @Implementation
        @Override
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
            check();
            super.requestLocationUpdates(provider, minTime, minDistance, listener);
        }

        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            check();
            return super.getLastKnownLocation(provider);
        }
    }

    /**
     * Coarse location is granted along with fine, so any check the screen makes for either
     * permission passes.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The home with its summary loaded, location already allowed. */
    private static MenuDrawerNews openHome() {
        grantLocation();
        return loaded(Robolectric.buildActivity(MenuDrawerNews.class).setup().get());
    }

    /**
     * The employee's name is filled in from the summary the server returns, so a non-empty name
     * marks the screen as loaded.
     */
    private static MenuDrawerNews loaded(MenuDrawerNews home) {
        TextView nama = home.findViewById(R.id.namaPegawai);
        waitUntil(() -> nama.getText().length() > 0);
        return home;
    }

    /**
     * Takes the intent off the queue, so each call sees the next screen started, and fails at once
     * when nothing was started.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The screen the intent opens, which the manifest must declare. */
    private static String screen(Activity activity, Intent intent) throws Exception {
        // getActivityInfo throws NameNotFoundException when the component is not declared in the
        // manifest, so an undeclared target fails the test here.
        activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Turns a short name such as ".activity.ProfilActivity" into "ProfilActivity", the form
        // used in the expected maps below.
        return intent.getComponent().getShortClassName().replace(".activity.", "");
    }

    private static void selectDrawerItem(MenuDrawerNews home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Runs the item's action as if it were tapped in the drawer, without opening the drawer
        // first.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void tilesButtonsAndDrawerItemsOpenTheirScreens() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        // These media permissions are granted up front, so the clicks below reach their screens
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        MenuDrawerNews home = openHome();
        // LinkedHashMap keeps the listed order, so the clicks run in a fixed order and the first
        // failing target is the one reported.
        Map<Integer, String> targets = new LinkedHashMap<>();
        targets.put(R.id.menus_profile, "ProfilActivity");
        targets.put(R.id.menus_aktivitas, "TaskActivity");
        targets.put(R.id.menus_tpp, "TppActivity");
        targets.put(R.id.menus_pengajuan, "PengajuanIzinOnlyActivity");
        targets.put(R.id.menus_validasi, "ValidasiCutiOnlyActivity");
        targets.put(R.id.menus_riwayat, "AbsensiActivity");
        targets.put(R.id.menus_lokasi, "LokasiMesinActivity");
        targets.put(R.id.menus_notifikasi, "RiwayatNotifikasiActivity");
        targets.put(R.id.menus_bantuan, "BantuanActivity");
        targets.put(R.id.btn_dash, "DashboardActivity");
        targets.put(R.id.btn_aktifitas, "TaskActivity");
        targets.put(R.id.btn_pengajuan, "PengajuanIzinOnlyActivity");
        targets.put(R.id.btn_tunkin, "TppActivity");
        targets.put(R.id.btn_informasi, "InformasiActivity");
        targets.put(R.id.btn_absensi, "AbsensiActivity");
        targets.put(R.id.btn_validasi, "ValidasiActivity");
        targets.put(R.id.btn_more, "MenuLainnyaActivity");
        targets.put(R.id.selengkapnyaDashboard, "DashboardActivity");
        targets.put(R.id.goPreseni, "MapsActivity");
        for (Map.Entry<Integer, String> target : targets.entrySet()) {
            home.findViewById(target.getKey()).performClick();
            assertEquals(target.getValue(), screen(home, next(home)));
        }

        RecyclerView rekomendasi = home.findViewById(R.id.recycler_view_rekomendasi);
        String[] rekomendasiTargets = {"RankingActivity", "RealtimeActivity", "LokasiMesinActivity", "AktifitasRekanActivity"};
        for (int i = 0; i < rekomendasiTargets.length; i++) {
            // A row that has not been laid out has no view holder, so each row is scrolled into
            // view and the main looper idled before it is looked up.
            rekomendasi.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rekomendasi.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.lyt_parent_rekom).performClick();
            assertEquals(rekomendasiTargets[i], screen(home, next(home)));
        }

        Map<Integer, String> drawer = new LinkedHashMap<>();
        drawer.put(R.id.nav_profil, "ProfilActivity");
        drawer.put(R.id.nav_tentang, "TentangActivity");
        drawer.put(R.id.nav_syarat, "BantuanGoDetailActivity");
        drawer.put(R.id.nav_pengaturan_notifikasi, "PengaturanNotifikasiActivity");
        for (Map.Entry<Integer, String> target : drawer.entrySet()) {
            selectDrawerItem(home, target.getKey());
            Intent intent = next(home);
            assertEquals(target.getValue(), screen(home, intent));
            // Terms and conditions opens a general detail screen, and the "key" extra "syarat" is
            // what picks that content.
            if (target.getKey() == R.id.nav_syarat) {
                assertEquals("syarat", intent.getStringExtra("key"));
            }
        }
    }

    @Test
    public void firstRunWithoutLocationPermissionAsksAndStartsTheServiceOnceGranted() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // Location is not granted in this test, so the screen must ask for it instead of starting
        // the service.
        MenuDrawerNews home = loaded(Robolectric.buildActivity(MenuDrawerNews.class).setup().get());
        // 333 is the request code that the callback below must be given back for the grant to be
        // handled.
        assertEquals(333, shadowOf(home).getLastRequestedPermission().requestCode);
        // Android 11 and later ignore a request that adds background location to these two.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        // Before the grant no service may have been started, so the one read after the grant can
        // only come from the callback.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // The permission is granted before the callback is called, so any check the screen makes
        // on it then sees it granted.
        grantLocation();
        home.onRequestPermissionsResult(333, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void theFirestoreHeaderIsFetchedAndSentWithTheSummary() throws Exception {
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // The interceptor records the "header" value of every dashboard request that carries a
        // User-Id, so the list shows what each summary load sent.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), App.httpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals("/api/dashboard") && chain.request().header("User-Id") != null) {
                sent.add(chain.request().header("header"));
            }
            return chain.proceed(chain.request());
        }).build());
        PrefManager prefManager = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);

        openHome();
        // "0" is the stored value before the Firestore answer arrives, as the first entry asserted
        // below shows.
        waitUntil(() -> !prefManager.getDynamicHeaderVal().equals("0"));
        assertEquals("{X-App-Key=demo-4b7e19c2a05d}", prefManager.getDynamicHeaderVal());
        // The first run sends the header before Firestore answered; later ones send the stored value.
        openHome();
        // Two loads give two entries: the first sent before the header was stored, the second sent
        // with the stored header.
        assertEquals(List.of("0", "{X-App-Key=demo-4b7e19c2a05d}"), sent);
    }

    @Test
    public void theSummaryShowsTheMonthsPunctualityAndTheWeeksActivitiesFromTheRecords() throws Exception {
        // Tuesday: Monday's two activities of the seed (150 min validated, 120 min pending) fall in this week.
        server.setClock(Clock.fixed(Instant.parse("2026-12-15T00:45:00Z"), ZoneId.of("Asia/Jakarta")));
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuDrawerNews home = openHome();
        // dash is set once the summary has been parsed, so the text fields read below are final.
        waitUntil(() -> home.dash != null);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.textProgressTepat, R.id.textProgressTelat, R.id.totalMenit, R.id.aktivitas,
                R.id.pending, R.id.tervalidasi, R.id.ditolak}) {
            shown.add(((TextView) home.findViewById(id)).getText().toString());
        }
        // Total minutes 270 is 150 plus 120 from the two activities. Of those two, one is pending,
        // one validated and none rejected. On-time and late split the month as 67 and 33 percent.
        assertEquals(List.of("67%", "33%", "270", "2", "1", "1", "0"), shown);
        // The late ring's progress is the same whole number as the late percentage, 33.
        assertEquals(33, ((ProgressBar) home.findViewById(R.id.circularProgressbarTelat)).getProgress());
    }

    @Test
    public void theCeremonyCardRecordsTheMorningRollCall() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuDrawerNews home = openHome();
        View card = home.findViewById(R.id.card_upacara);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Apel Pagi", ((TextView) home.findViewById(R.id.judul_upacara)).getText().toString());

        card.performClick();
        // The roll call is sent to the server, and the toast appears only once it answers, so the
        // test waits for it.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Presensi Apel Pagi berhasil dicatat pukul 07:45:00", ShadowToast.getTextOfLatestToast());
        // After a recorded roll call the card is hidden.
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void helpdeskItemsOpenTheServersContacts() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        MenuDrawerNews home = openHome();
        selectDrawerItem(home, R.id.nav_helpdesk_web);
        // The web helpdesk address comes from the server, so the browser intent only starts after
        // that answer.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("https://helpdesk.example/presensi", next(home).getDataString());

        selectDrawerItem(home, R.id.nav_helpdesk);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the dialog's list is the unit's helpdesk, and the same position is clicked
        // below.
        assertEquals("Helpdesk Diskominfo", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        Intent whatsapp = next(home);
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The WhatsApp intent carries the number from the server in its "phone" query parameter.
        assertEquals("6289876543210", whatsapp.getData().getQueryParameter("phone"));
    }

    @Test
    public void logoutAndClearCacheReturnToTheLoginWithTheSessionGone() throws Exception {
        // Each pass signs in again, because the previous pass ended the session.
        for (int item : new int[]{R.id.nav_keluar, R.id.nav_hapus_cache}) {
            PrefManager prefManager = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
            MenuDrawerNews home = openHome();
            selectDrawerItem(home, item);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the work posted by the confirmation before the finishing
            // state and started intent are read.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(home.isFinishing());
            Intent intent = next(home);
            assertEquals("LoginActivity", screen(home, intent));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            // A login screen that finishes straight away would mean it still found a session and
            // went on past the login.
            assertFalse("the login was skipped", login.isFinishing());
            // After logout or clearing the cache, the first-launch flag is set again and the token
            // is empty.
            assertTrue(prefManager.isFirstTimeLaunch());
            assertEquals("", prefManager.getToken());
        }
    }

    @Test
    public void aRefusedSessionReturnsToTheLogin() throws Exception {
        PrefManager prefManager = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // Resetting the login on the server makes it refuse the token the phone still holds.
        post("/api/login/reset", "nip", EMPLOYEE);
        MenuDrawerNews home = Robolectric.buildActivity(MenuDrawerNews.class).setup().get();

        // The screen finishes only after the server refuses the session, so the test waits for it.
        waitUntil(home::isFinishing);
        assertEquals("LoginActivity", screen(home, next(home)));
        assertEquals("", prefManager.getToken());
    }
}
