/*
 * Shows one submitted item that arrives through intent extras and, when its "status_akt" extra is
 * "1", lets the user approve or reject it over HTTP. onCreate binds the views, builds one shared
 * ProgressDialog and wires four confirm-then-post button handlers, two for the "izin" key and two
 * for "dinas". It then fills the text fields from extras, optionally downloads a preview image,
 * and picks which button row to show from "status_akt" and "key". Each request shows the progress
 * dialog first, and its callbacks hide it through dismissDialog. When an izin reply reports
 * success, or whenever a dinas reply parses as JSON, the activity returns RESULT_OK with a boolean
 * "refresh" extra and finishes, so the caller can tell that something changed.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidasiDetailActivity extends AppCompatActivity {

    private static final String TAG = ValidasiDetailActivity.class.getSimpleName();
    Toolbar toolbar;
    /**
     * tgl_selesai_txt is bound to R.id.jamMulai_aktifitas, so the "tgl_selesai" extra is shown in
     * that view.
     */
    TextView status_txt, nama_txt, desk_txt, tanggal_txt, tgl_selesai_txt;
    /**
     * onCreate makes at most one of these two rows visible, and only when "status_akt" is "1" and
     * "key" matches "izin" or "dinas".
     */
    LinearLayout lyt_btn_approve_izin, lyt_btn_approve_dinas;
    ImageView img_preview;
    Button btn_disetujui_izin, btn_ditolak_izin, btn_disetujui_dinas, btn_ditolak_dinas;
    /**
     * Holds this activity so the anonymous listeners can build AlertDialogs, because inside those
     * listeners `this` refers to the listener, not the activity.
     */
    Context context;
    PrefManager prefManager;
    /**
     * One progress dialog shared by all four actions. It is shown before each POST and dismissed
     * in that request's callbacks, or in onDestroy if the activity goes away first.
     */
    ProgressDialog dialog;
    View parent_view;

    /**
     * Dismisses a still-showing progress dialog before the activity is destroyed, so the dialog
     * window is not left attached to a dead activity when a request is slow.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Does nothing while the activity is finishing, or when the dialog is null or not showing. It
     * is called from every network callback, so it has to tolerate each of those states.
     */
    private void dismissDialog() {
        if (isFinishing()) {
            return;
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Builds the whole screen in one pass. The toolbar is set up before any other view is bound.
     * Every later step reads data from getIntent().getExtras(), so this screen expects its caller
     * to supply those extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validasi_detail);
        initToolbar();
        context = this;
        prefManager = new PrefManager(this);
        nama_txt = findViewById(R.id.nama_aktifitas);
        desk_txt = findViewById(R.id.desk_aktifitas);
        tanggal_txt = findViewById(R.id.tgl_aktifitas);
        tgl_selesai_txt = findViewById(R.id.jamMulai_aktifitas);
        status_txt = findViewById(R.id.status_aktifitas);
        img_preview = findViewById(R.id.detail_task_imageView);
        lyt_btn_approve_izin = findViewById(R.id.lyt_btn_approve_izin);
        lyt_btn_approve_dinas = findViewById(R.id.lyt_btn_approve_dinas);
        btn_disetujui_izin = findViewById(R.id.btn_aktf_disetujui_izin);
        btn_ditolak_izin = findViewById(R.id.btn_aktf_ditolak_izin);
        btn_disetujui_dinas = findViewById(R.id.btn_aktf_disetujui_dinas);
        btn_ditolak_dinas = findViewById(R.id.btn_aktf_ditolak_dinas);

        //Init Dialog
        dialog = new ProgressDialog(this);
        dialog.setMessage("Memproses data..");
        dialog.setIndeterminate(false);
        parent_view = findViewById(R.id.content);

        // Approve for an izin item. A confirmation dialog runs first. "Setujui" sends the request,
        // and "Kembali" has a null listener, so it just closes the dialog without doing anything.
        btn_disetujui_izin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menyetujui?");
                builder.setPositiveButton("Setujui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Shown before the request starts so the user cannot miss that work is in
                        // progress. Both callbacks below hide it again.
                        dialog.show();
                        // Posts pengajuan_id from the "aktf_id" extra with status "1" and the NIP
                        // from PrefManager. The header names come from the R.string.token and
                        // R.string.userId resources, and the header values come from PrefManager.
                        // setTag(this) tags the request with the dialog click listener, not the
                        // activity. The reply body is parsed into ResponseModel through Gson using
                        // the TypeToken.
                        AndroidNetworking.post("https://api-dev.example/api/pengajuan/validasi")
                                .addBodyParameter("pengajuan_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "1")
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        // Dismissed before any toast or finish() so the dialog
                                        // does not outlive the screen when the activity closes on
                                        // success.
                                        dismissDialog();
                                        // Any exception thrown while reading the parsed model
                                        // falls to the generic toast, including a
                                        // NullPointerException when the model is null. The
                                        // activity then stays open.
                                        try {
                                            // If isStatus is true, the server message is toasted,
                                            // RESULT_OK with refresh=true is returned, and the
                                            // activity finishes. If it is false, only the message
                                            // is toasted and the screen stays, so the user can try
                                            // again.
                                            if (response.isStatus()) {
                                                Toast.makeText(ValidasiDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                Intent resultIntent = new Intent();
                                                resultIntent.putExtra("refresh", true);
                                                setResult(Activity.RESULT_OK, resultIntent);
                                                finish();
                                            } else {
                                                Toast.makeText(ValidasiDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiDetailActivity.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // ANError keeps error code 0 when no HTTP response
                                        // arrived, so a zero code gets the connection message. A
                                        // non-zero code is the HTTP status and is appended in
                                        // brackets; for example, a 503 reply ends with "(503)".
                                        if (anError.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", BaseTransientBottomBar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", BaseTransientBottomBar.LENGTH_SHORT).show();
                                        }
                                        // Dismissed after the snackbar is queued. On error the
                                        // activity is never finished, so the buttons stay usable
                                        // for a retry.
                                        dismissDialog();
                                    }
                                });
                    }
                });
                builder.setNegativeButton("Kembali", null);
                builder.show();
            }
        });
        // Reject for an izin item. It mirrors the approve handler, but the title and button label
        // differ and it sends status "2".
        btn_ditolak_izin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menolak?");
                builder.setPositiveButton("Tolak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.show();
                        // Same endpoint, headers, tag and priority as the izin approve request;
                        // only the status value differs, "2" here instead of "1".
                        AndroidNetworking.post("https://api-dev.example/api/pengajuan/validasi")
                                .addBodyParameter("pengajuan_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "2")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                    @Override
                                    public void onResponse(Response okResponse, ResponseModel response) {
                                        // Follows the same success and failure rules as the
                                        // approve handler: finish with RESULT_OK only when
                                        // isStatus is true, otherwise stay on the screen.
                                        dismissDialog();
                                        try {
                                            if (response.isStatus()) {
                                                Toast.makeText(ValidasiDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                                Intent resultIntent = new Intent();
                                                resultIntent.putExtra("refresh", true);
                                                setResult(Activity.RESULT_OK, resultIntent);
                                                finish();
                                            } else {
                                                Toast.makeText(ValidasiDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ValidasiDetailActivity.this, "Ooops.. sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Only this izin handler logs the error body, and only for
                                        // non-zero HTTP codes, where a server reply exists to log.
                                        if (anError.getErrorCode() != 0) {
                                            Log.d(TAG, "onError: " + anError.getErrorBody());
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", BaseTransientBottomBar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", BaseTransientBottomBar.LENGTH_SHORT).show();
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
        // Approve for a dinas item. It posts to a different validation endpoint, uses aktifitas_id
        // instead of pengajuan_id, and sends only the token header, with no userId header and no
        // user agent.
        btn_disetujui_dinas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menyetujui?");
                builder.setPositiveButton("Setujui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.show();
                        // The item id still comes from the "aktf_id" extra. Status "1" means
                        // approve here, the same value the izin approve handler sends.
                        AndroidNetworking.post("https://api-dev.example/api/absen/validasi")
                                .addBodyParameter("aktifitas_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "1")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setTag(this)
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
                                        // The reply is read as a raw JSONObject, not as a
                                        // ResponseModel, so no status field is checked.
                                        Log.d(TAG, "onResponse object : " + response.toString());
                                        // msg stays null if the "msg" key is missing. The
                                        // JSONException is printed and the handler carries on
                                        // regardless.
                                        String msg = null;
                                        try {
                                            msg = response.getString("msg");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Any reply that parses as JSON closes the screen with
                                        // RESULT_OK and refresh=true. This differs from the izin
                                        // handlers, which finish only when isStatus is true.
                                        dismissDialog();
                                        Toast.makeText(ValidasiDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        Intent resultIntent = new Intent();
                                        resultIntent.putExtra("refresh", true);
                                        setResult(Activity.RESULT_OK, resultIntent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Same split as the izin handlers: a zero error code gets
                                        // the connection message, and any other code is shown as
                                        // the HTTP status in brackets.
                                        if (anError.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", BaseTransientBottomBar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", BaseTransientBottomBar.LENGTH_SHORT).show();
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
        // Reject for a dinas item. It matches the dinas approve handler except that it sends
        // status "2".
        btn_ditolak_dinas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menolak?");
                builder.setPositiveButton("Tolak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.show();
                        AndroidNetworking.post("https://api-dev.example/api/absen/validasi")
                                .addBodyParameter("aktifitas_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "2")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setTag(this)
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
                                        // Handled the same way as dinas approve: msg is read when
                                        // present and the activity finishes with RESULT_OK
                                        // whatever the JSON says.
                                        Log.d(TAG, "onResponse object : " + response.toString());
                                        String msg = null;
                                        try {
                                            msg = response.getString("msg");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        dismissDialog();
                                        Toast.makeText(ValidasiDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        Intent resultIntent = new Intent();
                                        resultIntent.putExtra("refresh", true);
                                        setResult(Activity.RESULT_OK, resultIntent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Errors leave the activity open after the progress dialog
                                        // is dismissed, so the user can press the button again.
                                        if (anError.getErrorCode() != 0) {
                                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", BaseTransientBottomBar.LENGTH_SHORT).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", BaseTransientBottomBar.LENGTH_SHORT).show();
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
        // Each value is read from the extras again rather than cached. desk_txt joins "jen_akt"
        // and "desk_akt" with a space and a newline, so "Cuti" and "Sakit" would display as "Cuti
        // " followed by "Sakit" on the next line.
        nama_txt.setText(getIntent().getExtras().getString("nama_akt"));
        desk_txt.setText(getIntent().getExtras().getString("jen_akt") + " \n" + getIntent().getExtras().getString("desk_akt"));
        tanggal_txt.setText(getIntent().getExtras().getString("tgl_akt"));
        tgl_selesai_txt.setText(getIntent().getExtras().getString("tgl_selesai"));
        TextView lokasi_txt = findViewById(R.id.lokasi_aktifitas);
        lokasi_txt.setText(getIntent().getExtras().getString("din_lokasi"));
        // The preview is requested only when "aktf_file_name" is present, and that string is used
        // directly as the request URL.
        if (getIntent().getExtras().getString("aktf_file_name") != null) {
            // ARGB_8888 decodes at 4 bytes per pixel, so a 1000×1000 image takes about 4 MB of
            // memory. The onError callback below is empty.
            AndroidNetworking.get(getIntent().getExtras().getString("aktf_file_name"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap response) {
                            img_preview.setImageBitmap(response);
                        }

                        @Override
                        public void onError(ANError error) {
                        }
                    });
            // Made visible as soon as the request is queued, before the bitmap arrives. If the
            // download fails, the view stays visible without the downloaded image.
            img_preview.setVisibility(View.VISIBLE);
        }


        // "status_akt" is parsed as an int. The values 1, 2 and 3 set the label, any other number
        // leaves the text as the layout set it, and a non-numeric string throws
        // NumberFormatException here.
        switch (Integer.parseInt(getIntent().getExtras().getString("status_akt"))) {
            case 1:
                status_txt.setText("Pending");
                break;
            case 2:
                status_txt.setText("Disetujui");
                break;
            case 3:
                status_txt.setText("Ditolak");
                break;
        }
        // Action buttons appear only for status "1". "key", compared case-insensitively, chooses
        // the izin row together with lyt_validasi_selesai, or the dinas row together with
        // lyt_validasi_lokasi. For any other combination this code makes neither row visible.
        if (getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1") && getIntent().getExtras().getString("key").equalsIgnoreCase("izin")) {
            lyt_btn_approve_izin.setVisibility(View.VISIBLE);
            LinearLayout lyt_cek_izin = findViewById(R.id.lyt_validasi_selesai);
            lyt_cek_izin.setVisibility(View.VISIBLE);
        } else if (getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1") && getIntent().getExtras().getString("key").equalsIgnoreCase("dinas")) {
            lyt_btn_approve_dinas.setVisibility(View.VISIBLE);
            LinearLayout lyt_cek_dinas = findViewById(R.id.lyt_validasi_lokasi);
            lyt_cek_dinas.setVisibility(View.VISIBLE);
        }

        // Opens FullScreenImageActivity with the same "aktf_file_name" string under the
        // "uriBitmap" extra. The string is passed, not the Bitmap already downloaded here.
        img_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ValidasiDetailActivity.this, FullScreenImageActivity.class);
                intent.putExtra("uriBitmap", getIntent().getExtras().getString("aktf_file_name"));
                startActivity(intent);
            }
        });
    }

    /**
     * setSupportActionBar must run before getSupportActionBar is used, because the toolbar is the
     * action bar those calls configure. Clearing the title and enabling the up arrow make
     * onSupportNavigateUp fire when the chevron is tapped.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    /**
     * The up arrow acts as back. No result is set on this path, so the caller receives the default
     * RESULT_CANCELED with no "refresh" extra.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
