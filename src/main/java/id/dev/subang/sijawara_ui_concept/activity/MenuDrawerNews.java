/*
 * Runs the home screen of an attendance app: unless a stored flag says the password was already
 * changed, it hands off to a password-change screen; otherwise it builds the toolbar, drawer and
 * dashboard views, sends two dashboard requests, checks location settings and looks up a Firestore
 * header. Location updates start only when fine and coarse location are both granted at creation.
 * prefManager supplies the credentials every request sends. The shared progress dialog is shown by
 * click handlers and closed through dismissDialog from response callbacks. Shimmer placeholders
 * cover the content until makeRequestV2 succeeds; failures show a retry panel.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularimageview.CircularImageView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RekomendasiAdapter;
import id.dev.subang.sijawara_ui_concept.fragment.DialogPaymentSuccessFragment;
import id.dev.subang.sijawara_ui_concept.model.Dashboard;
import id.dev.subang.sijawara_ui_concept.model.Helpdesk;
import id.dev.subang.sijawara_ui_concept.model.Helper;
import id.dev.subang.sijawara_ui_concept.model.MenuModel;
import id.dev.subang.sijawara_ui_concept.model.Rekomendasi;
import id.dev.subang.sijawara_ui_concept.model.ResponseDashModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseHelpdeskModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.service.LocationService;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Activity that owns the dashboard views, the navigation drawer and the two LocationListener
 * instances. Its network callbacks write straight into view fields, so those fields must be bound
 * by initComponent before any request started from checkPasswordIsNewOrNot gets a response.
 */
public class MenuDrawerNews extends AppCompatActivity {
    /**
     * Log tag built from the simple class name, so renaming the class also changes the tag that
     * log filters match on.
     */
    private static final String TAG = MenuDrawerNews.class.getSimpleName();
    private static final int REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34;
    private ActionBar actionBar;
    private Toolbar toolbar;
    /**
     * Created only in the branch of checkPasswordIsNewOrNot that stays on this screen, so it is
     * null after the redirect branch; dismissDialog and onDestroy check for that before touching
     * it.
     */
    ProgressDialog dialog;
    /**
     * Built first thing in initSetFunction; every request reads the token, user id, user agent and
     * NIP from it, so nothing that sends a request may run before initSetFunction.
     */
    PrefManager prefManager;
    private final String nip = "";
    TextView progressTepat_txt;
    TextView getProgressTelat_txt;
    TextView totalMenit;
    TextView aktivitas_txt;
    TextView tervalidasi_txt;
    TextView pending_txt;
    TextView ditolak_txt;
    TextView nama_txt;
    TextView nip_txt;
    TextView jamDatang;
    TextView jamPulang;
    TextView jamTerlambat;
    TextView tkd_diterima;
    TextView tkd_update_tv;
    CircularImageView photoProfile;
    ProgressBar pb_tepat;
    ProgressBar pb_telat;
    TextView keterangan;
    /**
     * Real content panels that showShimmer, dismissShimmer and showCobaLagi swap with the shimmer
     * placeholders; recyclerViewMenu is bound to a LinearLayout, not a RecyclerView.
     */
    LinearLayout profile_info, recyclerViewMenu;
    /**
     * Loading placeholders started in initComponent and stopped by dismissShimmer once the
     * dashboard response has status true.
     */
    ShimmerFrameLayout shimmerBeranda, shimmerMenu;
    private View parent_view;
    Button goPresensi;
    TextView dashLengkap;
    String latestVersion;
    private Uri.Builder builder;
    private BottomSheetBehavior bottomSheetBehavior;
    Menu menu;

    /**
     * Shortcut buttons wired in setActionComponent, each opening one screen; btn_bantuan and
     * btn_qrCode get no listener there.
     */
    FloatingActionButton btn_dash, btn_aktf, btn_pengajuan, btn_tunkin, btn_validasi, btn_info, btn_absensi, btn_qrCode, btn_bantuan;

    /**
     * Installed versionName, written by getCurrentVersion just before GetVersionCode starts, so
     * onPostExecute can compare it with the scraped store version.
     */
    String currentVersion;
    private static final int PERMISSIONS_REQUEST_CODE = 1240;
    /**
     * Snapshot of the drawer's top-level menu items in menu order; the drawer selection listener
     * uses each item's index in this list, so reordering the menu resource changes which case of
     * that switch runs.
     */
    final List<MenuItem> items = new ArrayList<>();

    RekomendasiAdapter mAdapterRekomendasi;
    /**
     * Retry panel shown by showCobaLagi; its inner text view tv_coba_lagi is what carries the
     * click listener.
     */
    LinearLayout btn_coba_lagi;
    TextView tv_pesan_error;
    TextView tv_coba_lagi;

    /**
     * Filled only by a successful parse in makeJSONObjectRequest and passed to DashboardActivity
     * by the "selengkapnya" link, so a tap before that response arrives, or after a parse failure,
     * passes null.
     */
    public Dashboard dash;
    Dialog dialogX;
    private Double lati, longi;

    /**
     * Built in initSetFunction with high-accuracy priority; activateGPS builds its settings check
     * from builderReq, so initSetFunction must run first.
     */
    LocationRequest locationRequest;
    LocationSettingsRequest.Builder builderReq;

    private SharedPreferences sharedPreferences;
    Runnable runnable;
    Handler handler;
    /**
     * Set to 10000 in the constructor; with the Handler it is the 10-second interval available for
     * a delayed Runnable.
     */
    int delay;
    String[] appPermissions;
    /**
     * Kept as fields so onDestroy can unregister exactly the listeners given to
     * requestLocationUpdates; both stay null when onCreate returns early for permissions, which is
     * why onDestroy checks for null.
     */
    private Listener networkListener;
    private Listener gpsListener;

