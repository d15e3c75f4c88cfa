/*
 * Fetches the signed-in user's leave requests and shows them in a RecyclerView. A shimmer
 * placeholder is shown while loading, and a no-data layout is shown when nothing can be listed.
 * Every load runs through getPengajuan, which first switches to the shimmer with tampilkan. When
 * the reply arrives, it either attaches a freshly built IzinAdapter with its click handler or
 * falls back to the no-data layout. A static reference to the current instance is stored in
 * onCreate so another screen can reach it.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.IzinAdapter;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityPengajuanIzinOnlyBinding;
import id.dev.subang.sijawara_ui_concept.model.Izin;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own leave requests (the home's "Pengajuan"). Rows open PengajuanDetailActivity, the
 * add item opens PengajuanIzinActivity; both come back with RESULT_OK after a change, and the list
 * is then loaded again.
 */
public class PengajuanIzinOnlyActivity extends AppCompatActivity {

    private static final String TAG = PengajuanIzinOnlyActivity.class.getSimpleName();
    /**
     * Request codes for the detail and the add form; onActivityResult does not compare them, so
     * RESULT_OK from either one reloads the list.
     */
    private static final int LAUNCH_DETAIL = 1;
    private static final int LAUNCH_TAMBAH = 2;

    /** Finished by PengajuanUbahIzin after an edit, which then starts a fresh list. */
    public static Activity fa;

    ActivityPengajuanIzinOnlyBinding binding;
    PrefManager prefManager;
    /**
     * Replaced by a new adapter on every successful load rather than updated in place.
     */
    IzinAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPengajuanIzinOnlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each newly created instance overwrites the reference left by the previous one.
        fa = this;
        prefManager = new PrefManager(this);
        initToolbar();
        // The layout manager is set before the first load, so the adapter attached later in
        // onResponse already has one.
        binding.recyclerPengajuanIzinOnly.setLayoutManager(new LinearLayoutManager(this));
        // The first load happens here; later loads come from the refresh item or from a returning
        // RESULT_OK.
        getPengajuan();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        // A null title keeps the app name out of the toolbar, leaving only the back arrow and the
        // menu items.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow behaves exactly like Back, returning to whichever screen opened this
        // one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_aktivitas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_aktivitas) {
            // Started for a result, so a successful submit comes back through onActivityResult and
            // triggers a reload.
            startActivityForResult(new Intent(this, PengajuanIzinActivity.class), LAUNCH_TAMBAH);
            return true;
        } else if (item.getItemId() == R.id.action_refresh) {
            // Refresh repeats the full load, so the shimmer shows again until the reply arrives.
            getPengajuan();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the form (after a submit) and the detail (after a delete) answer RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            getPengajuan();
        }
    }

    /** Leaves exactly one of the shimmer, the list or the no-data layout visible. */
    private void tampilkan(View view) {
        // The shimmer is stopped and hidden first so it never animates while invisible; it
        // restarts only when it is the view being shown. For example, tampilkan(recycler) leaves
        // the shimmer stopped and gone, the no-data layout gone, and the list visible.
        binding.shimmerPengajuanIzinOnly.stopShimmerAnimation();
        binding.shimmerPengajuanIzinOnly.setVisibility(View.GONE);
        binding.recyclerPengajuanIzinOnly.setVisibility(View.GONE);
        binding.lytNoDataAktf.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        if (view == binding.shimmerPengajuanIzinOnly) {
            binding.shimmerPengajuanIzinOnly.startShimmerAnimation();
        }
    }

    /**
     * The same request and reply as PengajuanListActivity's leave tab ("data": a list of Izin),
     * with the NIP filled into the query so the server knows whose list it is.
     */
    private void getPengajuan() {
        // The shimmer covers the wait, and every callback path below replaces it with either the
        // list or the no-data layout.
        tampilkan(binding.shimmerPengajuanIzinOnly);
        // The {nip} placeholder is filled by addPathParameter even though it sits in the query
        // part; both header names come from string resources and their values from PrefManager.
        AndroidNetworking.get(ApiEndPoint.BASE_URL + "/api/pengajuan?nip={nip}")
                .addPathParameter("nip", prefManager.getNIP())
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse object : " + response.toString());
                        // Stays null when "data" is missing or is not an array, which sends the
                        // flow to the no-data layout below.
                        ArrayList<Izin> myArray = null;
                        try {
                            JSONArray arrData = response.getJSONArray("data");
                            // Gson builds an ArrayList for a List type token, so the result can be
                            // assigned to the ArrayList variable.
                            myArray = new Gson().fromJson(arrData.toString(), new TypeToken<List<Izin>>() {}.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply without a data array shows its "message" as a toast only
                            // when that text is non-empty.
                            if (!response.optString("message").isEmpty()) {
                                Toast.makeText(PengajuanIzinOnlyActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // A missing list and an empty one are handled the same way: for example,
                        // {"data": []} yields an empty list, and the no-data layout is shown.
                        if (myArray == null || myArray.isEmpty()) {
                            tampilkan(binding.lytNoDataAktf);
                            return;
                        }
                        mAdapter = new IzinAdapter(PengajuanIzinOnlyActivity.this, myArray);
                        binding.recyclerPengajuanIzinOnly.setAdapter(mAdapter);
                        // The click listener is attached to each new adapter; an older adapter and
                        // its listener are dropped along with it.
                        mAdapter.setOnItemClickListener(new IzinAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Izin obj, int position) {
                                // The extras PengajuanDetailActivity reads for key "izin".
                                Intent i = new Intent(PengajuanIzinOnlyActivity.this, PengajuanDetailActivity.class);
                                i.putExtra("nama_akt", obj.getNama());
                                i.putExtra("desk_akt", obj.getPeng_keterangan());
                                i.putExtra("tgl_akt", obj.getPeng_tgl_mulai());
                                i.putExtra("tgl_selesai", obj.getPeng_tgl_selesai());
                                i.putExtra("status_akt", obj.getPeng_status());
                                i.putExtra("jen_nama", obj.getJen_nama());
                                i.putExtra("aktf_file_name", obj.getPengf_name());
                                i.putExtra("peng_id", obj.getPeng_id());
                                i.putExtra("peng_jenis", obj.getPeng_jenis());
                                i.putExtra("peng_opsi", obj.getPeng_opsi());
                                i.putExtra("opt_nama", obj.getOpt_nama());
                                i.putExtra("key", "izin");
                                // Started for a result so that a delete in the detail screen
                                // answers RESULT_OK and the list reloads.
                                startActivityForResult(i, LAUNCH_DETAIL);
                            }
                        });
                        // The list is made visible only after its adapter and listener are in
                        // place.
                        tampilkan(binding.recyclerPengajuanIzinOnly);
                    }

                    @Override
                    public void onError(ANError error) {
                        // Every failure switches away from the shimmer first, so the loading
                        // animation never keeps running after an error.
                        tampilkan(binding.lytNoDataAktf);
                        // Status 401 shows the session message and hands off to Tools.goToLogin;
                        // status 0 means no HTTP reply came back, so the connection message is
                        // shown instead.
                        if (error.getErrorCode() == 401) {
                            Toast.makeText(PengajuanIzinOnlyActivity.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            Tools.goToLogin(PengajuanIzinOnlyActivity.this, prefManager);
                        } else if (error.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
