/*
 * Shows the signed-in user's profile, fetched from the backend with a POST keyed by the NIP kept
 * in PrefManager. The fetch runs on start, on pull-to-refresh and when the edit screen returns
 * RESULT_OK, and each run fills the views through changeData. Three panels (shimmer, content,
 * no-data) are switched by dismissShimmer, showShimmer and failedGetData so that exactly one is
 * visible. Requests are tagged with the activity so onDestroy can cancel them, and imgUri carries
 * the loaded photo address to the photo's click handler.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseProfileModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

public class ProfilActivity extends AppCompatActivity {

    private static final String TAG = ProfilActivity.class.getSimpleName();
    View parent_view;
    Toolbar toolbar;
    ProgressDialog dialog;
    PrefManager prefManager;

    LinearLayout lyt_content;
    RelativeLayout lyt_no_data_aktf;

    ShimmerFrameLayout shimmerProfile;

    ImageView imgPhoto;
    /**
     * Starts empty so tapping the photo does nothing until changeData has stored a loaded photo
     * address.
     */
    String imgUri = "";

    /**
     * Called only after changeData succeeds, so the content panel appears already filled.
     */
    private void dismissShimmer() {
        shimmerProfile.stopShimmerAnimation();
        shimmerProfile.setVisibility(View.GONE);
        lyt_no_data_aktf.setVisibility(View.GONE);
        lyt_content.setVisibility(View.VISIBLE);
    }

    /**
     * Used before every reload so stale content or a previous no-data panel is hidden while the
     * request runs.
     */
    private void showShimmer() {
        shimmerProfile.startShimmerAnimation();
        shimmerProfile.setVisibility(View.VISIBLE);
        lyt_no_data_aktf.setVisibility(View.GONE);
        lyt_content.setVisibility(View.GONE);
    }

    /**
     * Shared by three failure paths: a false status, an exception while reading the response, and
     * a network or HTTP error.
     */
    private void failedGetData() {
        shimmerProfile.stopShimmerAnimation();
        shimmerProfile.setVisibility(View.GONE);
        lyt_no_data_aktf.setVisibility(View.VISIBLE);
        lyt_content.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels any profile request still in flight, matched by the same tag that makeRequestV2
        // sets with setTag(this).
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ProfilEditActivity returns RESULT_OK once it saved a change, so the profile is loaded again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showShimmer();
            makeRequestV2();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil);

        initToolbar();

        prefManager = new PrefManager(this);

        lyt_content = findViewById(R.id.lyt_content_profile);
        lyt_no_data_aktf = findViewById(R.id.lyt_no_data_aktf);
        shimmerProfile = findViewById(R.id.shimmerProfile);
        // The first load starts at the end of onCreate; the content and no-data panels keep their
        // layout visibility until a callback switches them.
        shimmerProfile.startShimmerAnimation();
        imgPhoto = findViewById(R.id.photoprofile);
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full-screen viewer only once a photo address has been loaded.
                if (!imgUri.equalsIgnoreCase("")) {
                    Intent intent = new Intent(ProfilActivity.this, FullScreenImageActivity.class);
                    intent.putExtra("uriBitmap", imgUri);
                    startActivity(intent);
                }
            }
        });
        final SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh items
                showShimmer();
                makeRequestV2();

                // The swipe spinner is stopped at once; progress is shown by the shimmer panel
                // instead.
                pullToRefresh.setRefreshing(false);
            }
        });

        Button btnChangePass = findViewById(R.id.profile_btn_ganti_pass);
        btnChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfilActivity.this, GantiPasswordActivity.class));
            }
        });
        Button btnChangeProfile = findViewById(R.id.profile_btn_ganti_profile);
        btnChangeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ProfilActivity.this, ProfilEditActivity.class);
                // Request code 1 is the value onActivityResult checks before reloading.
                startActivityForResult(i, 1);

            }
        });
        // Runs last, after every view field is assigned, because the response callbacks use
        // lyt_content, shimmerProfile and imgPhoto.
        makeRequestV2();
    }

    /**
     * Sends the NIP as a form field; both header names come from string resources, and their
     * values, the user agent and the NIP come from PrefManager. The body is parsed into
     * ResponseProfileModel through the TypeToken, and the outcome is routed to one of the panel
     * methods.
     */
    private void makeRequestV2() {
        String nip;
        nip = prefManager.getNIP();

        AndroidNetworking.post("https://backend-dev.example/api/profile")
                .addBodyParameter("nip", nip)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseProfileModel>() {
                        },
                        new OkHttpResponseAndParsedRequestListener<ResponseProfileModel>() {
                            @Override
                            public void onResponse(Response okHttpResponse, ResponseProfileModel response) {
                                // Any Throwable raised while reading the response, including one
                                // from changeData, shows a generic toast and the no-data panel
                                // instead of crashing.
                                try {
                                    if (response.isStatus()) {
                                        // changeData runs before the content is shown; if it
                                        // throws, dismissShimmer is skipped and the catch shows
                                        // the no-data panel.
                                        changeData(response);
                                        dismissShimmer();
                                    } else {
                                        // Prefixing an empty string means a null message is shown
                                        // as the text "null" rather than throwing.
                                        Toast.makeText(ProfilActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                        failedGetData();
                                    }
                                } catch (Throwable error) {
                                    Toast.makeText(ProfilActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                                    failedGetData();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // The panels are switched first for every error, whatever toast or
                                // navigation follows.
                                failedGetData();
                                // A 401 is treated as an expired session: the session message is
                                // shown and the screen closes.
                                if (anError.getErrorCode() == 401) {
                                    Toast.makeText(ProfilActivity.this, getResources().getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // A nonzero code is an HTTP status and is shown in the toast,
                                    // e.g. 503 ends the text with "(503)"; a code of 0 carries no
                                    // status and is reported as a connection problem.
                                    if (anError.getErrorCode() != 0) {
                                        Toast.makeText(ProfilActivity.this, "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(ProfilActivity.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

    }

    /**
     * Every text value is trimmed before display; any exception thrown here propagates to the
     * catch in makeRequestV2's onResponse.
     */
    private void changeData(ResponseProfileModel profil) {

        // The same avatar drawable is shown while the photo loads and if the load fails.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.ava_place)
                .error(R.drawable.ava_place);

        // Loading with the application context keeps the request from being bound to this
        // activity's lifecycle.
        Glide.with(getApplicationContext())
                .load(profil.getData().getPhoto().trim())
                .apply(options)
                .into(imgPhoto);
        // Kept so the photo click can pass the same trimmed address to FullScreenImageActivity.
        imgUri = profil.getData().getPhoto().trim();
        ((TextView) findViewById(R.id.profil_nama)).setText(profil.getData().getNama().trim());
        ((TextView) findViewById(R.id.profil_jabatan)).setText(profil.getData().getJabatan().trim());
        ((TextView) findViewById(R.id.profil_nip)).setText(profil.getData().getNip().trim());
        ((TextView) findViewById(R.id.profil_pangkat)).setText(profil.getData().getGolongan().trim());
        ((TextView) findViewById(R.id.profil_npwp)).setText(profil.getData().getNpwp().trim());
        ((TextView) findViewById(R.id.profil_jabatan_detail)).setText(profil.getData().getJabatan().trim());
        ((TextView) findViewById(R.id.profil_jenis_kelamin)).setText(profil.getData().getJk().trim());

        // Only the NIP is checked; when it is null the field is cleared.
        if (profil.getData().getAtasan().getNip() != null) {
            String namaAtasan = profil.getData().getAtasan().getNama().trim();
            String nipAtasan = profil.getData().getAtasan().getNip().trim();
            ((TextView) findViewById(R.id.profil_atasan)).setText(namaAtasan + " / " + nipAtasan);
        } else {
            ((TextView) findViewById(R.id.profil_atasan)).setText("");
        }
        StringBuilder stringBuilderStrukt = new StringBuilder();
        // Each structural subordinate becomes "- name / nip" followed by a blank line, e.g. two
        // entries give "- A / 1\n\n- B / 2\n\n"; an empty list leaves the field empty.
        if (!profil.getData().getBawahan_struktural().isEmpty() && profil.getData().getBawahan_struktural().size() > 0) {
            for (int i = 0; i < profil.getData().getBawahan_struktural().size(); i++) {
                stringBuilderStrukt.append("- " + profil.getData().getBawahan_struktural().get(i).getNama().trim() + " / " + profil.getData().getBawahan_struktural().get(i).getNip().trim());

                stringBuilderStrukt.append("\n\n");
            }
        }
        ((TextView) findViewById(R.id.profil_bawahan_struktural)).setText(stringBuilderStrukt.toString());
        // Functional subordinates use the same "- name / nip" format with a blank line after each
        // entry.
        StringBuilder stringBuilderFungs = new StringBuilder();
        if (!profil.getData().getBawahan_fungsional().isEmpty() && profil.getData().getBawahan_fungsional().size() > 0) {
            for (int i = 0; i < profil.getData().getBawahan_fungsional().size(); i++) {
                stringBuilderFungs.append("- " + profil.getData().getBawahan_fungsional().get(i).getNama().trim() + " / " + profil.getData().getBawahan_fungsional().get(i).getNip().trim());
                stringBuilderFungs.append("\n\n");
            }
        }
        ((TextView) findViewById(R.id.profil_bawahan_fungsional)).setText(stringBuilderFungs.toString());
    }

    /**
     * Uses the toolbar as the action bar with a left-chevron up button and no title, then applies
     * the shared system bar color.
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
        // The toolbar's up arrow behaves exactly like the back button, and returning true marks
        // the event as handled.
        onBackPressed();
        return true;
    }

}