    /**
     * Runs when the platform instantiates the activity, before any Context is ready, so it only
     * sets plain fields; new Handler() binds to the looper of the constructing thread, which for
     * an activity is the main thread.
     */
    public MenuDrawerNews() {

        appPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        handler = new Handler();
        delay = 10000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: initSetFunction creates prefManager and the location request that
        // checkPasswordIsNewOrNot and activateGPS read, and setActionComponent needs the content
        // view set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_drawer_news);


        initSetFunction();
        // When this branch calls finish() the method still returns normally, so setActionComponent
        // and the location code below keep running until the activity is torn down.
        checkPasswordIsNewOrNot();

        setActionComponent();

        // Obtained before the permission check because both the listener registration and the
        // last-known lookup below use it.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Both fine and coarse location must already be granted; if either is missing nothing
        // below runs, and the result handler only starts the service, so listener registration
        // waits for a later onCreate.
        if (ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Starts the background location service before the listeners below are registered.
            startLocationService();
            if (ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            }
        } else {
            // Request code 333 is the only code onRequestPermissionsResult acts on. The results
            // come back in the array order given here: fine, coarse, and background only before
            // Android 11, which ignores a request that combines it with foreground location.
            ActivityCompat.requestPermissions(
                    this,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }
                            : new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    },
                    333);
            // Without the permission the location calls below throw SecurityException.
            return;
        }

        // Each provider gets its own listener with updates at most every 1000 ms and only after at
        // least 10 metres of movement; both feed handleLatLng.
        networkListener = new Listener();
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 1000, 10,
                networkListener);

        gpsListener = new Listener();
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 1000, 10,
                gpsListener);


        // Tries the network provider's cached fix first and falls back to GPS; on a device with no
        // cached fix both return null and nothing happens until a listener fires.
        Location location = locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (location != null) {
            // handleLatLng only logs the coordinates and re-requests permission if it was lost; no
            // coordinates are stored in the activity.
            handleLatLng(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Starts LocationService and leaves its lifetime to the service itself; this activity never
     * stops it, not even in onDestroy.
     */
    private void startLocationService() {
        Intent serviceIntent = new Intent(this, LocationService.class);
        // API level 26 and up refuse startService for an app that is not in the foreground, so
        // startForegroundService is used there, and the platform expects the started service to
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }


    /**
     * Must be the first setup step: it creates prefManager and the location settings builder that
     * the rest of onCreate depends on.
     */
    private void initSetFunction() {
        prefManager = new PrefManager(this);
        // Clears both first-run flags each time this screen is created, including when the
        // password redirect follows.
        prefManager.setFirstTimeLaunch(false);
        prefManager.setFirstTimeInstall(false);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The builder is kept rather than built once, and activateGPS calls build() on it each
        // time it checks settings.
        builderReq = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    }

    /**
     * Gate on a stored flag: false sends the user to GantiPasswordFirst and closes this screen;
     * true performs all the screen setup and starts the first requests.
     */
    private void checkPasswordIsNewOrNot() {
        if (!prefManager.isPasswordBaru()) {

            Intent i = new Intent(MenuDrawerNews.this, GantiPasswordFirst.class);
            startActivity(i);
            finish();
        } else {
            getIntent().setAction("Already created");
            // Created but not shown here; getDynamicHeader's callback, both dashboard callbacks
            // and later click handlers call dismissDialog on it.
            dialog = new ProgressDialog(MenuDrawerNews.this);
            dialog.setMessage("Sedang memuat..");

            // initToolbar must come before initNavigationMenu, which passes the toolbar field to
            // ActionBarDrawerToggle, and initComponent must come before the requests whose
            // callbacks write into the views it binds.
            initToolbar();
            initComponent();
            initNavigationMenu();
            // Both dashboard requests go out together; makeRequestV2 drives the shimmer and retry
            // panel, while makeJSONObjectRequest fills the progress widgets and the dash object.
            makeRequestV2();
            makeJSONObjectRequest();
            activateGPS();
            // Runs after makeRequestV2 has already read the dynamic header from preferences, so a
            // freshly fetched value is only sent by later requests.
            getDynamicHeader();
        }
    }

    /**
     * Called from onCreate whether or not the password redirect was taken; it wires the
     * recommendation strip and the shortcut buttons, none of which depend on initComponent.
     */
    private void setActionComponent() {
        parent_view = findViewById(android.R.id.content);


        // Each item's position here is the index the click handler below switches on, so inserting
        // or reordering items changes which activity a tap opens.
        ArrayList<Rekomendasi> data = new ArrayList<>();
        data.add(new Rekomendasi(R.drawable.ranking, "Ranking\nPegawai"));
        data.add(new Rekomendasi(R.drawable.fingerprint, "Realtime\nKehadiran"));
        data.add(new Rekomendasi(R.drawable.location, "Lokasi\nPresensi"));
        data.add(new Rekomendasi(R.drawable.folder, "Aktifitas\nRekan"));


        RecyclerView recyclerViewRekomendasi = (RecyclerView) findViewById(R.id.recycler_view_rekomendasi);
        recyclerViewRekomendasi.setHasFixedSize(true);
        // A horizontal list of fixed size; setHasFixedSize only tells RecyclerView that adapter
        // changes will not alter its own dimensions.
        recyclerViewRekomendasi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapterRekomendasi = new RekomendasiAdapter(MenuDrawerNews.this, data);
        mAdapterRekomendasi.setOnItemClickListener(new RekomendasiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions 0 to 3 match the four items added above; any other position opens
                // nothing.
                if (position == 0) {
                    Intent intent = new Intent(MenuDrawerNews.this, RankingActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(MenuDrawerNews.this, RealtimeActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(MenuDrawerNews.this, LokasiMesinActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(MenuDrawerNews.this, AktifitasRekanActivity.class);
                    startActivity(intent);
                }
            }
        });

        recyclerViewRekomendasi.setAdapter(mAdapterRekomendasi);


        goPresensi = (Button) findViewById(R.id.goPreseni);
        goPresensi.setOnClickListener(v -> {
            // checkAndRequestPermissions returns false and shows the system prompt when anything
            // is missing; the map opens only on a later tap once everything is granted, since no
            // result handler reopens it.
            if (checkAndRequestPermissions()) {
                Intent x = new Intent(MenuDrawerNews.this, MapsActivity.class);
                startActivity(x);
            }
        });

        dashLengkap = (TextView) findViewById(R.id.selengkapnyaDashboard);
        // Passes dash as the extra, which is null until makeJSONObjectRequest has parsed a
        // response.
        dashLengkap.setOnClickListener(view -> {
            Intent goDash = new Intent(getApplicationContext(), DashboardActivity.class);
            goDash.putExtra("id.dev.subang.sijawara_ui_concept.model.dashboard", dash);
            startActivity(goDash);
        });

        btn_dash = (FloatingActionButton) findViewById(R.id.btn_dash);
        // Opens the same dashboard screen as the "selengkapnya" link but without the dash extra.
        btn_dash.setOnClickListener(
                view -> {
                    Intent goDash = new Intent(MenuDrawerNews.this, DashboardActivity.class);
                    startActivity(goDash);
                }
        );
        btn_aktf = (FloatingActionButton) findViewById(R.id.btn_aktifitas);
        btn_aktf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goDash = new Intent(MenuDrawerNews.this, TaskActivity.class);
                startActivity(goDash);
            }
        });

        btn_pengajuan = (FloatingActionButton) findViewById(R.id.btn_pengajuan);
        btn_pengajuan.setOnClickListener(view -> {
            Intent goAjuan = new Intent(MenuDrawerNews.this, PengajuanIzinOnlyActivity.class);
            startActivity(goAjuan);
        });


        btn_tunkin = (FloatingActionButton) findViewById(R.id.btn_tunkin);
        btn_tunkin.setOnClickListener(view -> {
            Intent goAjuan = new Intent(MenuDrawerNews.this, TppActivity.class);
            startActivity(goAjuan);
        });

        btn_info = (FloatingActionButton) findViewById(R.id.btn_informasi);
        btn_info.setOnClickListener(view -> {
            Intent goInfo = new Intent(MenuDrawerNews.this, InformasiActivity.class);
            startActivity(goInfo);
        });
        btn_absensi = (FloatingActionButton) findViewById(R.id.btn_absensi);
        btn_absensi.setOnClickListener(view -> {
            Intent goAbsensi = new Intent(MenuDrawerNews.this, AbsensiActivity.class);
            startActivity(goAbsensi);
        });
        btn_validasi = (FloatingActionButton) findViewById(R.id.btn_validasi);
        btn_validasi.setOnClickListener(view -> {
            Intent goAbsensi = new Intent(MenuDrawerNews.this, ValidasiActivity.class);
            startActivity(goAbsensi);
        });

        // Looked up without keeping a field, since the button is only needed for this listener.
        findViewById(R.id.btn_more).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), MenuLainnyaActivity.class)));
    }

    /**
     * Fetches the Firestore "header" collection only while the stored header value equals "0"
     * ignoring case; after a successful fetch the stored value changes, so later launches skip the
     * lookup.
     */
    private void getDynamicHeader() {

        try {
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            if (prefManager.getDynamicHeaderVal().equalsIgnoreCase("0")) {
                db.collection("header")
                        .get()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // Each document overwrites the same preference with its map's
                                // toString(), so with several documents the last one returned
                                // wins; with none the stored value stays "0" and the next launch
                                // fetches again.
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Log.d(TAG, document.getId() + " => " + document.getData());
                                    Map<String, Object> map = document.getData();
                                    prefManager.setDynamicHeaderVal(map.toString());
                                    Log.d(TAG, map.toString());
                                }
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "Gagal mendapatkan kredensial..", Snackbar.LENGTH_SHORT).show();
                                Log.w(TAG, "Error getting documents.", task.getException());
                            }
                            // Called on success and failure alike so the progress dialog never
                            // stays up because of this lookup.
                            dismissDialog();
                        });
            }
        } catch (Exception e) {
            // Only synchronous failures land here, such as an exception from reading the
            // preference or getting the Firestore instance; failures of the query itself arrive in
            // the listener's else branch.
            Log.d(TAG, "getDynamicHeader: ");
        }

    }

    /**
     * Asks Play services whether device settings satisfy the high-accuracy request; success does
     * nothing, and RESOLUTION_REQUIRED shows the system prompt whose answer returns to
     * onActivityResult with request code 100.
     */
    private void activateGPS() {
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getApplicationContext()).checkLocationSettings(builderReq.build());
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult(ApiException.class) rethrows the task's failure as ApiException
                    // when it is one, which is how the switch below reaches the status code.
                    LocationSettingsResponse locationSettingsResponse = task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    // Only RESOLUTION_REQUIRED is handled; any other status, such as settings that
                    // cannot be changed, leaves location settings as they are without telling the
                    // user.
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                                // Launches the system dialog from this activity so the result
                                // comes back through onActivityResult under request code 100.
                                resolvableApiException.startResolutionForResult(MenuDrawerNews.this, 100);
                            } catch (IntentSender.SendIntentException e) {
                            } catch (ClassCastException e) {
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Success state: stops both placeholders, hides the retry panel and reveals profile and menu;
     * makeRequestV2 calls it only after updateData has filled the views.
     */
    private void dismissShimmer() {
        // Stop animating the shimmer and stop the animation
        shimmerBeranda.stopShimmerAnimation();
        shimmerBeranda.setVisibility(View.GONE);

        shimmerMenu.stopShimmerAnimation();
        shimmerMenu.setVisibility(View.GONE);

        btn_coba_lagi.setVisibility(View.GONE);

        profile_info.setVisibility(View.VISIBLE);
        recyclerViewMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Loading state used by the retry button: restarts both placeholder animations and hides the
     * content panels again before the requests are reissued.
     */
    private void showShimmer() {
        // Start animating the shimmer
        shimmerBeranda.startShimmerAnimation();
        shimmerBeranda.setVisibility(View.VISIBLE);

        shimmerMenu.startShimmerAnimation();
        shimmerMenu.setVisibility(View.VISIBLE);

        btn_coba_lagi.setVisibility(View.GONE);

        profile_info.setVisibility(View.GONE);
        recyclerViewMenu.setVisibility(View.GONE);
    }

    /**
     * Failure state: shows the placeholders behind the retry panel without restarting their
     * animation, so after a dismissShimmer they appear static, and puts the given message into the
     * error text.
     */
    private void showCobaLagi(String pesan) {
        shimmerBeranda.setVisibility(View.VISIBLE);
        shimmerMenu.setVisibility(View.VISIBLE);

        btn_coba_lagi.setVisibility(View.VISIBLE);

        profile_info.setVisibility(View.GONE);
        recyclerViewMenu.setVisibility(View.GONE);

        tv_pesan_error.setText(pesan);
    }

    /**
     * Safe to call any number of times from any callback: it does nothing while the activity is
     * finishing, when the dialog was never created, or when it is already hidden.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the window goes away avoids the leaked-window error Android
        // logs when a shown dialog outlives its activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unregisters exactly the listener objects passed to requestLocationUpdates; without this
        // the location manager keeps calling handleLatLng on a destroyed activity.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the code 333 request from onCreate is acted on; the codes 12345 and 1 used
        // elsewhere fall through with no reaction.
        if (requestCode == 333) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // grantResults[0] is fine location, by the order of the array built in onCreate;
                // the coarse and background results are not consulted before starting the service.
                startLocationService();
                // Permission granted.
            }
        }
    }

    /**
     * Collects whatever is missing for the map screen and returns true only when nothing is: media
     * image and video access on API 33 and up, write storage below that, plus fine location on
     * every version.
     */
    private boolean checkAndRequestPermissions() {
        int writepermission = ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int imagepermission = ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.READ_MEDIA_IMAGES);
        int videopermission = ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.READ_MEDIA_VIDEO);
        int permissionLocation = ContextCompat.checkSelfPermission(MenuDrawerNews.this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();
        // Example: on API 34 with location granted but both media permissions denied, the list
        // becomes READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, a prompt appears and false is returned;
        // on API 30 only WRITE_EXTERNAL_STORAGE and location are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (imagepermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (videopermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            if (writepermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 12345 is not handled in onRequestPermissionsResult, so the user has to
            // tap the button again after answering.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 12345);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100, the location-settings prompt from activateGPS, is handled.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // All required changes were successfully made
                        Log.i(TAG, "onActivityResult: GPS Enabled by user");
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        // The user was asked to change settings, but chose not to
                        Log.i(TAG, "onActivityResult: User rejected GPS request");
                        // Declining the location prompt closes the home screen entirely.
                        finish();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Called from makeRequestV2 with a successful dashboard response; it starts a general-settings
     * request and, without waiting for it, fills the profile views and wires the cards and menu
     * shortcuts.
     */
    private void updateData(ResponseDashModel data) {
        // Everything sits in one try block, so an exception on any step, such as trim() on a null
        // field, logs the message and skips every step after it, including the click listeners
        // further down.
        try {


            AndroidNetworking.get("https://attendance-api.example/api/general-settings")
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .setUserAgent(prefManager.getUserAgent())
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<Helper>() {
                                                  },
                            new OkHttpResponseAndParsedRequestListener<Helper>() {
                                @Override
                                public void onResponse(Response okHttpResponse, Helper response) {
                                    // The response is only logged on success or shown as a toast
                                    // on status false; none of it is stored or used to change the
                                    // views.
                                    dismissDialog();
                                    try {
                                        if (response.getStatus()) {
                                            Log.e(TAG, "LUPA PASSWORD: " + response.getData().getLinkLupaPassword());
                                            Log.e(TAG, "LUPA PASSWORD: " + response.getData().getLokasi().getInterval());
                                        } else {
                                            Toast.makeText(MenuDrawerNews.this, response.getData().getLinkHelpdesk(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(MenuDrawerNews.this, "Ooops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onError(ANError error) {
                                    // Error code 0 means no server response (connection, parse or
                                    // cancellation); any other code is the HTTP status and is
                                    // shown to the user.
                                    if (error.getErrorCode() != 0) {
                                        Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                    } else {
                                        Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                    }
                                    dismissDialog();
                                }
                            });


            // An empty note hides the label, so no blank gap stays in the layout; a null note
            // throws and lands in the outer catch.
            if (data.getData().getKeterangan().length() > 0) {
                keterangan.setText(data.getData().getKeterangan().trim());
                keterangan.setVisibility(View.VISIBLE);
            } else {
                keterangan.setVisibility(View.GONE);
            }

            nama_txt.setText(data.getData().getNama().trim());
            nip_txt.setText(data.getData().getNip().trim());

            // The photo is decoded at most 300 by 300 and cached both as source and transformed
            // result, with the placeholder drawable shown while loading and on error.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .override(300, 300)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);

            // Get image given by the URL
            Glide.with(getApplicationContext()).load(data.getData().getFile_photo().trim())
                    .apply(options).into(photoProfile);

            jamDatang.setText(data.getData().getAbsen_masuk().trim());
            jamPulang.setText(data.getData().getAbsen_keluar().trim());
            jamTerlambat.setText(data.getData().getSelisih_telat().trim());
            tkd_diterima.setText(data.getData().getTkd_diterima().trim());
            tkd_update_tv.setText(data.getData().getTkd_update().trim());

            // The ceremony card shows the progress dialog first; makeRequestUpacaraV2's callbacks
            // are what close it again.
            findViewById(R.id.card_upacara).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.show();
                    makeRequestUpacaraV2();
                }
            });

            // Handler Informasi
            findViewById(R.id.btn_card_close_informasi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    findViewById(R.id.card_informasi).setVisibility(View.GONE);
                }
            });


            // The announcement card is visible only while the response's announcement status is
            // true, and its title is cleared when hidden so old text does not reappear.
            if (data.getData().getPengumuman().isStatus()) {
                findViewById(R.id.card_informasi).setVisibility(View.VISIBLE);

                ((TextView) findViewById(R.id.judul_informasi)).setText(data.getData().getPengumuman().getJudul().trim());

            } else {
                // Mengganti tampilan informasi
                findViewById(R.id.card_informasi).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.judul_informasi)).setText("");
            }

            // Handle apel pagi menu
            if (data.getData().getApel().isStatus()) {
                // Visible only while the morning-assembly status is true; hiding it also clears
                // title and description, so a later visible state always shows fresh text.
                findViewById(R.id.card_upacara).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.judul_upacara)).setText(data.getData().getApel().getJudul().trim());
                ((TextView) findViewById(R.id.deskripsi_upacara)).setText("Klik disini untuk pencatatan " + data.getData().getApel().getJudul().trim());
            } else {
                findViewById(R.id.card_upacara).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.judul_upacara)).setText("");
                ((TextView) findViewById(R.id.deskripsi_upacara)).setText("");
            }
            // Handler
            findViewById(R.id.btn_card_close_informasi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    findViewById(R.id.card_informasi).setVisibility(View.GONE);
                }
            });

            // Handler Klik Profile
            findViewById(R.id.menus_profile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, ProfilActivity.class));
                }
            });
            // Handler Klik Aktivitas
            findViewById(R.id.menus_aktivitas).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, TaskActivity.class));

                }
            });
            findViewById(R.id.menus_tpp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, TppActivity.class));
                }
            });
            findViewById(R.id.menus_pengajuan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, PengajuanIzinOnlyActivity.class));
                }
            });
            findViewById(R.id.menus_validasi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, ValidasiCutiOnlyActivity.class));
                }
            });
            findViewById(R.id.menus_riwayat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(new Intent(MenuDrawerNews.this, AbsensiActivity.class));
                }
            });

            findViewById(R.id.menus_lokasi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(new Intent(MenuDrawerNews.this, LokasiMesinActivity.class));
                }
            });

            findViewById(R.id.menus_notifikasi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, RiwayatNotifikasiActivity.class));
                }
            });

            findViewById(R.id.menus_bantuan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MenuDrawerNews.this, BantuanActivity.class));
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "updateData: " + e.getMessage());
        }
    }

    /**
     * Primary dashboard request: it sends user id, token and the dynamic header pair from
     * preferences; status true fills the views and ends the shimmer, status false shows the
     * server's message in the retry panel.
     */
    private void makeRequestV2() {
        String sent = prefManager.getNIP();
        Log.d(TAG, "makeRequestV2: " + prefManager.getUserID() + ", " + prefManager.getUserAgent());
        // The same endpoint as makeJSONObjectRequest, but parsed into ResponseDashModel and sent
        // with more headers.
        AndroidNetworking.get("https://attendance-api.example/api/dashboard")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .addHeaders(prefManager.getDynamicHeaderKey(), prefManager.getDynamicHeaderVal())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseDashModel>() {
                                              },
                        new OkHttpResponseAndParsedRequestListener<ResponseDashModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseDashModel response) {
                                if (response.isStatus()) {
                                    // updateData must run before dismissShimmer so the content
                                    // panels are already filled when they become visible.
                                    updateData(response);
                                    dismissShimmer();
                                } else {
                                    showCobaLagi(response.getMessage().trim());
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // HTTP 401 means the session is no longer accepted: after a toast,
                                // Tools.goToLogin handles the return to login with this
                                // prefManager.
                                if (anError.getErrorCode() == 401) {
                                    Toast.makeText(MenuDrawerNews.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                                    Tools.goToLogin(MenuDrawerNews.this, prefManager);
                                } else if (anError.getErrorCode() != 0) {
                                    // Any other status code is a server-side failure and is shown
                                    // with the code; code 0 means no response arrived at all.
                                    showCobaLagi("Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")");
                                } else {
                                    showCobaLagi("Gagal memuat data, periksa kembali koneksi anda..");
                                }
                            }
                        });

    }


    /**
     * Records attendance at the ceremony by posting the stored NIP as form field "nip"; it is only
     * started from the ceremony card's click, which has already shown the progress dialog.
     */
    private void makeRequestUpacaraV2() {

        String nip = prefManager.getNIP();

        AndroidNetworking.post("https://attendance-api.example/api/absen/upacara")
                .addBodyParameter("nip", nip)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                              },
                        new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseModel response) {
                                // Closed before the status is examined so the dialog goes away
                                // whatever the response contains.
                                dismissDialog();
                                try {
                                    // Success hides the card so the same ceremony cannot be
                                    // submitted twice from this screen; failure keeps it visible
                                    // for another try, and both show the server's message.
                                    if (response.isStatus()) {
                                        findViewById(R.id.card_upacara).setVisibility(View.GONE);
                                        Toast.makeText(
                                                        MenuDrawerNews.this,
                                                        response.getMessage().trim(),
                                                        Toast.LENGTH_SHORT)
                                                .show();
                                    } else {
                                        findViewById(R.id.card_upacara).setVisibility(View.VISIBLE);
                                        Toast.makeText(
                                                        MenuDrawerNews.this,
                                                        response.getMessage().trim(),
                                                        Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                } catch (Throwable e) {
                                    Toast.makeText(MenuDrawerNews.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                dismissDialog();
                                if (anError.getErrorCode() != 0) {
                                    Toast.makeText(MenuDrawerNews.this, "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(MenuDrawerNews.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

    /**
     * Secondary dashboard request read as raw JSON: it feeds the percentage widgets, weekly
     * counters and the dash object that DashboardActivity receives, sending only the token header.
     */
    private void makeJSONObjectRequest() {


        String sent = prefManager.getNIP();

        AndroidNetworking.get("https://attendance-api.example/api/dashboard")
                .addPathParameter("nip", sent)
                .setTag(this)

                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse object : " + response.toString());

                        // A parsed response marks the first launch as done again, matching what
                        // initSetFunction already set.
                        prefManager.setFirstTimeLaunch(false);

                        // display response
                        JSONObject jObj = response;
                        // Every key below must be present: getString throws JSONException on the
                        // first missing one, which skips all view updates after that point.
                        try {
                            String nama = jObj.getString("nama");
                            String nip = jObj.getString("nip");
                            String file_photo = jObj.getString("file_photo");
                            String opd = jObj.getString("opd");
                            String atasan = jObj.getString("atasan");
                            String rekapitulasi = jObj.getString("rekapitulasi");
                            String tepat = jObj.getString("tepat");
                            String terlambat = jObj.getString("terlambat");
                            String tidakhadir = jObj.getString("tidakhadir");
                            String izin = jObj.getString("izin");
                            String aktifitas = jObj.getString("aktifitas");
                            String pending = jObj.getString("pending");
                            String tervalidasi = jObj.getString("tervalidasi");
                            String ditolak = jObj.getString("ditolak");

                            String total_menit_bulan_ini = jObj.getString("total_menit_bulan_ini");
                            String total_aktifitas_bulan_ini = jObj.getString("total_aktifitas_bulan_ini");
                            String tervalidasi_bulan_ini = jObj.getString("tervalidasi_bulan_ini");
                            String pending_bulan_ini = jObj.getString("pending_bulan_ini");
                            String ditolak_bulan_ini = jObj.getString("ditolak_bulan_ini");

                            String total_menit_minggu_ini = jObj.getString("total_menit_minggu_ini");
                            String total_aktifitas_minggu_ini = jObj.getString("total_aktifitas_minggu_ini");
                            String tervalidasi_minggu_ini = jObj.getString("tervalidasi_minggu_ini");
                            String pending_minggu_ini = jObj.getString("pending_minggu_ini");
                            String ditolak_minggu_ini = jObj.getString("ditolak_minggu_ini");

                            String jam_masuk = jObj.getString("absen_masuk");
                            String jam_pulang = jObj.getString("absen_keluar");
                            String menit_terlambat = jObj.getString("selisih_telat");

                            String tkdDiterima = jObj.getString("tkd_diterima");


                            nama_txt.setText(nama);
                            // A colour of 0 is fully transparent, removing any placeholder
                            // background the layout gives the name before data arrives.
                            nama_txt.setBackgroundColor(0);
                            nama_txt.clearAnimation();

                            nip_txt.setText(nip);
                            nip_txt.setBackgroundColor(0);
                            nip_txt.clearAnimation();


                            String uri = file_photo;

                            RequestOptions options = new RequestOptions()
                                    .centerInside()
                                    .placeholder(R.drawable.ava_place)
                                    .error(R.drawable.ava_place);
                            // Get image given by the URL
                            Glide.with(getApplicationContext()).load(uri)
                                    .apply(options).into(photoProfile);


                            // Example: "tepat" of "85" and "terlambat" of "10" show as 85% and 10%
                            // and set the two circular bars to 85 and 10.
                            progressTepat_txt.setText(tepat + "%");
                            getProgressTelat_txt.setText(terlambat + "%");

                            // Integer.parseInt throws NumberFormatException for a non-integer
                            // string such as "85.5", and that exception is not a JSONException, so
                            // the catch below does not handle it and dismissDialog is skipped.
                            pb_telat.setProgress(Integer.parseInt(terlambat));
                            pb_tepat.setProgress(Integer.parseInt(tepat));

                            // The weekly figures go to the screen, while the monthly ones are
                            // parsed only into dash for the dashboard screen.
                            totalMenit.setText(total_menit_minggu_ini);
                            aktivitas_txt.setText(total_aktifitas_minggu_ini);
                            pending_txt.setText(pending_minggu_ini);
                            ditolak_txt.setText(ditolak_minggu_ini);
                            tervalidasi_txt.setText(tervalidasi_minggu_ini);

                            jamDatang.setText(jam_masuk);
                            jamPulang.setText(jam_pulang);
                            jamTerlambat.setText(menit_terlambat);
                            tkd_diterima.setText(tkdDiterima);

                            // Built only after every field has been read and parsed, so dash is
                            // either complete or left at its previous value.
                            dash = new Dashboard(
                                    nama,
                                    nip,
                                    opd,
                                    atasan,
                                    rekapitulasi,
                                    file_photo,

                                    Integer.parseInt(tepat),
                                    Integer.parseInt(terlambat),
                                    Integer.parseInt(tidakhadir),
                                    Integer.parseInt(izin),

                                    Integer.parseInt(aktifitas),
                                    Integer.parseInt(pending),
                                    Integer.parseInt(tervalidasi),
                                    Integer.parseInt(ditolak),

                                    Integer.parseInt(total_menit_bulan_ini),
                                    Integer.parseInt(total_aktifitas_bulan_ini),
                                    Integer.parseInt(tervalidasi_bulan_ini),
                                    Integer.parseInt(pending_bulan_ini),
                                    Integer.parseInt(ditolak_bulan_ini),

                                    Integer.parseInt(total_menit_minggu_ini),
                                    Integer.parseInt(total_aktifitas_minggu_ini),
                                    Integer.parseInt(tervalidasi_minggu_ini),
                                    Integer.parseInt(pending_minggu_ini),
                                    Integer.parseInt(ditolak_minggu_ini),
                                    jam_masuk,
                                    jam_pulang,
                                    menit_terlambat,
                                    tkdDiterima
                            );

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after a JSONException as well, since that catch does not return.
                        dismissDialog();
                    }

                    // Error code 0 is a failure without an HTTP response; any other value is the
                    // status code the server returned.
                    @Override
                    public void onError(ANError error) {
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail
                            Log.d(TAG, "onError errorCode : " + error.getErrorCode());
                            Log.d(TAG, "onError errorBody : " + error.getErrorBody());
                            Log.d(TAG, "onError errorDetail : " + error.getErrorDetail());
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();

                        }
                        dismissDialog();
                    }
                });
    }


    /**
     * Binds the dashboard views and starts both placeholders; it must run before the dashboard
     * requests, whose callbacks write into these fields.
     */
    private void initComponent() {
        keterangan = ((TextView) findViewById(R.id.tv_keterangan));

        nama_txt = ((TextView) findViewById(R.id.namaPegawai));
        nip_txt = ((TextView) findViewById(R.id.nipPegawai));
        progressTepat_txt = ((TextView) findViewById(R.id.textProgressTepat));
        getProgressTelat_txt = ((TextView) findViewById(R.id.textProgressTelat));

        totalMenit = ((TextView) findViewById(R.id.totalMenit));
        aktivitas_txt = ((TextView) findViewById(R.id.aktivitas));

        tervalidasi_txt = ((TextView) findViewById(R.id.tervalidasi));
        pending_txt = ((TextView) findViewById(R.id.pending));
        ditolak_txt = ((TextView) findViewById(R.id.ditolak));
        tkd_diterima = ((TextView) findViewById(R.id.dash_proyeksi_tpp));
        tkd_update_tv = ((TextView) findViewById(R.id.tkd_update_tv));


        pb_tepat = ((ProgressBar) findViewById(R.id.circularProgressbarTepat));
        pb_telat = ((ProgressBar) findViewById(R.id.circularProgressbarTelat));

        photoProfile = (CircularImageView) findViewById(R.id.photoprofile);


        jamDatang = ((TextView) findViewById(R.id.jamDatag));
        jamPulang = ((TextView) findViewById(R.id.jamPulang));
        jamTerlambat = ((TextView) findViewById(R.id.menitTrlambat));

        profile_info = (LinearLayout) findViewById(R.id.profile_info);

        shimmerBeranda = (ShimmerFrameLayout) findViewById(R.id.shimmerBeranda);
        // Shimmer starts immediately so the loading state is visible until makeRequestV2 answers.
        shimmerBeranda.startShimmerAnimation();

        shimmerMenu = (ShimmerFrameLayout) findViewById(R.id.shimmerMenu);
        shimmerMenu.startShimmerAnimation();

        tv_pesan_error = (TextView) findViewById(R.id.tv_pesan_error);
        tv_coba_lagi = (TextView) findViewById(R.id.tv_coba_lagi);
        btn_coba_lagi = (LinearLayout) findViewById(R.id.btn_coba_lagi);
        // Retry puts the screen back into the loading state and reissues both dashboard requests;
        // the Firestore lookup and location checks are not repeated.
        tv_coba_lagi.setOnClickListener(view -> {
            showShimmer();
            makeRequestV2();
            makeJSONObjectRequest();
        });

        recyclerViewMenu = (LinearLayout) findViewById(R.id.lyt_menus);

    }


    /**
     * Initialize Toolbar
     */
    private void initToolbar() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // Raised above sibling views so the app bar stays drawn over content that shares its
        // parent layout.
        appBarLayout.bringToFront();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        // SRC_ATOP recolours the drawable's opaque pixels with the given colour while keeping its
        // shape.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.warna1), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Tools.setSystemBarColor(this);
    }

    /**
     * Links the drawer to the toolbar and maps each drawer item, by its index in items, to a
     * screen, a helpdesk action or a confirmed data wipe followed by a return to login.
     */
    private void initNavigationMenu() {

        NavigationView nav_view = findViewById(R.id.nav_view);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The override only calls through to the default, so opening the drawer has no extra
        // effect.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

        };


        menu = nav_view.getMenu();
        // Only top-level items are copied; items inside submenus are not in this list, so indexOf
        // returns -1 for them and no case runs.
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        // Index 0 is this home screen, so it is checked on open and its case below does nothing.
        nav_view.getMenu().getItem(0).setChecked(true);

        drawer.setDrawerListener(actionBarDrawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state; calling
        // it after the listener is set keeps the icon correct from the start.
        actionBarDrawerToggle.syncState();

        nav_view.setNavigationItemSelectedListener(menuItem -> {
            // The drawer closes before any screen starts, so it is already shut when the user
            // returns.
            drawer.closeDrawers();
            menuItem.setChecked(true);

            switch (items.indexOf(menuItem)) {
                case 0:
                    break;
                case 1:
                    Intent profileIntent = new Intent(MenuDrawerNews.this, ProfilActivity.class);
                    startActivity(profileIntent);
                    break;
                case 2:
                    Intent aboutIntent = new Intent(MenuDrawerNews.this, TentangActivity.class);
                    startActivity(aboutIntent);
                    break;
                case 3:
                    Intent guideIntent = new Intent(MenuDrawerNews.this, BantuanGoDetailActivity.class);
                    guideIntent.putExtra("key", "syarat");
                    startActivity(guideIntent);
                    break;
                case 4:
                    // `this` inside a lambda is the enclosing activity, so the dialog builder gets
                    // the activity as its context.
                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Hapus Cache")
                            .setMessage("Apakah anda yakin ingin menghapus cache?")
                            .setPositiveButton("Yakin", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // On API 19 and up clearApplicationUserData wipes all app
                                    // data, including preferences, and the system ends the app's
                                    // process, so the steps after it may not get to run.
                                    deleteCache(MenuDrawerNews.this);

                                    prefManager.setFirstTimeLaunch(true);
                                    prefManager.setNIP("");
                                    // CLEAR_TASK with NEW_TASK removes every activity of the task
                                    // before login starts, so back cannot return to this screen.
                                    startActivity(new Intent(MenuDrawerNews.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                }
                            })
                            .setNegativeButton("Batal", null)
                            .show();
                    break;
                case 5:
                    Intent notifIntent = new Intent(MenuDrawerNews.this, PengaturanNotifikasiActivity.class);
                    startActivity(notifIntent);
                    break;
                case 6:
                    callToHelpdeskWeb();
                    break;
                case 7:
                    callToHelpdesk();
                    break;
                case 8:
                    // Logout repeats the cache-wipe sequence of case 4; the only difference is the
                    // dialog text.
                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Keluar Aplikasi")
                            .setMessage("Apakah anda yakin untuk keluar aplikasi?")
                            .setPositiveButton("Yakin", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteCache(MenuDrawerNews.this);

                                    prefManager.setFirstTimeLaunch(true);
                                    prefManager.setNIP("");
                                    Intent intent = new Intent(MenuDrawerNews.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                    finish();
                                }
                            })
                            .setNegativeButton("Batal", null)
                            .show();
                    break;
            }
            return true;
        });

    }

    /**
     * Shows the progress dialog, fetches the helpdesk contact list and offers a chooser; tapping
     * an entry opens a WhatsApp link for that contact's number with a time-of-day greeting.
     */
    private void callToHelpdesk() {
        dialog.show();

        // Hour from the device clock, 0 to 23, in local time.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greetings;
        // Example: hour 9 gives pagi, 14 gives siang, 18 gives sore, and 19 through 23 give malam.
        if (currentHour < 10) {
            greetings = "Selamat pagi..";
        } else if (currentHour < 15) {
            greetings = "Selamat siang..";
        } else if (currentHour < 19) {
            greetings = "Selamat sore..";
        } else {
            greetings = "Selamat malam..";
        }
        // Copied into a variable that is never reassigned, so the anonymous click listener below
        // can capture it.
        String finalGreetings = greetings;

        AndroidNetworking.get("https://attendance-api.example/api/publik/helpdesk")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseHelpdeskModel>() {
                                              },
                        new OkHttpResponseAndParsedRequestListener<ResponseHelpdeskModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseHelpdeskModel response) {
                                dismissDialog();
                                try {
                                    if (response.isStatus()) {
                                        // Two parallel arrays indexed alike, so the chooser
                                        // position `which` picks the phone number at the same
                                        // index as the name; an empty list shows an empty chooser.
                                        final String[] temp_kegiatan = new String[response.getData().size()];
                                        final String[] temp_nomor = new String[response.getData().size()];
                                        for (int x = 0; x < response.getData().size(); x++) {
                                            Helpdesk object = response.getData().get(x);
                                            temp_kegiatan[x] = object.getNama();
                                            temp_nomor[x] = object.getNo();
                                        }
                                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MenuDrawerNews.this);
                                        builder.setTitle("Pilih Helpdesk:");
                                        builder.setCancelable(true);

                                        // Item 0 is preselected, but nothing opens until a row is
                                        // tapped.
                                        builder.setSingleChoiceItems(temp_kegiatan, 0, new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // dismissDialog closes the progress field, not this
                                                // chooser, which stays open after the tap.
                                                dismissDialog();
                                                // String.format puts the number and greeting into
                                                // the link as they are, without URL encoding.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", temp_nomor[which], finalGreetings))));

                                            }
                                        });

                                        builder.show();
                                    } else {
                                        Toast.makeText(MenuDrawerNews.this, response.getMessage(), Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(MenuDrawerNews.this, "Ooops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(ANError error) {
                                // Both branches show a message and then close the progress dialog.
                                if (error.getErrorCode() != 0) {
                                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                }
                                dismissDialog();
                            }
                        });

    }


    /**
     * Shows the progress dialog, reads the helpdesk web link from the general-settings endpoint
     * and opens it in a browser when status is true.
     */
    private void callToHelpdeskWeb() {
        dialog.show();
        AndroidNetworking.get("https://attendance-api.example/api/general-settings")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<Helper>() {
                                              },
                        new OkHttpResponseAndParsedRequestListener<Helper>() {
                            @Override
                            public void onResponse(Response okHttpResponse, Helper response) {
                                try {
                                    if (response.getStatus()) {
                                        Log.e(TAG, "onResponse: " + response.getData().getLinkLupaPassword());
                                        // Uri.parse does not validate the link; a malformed or
                                        // empty value only fails when startActivity finds no
                                        // matching app, which ends in the catch below.
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getLinkHelpdesk()));
                                        startActivity(browserIntent);
                                        dismissDialog();
                                    } else {
                                        Toast.makeText(MenuDrawerNews.this, "Upps Telah terjadi sesuatu, silahkan coba kembali nanti!", Toast.LENGTH_SHORT).show();
                                        dismissDialog();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(MenuDrawerNews.this, "Ooops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                }
                                // The dialog is closed here again whatever happened;
                                // dismissDialog's isShowing check makes the repeated calls
                                // harmless.
                                dismissDialog();

                            }

                            @Override
                            public void onError(ANError error) {
                                // Errors only close the dialog; no message is shown in either
                                // branch.
                                if (error.getErrorCode() != 0) {
                                    dismissDialog();

                                } else {
                                    dismissDialog();

                                }
                            }
                        });
    }

    /**
     * Reads the installed versionName and then starts GetVersionCode, which compares it with the
     * store page off the main thread.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

        new GetVersionCode().execute();

    }

    /**
     * AsyncTask that scrapes the store listing in doInBackground and compares versions in
     * onPostExecute on the main thread.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;
            // Jsoup waits up to 30000 ms; a timeout, a changed page or too few matched elements
            // all throw, and every exception yields null.
            try {
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("httpa://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();

                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
            // A null or empty result, meaning the scrape failed, is ignored.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                if (!currentVersion.equals(onlineVersion)) {
                }
            }
        }
    }

    /**
     * Maps a menu entry by its exact text, since String switches compare with equals; unknown text
     * opens UnderConstructionActivity, and null text throws NullPointerException.
     */
    public void onItemClick(MenuModel model) {
        switch (model.text) {

            case "Profile":
                startActivity(new Intent(MenuDrawerNews.this, ProfilActivity.class));
                break;
            case "Aktivitas":
                startActivity(new Intent(MenuDrawerNews.this, TaskActivity.class));
                break;
            case "TPP":
                startActivity(new Intent(MenuDrawerNews.this, TppActivity.class));
                break;
            case "Pengajuan":
                startActivity(new Intent(MenuDrawerNews.this, PengajuanIzinOnlyActivity.class));
                break;
            case "Validasi":
                startActivity(new Intent(MenuDrawerNews.this, ValidasiCutiOnlyActivity.class));
                break;
            case "Riwayat":
                startActivity(new Intent(MenuDrawerNews.this, AbsensiActivity.class));
                break;
            case "Lokasi":
                startActivity(new Intent(MenuDrawerNews.this, LokasiMesinActivity.class));
                break;
            case "Notifikasi":
                startActivity(new Intent(MenuDrawerNews.this, RiwayatNotifikasiActivity.class));
                break;
            case "Bantuan":
                startActivity(new Intent(MenuDrawerNews.this, BantuanActivity.class));
                break;
            default:
                startActivity(new Intent(MenuDrawerNews.this, UnderConstructionActivity.class));
        }
    }

    /**
     * Non-cancelable prompt pointing to the store listing; both buttons also close the progress
     * dialog through dismissDialog.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MenuDrawerNews.this);
        builder.setIcon(R.drawable.ic_info);
        builder.setTitle("Pembaruan Tersedia!");
        builder.setMessage("Versi terbaru telah tersedia di Google Play Store. Apakah anda ingin mengupdatenya?");

        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The market: scheme is handled by an installed store app; with none installed,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=id.dev.subang.sijawara_ui_concept")));
                dismissDialog();
            }
        });

        builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismissDialog();
            }

        });
        builder.setCancelable(false);
        builder.show();

    }


    /**
     * Wipes all of the app's data, not just its cache: through ActivityManager on API 19 and up,
     * otherwise by running "pm clear" for this package; failures are only printed.
     */
    public void deleteCache(Context context) {
        try {
            if (19 <= Build.VERSION.SDK_INT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {

                String packageName = context.getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a directory depth first, returning true only if everything was removed;
     * null or a path that is neither file nor directory returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Stops at the first child that fails, leaving it and later children in place;
            // example: a folder holding a.txt and sub/b.txt deletes a.txt, then sub/b.txt, then
            // sub, then the folder.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Adds the fragment over the whole content area and puts the transaction on the back stack, so
     * Back removes the fragment instead of leaving the screen.
     */
    private void showDialogPaymentSuccess() {

        FragmentManager fm = getSupportFragmentManager();
        DialogPaymentSuccessFragment newFragment = new DialogPaymentSuccessFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, newFragment).addToBackStack(null).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item restarts the screen; every other item is passed to the superclass,
        // which handles the drawer toggle's home button.
        if (item.getItemId() == R.id.action_refresh) {
            refresh();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Returning true makes the inflated refresh menu visible.
        return true;
    }


    /**
     * Starts a new instance and finishes this one, so onCreate runs again and repeats every
     * request, the permission checks and listener registration.
     */
    public void refresh() {
        Log.v("Example", "Force restart");
        Intent intent = new Intent(this, MenuDrawerNews.class);
        startActivity(intent);
        // Close the activity
        finish();
    }

    /**
     * One instance per provider; each fix is handed to handleLatLng, and the status and provider
     * callbacks do nothing.
     */
    private class Listener implements LocationListener {
        public void onLocationChanged(Location location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();

            handleLatLng(latitude, longitude);
        }


        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        public void onProviderEnabled(String s) {
        }

        public void onProviderDisabled(String s) {
        }
    }

    /**
     * Logs the fix and, if fine or coarse location has been revoked meanwhile, asks again with
     * request code 1, which onRequestPermissionsResult does not act on.
     */
    private void handleLatLng(double latitude, double longitude) {
        Log.v("TAG", "(" + latitude + "," + longitude + ")");

        if (!checkPermission()) {
            requestPermission();
        }
    }

    /**
     * Both fine and coarse location must be granted for true.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(MenuDrawerNews.this, Manifest.permission.ACCESS_COARSE_LOCATION);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests fine and coarse location together under code 1.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(MenuDrawerNews.this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, 1);
    }
}
