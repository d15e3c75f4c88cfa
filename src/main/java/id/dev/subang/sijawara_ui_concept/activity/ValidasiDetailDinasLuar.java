/*
 * Displays one attendance entry passed in through Intent extras (name, note, time, nip,
 * coordinates and up to two image URLs) and lets the signed-in user approve or reject it. onCreate
 * binds the views, draws the coordinates as a marker and a shaded circle on an osmdroid map, and
 * starts bitmap downloads for whichever image URLs are present. Approve and reject each open a
 * confirmation AlertDialog and then POST the same form to the validation endpoint, differing only
 * in the status value "1" or "2". A shared non-cancelable ProgressDialog covers each request. A
 * positive server reply returns to ValidasiActivity and finishes this screen, while other outcomes
 * are reported with a Toast or Snackbar.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow;

/**
 * Reads its extras without null checks, except for file and filesk, so absen_id, lat, lng and ket
 * must be supplied by whatever starts this activity.
 */
public class ValidasiDetailDinasLuar extends AppCompatActivity {

    /**
     * Stays null until onCreate finds the MapView, so no code should touch it before
     * setContentView has run.
     */
    MapView map = null;

    private static final String TAG = ValidasiDetailActivity.class.getSimpleName();

    /**
     * Holds the activity itself, assigned in onCreate, and is used as the AlertDialog context;
     * button clicks can only happen after it is set.
     */
    Context context;

    TextView nama_txt, desk_txt, tanggal_txt, tgl_selesai_txt, status_txt;
    ImageView img_preview, sk_preview;

    /**
     * One progress dialog is shared by both the approve and reject requests, and it is created
     * once in onCreate before any button can be clicked.
     */
    ProgressDialog dialog;

    LinearLayout lyt_btn_approve_izin, lyt_btn_approve_dinas;
    Button btn_disetujui_izin, btn_ditolak_izin, btn_disetujui_dinas, btn_ditolak_dinas;

    View parent_view;
    Toolbar toolbar;

    PrefManager prefManager;

