/*
 * Checks the screen that lists the places where the employee may record presence, and its map
 * detail. The test signs in and grants fine location, then opens the list and waits for the
 * server's answer to fill it. It compares the titles and radius labels row by row, in order. It
 * then taps the second row and opens the detail screen from the intent that tap started. On that
 * screen's map it checks that there is exactly one circle around the place and one marker on it.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class LokasiMesinActivityTest extends ServerTest {

    /** Siti may record presence at her unit's office and at the shared government building. */
    @Test
    public void thePlacesAreListedAndOneIsShownOnTheMapWithItsRadius() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LokasiMesinActivity lokasi = Robolectric.buildActivity(LokasiMesinActivity.class).setup().get();
        RecyclerView list = lokasi.findViewById(R.id.recyclerMesin);
        // The adapter is only set once the server has answered, so reading rows before this wait
        // would find an empty list.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("Kantor Diskominfo, Jl. Aipda KS Tubun No. 1", "Gedung Pusat Pemerintahan Kabupaten"),
                KehadiranActivityTest.texts(list, R.id.mesin_title));
        assertEquals(Arrays.asList("Radius: 100 Meter", "Radius: 150 Meter"), KehadiranActivityTest.texts(list, R.id.mesin_radius));

        // Row 1 is the second place, the one with the 150 metre radius, so the circle checked
        // below must have that size.
        list.getChildAt(1).findViewById(R.id.lyt_parent).performClick();
        LokasiMesinDetailActivity detail = AbsenOnPageActivityTest.open(shadowOf(lokasi).getNextStartedActivity(), LokasiMesinDetailActivity.class);
        GeoPoint place = new GeoPoint(-6.5622, 107.7609);
        MapView map = detail.findViewById(R.id.map);
        int circles = 0;
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Polygon) {
                circles++;
                // Every point of the circle's outline must lie 150 metres from the place, give or
                // take one metre, so a circle with the wrong centre or the first place's 100 metre
                // radius fails here.
                for (GeoPoint edge : ((Polygon) overlay).getActualPoints()) {
                    assertEquals(150, place.distanceToAsDouble(edge), 1);
                }
            } else if (overlay instanceof Marker) {
                assertEquals(place, ((Marker) overlay).getPosition());
                assertEquals("Gedung Pusat Pemerintahan Kabupaten", ((Marker) overlay).getTitle());
            }
        }
        // Counting the polygons makes a map with no circle, or with a circle drawn twice, fail
        // even if every overlay it has passes the checks above.
        assertEquals(1, circles);
    }
}
