/*
 * Loads and lists AktifitasRekan records for the nip stored in PrefManager. onCreate sets up the
 * toolbar and the RecyclerView, starts a shimmer placeholder, then posts the nip with user-id and
 * token headers and parses the reply into ResponseAktivitasRekanModel. The callbacks choose
 * between the list and the no-data layout through dismissDialogSuccess and dismissDialogFailed,
 * and both always hide the placeholder. A successful reply gets a fresh adapter whose item clicks
 * open RekanIndexActivity with that record's fields. The request is tagged with the activity so
 * onDestroy can cancel it, and onError ignores the resulting cancellation.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANConstants;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.AktfifitasRekanAdapter;
import id.dev.subang.sijawara_ui_concept.model.AktifitasRekan;
import id.dev.subang.sijawara_ui_concept.model.ResponseAktivitasRekanModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class AktifitasRekanActivity extends AppCompatActivity {

    private static final String TAG = AktifitasRekanActivity.class.getSimpleName();

    RecyclerView recyclerView;
    AktfifitasRekanAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;

    ProgressDialog dialog;
    PrefManager prefManager;
    RelativeLayout lyt_no_data;

    View parent_view;
    Toolbar toolbar;

    ArrayList<AktifitasRekan> rekanArrayList;

    /**
     * Loading placeholder; it animates from onCreate until one of the dismiss helpers stops and
     * hides it.
     */
    ShimmerFrameLayout shimmer;

    /**
     * Success state: the placeholder is stopped and gone, the list is visible and the no-data
     * layout is hidden. It is called only after the adapter is attached, so the list appears
     * already filled.
     */
    private void dismissDialogSuccess() {
        shimmer.stopShimmerAnimation();
        shimmer.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);
        lyt_no_data.setVisibility(View.GONE);
    }

    /**
     * Failure state shared by a false status, an exception while handling the reply and a network
     * error: the placeholder is gone, the list is hidden and the no-data layout is shown.
     */
    private void dismissDialogFailed() {
        shimmer.stopShimmerAnimation();
        shimmer.setVisibility(View.GONE);

        recyclerView.setVisibility(View.GONE);
        lyt_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Loading state, the inverse of the two dismiss helpers: the animation runs and both the list
     * and the no-data layout are hidden.
     */
    private void showShimmer() {
        shimmer.startShimmerAnimation();
        shimmer.setVisibility(View.VISIBLE);

        recyclerView.setVisibility(View.GONE);
        lyt_no_data.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and the findViewById calls below, because they
        // look up views inside it.
        setContentView(R.layout.activity_aktifitas_rekan);
        initToolbar();

        prefManager = new PrefManager(this);

        lyt_no_data = (RelativeLayout) findViewById(R.id.lyt_no_data);

        shimmer = findViewById(R.id.shimmer);
        // The animation starts before the request is sent, so it covers the whole wait until a
        // callback switches state.
        shimmer.startShimmerAnimation();

        parent_view = findViewById(R.id.content);

        recyclerView = findViewById(R.id.recyclerAktifitasRekan);
        // Tells RecyclerView that changes in the adapter's content don't change its own size, so
        // it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(AktifitasRekanActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        rekanArrayList = new ArrayList<AktifitasRekan>();

        // The stored nip is the only body field. The user-id and token headers are sent under
        // names taken from string resources.
        String sent = prefManager.getNIP();

        // setTag(this) pairs with AndroidNetworking.cancel(this) in onDestroy. That cancels an
        // unfinished request when the screen goes away.
        AndroidNetworking.post("https://backend.example/api/aktifitas/rekan")
                .addBodyParameter("nip", sent)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseAktivitasRekanModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseAktivitasRekanModel>() {
                    @Override
                    public void onResponse(Response okResponse, ResponseAktivitasRekanModel response) {
                        try {
                            // A false status shows the server's message and the failure state. A
                            // null response or null data throws here instead and ends in the catch
                            // below.
                            if (response.isStatus() == true) {
                                ArrayList<AktifitasRekan> myArray = response.getData();

                                // specify an adapter
                                mAdapter = new AktfifitasRekanAdapter(AktifitasRekanActivity.this, myArray);
                                layoutManager = new LinearLayoutManager(AktifitasRekanActivity.this);
                                recyclerView.setAdapter(mAdapter);
                                // Replaces the manager set in onCreate with an explicitly
                                // vertical, non-reversed LinearLayoutManager.
                                recyclerView.setLayoutManager(new LinearLayoutManager(AktifitasRekanActivity.this, LinearLayoutManager.VERTICAL, false));

                                mAdapter.setOnItemClickListener(new AktfifitasRekanAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, AktifitasRekan obj, int position) {
                                        // Each string field is trimmed before it is passed.
                                        // total_menit_aktifitas is passed as is, under the key of
                                        // the same name.
                                        Intent intent = new Intent(AktifitasRekanActivity.this, RekanIndexActivity.class);

                                        intent.putExtra("photo", obj.getPhoto_user().trim());
                                        intent.putExtra("nip", obj.getNip_baru().trim());
                                        intent.putExtra("nama", obj.getNama_lengkap().trim());
                                        intent.putExtra("jabatanunit", obj.getJabatan().trim());
                                        intent.putExtra("total_menit_aktifitas", obj.getTotal_menit_aktifitas());
                                        startActivity(intent);
                                    }
                                });

                                // sembunyikan shimmer dan tampilkan
                                // list data saat berhasil mendapatkan data
                                dismissDialogSuccess();
                            } else {
                                Toast.makeText(AktifitasRekanActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();

                                // tampilkan pesan saat gagal mendapatkan data
                                dismissDialogFailed();
                            }
                        } catch (Exception e) {
                            // Any exception in the success path is only logged. The user sees the
                            // no-data layout and a generic toast.
                            e.printStackTrace();
                            // tampilkan pesan saat gagal mendapatkan data
                            dismissDialogFailed();
                            Toast.makeText(AktifitasRekanActivity.this, "Ooops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A cancellation comes from onDestroy. Returning here avoids touching
                        // views or showing a Snackbar on a screen that is being destroyed.
                        if (ANConstants.REQUEST_CANCELLED_ERROR.equals(error.getErrorDetail())) {
                            return;
                        }
                        // A non-zero code is the HTTP status the server returned, and it is
                        // appended to the message. Zero means no response arrived, so a connection
                        // message is shown instead.
                        if (error.getErrorCode() != 0) {
                            Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT);
                            snackBar.show();
                        } else {
                            Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT);
                            snackBar.show();
                        }
                        // tampilkan pesan saat gagal mendapatkan data
                        dismissDialogFailed();
                    }
                });
    }

    /**
     * Uses the layout's toolbar as the action bar with a chevron icon and no title. The up arrow
     * it enables is handled by onSupportNavigateUp.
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
        // Makes the toolbar's up arrow behave exactly like the system back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled before super.onDestroy, so its callbacks see the cancellation
        // rather than a finished activity.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }
}
