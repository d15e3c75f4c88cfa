/*
 * Shows one presensi entry whose fields arrive as intent extras, and lets the user send a
 * validation decision for it to a server. onCreate binds the views and fills them from the extras.
 * It also gives each of the two buttons a confirmation dialog whose positive button shows the
 * shared ProgressDialog and posts the "aktf_id" extra, a status code ("2" or "3") and the NIP,
 * with user ID and token headers read from PrefManager. If the parsed ResponseModel reports
 * success, the activity opens ValidasiCutiOnlyActivity with a "refresh" flag and finishes;
 * otherwise it only shows the server's message. The button layouts appear only when status_akt is
 * "pending", and the "key" extra picks which one.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.Locale;

import okhttp3.Response;

public class ValidasiListPresensiActivityDetail extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous click listeners can build AlertDialogs without
     * qualifying the outer class.
     */
    Context context;
    PrefManager prefManager;
    View parent_view;
    Button btn_disetujui_izin, btn_ditolak_izin;
    TextView status_txt, jenis_presensi, nama_txt, tanggal_txt;
    /**
     * A single ProgressDialog, built once in onCreate, is shared by both requests; it is shown
     * before each post and hidden by dismissDialog or onDestroy.
     */
    ProgressDialog dialog;
    LinearLayout lyt_btn_approve_izin, lyt_btn_approve_dinas;
    Toolbar toolbar;
    private static final String TAG = ValidasiDetailActivity.class.getSimpleName();
    /**
     * Checks isFinishing first, so a callback that arrives while the activity is closing leaves
     * the dialog alone and onDestroy dismisses it instead.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the ProgressDialog window from staying attached
        // to a destroyed activity, which Android reports as a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initToolbar and every findViewById below, because they look up views
        // inside this layout.
        setContentView(R.layout.activity_validasi_list_presensi_detail);
        initToolbar();
        context = ValidasiListPresensiActivityDetail.this;
        prefManager = new PrefManager(ValidasiListPresensiActivityDetail.this);
        nama_txt = findViewById(R.id.nama_presensi);
        jenis_presensi = findViewById(R.id.jenis);
        tanggal_txt = findViewById(R.id.tgl_presensi);
        status_txt = findViewById(R.id.status_presensi);
        lyt_btn_approve_izin = findViewById(R.id.lyt_btn_approve_presensi);
        lyt_btn_approve_dinas = findViewById(R.id.lyt_btn_approve_dinas);
        btn_disetujui_izin = findViewById(R.id.btn_presensi_disetujui);
        btn_ditolak_izin = findViewById(R.id.btn_presensi_ditolak);
        dialog = new ProgressDialog(ValidasiListPresensiActivityDetail.this);
        dialog.setMessage("Memproses data..");
        dialog.setIndeterminate(false);
        parent_view = findViewById(R.id.content);
        // Nothing is sent on the button tap itself; the request starts only from the confirmation
        // dialog's positive button.
        btn_disetujui_izin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menyetujui?");
                builder.setPositiveButton("Setujui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Shown before the post starts; onResponse and onError both call
                        // dismissDialog, so it closes on either outcome.
                        dialog.show();
                        // status 2 = disetujui
                        AndroidNetworking.post("https://api-dev.example/api/absen/validasi")
                                .addBodyParameter("id",getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status","2")
                                .addBodyParameter("nip",prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.userId),prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token),prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        // Dismissed before the toast or navigation so the progress
                                        // window is gone before finish() runs.
                                        dismissDialog();
                                        // Any exception thrown while reading the parsed model is
                                        // caught and turned into a generic toast, so a bad
                                        // response body does not crash the screen. A null model is
                                        // one example, since calling isStatus on it throws a
                                        // NullPointerException.
                                        try {
                                            if (response.isStatus()) {
                                                Toast.makeText(ValidasiListPresensiActivityDetail.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                // On success, the "refresh" extra set to true goes
                                                // to ValidasiCutiOnlyActivity, and finish() removes
                                                // this screen so back navigation does not return to
                                                // an entry that has already been validated.
                                                Intent i = new Intent(ValidasiListPresensiActivityDetail.this, ValidasiCutiOnlyActivity.class);
                                                i.putExtra("refresh", true);
                                                startActivity(i);
                                                finish();
                                            } else {
                                                // When the server reports failure, the screen stays
                                                // open with its buttons, so the user can try again.
                                                Toast.makeText(ValidasiListPresensiActivityDetail.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiListPresensiActivityDetail.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // ANError's error code is the HTTP status when the server
                                        // answered and 0 when no response arrived. A 500 therefore
                                        // shows the first message ending in "(500)", while a
                                        // dropped connection shows the second message.
                                        if (error.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                        }
                                        dismissDialog();
                                    }
                                });
                    }
                });
                // A null listener means "Kembali" only closes the confirmation dialog, and no
                // request is sent.
                builder.setNegativeButton("Kembali",null);
                builder.show();
            }
        });

        // Follows the same confirm, post and handle flow as the first button but sends status "3".
        // Both callbacks act the same way, including the move to ValidasiCutiOnlyActivity on
        // success.
        btn_ditolak_izin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menolak?");
                builder.setPositiveButton("Tolak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.show();
                        // Writes the aktf_id being sent to the log at error level before the
                        // request, so it appears even in filtered logs.
                        Log.e(TAG, "onClick: "+getIntent().getExtras().getString("aktf_id") );
                        // status 3 = ditolak
                        AndroidNetworking.post("https://api-dev.example/api/absen/validasi")
                                .addBodyParameter("id",getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status","3")
                                .addBodyParameter("nip",prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.userId),prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token),prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        dismissDialog();
                                        try {
                                            if (response.isStatus()) {
                                                Toast.makeText(ValidasiListPresensiActivityDetail.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                Intent i = new Intent(ValidasiListPresensiActivityDetail.this, ValidasiCutiOnlyActivity.class);
                                                i.putExtra("refresh", true);
                                                startActivity(i);
                                                finish();
                                            } else {
                                                Toast.makeText(ValidasiListPresensiActivityDetail.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiListPresensiActivityDetail.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        if (error.getErrorCode() != 0) {
                                            // The server's error body is logged only when an HTTP
                                            // response exists; for code 0 there is no body to log.
                                            Log.d(TAG, "onError: "+error.getErrorBody());
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                        }
                                        dismissDialog();
                                    }
                                });
                    }
                });
                builder.setNegativeButton("Kembali",null);
                builder.show();
            }
        });


        // The intent must carry extras, because getExtras() is dereferenced directly here and in
        // both click handlers.
        nama_txt.setText(getIntent().getExtras().getString("nama_akt"));
        tanggal_txt.setText(getIntent().getExtras().getString("tgl_akt"));
        jenis_presensi.setText(getIntent().getExtras().getString("jen_akt"));
        // A missing status_akt shows "-" and also skips the button-layout block below.
        if(getIntent().getExtras().getString("status_akt") != null) {
            // Locale.ROOT keeps the lower-casing independent of the device locale. For example,
            // "PENDING" becomes "pending" and displays "Pending". Any value outside the three
            // cases leaves status_txt with the text the layout gave it.
            switch (getIntent().getExtras().getString("status_akt").toLowerCase(Locale.ROOT)) {
                case "setuju":
                    status_txt.setText("Disetujui");
                    break;
                case "pending":
                    status_txt.setText("Pending");
                    break;
                case "ditolak":
                    status_txt.setText("Ditolak");
                    break;
            }
        } else {
            status_txt.setText("-");
        }
        if(getIntent().getExtras().getString("status_akt") != null) {

            // Action buttons appear only for status "pending"; any other status leaves both layouts
            // as the layout defines them. The "key" extra must be present whenever status_akt is
            // "pending", since it is dereferenced without a null check.
            if ((getIntent().getExtras().getString("status_akt").equalsIgnoreCase("pending")) && (getIntent().getExtras().getString("key").equalsIgnoreCase("izin"))) {
                // When "key" is "izin", the izin button layout and lyt_validasi_selesai are shown.
                // equalsIgnoreCase means "IZIN" matches as well.
                lyt_btn_approve_izin.setVisibility(View.VISIBLE);
                findViewById(R.id.lyt_validasi_selesai).setVisibility(View.VISIBLE);
            } else if ((getIntent().getExtras().getString("status_akt").equalsIgnoreCase("pending")) && (getIntent().getExtras().getString("key").equalsIgnoreCase("dinas"))) {
                // When "key" is "dinas", the dinas button layout and lyt_validasi_lokasi are shown
                // instead. Only the izin layout holds the two buttons wired above.
                lyt_btn_approve_dinas.setVisibility(View.VISIBLE);
                findViewById(R.id.lyt_validasi_lokasi).setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * setSupportActionBar must come before getSupportActionBar, which returns the toolbar only
     * after it has been installed as the action bar. The title is cleared and the up arrow
     * enabled; onSupportNavigateUp handles taps on that arrow.
     */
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
        // The toolbar chevron does the same as the system back action, returning to whichever
        // screen opened this one. Returning true marks the up navigation as handled.
        onBackPressed();
        return true;
    }
}
