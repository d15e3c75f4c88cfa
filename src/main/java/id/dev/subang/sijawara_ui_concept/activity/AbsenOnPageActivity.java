/*
 * Runs the attendance screen for the signed-in employee. onCreate shows a loading dialog and posts
 * the stored NIP to the period endpoint. A good reply fills in the date, name, agency and period,
 * starts a clock from the server time, and schedules the screen to close after a timeout. It may
 * also offer a shift picker or show a confirmation dialog. A long press on the fingerprint image
 * posts the NIP, the stored coordinates and the chosen shift to the attendance endpoint. The shift
 * field, the loading dialog and the timeout handler are shared between these steps, and onDestroy
 * clears the timeout and the dialog.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.model.ResponsePeriodeModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.Random;

import okhttp3.Response;

/**
 * Besides the on-screen flow, the class exposes a static helper that builds a random point near a
 * fixed coordinate.
 */
public class AbsenOnPageActivity extends AppCompatActivity {
    private static final String TAG = AbsenOnPageActivity.class.getSimpleName();
    private View parent_view;
    private ImageView finger;
    private Chronometer chronometer;
    Toolbar toolbar;
    Button spn_shift;
    TextClock textClock;
    ProgressDialog xdialog;
    PrefManager prefManager;
    LinearLayout lyt_pilih_shift;

