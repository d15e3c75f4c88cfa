/*
 * Checks whether the device can reach the internet and uploads activity records saved while
 * offline. On each resume, and on a retry tap, isOnline first checks the device's active network.
 * Only if one exists does IsInternetActive try a short socket connection in the background and
 * then switch between the offline and online layouts. A sync tap makes makePostAktf read the
 * stored activity list, send each entry as its own multipart upload, and rewrite the stored list
 * after every reply. The connectivity check and the upload share one dialog field, and menunggu
 * counts the upload replies still outstanding.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.App;
import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.InformasiAdapter;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.model.Informasi;
import id.dev.subang.sijawara_ui_concept.utils.CheckNetwork;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineModeActivity extends AppCompatActivity {

    private static final String TAG = OfflineModeActivity.class.getSimpleName();
    ProgressDialog dialog;
    View parent_view;
    /**
     * Holds the list decoded from storage during a sync; upload callbacks remove or annotate its
     * entries, and the list is saved back after each reply.
     */
    ArrayList<Aktifitas> mExampleList = new ArrayList<>();
    ArrayList<Aktifitas> mTempList = new ArrayList<>();
    ArrayList<Informasi> informasiArrayList;
    Toolbar toolbar;
    RecyclerView recyclerView;
    InformasiAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    private CheckNetwork cd;
    PrefManager prefManager;

    private Button startBtn;

    private ProgressDialog mProgressDialog;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

    boolean isRemoved = false;
    // Replies still awaited from the last "sync now"; while any is awaited a tap sends nothing.
    int menunggu = 0;

    /**
     * Closes the current dialog only if it is on screen; dialog must already be set, which
     * onCreate does before any caller can run.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the activity goes away keeps its window from outliving the
        // activity.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_mode);
        initToolbar();
        prefManager = new PrefManager(this);
        // This dialog serves the connectivity check until an upload replaces it with a new
        // horizontal one. Each caller resets its message before showing it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();
        parent_view = findViewById(R.id.content);

        cd = new CheckNetwork(getApplicationContext());

        AppCompatButton retry = (AppCompatButton) findViewById(R.id.offlineMode_btn_retry);

        // Repeats the resume-time check on demand; unlike onResume, a failed local check here only
        // shows a toast and does not switch the layouts.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                if (isOnline()) {
                    new IsInternetActive().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "Tidak ada koneksi internet", Toast.LENGTH_LONG).show();
                    dismissDialog();
                }
            }
        });

        AppCompatButton sync = (AppCompatButton) findViewById(R.id.offlineMode_btn_sync_now);
        sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePostAktf();
            }
        });

        LinearLayout lyt_off_aktf = (LinearLayout) findViewById(R.id.lyt_off_aktf);
        lyt_off_aktf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineModeActivity.this, OfflineAktifitasListActivity.class));
            }
        });
        LinearLayout lyt_off_pengajuan = (LinearLayout) findViewById(R.id.lyt_off_pengajuan);
        lyt_off_pengajuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineModeActivity.this, OfflinePengajuanListActivity.class));
            }
        });
        LinearLayout lyt_off_absen = (LinearLayout) findViewById(R.id.lyt_off_absen);
        lyt_off_absen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineModeActivity.this, OfflineAbsenList.class));
            }
        });

    }

    @Override
    protected void onResume() {

        // Runs each time the screen comes back, so the layouts follow the current connection; the
        // dialog is closed either in the offline branch here or in IsInternetActive.onPostExecute.
        dialog.show();
        if (isOnline()) {
            new IsInternetActive().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Tidak ada koneksi internet", Toast.LENGTH_LONG).show();
            LinearLayout lyt_offline = (LinearLayout) findViewById(R.id.lyt_offline);
            lyt_offline.setVisibility(View.VISIBLE);
            LinearLayout lyt_online = (LinearLayout) findViewById(R.id.lyt_online);
            lyt_online.setVisibility(View.GONE);
            dismissDialog();
        }
        super.onResume();
    }

    /**
     * Confirms real reachability off the main thread, since a socket connect blocks;
     * doInBackground returns "Success" or "Fail".
     */
    class IsInternetActive extends AsyncTask<Void, Void, String> {
        InputStream is = null;
        String json = "Fail";


        @Override
        protected String doInBackground(Void... voids) {

            // connect gives up after 1.5 seconds, so an unreachable host delays the offline layout
            // by at most that long.
            int timeoutMs = 1500;

            // Reachability check: open a TCP connection to a public DNS server (with the
            // sijawara.server setting, to that server)
            try {
                Socket sock = new Socket();
                SocketAddress sockaddr = App.probeAddress("8.8.8.8", 53);
                sock.connect(sockaddr, timeoutMs);
                sock.close();
                json = "Success";
            } catch (IOException e) {
                json = "Fail";
            }
            return json;
        }

        @Override
        protected void onPostExecute(String s) {
            // "Fail" shows the offline layout, any other non-null result shows the online one, and
            // null shows the offline one; every branch closes the dialog.
            if (s != null) {
                if (s.equals("Fail")) {
                    Toast.makeText(getApplicationContext(), "Internet Not Active", Toast.LENGTH_LONG).show();
                    LinearLayout lyt_offline = (LinearLayout) findViewById(R.id.lyt_offline);
                    lyt_offline.setVisibility(View.VISIBLE);
                    LinearLayout lyt_online = (LinearLayout) findViewById(R.id.lyt_online);
                    lyt_online.setVisibility(View.GONE);
                    dismissDialog();
                } else {
                    Toast.makeText(getApplicationContext(), "Internet aktif " + s, Toast.LENGTH_LONG).show();
                    LinearLayout lyt_offline = (LinearLayout) findViewById(R.id.lyt_offline);
                    lyt_offline.setVisibility(View.GONE);
                    LinearLayout lyt_online = (LinearLayout) findViewById(R.id.lyt_online);
                    lyt_online.setVisibility(View.VISIBLE);
                    dismissDialog();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Internet tidak aktif", Toast.LENGTH_LONG).show();
                LinearLayout lyt_offline = (LinearLayout) findViewById(R.id.lyt_offline);
                lyt_offline.setVisibility(View.VISIBLE);
                LinearLayout lyt_online = (LinearLayout) findViewById(R.id.lyt_online);
                lyt_online.setVisibility(View.GONE);
                dismissDialog();
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground and changes the text of the dialog the
            // caller has already shown.
            dialog.setMessage("Sedang validasi Internet..");
            super.onPreExecute();
        }
    }

    public void makePostAktf() {
        if (menunggu > 0) {
            return;
        }
        // The NIP from PrefManager is appended to the upload URL, so every entry in this sync is
        // sent under the same user.
        final String sent = prefManager.getNIP();
        SharedPreferences sharedPreferences = getSharedPreferences("offline", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The stored list is a Gson-encoded ArrayList<Aktifitas> under OFF_AKTIFITAS in the
        // "offline" preferences; when the key is absent json is null, Gson then returns null, and
        // the empty check below handles that.
        String json = sharedPreferences.getString("OFF_AKTIFITAS", null);
        Type type = new TypeToken<ArrayList<Aktifitas>>() {
        }.getType();
        // Clearing touches only the previous lists; both fields are then replaced by freshly
        // decoded copies.
        if (mExampleList != null) {
            mExampleList.clear();
        }
        if (mTempList != null) {
            mTempList.clear();
        }
        mExampleList = gson.fromJson(json, type);
        mTempList = gson.fromJson(json, type);

        // The old dialog is closed before the field is replaced, because once the reference is
        // overwritten dismissDialog can no longer reach it.
        dismissDialog();
        dialog = new ProgressDialog(this);
        dialog.setMax(100);
        dialog.setMessage("Uploading aktifitas..");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(0);
        dialog.show();
        // A missing or empty list closes the bar at once and sends nothing, leaving menunggu at 0.
        if (mExampleList == null || mExampleList.isEmpty()) {
            dismissDialog();
            Toast.makeText(this, "Data kosong", Toast.LENGTH_SHORT).show();

        } else {
            // One reply is expected per entry: with three entries menunggu starts at 3, each
            // onResponse or onError subtracts one, and the third reply brings it to 0 and closes
            // the bar.
            menunggu = mExampleList.size();
            for (final Aktifitas item : mExampleList) {


                String aktf_file_name = item.getAktf_file_name();
                // The saved file path is attached as the multipart part "file".
                File newFile = new File(aktf_file_name);
                final String input_kegiatan = item.getAktf_nama();
                final String mulai = item.getAktf_jam_mulai();
                final String selesai = item.getAktf_jam_akhir();
                final String tanggal = item.getAktf_tgl();
                final String keterangan = item.getAktf_description();
                final String vol =  item.getAktf_vol();
                final String kategori =  item.getAktf_TTTJ();
                AndroidNetworking.upload("https://backend.example/v1/api/aktifitas/simpan/" + sent)
                        .addMultipartParameter("input_kegiatan", input_kegiatan)
                        .addMultipartFile("file", newFile)
                        .addMultipartParameter("aktf_TTTJ", kategori)
                        .addMultipartParameter("volume", vol)
                        .addMultipartParameter("mulai", mulai)
                        .addMultipartParameter("selesai", selesai)
                        .addMultipartParameter("tanggal", tanggal)
                        .addMultipartParameter("keterangan", keterangan)
                        .addMultipartParameter("key", "value")
                        .setTag("uploadTest")
                        .setPriority(Priority.HIGH)
                        .build()
                        .setUploadProgressListener(new UploadProgressListener() {
                            @Override
                            public void onProgress(long bytesUploaded, long totalBytes) {
                                // All uploads share one bar, so it shows the progress of whichever
                                // upload reported last; for example, 512 of 2048 bytes gives 512 *
                                // 100.0 / 2048 = 25.
                                int percentage = (int) (bytesUploaded * 100.0 / totalBytes);
                                dialog.setProgress(percentage);
                            }
                        })
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d(TAG, "onResponse object : " + response.toString());
                                menunggu--;

                                try {
                                    String msg = response.getString("msg");
                                    String status = response.getString("status");
                                    // status is compared ignoring case, so "true" or "TRUE" count
                                    // as success; any other value keeps the entry and stores the
                                    // server's msg on it through setPesan.
                                    if(status.equalsIgnoreCase("true")){
                                        Toast.makeText(OfflineModeActivity.this, mExampleList.get(mExampleList.indexOf(item)).getAktf_nama()+" berhasil terunggah", Toast.LENGTH_SHORT).show();
                                        // Removing the entry means the next save drops it from
                                        // storage, so a later sync does not send it again.
                                        mExampleList.remove(item);
                                    }else{
                                        Toast.makeText(OfflineModeActivity.this, mExampleList.get(mExampleList.indexOf(item)).getAktf_nama()+" gagal terunggah", Toast.LENGTH_SHORT).show();
                                        mExampleList.get(mExampleList.indexOf(item)).setPesan(msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // The whole current list is written after every reply, even after
                                // a JSONException, so storage holds the entries not yet confirmed
                                // together with their latest messages as of this reply.
                                String json = gson.toJson(mExampleList);
                                editor.putString("OFF_AKTIFITAS", json);
                                editor.apply();
                                if (menunggu == 0) {
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // onError leaves mExampleList untouched, so the entry stays in the
                                // list that later replies save.
                                menunggu--;
                                // handle error
                                if (error.getErrorCode() != 0) {

                                    // A non-zero error code is reported as a busy server and shown
                                    // in the message; a code of 0 is reported as a connection
                                    // problem.
                                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                } else {

                                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                }
                                // The bar closes only when the last outstanding reply arrives,
                                // whether that reply is a success or an error.
                                if (menunggu == 0) {
                                    dismissDialog();
                                }

                            }
                        });
            }
        }

    }

    /**
     * Checks only that the device has an active network that is connected or connecting; it makes
     * no network call, which is why IsInternetActive runs after it.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Sets up the toolbar with a back chevron and no title; onSupportNavigateUp makes that icon
     * act like the back button.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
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
