/*
 * Loads a ranking list once and shows it five rows at a time. onCreate sends a GET with the stored
 * NIP as a path parameter and logs the request timings. It parses the reply's data array with Gson
 * into the full list and copies up to the first five entries into the shown list. Each tap on the
 * show-more view rebuilds the shown list with five more entries from the full list, capped at its
 * size. onDestroy closes the progress dialog and cancels the request if it is still pending.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RankingTerbaikKabAdapter;
import id.dev.subang.sijawara_ui_concept.model.Ranking;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingTerbaikKabActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    RankingTerbaikKabAdapter mAdapter;
    LinearLayoutManager layoutManager;
    View parent_view;
    /**
     * Full parsed ranking; stays empty until a reply arrives, and while empty a show-more tap only
     * shows a toast.
     */
    ArrayList<Ranking> riwayatArrayList;
    /**
     * The shown prefix of the full list, handed to the adapter and rebuilt from index 0 on each
     * tap.
     */
    ArrayList<Ranking> temp;
    ProgressDialog dialog;
    PrefManager prefManager;
    private static final String TAG = RankingTerbaikKabActivity.class.getSimpleName();
    int index = 0;
    // flag loading
    boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private static final int NUMBER_OF_ITEMS = 10;
    private static final int MAX_ITEMS_PER_REQUEST = 20;
    private static final int SIMULATED_LOADING_TIME_IN_MS = 1500;
    private ANRequestQueue mRequestQueue;
    Handler handler;

    /**
     * dialog is set in onCreate before the request starts, so it is non-null here; an already
     * closed dialog is left alone.
     */
    private void dismissDialog(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        // The GET is tagged with this activity, so this cancels it if it is still pending.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_terbaik_kab);
        initToolbar();
        prefManager = new PrefManager(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();
        parent_view = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerRankingTerbaikKab);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        riwayatArrayList = new ArrayList<>();
        temp = new ArrayList<>();

        recyclerView.setLayoutManager(layoutManager);

        String sent = prefManager.getNIP();
        // The NIP fills the {nip} path placeholder; the request carries no body or auth headers.
        AndroidNetworking.get("https://203.0.113.10/api/ranking/kabupaten/{nip}")
                .addPathParameter("nip", sent)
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
                        Log.d(TAG, "onResponse object : " + response.toString());
                        JSONObject jObj = response;
                        try {
                            // A reply without a data array throws JSONException, which is printed;
                            // the dialog still closes after the catch and the full list stays
                            // empty.
                            JSONArray arrData = jObj.getJSONArray("data");
                            // Gson reads the array's JSON text using the generic list type,
                            // producing Ranking objects in reply order.
                            ArrayList<Ranking> myArray = new Gson().fromJson(arrData.toString(), new TypeToken<List<Ranking>>(){}.getType());
                            setRiwayatArrayList(myArray);
                            // Shows at most five: a reply of 3 rows shows 3, a reply of 12 shows
                            // the first 5.
                            for (int x = 0; x < Math.min(5, riwayatArrayList.size()); x++) {
                                temp.add(riwayatArrayList.get(x));
                            }
                            mAdapter = new RankingTerbaikKabAdapter(RankingTerbaikKabActivity.this, temp);
                            recyclerView.setAdapter(mAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try, so the dialog closes on a parse failure too.
                        dismissDialog();
                    }

                    @Override
                    public void onError(ANError error) {
                        // A nonzero code appears in the snackbar, for example 404 gives "(404)";
                        // zero shows the connection message.
                        if(error.getErrorCode() != 0){
                            Snackbar.make(RankingTerbaikKabActivity.this.findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")" , Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(RankingTerbaikKabActivity.this.findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                });
        TextView tampilLagi = (TextView) findViewById(R.id.tampilLagi);
        tampilLagi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // An empty full list, before the reply or after an empty or failed one, only shows
                // a toast.
                if(riwayatArrayList.size() != 0){
                    // show five more entries than currently listed
                    int start = temp.size();
                    // With 12 entries and 5 shown, end becomes 10; the next tap gives 12, and
                    // later taps stay at 12 because end is capped at the full size.
                    int end = Math.min(start + 5, riwayatArrayList.size());
                    // Emptied and refilled from index 0, so the shown list is always a prefix of
                    // the full list.
                    temp.clear();
                    for(int x = 0; x < end; x++){
                        temp.add(riwayatArrayList.get(x));
                    }
                    // A new adapter over temp is installed on each tap, and setting it makes the
                    // list bind every row again.
                    mAdapter = new RankingTerbaikKabAdapter(RankingTerbaikKabActivity.this, temp);
                    mAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(mAdapter);
                } else {
                    Toast.makeText(RankingTerbaikKabActivity.this, "Kosong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadMoreData() {
    }

    private void parseJSON() {

    }

    private void createItems() {
    }

    /**
     * Replaces the full list reference; later taps read from whichever list is set here.
     */
    public void setRiwayatArrayList(ArrayList<Ranking> riwayatArrayList){
        this.riwayatArrayList = riwayatArrayList;
    }
    /**
     * Replaces the shown list; the next tap takes its size as the starting count, then clears and
     * refills it.
     */
    public void setTemp(ArrayList<Ranking> temp){
        this.temp = temp;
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
        // This screen loads once and schedules nothing, so there is nothing to stop on pause.
        super.onPause();
    }
}
