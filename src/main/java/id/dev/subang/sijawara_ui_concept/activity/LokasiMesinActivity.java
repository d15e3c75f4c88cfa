/*
 * Loads the list of machine locations for the signed-in user and shows it in a RecyclerView.
 * onCreate builds the views and calls makeRequestV2, which shows a shimmer placeholder and POSTs
 * the stored NIP with user ID, token and user-agent headers taken from PrefManager. A successful
 * response goes to updateData, which binds a MesinAdapter whose item clicks open
 * LokasiMesinDetailActivity with the machine's coordinates, address and distance as extras. The
 * shimmer and the list swap visibility through showShimmer and dismissDialog, and each response
 * path calls dismissDialog. A failure while handling a response sends the user to MenuDrawerNews
 * and closes this screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.MesinAdapter;
import id.dev.subang.sijawara_ui_concept.model.Mesin;
import id.dev.subang.sijawara_ui_concept.model.MesinModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseMesinModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class LokasiMesinActivity extends AppCompatActivity {

    /**
     * Tag for the request analytics lines written to the debug log.
     */
    private static final String TAG = LokasiMesinActivity.class.getSimpleName();

    ProgressDialog dialog;

    Toolbar toolbar;
    View parent_view;
    MesinAdapter mAdapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<Mesin> mesinArrayList;
    PrefManager prefManager;
    ShimmerFrameLayout shimmerLokasiMesin;

    /**
     * Hides the shimmer placeholder and reveals the list. It runs on success, on a false status
     * and on network error, so the loading state always ends once a response or error arrives.
     */
    private void dismissDialog() {
        shimmerLokasiMesin.stopShimmerAnimation();
        shimmerLokasiMesin.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Inverse of dismissDialog, run at the start of each request so a repeated load goes back to
     * the placeholder.
     */
    private void showShimmer() {
        shimmerLokasiMesin.startShimmerAnimation();
        shimmerLokasiMesin.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lokasi_mesin);
        initToolbar();
        prefManager = new PrefManager(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");


        parent_view = findViewById(R.id.content);
        shimmerLokasiMesin = findViewById(R.id.shimmerLokasiMesin);
        // Shimmer starts before the first request; makeRequestV2 starts it again and hides the
        // list through showShimmer.
        shimmerLokasiMesin.startShimmerAnimation();

        recyclerView = findViewById(R.id.recyclerMesin);
        // The RecyclerView's own size does not depend on its items, so it can skip re-measuring
        // itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        mesinArrayList = new ArrayList<Mesin>();
        String nip_server = prefManager.getNIP();
        makeRequestV2();

    }


    /**
     * Wraps makeRequestV2 in an AsyncTask. The networking call is itself asynchronous, so
     * onPostExecute runs once the request has been queued, not when its response arrives.
     */
    private void syncUploadMesin() {
        AsyncTask<String, Integer, String> uploadMesinSync = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... strings) {
                makeRequestV2();
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                dismissDialog();
            }

        };
        uploadMesinSync.execute();

    }

    private void makeRequestV2() {
        showShimmer();
        String nip_server = prefManager.getNIP();

        // The request is tagged with this activity, so it can be cancelled by tag. The header
        // names come from string resources, and their values come from the stored session.
        AndroidNetworking.post("https://app-dev.example/api/referensi/mesin")
                .addBodyParameter("nip", nip_server)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    // Only logs timing, byte counts and cache use for each request; it does not
                    // affect the result.
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                })
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseMesinModel>() {
                                              },
                        new OkHttpResponseAndParsedRequestListener<ResponseMesinModel>() {

                            // The body has already been parsed into ResponseMesinModel through the
                            // TypeToken. dismissDialog runs first, so the list is shown again even
                            // when the status is false.
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseMesinModel response) {
                                dismissDialog();
                                // Any throwable here leads to a toast, then MenuDrawerNews, then
                                // finish(). Examples are a null message on a false status, or a
                                // failure inside updateData. Because the activity finishes, Back
                                // does not return to this screen.
                                try {

                                    // A true status means the data list can be bound. Otherwise
                                    // the server's message is trimmed and shown.
                                    if (response.isStatus()) {
                                        updateData(response);
                                    } else {
                                        Toast.makeText(LokasiMesinActivity.this, response.getMessage().trim(), Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Throwable throwable) {
                                    Toast.makeText(LokasiMesinActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();

                                    startActivity(new Intent(LokasiMesinActivity.this, MenuDrawerNews.class));
                                    finish();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // A code of 0 means no HTTP response came back, which points to a
                                // connection problem. Any other code is the HTTP status, and it is
                                // appended to the message, e.g. "(500)".
                                if (anError.getErrorCode() != 0) {
                                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                                }
                                dismissDialog();
                            }
                        });
    }

    /**
     * Builds a new adapter from each response, which replaces any earlier list, and sets a
     * vertical, non-reversed layout.
     */
    private void updateData(ResponseMesinModel response) {
        ArrayList<MesinModel> mesinModels = response.getData();
        mAdapter = new MesinAdapter(this, mesinModels);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The detail screen reads these extras with getString under the same keys and parses them
        // as doubles. The keys must match, and the values must be numeric strings.
        mAdapter.setOnItemClickListener(new MesinAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MesinModel obj, int position) {
                Intent intent = new Intent(LokasiMesinActivity.this, LokasiMesinDetailActivity.class);
                intent.putExtra("mesi_lat", obj.getMesi_lat());
                intent.putExtra("mesi_lon", obj.getMesi_lon());
                intent.putExtra("mesi_alamat", obj.getMesi_alamat());
                intent.putExtra("mesi_jarak", obj.getMesi_jarak());
                intent.putExtra("key", "mesin");
                startActivity(intent);
            }
        });
    }

    private void loadMesin() {
        String nip_server = prefManager.getNIP();
    }

    /**
     * Sets a back chevron with an empty title and enables up navigation, which onSupportNavigateUp
     * maps to a plain back press.
     */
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
}
