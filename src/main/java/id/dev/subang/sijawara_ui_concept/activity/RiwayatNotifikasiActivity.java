/*
 * Loads the logged-in user's notification history and lists it with RiwayatAdapter. onCreate shows
 * a progress dialog and posts the stored NIP with session headers. onResponse closes the dialog
 * first, then either attaches the adapter or shows the server's message as a toast. onError closes
 * it after a snackbar. Tapping a notification opens PenerimaActivity with its title, content and
 * time, an empty image value and the key "izin".
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RiwayatAdapter;
import id.dev.subang.sijawara_ui_concept.model.Notifikasi;
import id.dev.subang.sijawara_ui_concept.model.ResponseNotifikasiModel;
import id.dev.subang.sijawara_ui_concept.model.Riwayat;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class RiwayatNotifikasiActivity extends AppCompatActivity {
    private static final String TAG = RiwayatNotifikasiActivity.class.getSimpleName();
    ProgressDialog dialog;
    PrefManager prefManager;
    View parent_view;
    Toolbar toolbar;
    ArrayList<Riwayat> riwayatArrayList;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Remains null until a response with a true status arrives; the list shows nothing before that
     * or on failure.
     */
    RiwayatAdapter mAdapter;
    /**
     * Has no null check of its own, so it may only run after onCreate has created the dialog.
     * onDestroy guards its call for that reason.
     */
    private void dismissDialog() {
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riwayat_notifikasi);
        initToolbar();
        prefManager = new PrefManager(this);

        // Created before the request is posted, so either callback finds a non-null dialog when it
        // calls dismissDialog.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        parent_view = findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerRiwayatNotif);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        riwayatArrayList = new ArrayList<>();

        // Taken from the stored session, not from the intent, so the list always belongs to the
        // logged-in user.
        String nip = prefManager.getNIP();


        AndroidNetworking.post("https://portal.example/api/notifikasi")
                .addBodyParameter("nip", nip)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseNotifikasiModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseNotifikasiModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseNotifikasiModel response) {
                        // Called before parsing, so the dialog closes even when the code below
                        // throws.
                        dismissDialog();
                        // do anything with response
                        try {
                            // A false status shows the server message and attaches no adapter, so
                            // the list stays blank.
                            if(response.isStatus()){
                                ArrayList<Notifikasi> myArray = response.getData();
                                mAdapter = new RiwayatAdapter(RiwayatNotifikasiActivity.this, myArray);

                                layoutManager = new LinearLayoutManager(RiwayatNotifikasiActivity.this);
                                recyclerView.setAdapter(mAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(RiwayatNotifikasiActivity.this, RecyclerView.VERTICAL, false));


                                // Passes the tapped notification's title, content and time. The
                                // image extra is always an empty string here, and the key is
                                // always "izin".
                                mAdapter.setOnItemClickListener(new RiwayatAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick (View view, Notifikasi obj,int position){
                                        Intent i = new Intent(RiwayatNotifikasiActivity.this, PenerimaActivity.class);
                                        i.putExtra("judul", obj.getJudul());
                                        i.putExtra("ket",obj.getKonten());
                                        i.putExtra("waktu",obj.getWaktu());
                                        i.putExtra("gambar", "");
                                        i.putExtra("key","izin");
                                        startActivity(i);
                                    }
                                });
                            }else{
                                Toast.makeText(RiwayatNotifikasiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }catch (Exception e){
                            // Covers a null response or null data list and replaces the failure
                            // with a generic toast.
                            e.printStackTrace();
                            Toast.makeText(RiwayatNotifikasiActivity.this, "Oops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        // handle error
                        if (error.getErrorCode() != 0){
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+ error.getErrorCode() +")", Snackbar.LENGTH_SHORT).show();
                        }else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
    }


    /**
     * Needs the inflated layout, so onCreate calls it right after setContentView. The null title
     * leaves only the back arrow, which goes to onSupportNavigateUp.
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

    @Override
    protected void onDestroy() {
        // Checked here because dismissDialog would throw on a null dialog.
        if (dialog != null) {
            dismissDialog();
        }
        super.onDestroy();
    }


}
