/*
 * Shows a ranking list and requests it again every 15 seconds while the screen is in front.
 * onCreate builds a Runnable that POSTs the stored NIP with user id and token headers and the
 * stored user agent. The Runnable then posts itself again after 15 seconds on a main-thread
 * Handler; onPause removes it and onResume posts it again. Each successful reply rebuilds the
 * adapter and layout manager and restores the previous scroll position. The progress dialog shown
 * in onCreate closes on the first reply or error.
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
import id.dev.subang.sijawara_ui_concept.adapter.RankingAdapter;
import id.dev.subang.sijawara_ui_concept.model.Ranking;
import id.dev.subang.sijawara_ui_concept.model.ResponseRankingModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class RankingPerluPembinaanKab extends AppCompatActivity {
    private static final String TAG = PerluPembinaanActivity.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    RankingAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    View parent_view;
    ArrayList<Ranking> riwayatArrayList;
    ProgressDialog dialog;
    PrefManager prefManager;
    Runnable runnableCode;
    Handler handler;

    /**
     * Relies on dialog being set, which onCreate does before any request; calling it when the
     * dialog is already closed does nothing.
     */
    private void dismissDialog(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_perlu_pembinaan_kab);
        initToolbar();
        prefManager = new PrefManager(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();
        parent_view = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerPerluPembinaanKab);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // Created on the main thread, so each poll and its view updates run on the main looper.
        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
                riwayatArrayList = new ArrayList<>();
                String sent = prefManager.getNIP();
                // Only queues the request; the next poll is scheduled right after, not when this
                // reply arrives.
                AndroidNetworking.post("https://ranking-api.example/api/ranking/kabupaten")
                        .addBodyParameter("nip", sent)
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                        .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                        .setUserAgent(prefManager.getUserAgent())
                        .build()
                        .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRankingModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseRankingModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseRankingModel response) {
                                // Closed first so the dialog disappears even if the handling below
                                // throws.
                                dismissDialog();
                                try {
                                    if(response.isStatus() == true){
                                        // There is no empty check here: an empty list installs an
                                        // adapter with no rows, replacing whatever was shown.
                                        ArrayList<Ranking> myArray = response.getData();
                                        // Captured from the outgoing manager, for example scrolled
                                        // to row 12, and applied to the new one below so the
                                        // refresh keeps row 12 in view.
                                        Parcelable scrollState = recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().onSaveInstanceState() : null;
                                        mAdapter = new RankingAdapter(RankingPerluPembinaanKab.this, myArray);
                                        layoutManager = new LinearLayoutManager(RankingPerluPembinaanKab.this);
                                        recyclerView.setAdapter(mAdapter);

                                        // The new manager would otherwise start at the top, hence
                                        // the restore right after it.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(RankingPerluPembinaanKab.this, LinearLayoutManager.VERTICAL, false));
                                        if (scrollState != null) {
                                            recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
                                        }
                                        mAdapter.setOnItemClickListener(new RankingAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, Ranking obj, int position) {
                                            }
                                        }); } else {
                                        // A false status shows the server's message and keeps the
                                        // current list.
                                        Toast.makeText(RankingPerluPembinaanKab.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // Exceptions, such as from a null response or data list, are
                                    // only printed; the list on screen stays as it was.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // A nonzero code is shown inside the message, for example 500
                                // gives "(500)"; zero shows the connection message.
                                if(error.getErrorCode() != 0){
                                    Toast.makeText(RankingPerluPembinaanKab.this, "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RankingPerluPembinaanKab.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                }
                                // Polling goes on after an error; the next try comes 15 seconds
                                // after the previous poll was sent.
                                dismissDialog();
                            }
                        });
                Log.d("Handlers", "Called on main thread");
                // Posted again whatever the outcome, so a reply slower than 15 seconds overlaps
                // the next request.
                handler.postDelayed(this, 15000L);
            }
        };
        // onResume removes any still-pending copy before posting, so this post and the resume post
        // never form two chains.
        handler.post(runnableCode);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // No title text; the up arrow is routed to onSupportNavigateUp.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like the back key and the event counts as handled.
        onBackPressed();
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Cancels only polls not yet run; onResume restarts polling.
        handler.removeCallbacks(runnableCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before posting keeps one chain, and the immediate post refreshes the list as
        // soon as the screen returns.
        handler.removeCallbacks(runnableCode);
        handler.post(runnableCode);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before super.onDestroy; polling already stopped in onPause, which runs
        // before this.
        dismissDialog();
        super.onDestroy();
    }
}
