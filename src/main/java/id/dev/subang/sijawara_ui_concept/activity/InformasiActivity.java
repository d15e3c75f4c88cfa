/*
 * Loads a list of information items with the stored user-id and token headers and shows them in a
 * vertical RecyclerView. The progress dialog is shown in onCreate and dismissed in both network
 * callbacks. On a true status the response list goes straight into a new InformasiAdapter, whose
 * click listener passes the item's fields as extras to InformasiDetailActivity. The request is
 * tagged with the activity so onDestroy can cancel it.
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
import id.dev.subang.sijawara_ui_concept.adapter.InformasiAdapter;
import id.dev.subang.sijawara_ui_concept.model.Informasi;
import id.dev.subang.sijawara_ui_concept.model.ResponseInformasiModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class InformasiActivity extends AppCompatActivity {

    private static final String TAG = InformasiActivity.class.getSimpleName();
    PrefManager prefManager;
    View parent_view;
    Toolbar toolbar;
    ProgressDialog dialog;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    InformasiAdapter mAdapter;

    ArrayList<Informasi> informasiArrayList;
    /**
     * Skips the dismiss while the activity is finishing; onDestroy dismisses the dialog in that
     * case.
     */
    private void dismissDialog() {

        if (!isFinishing()) {

            if (dialog != null && dialog.isShowing()) {

                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Cancels by the same tag given to the list request, so a response still in flight is
        // dropped once the screen is destroyed.
        AndroidNetworking.cancel(this);

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi);
        initToolbar();
        prefManager = new PrefManager(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        // Uses the layout's own content id, while the snackbars below attach to the platform
        // content root.
        parent_view = findViewById(R.id.content);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerInformasi);
        // Allowed because the list's size is set by replacing the adapter, not by the
        // RecyclerView's layout.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        informasiArrayList = new ArrayList<>();

        String url ="https://backend.example/api/referensi/informasi";
        prefManager.getNIP();
        AndroidNetworking.get(url)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build().getAsOkHttpResponseAndParsed(new TypeToken<ResponseInformasiModel>() {
        }, new OkHttpResponseAndParsedRequestListener<ResponseInformasiModel>() {
            @Override
            public void onResponse(Response okHttpResponse, ResponseInformasiModel response) {
                dismissDialog();
                try {
                    // Only a true status builds the adapter; a false status shows the server
                    // message and leaves the list empty.
                    if (response.isStatus()) {
                        ArrayList<Informasi> myArray = response.getData();

                        mAdapter = new InformasiAdapter(InformasiActivity.this, myArray);
                        layoutManager = new LinearLayoutManager(InformasiActivity.this);
                        recyclerView.setAdapter(mAdapter);
                        // Replaces the layout manager set in onCreate with an explicit vertical,
                        // non-reversed one.
                        recyclerView.setLayoutManager(new LinearLayoutManager(InformasiActivity.this, LinearLayoutManager.VERTICAL, false));
                        // on item list clicked
                        mAdapter.setOnItemClickListener(new InformasiAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Informasi obj, int position) {

                                Intent intent = new Intent(InformasiActivity.this, InformasiDetailActivity.class);
                                intent.putExtra("bert_id", obj.getBert_id());
                                intent.putExtra("bert_title", obj.getBert_title());
                                intent.putExtra("bert_description", obj.getBert_description());
                                intent.putExtra("bert_status", obj.getBert_status());
                                intent.putExtra("created_at", obj.getCreated_at());
                                intent.putExtra("created_date", obj.getCreated_date());
                                intent.putExtra("updated_at", obj.getUpdated_at());
                                intent.putExtra("updated_date", obj.getUpdated_date());
                                intent.putExtra("berf_id", obj.getBerf_id());
                                intent.putExtra("berf_bert_id", obj.getBerf_bert_id());
                                intent.putExtra("berf_name", obj.getBerf_name());
                                intent.putExtra("berf_type", obj.getBerf_type());
                                intent.putExtra("key", "izin");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(InformasiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(InformasiActivity.this, "Oops, sesuatu telah terjadi, coba kembali nanti..", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ANError error) {
                // A non-zero code is an HTTP error from the server and is shown to the user; zero
                // means connection, parse or cancellation failure.
                if (error.getErrorCode() != 0) {
                    // received ANError from server
                    Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                } else {
                    // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                    Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                }

                dismissDialog();
            }
        });


    }

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout. A
     * null title leaves only the back chevron visible.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tools.setSystemBarColor(this);
    }

    /**
     * The toolbar's up arrow behaves exactly like the system back action.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
