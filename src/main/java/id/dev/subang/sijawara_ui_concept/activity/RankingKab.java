/*
 * Polls a ranking endpoint and shows the result as a vertical list. A Runnable built in onCreate
 * sends a POST with the stored NIP as a body parameter and the stored user id, token and user
 * agent. It then schedules itself again on a main-thread Handler, and onPause and onResume remove
 * and post it again. Each successful reply installs a new adapter and a fresh layout manager and
 * carries the scroll position over, so a refresh does not jump the list to the top.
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

/**
 * Shows the district ranking and requests it again every 15 seconds while the screen is in front.
 * Polling starts in onCreate, is stopped in onPause and starts again in onResume.
 */
public class RankingKab extends AppCompatActivity {
    private static final String TAG = RankingKab.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    RankingAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    View parent_view;
    ArrayList<Ranking> riwayatArrayList;
    /**
     * Shown once in onCreate and never shown again, so later polls refresh without a dialog.
     */
    ProgressDialog dialog;
    PrefManager prefManager;
    /**
     * The polling task; the same instance is posted, removed and posts itself again, so
     * removeCallbacks finds it by identity.
     */
    Runnable runnableCode;
    /**
     * Created in onCreate on the main thread, so each poll and the views it touches run on the
     * main looper.
     */
    Handler handler;

    /**
     * Does nothing once the activity is finishing or when there is no dialog. It is safe to call
     * from every response and error, even when the dialog is already closed.
     */
    private void dismissDialog() {
        // A finishing activity is left for onDestroy, which closes the dialog itself.
        if (isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before super.onDestroy so it is not left on the destroyed window;
        // polling was already cancelled in onPause, which runs before this.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_kab);
        initToolbar();
        prefManager = new PrefManager(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();
        parent_view = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerRankingTerbaik);
        // The list's own size does not change with its content, so adapter swaps need not
        // re-measure it.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
                riwayatArrayList = new ArrayList<>();
                String sent = prefManager.getNIP();
                // The request is only queued here; the reply arrives later in the listener below,
                // while the next poll is scheduled at once.
                AndroidNetworking.post("https://ranking-api.example/api/ranking/kabupaten")
                        .addBodyParameter("nip", sent)
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                        .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                        .setUserAgent(prefManager.getUserAgent())
                        .build()
                        .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRankingModel>() {
                                },
                                new OkHttpResponseAndParsedRequestListener<ResponseRankingModel>() {
                                    @Override
                                    public void onResponse(Response okHttpResponse, ResponseRankingModel response) {
                                        // Closed before any parsing, so the dialog goes away even
                                        // when the handling below throws.
                                        dismissDialog();
                                        try {
                                            if (response.isStatus() == true) {
                                                ArrayList<Ranking> myArray = response.getData();
                                                // An empty list only shows a toast; the previous
                                                // adapter stays, so the last non-empty ranking
                                                // remains on screen.
                                                if (myArray.isEmpty() && myArray.size() <= 0) {
                                                    Toast.makeText(RankingKab.this, "Data Kosong", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // Captures the outgoing manager's scroll position;
                                                    // if the user has scrolled to row 20, that state is
                                                    // restored into the new manager below instead of the
                                                    // list starting again at row 0.
                                                    Parcelable scrollState = recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().onSaveInstanceState() : null;
                                                    mAdapter = new RankingAdapter(RankingKab.this, myArray);
                                                    layoutManager = new LinearLayoutManager(RankingKab.this);
                                                    recyclerView.setAdapter(mAdapter);

                                                    // A fresh manager starts at the top, which is why
                                                    // the saved state is applied right after it is
                                                    // installed.
                                                    recyclerView.setLayoutManager(new LinearLayoutManager(RankingKab.this, LinearLayoutManager.VERTICAL, false));
                                                    if (scrollState != null) {
                                                        recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
                                                    }
                                                }
                                            } else {
                                                // A false status shows the server's message and
                                                // leaves the current list untouched.
                                                Toast.makeText(RankingKab.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            // Any exception, such as from a null response or null
                                            // data list, is only printed; the dialog is already
                                            // closed and the old list stays.
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        Log.d("Error:", error.getMessage());
                                        // A nonzero code is put into the message, for example 503
                                        // shows "(503)"; zero falls through to the connection
                                        // message.
                                        if (error.getErrorCode() != 0) {
                                            Toast.makeText(RankingKab.this, "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(RankingKab.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                        }
                                        // Polling continues after a failure; the next try follows
                                        // 15 seconds after this one was sent.
                                        dismissDialog();
                                    }
                                });
                Log.d("Handlers", "Called on main thread");
                // Scheduled whether or not the reply has arrived, so a reply slower than 15
                // seconds overlaps the next request.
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
        // Clears the title so only the back icon shows; home-as-up sends that icon to
        // onSupportNavigateUp.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar arrow like the back key and reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops future polls, but a request already in flight still delivers its callback. The
        // runnable is posted again in onResume.
        handler.removeCallbacks(runnableCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps a single pending poll, and posting without delay refreshes the list
        // as soon as the screen returns.
        handler.removeCallbacks(runnableCode);
        handler.post(runnableCode);
    }
}
