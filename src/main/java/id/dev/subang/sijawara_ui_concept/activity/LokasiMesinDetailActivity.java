/*
 * Shows a single machine location on an osmdroid map, using the extras sent by
 * LokasiMesinActivity. onCreate loads the osmdroid configuration before using the MapView. It then
 * centres the map on the given latitude and longitude at zoom 18, draws a translucent circle whose
 * radius is the mesi_jarak extra, and adds a marker titled with the address. Last it adds an
 * overlay that tracks the device's GPS position. The coordinate and distance extras must be
 * numeric strings, because each is passed to Double.parseDouble.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public class LokasiMesinDetailActivity extends AppCompatActivity {

    private static final String TAG = LokasiMesinDetailActivity.class.getSimpleName();

    ProgressDialog dialog;

    Toolbar toolbar;
    View parent_view;
    MapView map = null;
    MyLocationNewOverlay mLocationOverlay;
    PrefManager prefManager;

    private void dismissDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lokasi_mesin_detail);
        initToolbar();
        prefManager = new PrefManager(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");

        Context ctx = getApplicationContext();
        // osmdroid reads settings such as tile caching and the user agent from this configuration.
        // It has to be loaded before the map requests any tiles.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));

        map = findViewById(R.id.map);
        // Standard OpenStreetMap tiles. Zoom buttons are hidden and pinch zoom is enabled instead.
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setBuiltInZoomControls(false);
        map.setMultiTouchControls(true);
        /**
         *
         * Menampilkan lokasi mesin yang dikirim lewat intent
         *
         * */
        String lat = getIntent().getExtras().getString("mesi_lat");
        // Both extras go straight into Double.parseDouble. A missing or non-numeric value throws
        // during onCreate.
        String lon = getIntent().getExtras().getString("mesi_lon");

        IMapController mapController = map.getController();
        // Zoom 18 is street level, close enough to see the circle around the machine.
        mapController.setZoom(18);
        org.osmdroid.util.GeoPoint startPoint = new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon));
        mapController.setCenter(startPoint);

        /**
         *
         * Membuat sebuah lingkaran dari point diatas
         *
         * */
        org.osmdroid.util.GeoPoint newPoint = new org.osmdroid.util.GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon));
        Polygon circle = new Polygon(map);
        // The radius is in metres. For example, mesi_jarak "100" gives a ring of points 100 m from
        // the machine.
        circle.setPoints(Polygon.pointsAsCircle(newPoint, Double.parseDouble(getIntent().getExtras().getString("mesi_jarak"))));
        // An alpha of 75 out of 255 leaves the fill about 29% opaque, so the streets underneath
        // stay visible.
        circle.setFillColor(Color.argb(75, 0, 0, 255));
        circle.setStrokeColor(Color.BLUE);
        circle.setStrokeWidth(2);

        // Overlays are drawn in the order they are added: circle first, then marker, then the
        // user's location on top.
        map.getOverlays().add(circle);
        map.invalidate();
        /*End lingkaran*/
        
        // responsible to setup the overlay windows
        circle.setInfoWindow(new BasicInfoWindow(R.layout.bonuspack_bubble, map));
        // The info window set just above shows this address when the circle is tapped.
        circle.setTitle(getIntent().getExtras().getString("mesi_alamat"));
        
        // untuk membuat marker tulisan
        Marker marker = new Marker(map);
        marker.setPosition(new org.osmdroid.util.GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon)));
        // batalkan drag
        marker.setDraggable(false);
        marker.setDefaultIcon();
        marker.setTitle(getIntent().getExtras().getString("mesi_alamat"));
        map.getOverlays().add(marker);

        GpsMyLocationProvider gpsMyLocationProvider = new GpsMyLocationProvider(ctx);
        mLocationOverlay = new MyLocationNewOverlay(
                gpsMyLocationProvider,
                map);
        // Starts receiving GPS fixes, which needs the location permission. The overlay draws the
        // device position as fixes arrive.
        mLocationOverlay.enableMyLocation();
        map.getOverlays().add(this.mLocationOverlay);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
