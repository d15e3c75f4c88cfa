/*
 * Lists the rankings the server returns for the signed-in user's NIP and reloads them every 15
 * seconds while the screen is in the foreground. A single Runnable sends the request and then
 * reposts itself on a Handler, and the pause and resume callbacks remove and restart that chain.
 * Each successful non-empty reply replaces the RecyclerView's adapter while keeping the scroll
 * position. Failures only show a toast and leave the previous rows on screen. The progress dialog
 * covers only the first load.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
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
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RankingPembinaanAdapter;
import id.dev.subang.sijawara_ui_concept.model.Ranking;
import id.dev.subang.sijawara_ui_concept.model.ResponseRankingModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class PerluPembinaanActivity extends AppCompatActivity {

    Toolbar toolbar;
    PrefManager prefManager;
    ProgressDialog dialog;

    View parent_view;
    RecyclerView recyclerView;
    RankingPembinaanAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;

    ArrayList<Ranking> riwayatArrayList;

    private static final String TAG = PerluPembinaanActivity.class.getSimpleName();

    /**
     * Created in onCreate without a Looper argument, so it is bound to the main thread, and every
     * run of the polling task happens there.
     */
    Handler handler;
    Runnable runnableCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perlu_pembinaan);

        initToolbar();

        prefManager = new PrefManager(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        // Shown only once here. Later reloads still call dismissDialog, which does nothing once
        // the dialog is no longer showing.
        dialog.show();

        parent_view = findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerPerluPembinaan);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);

        //atur waktu autoreload setiap 15 detik
        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
                riwayatArrayList = new ArrayList<Ranking>();
                // The NIP is read from preferences on each run, so a changed value is used by the
                // next reload.
                String nip = prefManager.getNIP();

                //getting data
                AndroidNetworking.post("https://app-dev.example/api/ranking/pembinaan")
                        .addBodyParameter("nip", nip)
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                        .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                        .setUserAgent(prefManager.getUserAgent())
                        .build()
                        .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRankingModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseRankingModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseRankingModel response) {
                                // Every reply closes the dialog, including replies that turn out
                                // empty or unsuccessful.
                                dismissDialog();

                                try {
                                    // A null response or null data list throws here, and the
                                    // exception is only printed, leaving the rows currently shown.
                                    if(response.isStatus()){
                                        ArrayList<Ranking> myArray = response.getData();

                                        // With a non-empty list, the adapter and layout manager
                                        // are rebuilt on every reload, keeping the scroll
                                        // position. An empty list only shows a toast, and the
                                        // previous rows stay.
                                        if(!myArray.isEmpty() || myArray.size() > 0) {
                                            // The saved state of the current layout manager holds
                                            // the scroll position. It is taken before the adapter
                                            // is swapped and applied to the new vertical manager.
                                            // For example, with the list scrolled to row 12, a
                                            // reload that returns at least that many rows reopens
                                            // at row 12 instead of the top.
                                            Parcelable scrollState = recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().onSaveInstanceState() : null;
                                            mAdapter = new RankingPembinaanAdapter(PerluPembinaanActivity.this, myArray);
                                            // connect adapter to recyclerview
                                            layoutManager = new LinearLayoutManager(PerluPembinaanActivity.this);
                                            recyclerView.setAdapter(mAdapter);

                                            LinearLayoutManager layoutManagerRV = new LinearLayoutManager(PerluPembinaanActivity.this, LinearLayoutManager.VERTICAL, false);
                                            recyclerView.setLayoutManager(layoutManagerRV);
                                            if (scrollState != null) {
                                                layoutManagerRV.onRestoreInstanceState(scrollState);
                                            }

                                            mAdapter.setOnItemClickListener(new RankingPembinaanAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, Ranking obj, int position) {

                                                }
                                            });
                                        } else {
                                            Toast.makeText(PerluPembinaanActivity.this, "Data Kosong", Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        Toast.makeText(PerluPembinaanActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Error code 0 is shown as a connection problem, and any other
                                // code as a busy server with the code in the message. Polling
                                // continues regardless, because the next run is already scheduled.
                                if(anError.getErrorCode() != 0)
                                    Toast.makeText(PerluPembinaanActivity.this, "Server sibuk, silahkan coba lagi secara berkala..("+anError.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(PerluPembinaanActivity.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();

                                dismissDialog();
                            }
                        });

                Log.d("Handlers", "Called on main thread");
                // Inside the anonymous Runnable, this is the Runnable itself, so the same task is
                // reposted. It is queued right after the request is sent, not after its reply, so
                // a new request starts every 15000 ms even if the previous one has not answered.
                handler.postDelayed(this, 15000);
            }
        };

        // Start the initial runnable task by posting through the handler
        handler.post(runnableCode);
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

    @Override
    protected void onPause() {
        //stop update data timely
        super.onPause();
        // Removing the pending run stops polling while the screen is not visible. A request
        // already sent still delivers its reply.
        handler.removeCallbacks(runnableCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //resume update data timely
        handler.removeCallbacks(runnableCode);
        handler.post(runnableCode);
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
