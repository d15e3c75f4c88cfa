/*
 * Shows one activity record whose fields arrive entirely as Intent extras, and lets the user
 * approve, reject, delete or edit it depending on its status and on the "key" extra. Approve,
 * reject and delete share one pattern: a confirmation AlertDialog, then the shared ProgressDialog,
 * then a POST carrying NIP, user ID, token and user agent from PrefManager. On a true server
 * status the screen returns RESULT_OK with isRefresh=true and finishes. On a network error it
 * shows a Snackbar. Edit forwards the same extras to UbahTaskActivity, and tapping the preview
 * image opens it full screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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

import java.io.File;

import okhttp3.Response;

public class TaskDetailActivity extends AppCompatActivity {

    /**
     * Static handle to the most recently created instance, assigned in onCreate and not cleared
     * anywhere in this class.
     */
    public static Activity fa;

    Toolbar toolbar;
    View parent_view;
    TextView nama_txt, desk_txt, tanggal_txt, status_txt, jamMulai_txt;
    ImageView img_preview;
    LinearLayout lyt_btn_perbarui, lyt_btn_approve;
    Button btn_ubah, btn_hapus;
    Button btn_disetujui, btn_ditolak;
    PrefManager prefManager;
    private static final String TAG =  TaskDetailActivity.class.getSimpleName();
    /**
     * Set to this in onCreate; the dialogs and toasts built inside the click and network callbacks
     * use it instead of the anonymous-class this.
     */
    Context context;
    File imageFile;
    /**
     * One ProgressDialog shared by all three server actions; it is shown before each request and
     * dismissed from both its success and error callbacks.
     */
    ProgressDialog dialog;

    /**
     * Dismisses only when the activity is not finishing and the dialog is showing, so repeated
     * calls from both callbacks are harmless.
     */
    private void dismissDialog() {
        if (!isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The dialog is dismissed here, before super, whether or not the activity is finishing.
     */
    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would keep a window attached to a
        // destroyed activity, so it is closed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);

        parent_view = findViewById(R.id.content);
        // Created once here and reused, so every later dialog.show() call relies on onCreate
        // having run.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Memproses data..");
        dialog.setIndeterminate(false);
        // ProgressDialog is cancelable by default, so the back key can trigger this listener.
        // AndroidNetworking.cancelAll() stops every pending request in the library, including the
        // preview image load, not only the current POST.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AndroidNetworking.cancelAll();
                Toast.makeText(TaskDetailActivity.this, "Proses dibatalkan", Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Assigned before the rest of setup, so the static field points at this instance even if a
        // later step in onCreate throws.
        fa = this;

        initToolbar();

        // Assigned after initToolbar but before any listener runs, because context is only read
        // once a user click or a network callback happens.
        context = this;
        prefManager = new PrefManager(this);

        nama_txt = findViewById(R.id.nama_aktifitas);
        desk_txt = findViewById(R.id.desk_aktifitas);
        tanggal_txt = findViewById(R.id.tgl_aktifitas);
        jamMulai_txt = findViewById(R.id.jamMulai_aktifitas);
        status_txt = findViewById(R.id.status_aktifitas);

        img_preview = findViewById(R.id.detail_task_imageView);

        lyt_btn_approve = findViewById(R.id.lyt_btn_approve);
        lyt_btn_perbarui = findViewById(R.id.lyt_btn_perbarui);

        btn_disetujui = findViewById(R.id.btn_aktf_disetujui);
        btn_ditolak = findViewById(R.id.btn_aktf_ditolak);
        btn_ubah = findViewById(R.id.btn_aktf_ubah);
        btn_hapus = findViewById(R.id.btn_aktf_hapus);

        // Approval path: after confirmation the record is sent to the validation endpoint with
        // status "1".
        btn_disetujui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menyetujui?");

                builder.setPositiveButton("Setujui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Shown before the request is built, so the user sees progress at once. It
                        // stays up until onResponse or onError calls dismissDialog.
                        dialog.show();
                        // aktf_id is read from the extras at click time. Header names come from
                        // string resources and their values from PrefManager. The tag passed to
                        // setTag is the enclosing DialogInterface.OnClickListener, not the
                        // activity.
                        AndroidNetworking.post("https://backend.example/api/aktifitas/validasi")
                                .addBodyParameter("aktifitas_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "1")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                        },
                                        new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                            @Override
                                            public void onResponse(Response okHttpResponse, ResponseModel response) {
                                                // Dismissed before any finish() call so the dialog
                                                // window is gone before the activity starts closing.
                                                dismissDialog();
                                                // Only a true status returns a result to the caller.
                                                // A false status leaves this screen open and just
                                                // shows the server's message, so the user can retry.
                                                if (response.isStatus()) {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();

                                                    // isRefresh=true with RESULT_OK is the only result
                                                    // this screen ever sets. Leaving by back or up
                                                    // returns the framework default RESULT_CANCELED with
                                                    // no data.
                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra("isRefresh",true);
                                                    setResult(Activity.RESULT_OK,returnIntent);
                                                    finish();

                                                } else {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {

                                                // AndroidNetworking reports the HTTP status as the
                                                // error code when the server answered, and 0 when no
                                                // response arrived. A 503 therefore shows the busy
                                                // message ending in "(503)", while a dropped
                                                // connection shows the connectivity message.
                                                if (anError.getErrorCode() != 0) {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
                                                } else {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Gagal memuat data, periksa kembali koneksi anda..",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
                                                }
                                                // Called after the Snackbar in both branches;
                                                // dismissDialog's own checks make the order
                                                // irrelevant.
                                                dismissDialog();
                                            }
                                        });
                    }
                });

                builder.setNegativeButton("Kembali", null);
                builder.show();
            }
        });

        // Rejection path, identical to approval except that the status body parameter is "2".
        btn_ditolak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menolak?");

                builder.setPositiveButton("Tolak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The shared dialog is reused, so an approve and a reject cannot be told
                        // apart by the user while either is pending.
                        dialog.show();
                        // Same endpoint, headers and user agent as approval. Only the status value
                        // "2" differs.
                        AndroidNetworking.post("https://backend.example/api/aktifitas/validasi")
                                .addBodyParameter("aktifitas_id", getIntent().getExtras().getString("aktf_id"))
                                .addBodyParameter("status", "2")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                        },
                                        new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                            @Override
                                            public void onResponse(Response okHttpResponse, ResponseModel response) {
                                                // Same success handling as approval: dismiss, toast
                                                // the server message, and finish with isRefresh only
                                                // when isStatus() is true.
                                                dismissDialog();
                                                if (response.isStatus()) {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();

                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra("isRefresh",true);
                                                    setResult(Activity.RESULT_OK,returnIntent);
                                                    finish();

                                                } else {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {

                                                // Same error-code split as approval: a nonzero HTTP
                                                // code is appended to the busy message, and 0 means
                                                // no response.
                                                if (anError.getErrorCode() != 0) {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
                                                } else {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Gagal memuat data, periksa kembali koneksi anda..",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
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

        // Delete path: a different endpoint, the record id sent as "id" rather than
        // "aktifitas_id", and no status parameter.
        btn_hapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Apakah yakin akan menghapus?");

                builder.setPositiveButton("Hapus", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Shown before posting, as in the other two actions, and dismissed from
                        // whichever callback fires.
                        dialog.show();
                        // nip comes first and then the id from the extras. The headers match the
                        // validation requests.
                        AndroidNetworking.post("https://backend.example/api/aktifitas/hapus")
                                .addBodyParameter("nip", prefManager.getNIP())
                                .addBodyParameter("id", getIntent().getExtras().getString("aktf_id"))
                                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                .setUserAgent(prefManager.getUserAgent())
                                .setTag(this)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                                        },
                                        new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                            @Override
                                            public void onResponse(Response okHttpResponse, ResponseModel response) {
                                                // On success the caller gets the same RESULT_OK and
                                                // isRefresh=true as after validation, so it cannot
                                                // tell a delete from an approval by the result
                                                // alone.
                                                dismissDialog();
                                                if (response.isStatus()) {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();

                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra("isRefresh",true);
                                                    setResult(Activity.RESULT_OK,returnIntent);
                                                    finish();

                                                } else {
                                                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {

                                                // Same two-way error message as the other actions,
                                                // keyed on whether an HTTP code was received.
                                                if (anError.getErrorCode() != 0) {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
                                                } else {

                                                    Snackbar.make(findViewById(android.R.id.content),
                                                            "Gagal memuat data, periksa kembali koneksi anda..",
                                                            Snackbar.LENGTH_SHORT)
                                                            .show();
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

        // Edit opens UbahTaskActivity with startActivity, not startActivityForResult, so this
        // screen is not told about changes and keeps showing the values it was opened with.
        btn_ubah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every record field is copied across except aktf_menit, and "key" is always
                // forced to "input" whatever this screen received.
                Intent i = new Intent(TaskDetailActivity.this, UbahTaskActivity.class);
                i.putExtra("nama_akt",getIntent().getExtras().getString("nama_akt"));
                i.putExtra("desk_akt",getIntent().getExtras().getString("desk_akt"));
                i.putExtra("tgl_akt",getIntent().getExtras().getString("tgl_akt"));
                i.putExtra("jam_akt",getIntent().getExtras().getString("jam_akt"));
                i.putExtra("selesai_akt",getIntent().getExtras().getString("selesai_akt"));
                i.putExtra("vol_akt",getIntent().getExtras().getString("vol_akt"));
                i.putExtra("TTTJ_akt",getIntent().getExtras().getString("TTTJ_akt"));
                i.putExtra("status_akt",getIntent().getExtras().getString("status_akt"));
                i.putExtra("aktf_id",getIntent().getExtras().getString("aktf_id"));
                i.putExtra("aktf_file_name",getIntent().getExtras().getString("aktf_file_name"));
                i.putExtra("key", "input");
                startActivity(i);
            }
        });

        // Each getIntent().getExtras() call assumes extras exist; starting this screen without any
        // throws a NullPointerException here.
        nama_txt.setText(getIntent().getExtras().getString("nama_akt"));
        desk_txt.setText(getIntent().getExtras().getString("desk_akt"));
        tanggal_txt.setText(getIntent().getExtras().getString("tgl_akt"));
        jamMulai_txt.setText(getIntent().getExtras().getString("jam_akt"));

        String j_akt;
        // TTTJ_akt must be non-null. The match ignores case, so "tj" or "TUGAS JABATAN" gives
        // "Tugas Jabatan", and any other value, including an empty string, gives "Tugas Tambahan".
        if(getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("TJ") || getIntent().getExtras().getString("TTTJ_akt").equalsIgnoreCase("Tugas Jabatan")) {
            j_akt = "Tugas Jabatan";
        } else {
            j_akt = "Tugas Tambahan";
        }

        ((TextView) findViewById(R.id.jenis_aktifitas)).setText(j_akt);
        ((TextView) findViewById(R.id.volume_aktifitas)).setText(getIntent().getExtras().getString("vol_akt"));
        ((TextView) findViewById(R.id.jamSelesai_aktifitas)).setText(getIntent().getExtras().getString("selesai_akt"));
        ((TextView) findViewById(R.id.totalMenit_aktifitas)).setText(getIntent().getExtras().getString("aktf_menit")+" menit");

        // aktf_file_name is used directly as the image URL; when it is absent no request is made
        // and the preview stays hidden.
        if (getIntent().getExtras().getString("aktf_file_name") != null) {

            // ARGB_8888 uses 4 bytes per pixel, so a 1000x1000 image takes about 4 MB in memory.
            AndroidNetworking.get(getIntent().getExtras().getString("aktf_file_name"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        // Replaces whatever the ImageView showed before; until then the view shows
                        // its layout default.
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            img_preview.setImageBitmap(bitmap);
                        }

                        // Load failures are ignored, so the preview stays visible but shows no
                        // downloaded image.
                        @Override
                        public void onError(ANError error) {
                        }
                    });

            // Made visible right away rather than in onResponse, so the image area appears before
            // the download finishes.
            img_preview.setVisibility(View.VISIBLE);
        }

        // status_akt must be a numeric string or parseInt throws. For example "2" shows
        // "Disetujui", while any value outside 1 to 3 leaves status_txt as the layout set it.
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

        // The approve and reject row appears only for status "1" opened with key "validasi". The
        // key extra must be present here or equalsIgnoreCase throws.
        if ((getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1")) && (getIntent().getExtras().getString("key").equalsIgnoreCase("validasi"))) {
            lyt_btn_approve.setVisibility(View.VISIBLE);
        }

        // The edit and delete row needs status "1" with key "input". Since key cannot equal both
        // values, at most one of the two button rows is ever visible.
        if ((getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1")) && (getIntent().getExtras().getString("key").equalsIgnoreCase("input"))) {
            lyt_btn_perbarui.setVisibility(View.VISIBLE);
        }

        // Attached even when no image URL was given; in that case the preview stays hidden, so the
        // listener cannot fire.
        img_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the URL string, not the downloaded Bitmap, so the full-screen activity
                // gets only the address to load from.
                Intent intent = new Intent(TaskDetailActivity.this, FullScreenImageActivity.class);
                intent.putExtra("uriBitmap", getIntent().getExtras().getString("aktf_file_name"));
                startActivity(intent);
            }
        });
    }

    /**
     * Called before the views are looked up; it needs the toolbar from the layout set just before.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // A null title hides the app name so only the back chevron shows. getSupportActionBar is
        // non-null because setSupportActionBar ran on the line before.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is treated as back, so the activity finishes without setting a result and
        // the caller sees RESULT_CANCELED.
        onBackPressed();
        return true;
    }

}
