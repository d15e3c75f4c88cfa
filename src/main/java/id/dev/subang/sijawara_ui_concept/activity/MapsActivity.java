/*
 * Shows the user's stored position and the attendance places on an osmdroid map, and offers the
 * two presence screens. onCreate loads the osmdroid settings, sets up the map and the user's
 * marker, wires both buttons and starts the places request. Each onResume re-reads the stored fix
 * through tampilkanPosisi. The reply goes to tampilkanMesin, which reads the posisiDiketahui flag
 * that tampilkanPosisi sets to decide whether to centre on the first place. The map's own
 * lifecycle follows the activity's through onResume and onPause.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.model.MesinModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseMesinModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;

import okhttp3.Response;

/**
 * The way to record presence (home "goPreseni"): the user's last position, as LocationService
 * stored it, and the attendance places from /api/referensi/mesin with their radius on a map, then
 * on to presence by position (AbsenOnPageActivity) or with a selfie (AbsenDinasScanImageActivity).
 */
public class MapsActivity extends AppCompatActivity {

    private static final String TAG = MapsActivity.class.getSimpleName();

    ProgressDialog dialog;
    Toolbar toolbar;
    MapView map;
    /**
     * One marker is reused for the user's position and added to the overlays at most once.
     */
    Marker markerPosisi;
    TextView tv_posisi;
    PrefManager prefManager;
    /**
     * Set by tampilkanPosisi. When it is true, tampilkanMesin leaves the map centre alone.
     */
    boolean posisiDiketahui;

    private void dismissDialog() {
        // Closes the dialog only while it still shows and the activity is not finishing.
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getApplicationContext();
        // The osmdroid settings are loaded before setContentView inflates the MapView, so the map
        // reads them when it is created.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx));
        setContentView(R.layout.activity_maps);
        initToolbar();
        prefManager = new PrefManager(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");

        tv_posisi = findViewById(R.id.maps_tv_posisi);
        map = findViewById(R.id.maps_map);
        // MAPNIK is osmdroid's standard OpenStreetMap tile source.
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setBuiltInZoomControls(false);
        // Pinch zooming replaces the on-screen zoom buttons turned off above.
        map.setMultiTouchControls(true);
        map.getController().setZoom(17.0);

        markerPosisi = new Marker(map);
        markerPosisi.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_person_24));
        // Centre anchoring puts the middle of the person icon on the fix, rather than its bottom
        // edge.
        markerPosisi.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        markerPosisi.setTitle(getString(R.string.maps_posisi_anda));

        findViewById(R.id.maps_btn_lokasi).setOnClickListener(v ->
                startActivity(new Intent(MapsActivity.this, AbsenOnPageActivity.class)));
        findViewById(R.id.maps_btn_selfie).setOnClickListener(v ->
                startActivity(new Intent(MapsActivity.this, AbsenDinasScanImageActivity.class)));

        // The places are fetched once per creation. Resuming later refreshes only the user's
        // position.
        makeRequestMesin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // map.onResume has to come first, so the map is active again before tampilkanPosisi moves
        // it.
        map.onResume();
        // Re-reading on each resume picks up a fix stored while another screen was open.
        tampilkanPosisi();
    }

    @Override
    protected void onPause() {
        // The map pauses before super.onPause, the reverse of the order in onResume.
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Puts the marker at the last fix LocationService stored, if there is one, and centres on it.
     */
    private void tampilkanPosisi() {
        String lat = prefManager.getGetLAT();
        String lng = prefManager.getGetLng();
        // Reset first, so a stored fix that cannot be read counts as unknown.
        posisiDiketahui = false;
        try {
            // A missing value makes parseDouble throw NullPointerException, and a malformed one
            // throws NumberFormatException. Both land in the catch, which shows the no-position
            // text.
            GeoPoint posisi = new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lng));
            markerPosisi.setPosition(posisi);
            // Later resumes only move the marker, so it is never added twice.
            if (!map.getOverlays().contains(markerPosisi)) {
                map.getOverlays().add(markerPosisi);
            }
            map.getController().setCenter(posisi);
            // Shows the stored strings as they are, not the parsed doubles.
            tv_posisi.setText(getString(R.string.maps_posisi, lat, lng));
            posisiDiketahui = true;
        } catch (NullPointerException | NumberFormatException e) {
            tv_posisi.setText(R.string.maps_posisi_kosong);
        }
        // Redraws whether or not the marker moved.
        map.invalidate();
    }

    private void makeRequestMesin() {
        dialog.show();
        // Sends the NIP with the userId and token headers from the kept session. The reply is
        // parsed into ResponseMesinModel.
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_MESIN_TETAP)
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseMesinModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseMesinModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseMesinModel response) {
                        dismissDialog();
                        // Places are drawn only for a true status with a non-null data list. An
                        // empty list draws nothing and leaves the centre where it was.
                        if (response != null && response.isStatus() && response.getData() != null) {
                            tampilkanMesin(response);
                        } else {
                            Toast.makeText(MapsActivity.this, response == null || response.getMessage() == null
                                    ? "Oops.. sesuatu telah terjadi.. " : response.getMessage().trim(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dismissDialog();
                        // A 401 means the token was refused. After the session toast,
                        // Tools.goToLogin is called with this screen and the PrefManager.
                        if (anError.getErrorCode() == 401) {
                            Toast.makeText(MapsActivity.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            Tools.goToLogin(MapsActivity.this, prefManager);
                        } else if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Each place gets its radius circle (mesi_jarak metres) and a marker, drawn under the user's
     * marker. Without a known position the map centres on the first place.
     */
    private void tampilkanMesin(ResponseMesinModel response) {
        GeoPoint pertama = null;
        for (MesinModel mesin : response.getData()) {
            try {
                // Latitude and longitude arrive as strings. A place with one of them missing or
                // not numeric throws and is skipped.
                GeoPoint titik = new GeoPoint(Double.parseDouble(mesin.getMesi_lat()), Double.parseDouble(mesin.getMesi_lon()));

                Polygon circle = new Polygon(map);
                // pointsAsCircle builds a polygon that approximates a circle of mesi_jarak metres
                // around the place, e.g. "100" gives a 100 m ring. A missing or non-numeric radius
                // also skips the place.
                circle.setPoints(Polygon.pointsAsCircle(titik, Double.parseDouble(mesin.getMesi_jarak())));
                // Alpha 75 out of 255 gives a translucent blue, so the map shows through the
                // circle.
                circle.setFillColor(Color.argb(75, 0, 0, 255));
                circle.setStrokeColor(Color.BLUE);
                circle.setStrokeWidth(2);
                circle.setTitle(mesin.getMesi_alamat());

                Marker marker = new Marker(map);
                marker.setPosition(titik);
                marker.setDraggable(false);
                marker.setDefaultIcon();
                marker.setTitle(mesin.getMesi_alamat());

                // osmdroid draws overlays from index 0 upward. Inserting the marker and then the
                // circle at 0 leaves the circle below its marker, and both below the overlays
                // already added, so the user's marker stays on top.
                map.getOverlays().add(0, marker);
                map.getOverlays().add(0, circle);
                // pertama is the first place that parsed, which is not necessarily the first in
                // the list.
                if (pertama == null) {
                    pertama = titik;
                }
            } catch (NullPointerException | NumberFormatException e) {
                Log.d(TAG, "tempat tanpa koordinat/radius: " + mesin.getMesi_alamat());
            }
        }
        if (!posisiDiketahui && pertama != null) {
            map.getController().setCenter(pertama);
        }
        // One redraw once all the overlays are in.
        map.invalidate();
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
        // Up acts like the back key, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
