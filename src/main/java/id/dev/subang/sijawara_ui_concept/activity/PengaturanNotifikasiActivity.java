/*
 * Shows the user's three notification switches, loads their current values from the server when
 * the screen opens, and sends each switch the user flips back to the server. A single request
 * routine handles both loading and updating. It posts a parameter name and value with the stored
 * NIP and credentials, and each successful reply rewrites all three switches through changeData.
 * The isChangingData flag, shared by changeData and the switch listeners, keeps those programmatic
 * updates from being sent back as new changes. The attendance switch also schedules or cancels two
 * local reminders, using times kept in AlarmLocalData.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Pengaturan;
import id.dev.subang.sijawara_ui_concept.model.ResponsePengaturanModel;
import id.dev.subang.sijawara_ui_concept.service.AlarmLocalData;
import id.dev.subang.sijawara_ui_concept.service.AlarmReceiver;
import id.dev.subang.sijawara_ui_concept.service.NotificationScheduler;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

public class PengaturanNotifikasiActivity extends AppCompatActivity {

    Toolbar toolbar;
    PrefManager prefManager;
    ProgressDialog dialog;
    AlarmLocalData localData;
    SwitchCompat switch_presensi, switch_aktivitas, switch_informasi;
    String TAG = PengaturanNotifikasiActivity.class.getSimpleName();
    /**
     * True only while changeData is setting the switches from a server reply. The listeners read
     * it to tell those updates apart from user taps.
     */
    boolean isChangingData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaturan_notifikasi);

        initToolbar();
        initContent();
    }

    private void initContent() {
        prefManager = new PrefManager(this);

        //lokal data sebagai tempat menyimpan data pengingat presensi
        localData = new AlarmLocalData(getApplicationContext());
        // The reminder times are written every time the screen opens. Any other values stored in
        // AlarmLocalData are replaced by 07:15 for arrival and 16:00 for leaving before a switch
        // can schedule them.
        localData.set_hour(7);
        localData.set_min(15);
        localData.set_hour_pulang(16);
        localData.set_min_pulang(0);

        switch_presensi = findViewById(R.id.switch_presensi);
        switch_presensi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener also fires when changeData() sets the switch from the server
                // value; that value is not sent back, but the reminders below still follow it.
                if (!isChangingData) makeRequestData("presensi", String.valueOf(isChecked));

                localData.setReminderStatus(isChecked);

                // Checked schedules both reminders at the stored times, and unchecked cancels
                // both, so the arrival and leaving reminders always change together.
                if (isChecked) {
                    Log.d(TAG, "onCheckedChanged: true");
                    NotificationScheduler.setReminder(getApplicationContext(), AlarmReceiver.class, localData.get_hour(), localData.get_min());
                    NotificationScheduler.setReminderPulang(getApplicationContext(), AlarmReceiver.class, localData.get_hour_pulang(), localData.get_min_pulang());
                } else {
                    Log.d(TAG, "onCheckedChanged: false");
                    NotificationScheduler.cancelReminder(getApplicationContext(), AlarmReceiver.class);
                    NotificationScheduler.cancelReminderPulang(getApplicationContext(), AlarmReceiver.class);
                }
            }
        });
        switch_aktivitas = findViewById(R.id.switch_aktivitas);
        switch_aktivitas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returning early means a server-driven change to this switch sends nothing and
                // has no other effect.
                if (isChangingData) return;
                makeRequestData("aktivitas", String.valueOf(isChecked));
            }
        });
        switch_informasi = findViewById(R.id.switch_informasi);
        switch_informasi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChangingData) return;
                makeRequestData("informasi", String.valueOf(isChecked));
            }
        });

        // The dialog is shown once here and is closed by the first reply or error that arrives.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        // Opening the screen sends the same request with an empty parameter and value. Its reply
        // is what fills in the three switches and decides whether the content layout is shown.
        makeRequestData("", "");
    }


    //request ke server updateNotifikasi
    private void makeRequestData(String param, String value){
        // Every call, whether from opening the screen or a switch tap, posts nip, param and value,
        // plus user ID and token headers whose names come from string resources. A tap changes the
        // switch on screen immediately. The successful reply then sets all switches to the values
        // the server returned, which may differ from the tapped one.
        String nip = prefManager.getNIP();

        AndroidNetworking.post("https://app-dev.example/api/profile/updatenotifikasi")
                .addBodyParameter("nip", nip)
                .addBodyParameter("param", param)
                .addBodyParameter("value", value)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponsePengaturanModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponsePengaturanModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponsePengaturanModel response) {
                        dismissDialog();

                        try {
                            // On status true the returned settings are applied and the content is
                            // shown. On false the server message is toasted and the content is
                            // hidden. A null response or null data throws inside this block, and
                            // the exception is only printed.
                            if (response.isStatus()) {
                                changeData(response.getData());
                                LinearLayout lyt_content = findViewById(R.id.lyt_notifikasi);
                                lyt_content.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(PengaturanNotifikasiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                LinearLayout lyt_content = findViewById(R.id.lyt_notifikasi);
                                lyt_content.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Error code 0 is shown as a connection failure, and any other code as a
                        // busy server with the code in the message. Nothing is rolled back, so a
                        // tapped switch keeps the state the user set.
                        if (anError.getErrorCode() != 0) {
                            Toast.makeText(PengaturanNotifikasiActivity.this, "Server sibuk, silahkan coba lagi secara berkala..("+anError.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PengaturanNotifikasiActivity.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                        }

                        dismissDialog();
                    }
                });

    }

    private void changeData(Pengaturan data) {
        // setChecked only calls a listener when the state actually changes, so a value equal to
        // the current one triggers nothing. The flag must be set before and cleared after all
        // three calls, or the listeners would send the server values back as new updates.
        isChangingData = true;
        switch_presensi.setChecked(data.isPresensi());
        switch_aktivitas.setChecked(data.isAktivitas());
        switch_informasi.setChecked(data.isInformasi());
        isChangingData = false;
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

    private void dismissDialog() {
        // Skipped while the activity is finishing; in that case onDestroy closes a still-showing
        // dialog.
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy keeps it from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
