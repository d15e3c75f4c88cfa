package id.dev.subang.sijawara_ui_concept.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RankingAdapter;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.model.Ranking;
import id.dev.subang.sijawara_ui_concept.model.ResponseRankingModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

/**
 * Ranking hub: four cards lead to the district ranking, the district's best, the district's and
 * the unit's "perlu pembinaan" lists; below them the best employees from /api/ranking/thebest.
 * Pull down to load the list again.
 */
public class RankingActivity extends AppCompatActivity {
    private static final String TAG = RankingActivity.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    RankingAdapter mAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView kosong;
    ArrayList<Ranking> rankingArrayList = new ArrayList<>();
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        initToolbar();
        prefManager = new PrefManager(this);

        findViewById(R.id.ranking_go_kab).setOnClickListener(v ->
                startActivity(new Intent(RankingActivity.this, RankingKab.class)));
        findViewById(R.id.ranking_go_terbaik_kab).setOnClickListener(v ->
                startActivity(new Intent(RankingActivity.this, RankingTerbaikKabActivity.class)));
        findViewById(R.id.ranking_go_pembinaan_kab).setOnClickListener(v ->
                startActivity(new Intent(RankingActivity.this, RankingPerluPembinaanKab.class)));
        findViewById(R.id.ranking_go_pembinaan).setOnClickListener(v ->
                startActivity(new Intent(RankingActivity.this, PerluPembinaanActivity.class)));

        kosong = findViewById(R.id.ranking_kosong);
        recyclerView = findViewById(R.id.recyclerRanking);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RankingAdapter(this, rankingArrayList);
        recyclerView.setAdapter(mAdapter);

        swipeRefreshLayout = findViewById(R.id.swipeRanking);
        swipeRefreshLayout.setOnRefreshListener(this::getRankingTerbaik);
        swipeRefreshLayout.setRefreshing(true);
        getRankingTerbaik();
    }

    /**
     * Posts the stored NIP like the other ranking screens and shows the reply's "data" rows in the
     * server's order (the adapter numbers them from 1).
     */
    private void getRankingTerbaik() {
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_RANKING_TERBAIK)
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRankingModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseRankingModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseRankingModel response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (response != null && response.isStatus()) {
                            rankingArrayList.clear();
                            if (response.getData() != null) {
                                rankingArrayList.addAll(response.getData());
                            }
                            // A new adapter, so the first-row highlight is not left on a
                            // recycled row.
                            mAdapter = new RankingAdapter(RankingActivity.this, rankingArrayList);
                            recyclerView.setAdapter(mAdapter);
                            kosong.setVisibility(rankingArrayList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(RankingActivity.this, response == null ? "Data Kosong" : response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.d(TAG, "onError: " + error.getErrorCode() + " " + error.getErrorBody());
                        swipeRefreshLayout.setRefreshing(false);
                        if (error.getErrorCode() == 401) {
                            Toast.makeText(RankingActivity.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            Tools.goToLogin(RankingActivity.this, prefManager);
                        } else if (error.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }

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