    /**
     * Guarded by isShowing, so a repeated call, such as from onDestroy after a response has
     * already closed the dialog, does nothing. It needs dialog to be non-null, which only holds
     * after onCreate has created it.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog before the activity is torn down, so the dialog window does
        // not outlive the activity it belongs to.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validasi_detail_dinas_luar);

        // Must run after setContentView, because initToolbar looks the toolbar up by id in the
        // inflated layout.
        initToolbar();

        context = this;
        prefManager = new PrefManager(this);

        nama_txt = (TextView) findViewById(R.id.nama_aktifitas);
        desk_txt = (TextView) findViewById(R.id.desk_aktifitas);
        tanggal_txt = (TextView) findViewById(R.id.tgl_aktifitas);
        tgl_selesai_txt = (TextView) findViewById(R.id.jamMulai_aktifitas);
        status_txt = (TextView) findViewById(R.id.status_aktifitas);

        img_preview = (ImageView) findViewById(R.id.detail_task_imageView);
        sk_preview = (ImageView) findViewById(R.id.detail_sk_imageView);
        lyt_btn_approve_izin = (LinearLayout) findViewById(R.id.lyt_btn_approve_izin);
        lyt_btn_approve_dinas = (LinearLayout) findViewById(R.id.lyt_btn_approve_dinas);
        btn_disetujui_izin = (Button) findViewById(R.id.btn_aktf_disetujui_izin);
        btn_ditolak_izin = (Button) findViewById(R.id.btn_aktf_ditolak_izin);
        btn_disetujui_dinas = (Button) findViewById(R.id.btn_aktf_disetujui_dinas);
        btn_ditolak_dinas = (Button) findViewById(R.id.btn_aktf_ditolak_dinas);

        dialog = new ProgressDialog(ValidasiDetailDinasLuar.this);
        dialog.setMessage("Memproses data..");
        dialog.setIndeterminate(false);
        // Non-cancelable, so the user cannot dismiss the spinner with back while a request is
        // running; only dismissDialog closes it.
        dialog.setCancelable(false);
        parent_view = findViewById(R.id.content);

        btn_disetujui_dinas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming is a two-step flow: this builder only asks for confirmation, and the
                // network call starts in the positive button's handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(ValidasiDetailDinasLuar.this.context);
                builder.setTitle("Apakah yakin akan menyetujui?");

                builder.setPositiveButton("Setujui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The spinner is shown before the request is queued and closed in
                        // whichever callback runs, onResponse or onError.
                        dialog.show();
                        // Sends nip from PrefManager, absen_id from the int extra converted to
                        // text (an id of 57 is sent as "57"), and status "1". The credential
                        // header names come from string resources and their values from
                        // PrefManager. The tag is the anonymous dialog listener, not the activity.
                        AndroidNetworking.post("https://attendance.example/api/absen/validasi")
                                .addBodyParameter("nip",prefManager.getNIP())
                                .addBodyParameter("absen_id",String.valueOf(getIntent().getExtras().getInt("absen_id")))
                                .addBodyParameter("status","1")
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {}, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        // In the approve path the dialog is dismissed before the
                                        // reply is inspected, so it is already gone when finish
                                        // runs.
                                        dismissDialog();
                                        try {
                                            // The parsed model's status flag decides the outcome.
                                            // When it is true, the server message is shown,
                                            // ValidasiActivity is started and this screen is
                                            // finished. When it is false, only the message is
                                            // shown and the user stays here to retry.
                                            if (response.isStatus()){
                                                Toast.makeText(ValidasiDetailDinasLuar.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(ValidasiDetailDinasLuar.this, ValidasiActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }else{
                                                Toast.makeText(ValidasiDetailDinasLuar.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            // Any exception thrown while reading the model, for
                                            // example calling isStatus on a null model, falls
                                            // through to this generic toast, and the activity
                                            // stays open.
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiDetailDinasLuar.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // A non-zero error code is added to the busy message, so
                                        // code 500 produces "...berkala..(500)". A zero code gets
                                        // the connection-check message instead.
                                        if (error.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                        }
                                        dismissDialog();
                                    }
                                });
                    }
                });

                // A null listener on the negative button just closes the confirmation dialog and
                // sends nothing.
                builder.setNegativeButton("Kembali", null);

                builder.show();
            }
        });

        btn_ditolak_dinas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ValidasiDetailDinasLuar.this.context);
                builder.setTitle("Apakah yakin akan menolak?");

                builder.setPositiveButton("Tolak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.show();
                        // Identical to the approve request except for status "2", so any change to
                        // the endpoint, parameters or headers has to be made in both places.
                        AndroidNetworking.post("https://attendance.example/api/absen/validasi")
                                .addBodyParameter("nip",prefManager.getNIP())
                                .addBodyParameter("absen_id",String.valueOf(getIntent().getExtras().getInt("absen_id")))
                                .addBodyParameter("status","2")
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {}, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        try {
                                            if (response.isStatus()){
                                                Toast.makeText(ValidasiDetailDinasLuar.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(ValidasiDetailDinasLuar.this, ValidasiActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }else{
                                                Toast.makeText(ValidasiDetailDinasLuar.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiDetailDinasLuar.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                        // In the reject path the dialog is dismissed after the
                                        // branch has run, so on success this happens after finish
                                        // has been called.
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        if (error.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                        }
                                        dismissDialog();
                                    }
                                });
                    }
                });

                builder.setNegativeButton("Kembali", null);

                builder.show();
            }
        });

        map = (MapView) findViewById(R.id.map);
        // MAPNIK is osmdroid's standard tile source. Built-in zoom buttons are hidden, and pinch
        // zoom is enabled through multi-touch.
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setBuiltInZoomControls(false);
        map.setMultiTouchControls(true);
        // lat and lng arrive as strings. Double.parseDouble throws on a null or non-numeric value,
        // so both extras must hold decimal numbers.
        String lat = getIntent().getExtras().getString("lat");
        String lon = getIntent().getExtras().getString("lng");
        IMapController mapController = map.getController();
        // Zoom level 18 is close enough for the circle to be visible around the point.
        mapController.setZoom(18);
        GeoPoint startPoint = new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon));
        mapController.setCenter(startPoint);

        // Circle of 40 m around the reported location
        Polygon circle = new Polygon(map);
        circle.setPoints(Polygon.pointsAsCircle(startPoint, Double.parseDouble("40")));
        // An alpha of 75 out of 255 makes the blue fill about 29% opaque, so the map under the
        // circle stays readable.
        circle.setFillColor(Color.argb(75, 0, 0, 255));
        circle.setStrokeColor(Color.BLUE);
        circle.setStrokeWidth(2);
        // The bubble layout lets a tap on the circle open an info window that shows the circle's
        // title.
        circle.setInfoWindow(new BasicInfoWindow(R.layout.bonuspack_bubble, map));
        circle.setTitle("Lokasi dinas luar.");
        map.getOverlays().add(circle);

        // The marker sits at the same parsed coordinates as the circle's center, which gives a
        // fixed, non-draggable pin inside the shaded area.
        Marker startMarker = new Marker(map);
        startMarker.setPosition(new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon)));
        startMarker.setDraggable(false);
        startMarker.setDefaultIcon();
        startMarker.setTitle("Lokasi dinas luar");
        map.getOverlays().add(startMarker);
        // invalidate redraws the map so that both overlays, added after the map was laid out,
        // appear straight away.
        map.invalidate();

        // An empty ket is replaced with placeholder text. The extra itself must exist, because
        // equalsIgnoreCase is called on it.
        if (getIntent().getExtras().getString("ket").equalsIgnoreCase("")){
            desk_txt.setText("Keterangan tidak diisi");
        }else {
            desk_txt.setText(getIntent().getExtras().getString("ket"));
        }
        nama_txt.setText(getIntent().getExtras().getString("nama"));
        // Joins time and date as jam + " WIB / " + tanggal, so jam "08:15" produces "08:15 WIB / "
        // followed by the tanggal text.
        tanggal_txt.setText(getIntent().getExtras().getString("jam") + " WIB / "+ getIntent().getExtras().getString("tanggal"));
        // The view named for status shows the nip extra.
        status_txt.setText(getIntent().getExtras().getString("nip"));

        // The preview request is made only when a file URL was passed. Without one, the view is
        // left with the visibility set in the layout.
        if (getIntent().getExtras().getString("file") != null){
            // Fetched as an ARGB_8888 bitmap, which uses four bytes per pixel. On error the
            // callback does nothing, so the ImageView keeps whatever it showed before.
            AndroidNetworking.get(getIntent().getExtras().getString("file"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            img_preview.setImageBitmap(bitmap);
                        }
                        @Override
                        public void onError(ANError error) {
                        }
                    });

            // Visibility is set right after the request is queued rather than when the bitmap
            // arrives, so the view appears before the image loads.
            img_preview.setVisibility(View.VISIBLE);
            img_preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ValidasiDetailDinasLuar.this, FullScreenImageActivity.class);
                    // The full-screen viewer receives the URL string under the uriBitmap key, not
                    // the bitmap that was already downloaded.
                    intent.putExtra("uriBitmap", getIntent().getExtras().getString("file"));
                    startActivity(intent);
                }
            });
        }

        // The second image follows the same pattern as the first, using the filesk extra and
        // sk_preview, and its request shares the imageRequestTag tag with the first.
        if (getIntent().getExtras().getString("filesk") != null){
            AndroidNetworking.get(getIntent().getExtras().getString("filesk"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            sk_preview.setImageBitmap(bitmap);
                        }
                        @Override
                        public void onError(ANError error) {
                        }
                    });

            sk_preview.setVisibility(View.VISIBLE);
            sk_preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ValidasiDetailDinasLuar.this, FullScreenImageActivity.class);
                    intent.putExtra("uriBitmap", getIntent().getExtras().getString("filesk"));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Installs the layout's toolbar as the action bar with a left-chevron up icon. The title is
     * cleared so that only the layout's own views label the screen, and the system bar is colored
     * through Tools.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    /**
     * Sends the toolbar's up arrow to the normal back behavior, and returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
