/*
 * Shows the server's real-time attendance list and refreshes it every 30 seconds while the screen
 * is in the foreground. A Handler repeatedly runs a Runnable that calls makingPostV2 and then
 * reposts itself. onPause removes that Runnable and onResume puts it back. Each fetch first
 * replaces the list with a shimmer placeholder, and the response or error callback swaps them back
 * through dismissDialog. The NIP, user id, token and user agent sent with every request are read
 * from PrefManager.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RealtimeAdapter;
import id.dev.subang.sijawara_ui_concept.model.Realtime;
import id.dev.subang.sijawara_ui_concept.model.ResponseRealtimeModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class RealtimeActivity extends AppCompatActivity {
    private static final String TAG = RealtimeActivity.class.getSimpleName();
    Toolbar toolbar;
    ShimmerFrameLayout shimmerRealtimeKehadiran;
    ArrayList<Realtime> riwayatArrayList;
    View parent_view;
    RecyclerView recyclerView;
    RealtimeAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    PrefManager prefManager;
    ProgressDialog dialog;
    Handler handler ;

    Runnable runnableCode;



    /**
     * Despite its name, no dialog is touched here: it stops the shimmer and reveals the list
     * again. Both callbacks of makingPostV2 end by calling it, so the placeholder does not stay up
     * after a request finishes.
     */
    private void dismissDialog(){
        shimmerRealtimeKehadiran.stopShimmerAnimation();
        shimmerRealtimeKehadiran.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
    /**
     * Counterpart of dismissDialog, called at the start of every fetch, so on each 30-second
     * refresh the list is hidden until the reply arrives.
     */
    private void showShimmer(){
        shimmerRealtimeKehadiran.startShimmerAnimation();
        shimmerRealtimeKehadiran.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        shimmerRealtimeKehadiran.startShimmerAnimation();
        super.onResume();
        // Restarts the refresh loop that onPause stopped; the callback posted by onCreate is
        // taken off first, so the loop never runs twice.
        handler.removeCallbacks(runnableCode);
        handler.post(runnableCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realtime);
        initToolbar();
        prefManager = new PrefManager(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        parent_view = findViewById(R.id.content);

        shimmerRealtimeKehadiran = (ShimmerFrameLayout) findViewById(R.id.shimmerRealtimeKehadiran);
        shimmerRealtimeKehadiran.startShimmerAnimation();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerRealtimeKehadiran);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager((layoutManager));

        // Created on the main thread, so the handler posts to the main looper and the Runnable can
        // update views directly.
        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
               makingPostV2();
                //Refresh every 30 seconds
                Log.d("Handlers", "Called on main thread");
                // Each run schedules the next one 30000 ms after this run starts, not after its
                // response arrives, so there is only ever one pending callback to remove in
                // onPause.
                handler.postDelayed(this, 30000);
            }
        };
        handler.post(runnableCode);


    }

    private void makingPostV2() {
        showShimmer();
        riwayatArrayList = new ArrayList<>();
        // Form-encoded POST carrying the NIP. The header names come from string resources and
        // their values from PrefManager.
        AndroidNetworking.post("https://presensi-api.example/api/absen/realtime")
                .addBodyParameter("nip", prefManager.getNIP())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseRealtimeModel>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseRealtimeModel>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseRealtimeModel response) {
                try {
                    if (response.isStatus()) {
                        ArrayList<Realtime> myArray = response.getData();
                        // A null or empty list is not an error: the previous adapter stays in
                        // place and only a toast is shown.
                        if(myArray != null && !myArray.isEmpty()  ) {

                            // Saved before the adapter and layout manager are replaced, so a
                            // periodic refresh keeps the user's scroll position instead of jumping
                            // back to the top.
                            Parcelable scrollState = recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().onSaveInstanceState() : null;
                            mAdapter = new RealtimeAdapter(RealtimeActivity.this, myArray);
                            layoutManager = new LinearLayoutManager(RealtimeActivity.this);
                            recyclerView.setAdapter(mAdapter);
                            // The saved state is restored into this new vertical manager on the
                            // next lines. It has to come after setLayoutManager, or it would go to
                            // the manager being replaced.
                            recyclerView.setLayoutManager(new LinearLayoutManager(RealtimeActivity.this, LinearLayoutManager.VERTICAL, false));
                            if (scrollState != null) {
                                recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
                            }

                        }else{
                            Toast.makeText(RealtimeActivity.this, "Belum ada pegawai yang melakukan presensi", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(RealtimeActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                    // Any exception while building the list is only printed, and dismissDialog
                    // below still runs.
                    e.printStackTrace();
                }
                dismissDialog();
            }

            @Override
            public void onError(ANError error) {
                // For HTTP 401 the session message is shown and Tools.goToLogin is called with the
                // PrefManager.
                if (error.getErrorCode() == 401) {
                    Toast.makeText(RealtimeActivity.this, RealtimeActivity.this.getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                    Tools.goToLogin(RealtimeActivity.this, prefManager);
                } else if (error.getErrorCode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }
                dismissDialog();
            }
        });
    }



    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before; the
        // title is cleared so only the back arrow shows.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        // Stops the refresh loop while the screen is not in the foreground, so no fetch is sent
        // then; onResume restarts it.
        handler.removeCallbacks(runnableCode);
        shimmerRealtimeKehadiran.stopShimmerAnimation();
        super.onPause();
    }
}
