/*
 * Shows one submitted request, either "izin" or "dinas" as chosen by the "key" intent extra, and
 * lets the user delete or edit it while it is pending. onCreate binds the views, fills them from
 * intent extras, loads the attachment image from the URL in "aktf_file_name" and maps the numeric
 * status to a label. The delete button shows a progress dialog, asks for confirmation, then posts
 * to one of two endpoints; on success it returns RESULT_OK with "isRefresh" set to true and
 * closes. The edit button copies the extras into an intent for PengajuanUbahIzin or
 * PengajuanUbahDinas. The progress dialog field is created by the delete click and dismissed by
 * the network callbacks, the "Kembali" button or onDestroy.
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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PengajuanDetailActivity extends AppCompatActivity {

    View parent_view;

    Toolbar toolbar;
    private static final String TAG = PengajuanDetailActivity.class.getSimpleName();

    PrefManager prefManager;

    /**
     * Set to the current instance in every onCreate, so it points at the most recently created
     * screen; nothing in this class reads it.
     */
    public static Activity fa;

    /**
     * Stays null until the delete button is first pressed; each press replaces it with a new
     * dialog, so later dismiss calls act on the latest one.
     */
    ProgressDialog nDialog;
    TextView nama_txt, desk_txt, tanggal_txt,tgl_selesai_txt, status_txt;
    ImageView img_preview;
    LinearLayout lyt_btn_approve;
    Button btn_hapus, btn_ubah, btn_ditolak, btn_disetujui;

    Context context;

    /**
     * Expects nDialog to be non-null; the delete flow creates it before any path that calls this,
     * and onDestroy checks for null first.
     */
    private void dismissDialog() {
        if (nDialog.isShowing())
            nDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because the dialog only exists once delete has been pressed,
        // and dismissDialog does not check for null itself.
        if (nDialog != null) {
            dismissDialog();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every extra read below comes from getIntent().getExtras(), so the launching intent must
        // carry a bundle with at least "key" and "status_akt", or the string calls throw.
        setContentView(R.layout.activity_pengajuan_detail);
        parent_view = (View)findViewById(R.id.content);
        fa = this;

        // Runs right after setContentView so the toolbar exists before it becomes the support
        // action bar.
        initToolbar();

        context = this;
        prefManager = new PrefManager(this);

        nama_txt = (TextView)findViewById(R.id.nama_aktifitas);
        desk_txt = (TextView)findViewById(R.id.desk_aktifitas);
        tanggal_txt = (TextView)findViewById(R.id.tgl_aktifitas);
        tgl_selesai_txt = (TextView)findViewById(R.id.jamMulai_aktifitas);
        status_txt = (TextView)findViewById(R.id.status_aktifitas);
        img_preview = (ImageView)findViewById(R.id.detail_task_imageView);
        lyt_btn_approve = (LinearLayout) findViewById(R.id.lyt_btn_approve);
        btn_hapus = (Button)findViewById(R.id.btn_peng_hapus);
        btn_ubah = (Button)findViewById(R.id.btn_peng_ubah);
        btn_ditolak = (Button)findViewById(R.id.btn_peng_tolak);
        btn_disetujui = (Button)findViewById(R.id.btn_peng_setuju);

        btn_hapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the activity context on each click; the request builders below read
                // NIP, user ID, token and user agent from this instance.
                prefManager = new PrefManager(context);
                // The progress dialog is shown and made non-cancelable before the confirmation
                // appears, so it stays up until a network callback or the "Kembali" button
                // dismisses it.
                nDialog = new ProgressDialog(context);
                nDialog.setMessage("Sedang memuat..");
                nDialog.setIndeterminate(false);
                nDialog.setCancelable(false);
                nDialog.show();
                // "key" picks the delete endpoint: "izin" deletes by "peng_id", "dinas" deletes by
                // "din_id".
                if (getIntent().getExtras().getString("key").equals("izin")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Apakah yakin? ");
                    builder.setPositiveButton("Yakin", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends NIP and "peng_id" as form fields, with user ID and token
                            // headers whose names come from string resources. The tag is the
                            // anonymous click listener, not the activity. The response is parsed
                            // into ResponseModel through the TypeToken.
                            AndroidNetworking.post("https://server.example/api/pengajuan/hapus")
                                    .addBodyParameter("nip", prefManager.getNIP())
                                    .addBodyParameter("id", getIntent().getExtras().getString("peng_id"))
                                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                                    .setUserAgent(prefManager.getUserAgent())
                                    .setTag(this)
                                    .setPriority(Priority.HIGH)
                                    .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                                @Override
                                public void onResponse(Response okHttpResponse, ResponseModel response) {
                                    // Dismissed before the status is checked, so the dialog closes
                                    // whether the delete succeeded or not.
                                    dismissDialog();
                                    try {
                                        // When the status is false, only the server message is
                                        // shown and the screen stays open. Any exception thrown
                                        // while reading the response is printed and swallowed.
                                        if(response.isStatus()){
                                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("isRefresh",true);
                                            // The result is set before finish so the activity that
                                            // started this one for a result receives RESULT_OK
                                            // with "isRefresh" true.
                                            setResult(Activity.RESULT_OK,returnIntent);
                                            finish();
                                        }else{
                                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                // A non-zero error code is the HTTP status the server answered
                                // with, shown in the snackbar, e.g. "(500)". Zero means no HTTP
                                // response arrived, so the connection message is shown instead.
                                @Override
                                public void onError(ANError error) {
                                    // handle error
                                    if (error.getErrorCode() != 0) {
                                        Snackbar.make(
                                                findViewById(android.R.id.content),
                                                "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")",
                                                Snackbar.LENGTH_SHORT
                                        ).show();
                                    } else {
                                        Snackbar.make(
                                                findViewById(android.R.id.content),
                                                "Gagal memuat data, periksa kembali koneksi anda..",
                                                Snackbar.LENGTH_SHORT
                                        ).show();
                                    }
                                    dismissDialog();
                                }
                            });
                        }
                    });

                    // Cancelling the confirmation only closes the progress dialog; no request is
                    // sent.
                    builder.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissDialog();
                        }
                    });

                    // Non-cancelable so the user must pick a button. Dismissing the confirmation
                    // any other way would leave the progress dialog showing.
                    builder.setCancelable(false);

                    builder.show();
                } else if (getIntent().getExtras().getString("key").equals("dinas")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Apakah yakin? ");
                    builder.setPositiveButton("Yakin", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The "dinas" delete puts the NIP in the URL path and sends only
                            // "din_id" as a form field, with no user ID, token or user agent. The
                            // response is read as a raw JSONObject.
                            AndroidNetworking.post("https://server.example/api/pengajuan/hapus_dinas/" + prefManager.getNIP())
                                    .addBodyParameter("din_id", getIntent().getExtras().getString("din_id"))
                                    .setTag(this)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .setAnalyticsListener(new AnalyticsListener() {
                                        // Logs timing, byte counts and cache use for this request
                                        // only; these values do not affect the response handling.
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

                                            dismissDialog();

                                            try {
                                                // The "status" field is compared as text, ignoring
                                                // case. Only "false" counts as failure, so "False"
                                                // shows the message and keeps the screen open, while
                                                // "true" or any other value finishes with RESULT_OK.
                                                if (response.getString("status").equalsIgnoreCase("false")) {
                                                    Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                                                    Intent returnIntent = new Intent();
                                                    returnIntent.putExtra("isRefresh",true);
                                                    setResult(Activity.RESULT_OK,returnIntent);
                                                    finish();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // Same handling as the "izin" error path: a non-zero code
                                        // means an HTTP error status, zero means no response.
                                        @Override
                                        public void onError(ANError error) {
                                            // handle error
                                            if (error.getErrorCode() != 0) {
                                                Snackbar.make(
                                                        findViewById(android.R.id.content),
                                                        "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")",
                                                        Snackbar.LENGTH_SHORT
                                                ).show();
                                            } else {
                                                Snackbar.make(
                                                        findViewById(android.R.id.content),
                                                        "Gagal memuat data, periksa kembali koneksi anda..",
                                                        Snackbar.LENGTH_SHORT
                                                ).show();
                                            }
                                            dismissDialog();
                                        }
                                    });
                        }
                    });

                    builder.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissDialog();
                        }
                    });

                    builder.setCancelable(false);

                    builder.show();
                }
            }
        });
        btn_ubah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the shown request's extras unchanged and sets "key" explicitly. The
                // "izin" editor gets the type and option fields, the "dinas" editor gets title and
                // location. No result is requested, so this screen is not refreshed when the
                // editor returns.
                if (getIntent().getExtras().getString("key").equals("izin")) {
                    Intent i = new Intent(PengajuanDetailActivity.this, PengajuanUbahIzin.class);
                    i.putExtra("nama_akt", getIntent().getExtras().getString("nama_akt"));
                    i.putExtra("desk_akt", getIntent().getExtras().getString("desk_akt"));
                    i.putExtra("tgl_akt", getIntent().getExtras().getString("tgl_akt"));
                    i.putExtra("tgl_selesai", getIntent().getExtras().getString("tgl_selesai"));
                    i.putExtra("jen_nama", getIntent().getExtras().getString("jen_nama"));
                    i.putExtra("status_akt", getIntent().getExtras().getString("status_akt"));
                    i.putExtra("aktf_file_name", getIntent().getExtras().getString("aktf_file_name"));
                    i.putExtra("peng_id", getIntent().getExtras().getString("peng_id"));
                    i.putExtra("peng_jenis", getIntent().getExtras().getString("peng_jenis"));
                    i.putExtra("peng_opsi", getIntent().getExtras().getString("peng_opsi"));
                    i.putExtra("opt_nama", getIntent().getExtras().getString("opt_nama"));
                    i.putExtra("key", "izin");
                    startActivity(i);
                }else if (getIntent().getExtras().getString("key").equals("dinas")){
                    Intent i = new Intent(PengajuanDetailActivity.this, PengajuanUbahDinas.class);
                    i.putExtra("nama_akt", getIntent().getExtras().getString("nama_akt"));
                    i.putExtra("desk_akt", getIntent().getExtras().getString("desk_akt"));
                    i.putExtra("tgl_akt", getIntent().getExtras().getString("tgl_akt"));
                    i.putExtra("tgl_selesai", getIntent().getExtras().getString("tgl_selesai"));
                    i.putExtra("din_id", getIntent().getExtras().getString("din_id"));
                    i.putExtra("din_judul", getIntent().getExtras().getString("din_judul"));
                    i.putExtra("aktf_file_name", getIntent().getExtras().getString("aktf_file_name"));
                    i.putExtra("lokasi", getIntent().getExtras().getString("lokasi"));
                    i.putExtra("key", "dinas");
                    startActivity(i);
                }

            }
        });

        // The dates are shown exactly as passed in, with no parsing or formatting.
        nama_txt.setText(getIntent().getExtras().getString("nama_akt"));
        tanggal_txt.setText(getIntent().getExtras().getString("tgl_akt"));
        tgl_selesai_txt.setText(getIntent().getExtras().getString("tgl_selesai"));

        // The image request runs only when a file URL was passed. Without one, the preview keeps
        // its layout visibility.
        if (getIntent().getExtras().getString("aktf_file_name") != null){
            // The extra is used directly as the download URL and decoded as ARGB_8888. The
            // "imageRequestTag" tag is shared by every image request made this way.
            AndroidNetworking.get(getIntent().getExtras().getString("aktf_file_name"))
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            img_preview.setImageBitmap(bitmap);
                        }
                        // Load failures are ignored, so the preview stays visible but shows no
                        // bitmap.
                        @Override
                        public void onError(ANError anError) {

                        }
                    });
            // Runs right after the request is queued, not after it finishes, so the view is shown
            // before the bitmap arrives.
            img_preview.setVisibility(View.VISIBLE);
        }

        // "status_akt" must be a decimal string, or parseInt throws. For example, "2" shows
        // "Disetujui", while any code other than 1, 2 or 3 leaves the label's layout text
        // unchanged.
        switch (Integer.parseInt(getIntent().getExtras().getString("status_akt"))){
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


        if (getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1")){
            getIntent().getExtras().getString("key").equalsIgnoreCase("validasi");
        }

        // Joins type name and description with " : ". A missing extra shows as the text "null"
        // through string concatenation.
        desk_txt.setText(getIntent().getExtras().getString("jen_nama")+" : "+getIntent().getExtras().getString("desk_akt"));

        // This is the only place the code makes the delete and edit buttons visible: a pending
        // request ("1") with key "izin" or "dinas".
        if (getIntent().getExtras().getString("status_akt").equalsIgnoreCase("1") &&
                (getIntent().getExtras().getString("key").equalsIgnoreCase("izin") || getIntent().getExtras().getString("key").equalsIgnoreCase("dinas"))){
            btn_hapus.setVisibility(View.VISIBLE);
            btn_ubah.setVisibility(View.VISIBLE);
        }

        // Opens the full-screen viewer with the file URL string under "uriBitmap" instead of the
        // loaded bitmap, so the viewer receives the URL, not the image already shown here.
        img_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PengajuanDetailActivity.this,
                        FullScreenImageActivity.class);
                intent.putExtra("uriBitmap", getIntent().getExtras().getString("aktf_file_name"));
                startActivity(intent);
            }
        });
    }

    public void makePOST(String peng_id){

    }

    private void killActivity() {
        finish();
    }

    /**
     * Must run after setContentView, since it looks up the toolbar view and installs it as the
     * support action bar.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // With a null title the bar shows only the chevron icon; enabling home-as-up makes that
        // icon call onSupportNavigateUp.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    /**
     * Returns true to mark the up press as handled. onBackPressed finishes without setting a
     * result, so the caller gets the default RESULT_CANCELED and no "isRefresh" flag.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
