/*
 * Checks the superior's validation screens as the superior. The out-of-office cases approve or
 * reject a subordinate's attendance from ValidasiDetailDinasLuar, and the leave case rejects a
 * request from ValidasiDetailActivity while the list is paused. Each test opens the row with the
 * shared open helper, builds the detail from the returned intent, answers its dialog with confirm
 * and reads the outcome back from the server's own lists. One test swaps the JVM-wide
 * ProxySelector to record every host the app contacts, and the After method puts the saved
 * selector back.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static id.dev.subang.sijawara_ui_concept.activity.ValidasiCutiOnlyActivityTest.AGUS;
import static id.dev.subang.sijawara_ui_concept.activity.ValidasiCutiOnlyActivityTest.confirm;
import static id.dev.subang.sijawara_ui_concept.activity.ValidasiCutiOnlyActivityTest.leaveStatusOf;
import static id.dev.subang.sijawara_ui_concept.activity.ValidasiCutiOnlyActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.config.Configuration;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class ValidasiActivityTest extends ServerTest {

    /**
     * Captured when the test instance is built, before any test replaces the default, so
     * restoreProxySelector can put it back even when a test fails.
     */
    private final ProxySelector previous = ProxySelector.getDefault();

    @After
    public void restoreProxySelector() {
        ProxySelector.setDefault(previous);
    }

    @Test
    public void approvedOutOfOfficeAttendanceIsRecordedWithoutOtherHosts() throws Exception {
        // Recording starts before osmdroid and the screens run, so every connection they open
        // through the default selector is seen.
        Set<String> hosts = recordHosts();
        // As MapsActivity does: osmdroid's settings with a user agent its tile server accepts.
        Configuration.getInstance().load(RuntimeEnvironment.getApplication(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ValidasiActivity activity = Robolectric.buildActivity(ValidasiActivity.class).setup().get();
        Intent opened = open(activity, activity.findViewById(R.id.recyclerValidasiDinas), "Siti");

        ValidasiDetailDinasLuar detail = Robolectric.buildActivity(ValidasiDetailDinasLuar.class, opened).setup().get();
        // Drawn once (as a screenshot does), so the map asks for its tiles.
        View screen = detail.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        MapView map = detail.findViewById(R.id.map);
        // Waits for the tile queue to drain and for both photos to load, so all their connections
        // are made before the hosts are compared.
        waitUntil(() -> map.getTileProvider().getQueueSize() == 0
                && ((ImageView) detail.findViewById(R.id.detail_task_imageView)).getDrawable() != null
                && ((ImageView) detail.findViewById(R.id.detail_sk_imageView)).getDrawable() != null);
        confirm(detail, R.id.btn_aktf_disetujui_dinas);
        waitUntil(detail::isFinishing);

        // After an approval, the detail goes back by starting ValidasiActivity again.
        assertEquals(ValidasiActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Every host asked for is the local test server's address.
        assertEquals(Collections.singleton("127.0.0.1"), hosts);
        assertEquals("setuju", attendanceStatusOf("Siti"));
    }

    @Test
    public void rejectedOutOfOfficeAttendanceIsRecordedAsRejected() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ValidasiActivity activity = Robolectric.buildActivity(ValidasiActivity.class).setup().get();
        Intent opened = open(activity, activity.findViewById(R.id.recyclerValidasiDinas), "Siti");

        ValidasiDetailDinasLuar detail = Robolectric.buildActivity(ValidasiDetailDinasLuar.class, opened).setup().get();
        confirm(detail, R.id.btn_aktf_ditolak_dinas);
        waitUntil(detail::isFinishing);

        assertEquals("ditolak", attendanceStatusOf("Siti"));
    }

    @Test
    public void rejectedLeaveFromTheFirstTabReachesTheSubordinateAndTheListRestarts() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        ActivityController<ValidasiActivity> controller = Robolectric.buildActivity(ValidasiActivity.class).setup();
        Intent opened = open(controller.get(), controller.get().findViewById(R.id.recyclerValidasiIzin), "Agus");
        // Pausing and stopping the list first puts it in the state it has while the detail covers
        // it, so the restart and resume below run its return path.
        controller.pause().stop();

        ValidasiDetailActivity detail = Robolectric.buildActivity(ValidasiDetailActivity.class, opened).setup().get();
        confirm(detail, R.id.btn_aktf_ditolak_izin);
        waitUntil(detail::isFinishing);
        controller.restart().resume();

        // The test expects leave status 3 for the rejected request. It also expects the list to
        // finish itself and start a fresh ValidasiActivity on return.
        assertEquals("3", leaveStatusOf(AGUS));
        assertTrue(controller.get().isFinishing());
        assertEquals(ValidasiActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The status of the subordinate's newest attendance record, from the superior's attendance list. */
    private static String attendanceStatusOf(String name) throws IOException {
        // Reads the first element of data, with the cari term narrowing the list to the named
        // subordinate.
        return post("/api/absen/bawahan", "nip", SUPERIOR, "cari", name).getAsJsonArray("data").get(0).getAsJsonObject()
                .get("status").getAsString();
    }

    /** Collects the hosts of the connections opened from now on that choose their own route. */
    private static Set<String> recordHosts() {
        // A concurrent set, because select may be called from the app's background network
        // threads.
        Set<String> hosts = new ConcurrentSkipListSet<>();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Each URI routed through the default selector adds its host, and NO_PROXY then
                // lets the connection go direct.
                hosts.add(uri.getHost());
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            // Failures are ignored; only the hosts asked for matter.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return hosts;
    }
}