    /**
     * Starts empty and only changes when the user taps an item in the shift picker; it is sent
     * unchanged with the attendance request, so with no shift list or no choice an empty value
     * goes to the server.
     */
    String shift = "";
    /**
     * Created once in onCreate and laid out in showDialogConfirmation; every path that dismisses
     * it first checks that the activity is not finishing and the dialog is showing.
     */
    Dialog dialogConfirm;
    /**
     * Stays false until the first onResume, which comes right after onCreate and only sets it
     * true; every later resume, such as coming back from another screen, dismisses the
     * confirmation dialog and opens MenuDrawerNews.
     */
    boolean isFirstCome = false;
    /**
     * Assigned in setTimeOut and emptied in onDestroy, so a scheduled auto-close cannot run after
     * the activity is gone.
     */
    private Handler handler;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstCome) {
            if (!this.isFinishing()) {
                if (dialogConfirm != null && dialogConfirm.isShowing()) {
                    dialogConfirm.dismiss();
                }
            }
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MenuDrawerNews in the
            // task, including this one, instead of stacking another copy on top.
            Intent intent = new Intent(this, MenuDrawerNews.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            isFirstCome = true;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absen_dinas_luar);

        initToolbar();
        // Both dialogs are built before the period request starts, because its callbacks dismiss
        // the loader and may show the confirmation dialog.
        dialogConfirm = new Dialog(this);
        xdialog = new ProgressDialog(this);
        xdialog.setMessage("Sedang memuat..");
        xdialog.show();
        lyt_pilih_shift = findViewById(R.id.lyt_pilih_shift);
        spn_shift = findViewById(R.id.spn_shift);
        chronometer = findViewById(R.id.simpleChronometer);
        prefManager = new PrefManager(this);
        parent_view = findViewById(android.R.id.content);
        finger = findViewById(R.id.finger_new);
        Tools.displayImageOriginal(this, finger, R.drawable.finger);

        // API absen/waktuabsen
        makeRequestPeriodeV2();

        finger = findViewById(R.id.finger_new);
        // The loader is shown again here and dismissed by the attendance request's callbacks. If
        // the NIP or either coordinate read from preferences is null, the user gets a toast and
        // the screen closes without sending anything.
        finger.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                xdialog.show();
                String nip_token = prefManager.getNIP().toString();
                String lat_token = prefManager.getGetLAT();
                String lng_token = prefManager.getGetLng();
                if (nip_token != null && lat_token != null && lng_token != null) {
                    makeRequestPresensiV2(nip_token, lat_token, lng_token);
                } else {
                    Toast.makeText(AbsenOnPageActivity.this, "Gagal mendapatkan lokasi, mohon coba lagi", Toast.LENGTH_SHORT).show();
                    finish();
                }
                return false;
            }
        });

    }

    /**
     * Picks a point uniformly at random inside a 10 metre circle around a fixed coordinate, and
     * returns it as a copy of that Location with only latitude and longitude replaced.
     */
    protected static Location getLocationInLatLngRad() {
        double radiusInMeters = 10.0;
        double longitude, latitude, foundLongitude, foundLatitude,new_x;
        Location currentLocation = new Location("");
        // dummy location
        currentLocation.setLatitude(-6.552038);
        currentLocation.setLongitude(107.742572);

        longitude = currentLocation.getLongitude();
        latitude = currentLocation.getLatitude();
        Random random = new Random();

        // One degree of latitude is taken as 111320 metres, so the 10 metre radius becomes about
        // 0.0000898 degrees.
        double radiusInDegrees = radiusInMeters / 111320d;
        // Get a random distance and a random angle.
        double u = random.nextDouble();
        double v = random.nextDouble();
        // The square root spreads the points evenly over the disc's area. Using u directly would
        // crowd them toward the centre, because the outer rings cover more area.
        double w = radiusInDegrees * Math.sqrt(u);
        double t = 2 * Math.PI * v;
        double x = w * Math.cos(t);
        double y = w * Math.sin(t);

        // Adjust the x-coordinate for the shrinking of the east-west distances
        new_x = x / Math.cos(Math.toRadians(latitude));

        // At latitude -6.552 the cosine is about 0.9935, so the east-west offset is stretched by
        // roughly 0.65 percent before it is added to the longitude.
        foundLongitude = new_x + longitude;
        foundLatitude = y + latitude;
        // Copying the original Location keeps its provider and other fields, and only the two
        // coordinates are overwritten.
        Location clone = new Location(currentLocation);
        clone.setLatitude(foundLatitude);
        clone.setLongitude(foundLongitude);
        return clone;
    }

    /**
     * Posts the NIP with user-id and token headers, whose header names come from string resources,
     * plus the stored user agent. The reply is parsed into ResponsePeriodeModel and drives
     * updateData.
     */
    private void makeRequestPeriodeV2() {
        AndroidNetworking.post("https://presence-dev.example/api/absen/waktuabsen")
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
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
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponsePeriodeModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponsePeriodeModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponsePeriodeModel response) {
                        // The loader is closed before the status is checked, so it disappears on
                        // both good and bad replies.
                        dismissDialog();
                        try {
                            if (response.isStatus() == true) {
                                updateData(response);
                            } else {
                                Toast.makeText(AbsenOnPageActivity.this, "Gagal mendapatkan periode", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Throwable e) {
                            Log.d(TAG, "onResponse: " + e);
                            Toast.makeText(AbsenOnPageActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // handle ANError
                        if (anError.getErrorCode() != 0){
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+anError.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * requestWindowFeature has to be called before setContentView, or Android rejects the feature
     * request. The transparent window background lets the layout's own shape show, and the size
     * wraps its content.
     */
    private void showDialogConfirmation() {
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setContentView(R.layout.dialog_confirm_presensi);
        dialogConfirm.setCancelable(true);
        dialogConfirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogConfirm.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogConfirm.getWindow().setAttributes(lp);
        // The cancel button closes both the dialog and the whole activity.
        dialogConfirm.findViewById(R.id.batal_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AbsenOnPageActivity.this.isFinishing()) {
                    if (dialogConfirm != null && dialogConfirm.isShowing()) {
                        dialogConfirm.dismiss();
                    }
                }
                finish();
            }
        });
        Button dialogButton = dialogConfirm.findViewById(R.id.lanjut_btn);
        // The continue button only dismisses the dialog, so the user stays on this screen and can
        // still long-press to record attendance.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AbsenOnPageActivity.this.isFinishing()) {
                    if (dialogConfirm != null && dialogConfirm.isShowing()) {
                        dialogConfirm.dismiss();
                    }
                }
            }
        });
        // The dialog is shown only if the activity is not finishing and the dialog is not already
        // visible, which stops repeated calls from stacking it or showing it on a dying window.
        if (!this.isFinishing()) {
            if (dialogConfirm != null && !dialogConfirm.isShowing()) {
                dialogConfirm.show();
            }
        }
    }

    /**
     * The timeout arrives as seconds in a string: "30" closes the dialog and finishes the activity
     * after 30000 ms. A value that is not a number throws, and that exception ends up in the
     * period response's catch block.
     */
    private void setTimeOut(String timeout) {
        handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                if (!AbsenOnPageActivity.this.isFinishing()) {
                    if (dialogConfirm != null && dialogConfirm.isShowing()) {
                        dialogConfirm.dismiss();
                    }
                }
                finish();
            }
        };
        handler.postDelayed(r, Long.parseLong(timeout) * 1000);
    }

    /**
     * The steps run in a fixed order, so an exception in one stops the rest. For instance, a bad
     * timeout skips both the shift picker and the confirmation check.
     */
    private void updateData(ResponsePeriodeModel response) {
        ((TextView) findViewById(R.id.title_toolbar)).setText(response.getData().getTanggal());
        ((TextView) findViewById(R.id.absen_nama)).setText(response.getData().getNama() + "\n"+response.getData().getDinas());
        ((TextView) findViewById(R.id.absen_periode)).setText(response.getData().getPeriode());
        showTimer(response.getData().getJam_server().trim());
        setTimeOut(response.getTimeout());
        if (response.isShiftAvailable() == true) {
            lyt_pilih_shift.setVisibility(View.VISIBLE);
            // The two arrays are filled in parallel: index n holds the display name in temp_shift
            // and the matching id in temp_id. The user picks by name, and the id at the same index
            // is what gets stored.
            String[] temp_shift = new String[response.getShift().size()];
            String[] temp_id = new String[response.getShift().size()];
            for (int n = 0; n < response.getShift().size(); n++) {
                temp_id[n] = response.getShift().get(n).getId();
                temp_shift[n] = response.getShift().get(n).getNama();
            }
            spn_shift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AbsenOnPageActivity.this);
                    builder.setCancelable(true);
                    // The list always opens with the first entry marked. The shift field still
                    // changes only when the user actually taps an entry.
                    builder.setSingleChoiceItems(temp_shift, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Turning the button text black marks that a real choice has replaced
                            // the placeholder.
                            spn_shift.setTextColor(Color.BLACK);
                            spn_shift.setText(temp_shift[which]);
                            shift = temp_id[which];
                        }
                    });
                    builder.show();
                }
            });
        } else {
            lyt_pilih_shift.setVisibility(View.GONE);
        }

        // The confirmation dialog appears only when the attendance status is "pulang" (in any
        // letter case) and marked unavailable. A null status throws here and is caught by the
        // response handler.
        if (response.getAbsenAvailable().getStatus().equalsIgnoreCase("pulang")){
            if (!response.getAbsenAvailable().isAvailable()){
                showDialogConfirmation();
            }
        }
    }


    /**
     * Expects the server time as "HH:mm:ss". For "07:30:15", mulaiHitung = 7*3600000 + 30*60000 +
     * 15*1000 = 27015000 ms. Fewer than three parts, or parts that are not numbers, hide the
     * clock.
     */
    private void showTimer(String dumy) {
        try {
            String []arr = dumy.split(":");
            chronometer.setVisibility(View.VISIBLE);
            long mulaiHitung = (Long.parseLong(arr[0]) * 3600000) + (Long.parseLong(arr[1]) * 60000) + (Long.parseLong(arr[2]) * 1000);
            // This placeholder text is shown until the first tick replaces it.
            chronometer.setText("00:00:00");
            //setting the listener for tick to tick the clock

            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer_) {
                    // The elapsed time since the base is split into hours, minutes and seconds.
                    // For 27015000 ms, h = 7, m = 1815000/60000 = 30 and s = 15000/1000 = 15,
                    // which displays as "07:30:15".
                    long time = SystemClock.elapsedRealtime() - chronometer_.getBase();
                    int h = (int) (time / 3600000);
                    int m = (int) (time - h * 3600000) / 60000;
                    int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                    // When the elapsed time reaches 24 hours, the base moves to now, so the
                    // display wraps to 00:00:00 the way a wall clock does at midnight.
                    if (h == 24) {
                        chronometer_.setText("00:00:00");
                        //resetting the timer
                        chronometer_.setBase(SystemClock.elapsedRealtime());
                        chronometer_.start();
                    } else {
                        String t = (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
                        chronometer_.setText(t);
                    }
                }
            });
            // Setting the base mulaiHitung milliseconds in the past makes the chronometer's
            // elapsed time equal the server time of day, which then keeps advancing locally.
            chronometer.setBase(SystemClock.elapsedRealtime() - mulaiHitung);
            chronometer.start();
        }catch (Exception e){
            chronometer.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the attendance record with the realPath header and a header whose name and value both
     * come from preferences, on top of the user-id and token headers. It reads the current shift
     * field at the moment it is called.
     */
    private void makeRequestPresensiV2(String nip, String lat, String lng) {
        AndroidNetworking.post("https://presence-dev.example/api/absen")
                .addBodyParameter("nip", nip)
                .addBodyParameter("lat", lat)
                .addBodyParameter("lng", lng)
                .addBodyParameter("shift", shift)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .addHeaders(getResources().getString(R.string.realPath), prefManager.getPathDir())
                .addHeaders(prefManager.getDynamicHeaderKey(), prefManager.getDynamicHeaderVal())
                .setUserAgent(prefManager.getUserAgent())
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
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        dismissDialog();
                        try {
                            // On success, OK opens MenuDrawerNews with the "refresh" action and
                            // closes this screen. On failure, OK only closes the alert, so the
                            // user can long-press again.
                            if (response.isStatus() == true) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(AbsenOnPageActivity.this);
                                builder.setTitle(response.getMessage().trim());
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent x = new Intent(AbsenOnPageActivity.this, MenuDrawerNews.class);
                                        x.setAction("refresh");
                                        startActivity(x);
                                        finish();
                                    }
                                });
                                // Dialogs are only shown while the activity is not finishing,
                                // because showing a window for a closing activity can throw.
                                if (!AbsenOnPageActivity.this.isFinishing()) {
                                    builder.show();
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(AbsenOnPageActivity.this);
                                builder.setTitle(response.getMessage().trim());
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                                if (!AbsenOnPageActivity.this.isFinishing()) {
                                    builder.show();
                                }
                            }
                        } catch (Throwable e) {
                            Toast.makeText(AbsenOnPageActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // handle ANError
                        if (anError.getErrorCode() != 0){
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+anError.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * Skipped while finishing, because onDestroy dismisses the loader anyway in that case.
     */
    private void dismissDialog() {
        if (!this.isFinishing()) {
            if (xdialog != null && xdialog.isShowing()) {
                xdialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops the auto-close runnable from calling finish on a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (xdialog != null && xdialog.isShowing()) {
            xdialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The support action bar's title is cleared so that only the toolbar's own title view, filled
     * with the date in updateData, shows text.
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
     * The toolbar's back arrow behaves exactly like the system back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
