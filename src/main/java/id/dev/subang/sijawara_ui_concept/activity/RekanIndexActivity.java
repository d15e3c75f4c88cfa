/*
 * Shows a colleague's profile from the launching intent's extras and loads that colleague's
 * activity list from the server into a RecyclerView. onCreate shows a progress dialog, binds the
 * views, fills the header (photo, name, NIP, unit and optional total minutes), and then posts one
 * request. Its listener either builds a RekanIndexAdapter over the returned list or shows the
 * no-data layout, and then hides the progress bar. Both callbacks close the dialog through
 * dismissDialog, and onDestroy closes it too if it is still showing. Tapping a row opens
 * TaskDetailActivity with that activity's fields and the key "rekan".
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.RekanIndexAdapter;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.model.ResponseAktivitasModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;

import okhttp3.Response;

public class RekanIndexActivity extends AppCompatActivity {
    private static final String TAG = RekanIndexActivity.class.getSimpleName();
    /**
     * Created and shown in onCreate, then closed by dismissDialog from either network callback, or
     * by onDestroy if the screen goes away first.
     */
    ProgressDialog nDialog;
    PrefManager prefManager;
    View parent_view;
    Toolbar toolbar;
    ArrayList<Aktifitas> inboxArrayList;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Stays null until a successful response with a true status builds it.
     */
    RekanIndexAdapter mAdapter;
    /**
     * The network callbacks toggle this layout and the progress bar below: either the list or this
     * layout becomes visible, and the bar is hidden on every path except an exception inside
     * onResponse.
     */
    RelativeLayout lyt_no_data;
    ProgressBar pb;
    ImageView image;


    /**
     * Dismisses only while the activity is not finishing and the dialog exists and is showing. The
     * isShowing check makes repeated calls from the callbacks harmless.
     */
    private void dismissDialog(){
        if (!isFinishing()){
            if (nDialog != null && nDialog.isShowing()){
                nDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Skips the isFinishing check that dismissDialog has, because the activity is being
        // destroyed anyway. Closing the dialog before super.onDestroy keeps it from staying
        // attached to the window of a destroyed activity.
        if (nDialog != null && nDialog.isShowing()) {
            nDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekan_index);
        initToolbar();

        // Shown before any view is bound or the request is posted, so it covers the whole load.
        // Both callbacks end in dismissDialog.
        nDialog = new ProgressDialog(this);
        nDialog.setMessage("Sedang memuat..");
        nDialog.show();

        prefManager = new PrefManager(this);
        parent_view = findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerAktifitasRekanIndex);
        lyt_no_data = (RelativeLayout) findViewById(R.id.lyt_no_data_aktf_index);
        pb = findViewById(R.id.progress_bar_index);
        image = findViewById(R.id.rekan_image);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The launching intent must carry extras; this and every getExtras() call below read the
        // same Bundle.
        String uri = getIntent().getExtras().getString("photo");
        // The same drawable serves as placeholder and error image, so a photo that fails to load
        // still shows the default avatar, scaled to fit inside the view.
        RequestOptions options = new RequestOptions().centerInside()
                .placeholder(R.drawable.ava_place).error(R.drawable.ava_place);
        Glide.with(this)
                .load(uri)
                .apply(options)
                .into(image);

        ((TextView)findViewById(R.id.rekan_nama)).setText(getIntent().getExtras().getString("nama"));
        ((TextView)findViewById(R.id.rekan_nip)).setText(getIntent().getExtras().getString("nip"));
        ((TextView)findViewById(R.id.rekan_jabatan)).setText(getIntent().getExtras().getString("jabatanunit"));

        // The line is shown only when the extra is present. For example, an extra of "120"
        // displays "Total Menit Aktifitas : 120", while a missing extra sets the view to GONE so
        // it takes no space.
        if (getIntent().getExtras().getString("total_menit_aktifitas") != null){
            ((TextView)findViewById(R.id.rekan_total_menit)).setText("Total Menit Aktifitas : "+
                    getIntent().getExtras().getString("total_menit_aktifitas").toString());
            ((TextView)findViewById(R.id.rekan_total_menit)).setVisibility(View.VISIBLE);
        }else{
            ((TextView)findViewById(R.id.rekan_total_menit)).setVisibility(View.GONE);
        }

        callToAPI();

        inboxArrayList = new ArrayList<>();

        // This is the colleague's NIP from the intent and fills the path parameter. The body below
        // carries the logged-in user's NIP from PrefManager instead.
        String nip = getIntent().getExtras().getString("nip");

        // Header names come from string resources and values from the stored session. The request
        // is tagged with this activity instance and parsed with Gson into ResponseAktivitasModel.
        AndroidNetworking.post("https://portal.example/api/aktifitas/rekan/{nip}")
                .addPathParameter("nip", nip)
                .addBodyParameter("nip", prefManager.getNIP())
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseAktivitasModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseAktivitasModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseAktivitasModel response) {
                        try {
                            // A null response or null data throws here or at isEmpty(). The catch
                            // block swallows it, so the views keep their current state and only
                            // the dialog is closed.
                            if(response.isStatus()){
                                ArrayList<Aktifitas> myArray = response.getData();
                                mAdapter = new RekanIndexAdapter(RekanIndexActivity.this, myArray);

                                layoutManager = new LinearLayoutManager(RekanIndexActivity.this);
                                recyclerView.setAdapter(mAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(RekanIndexActivity.this, RecyclerView.VERTICAL, false));

                                Log.d(TAG, "onResponse: Data masuk " + myArray);

                                // An empty list still gets an adapter, but the list is hidden in
                                // favour of the no-data layout. Either branch hides the progress
                                // bar.
                                if (myArray.isEmpty()){
                                    recyclerView.setVisibility(View.GONE);
                                    lyt_no_data.setVisibility(View.VISIBLE);
                                    pb.setVisibility(View.GONE);
                                }else{
                                    recyclerView.setVisibility(View.VISIBLE);
                                    lyt_no_data.setVisibility(View.GONE);
                                    pb.setVisibility(View.GONE);
                                }

                                layoutManager = new LinearLayoutManager(RekanIndexActivity.this);
                                recyclerView.setAdapter(mAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(RekanIndexActivity.this, RecyclerView.VERTICAL, false));

                                // Each tap copies the tapped Aktifitas fields into extras under
                                // fixed keys, so TaskDetailActivity must read the same key names.
                                // The "rekan" key marks that the item came from a colleague's
                                // list.
                                mAdapter.setOnItemClickListener(new RekanIndexAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick (View view, Aktifitas obj, int position){
                                        Intent i = new Intent(RekanIndexActivity.this, TaskDetailActivity.class);
                                        i.putExtra("nama_akt", obj.getAktf_nama());
                                        i.putExtra("desk_akt", obj.getAktf_description());
                                        i.putExtra("tgl_akt", obj.getAktf_tgl());
                                        i.putExtra("jam_akt", obj.getAktf_jam_mulai());
                                        i.putExtra("selesai_akt", obj.getAktf_jam_akhir());
                                        i.putExtra("vol_akt", obj.getAktf_vol());
                                        i.putExtra("TTTJ_akt", obj.getAktf_TTTJ());
                                        i.putExtra("status_akt", obj.getAktf_status());
                                        i.putExtra("aktf_file_name", obj.getAktf_file_name());
                                        i.putExtra("aktf_id", obj.getAktf_id());
                                        i.putExtra("aktf_menit", obj.getAktf_menit());
                                        i.putExtra("key", "rekan");
                                        startActivity(i);
                                    }
                                });
                            }else{
                                // The empty-string prefix makes a null message display as the text
                                // "null" instead of throwing inside makeText.
                                Toast.makeText(RekanIndexActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                recyclerView.setVisibility(View.GONE);
                                lyt_no_data.setVisibility(View.VISIBLE);
                                pb.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Placed after the try/catch so the dialog closes for every response,
                        // including one whose handling threw.
                        dismissDialog();
                    }
                    @Override
                    public void onError(ANError error) {
                        // A non-zero code is the HTTP status the server returned and is appended
                        // to the message. Zero means no response arrived, so a connection message
                        // is shown instead.
                        if (error.getErrorCode() != 0){
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+ error.getErrorCode() +")", Snackbar.LENGTH_SHORT).show();
                        }else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        recyclerView.setVisibility(View.GONE);
                        lyt_no_data.setVisibility(View.VISIBLE);
                        pb.setVisibility(View.GONE);
                        dismissDialog();
                    }
                });

    }

    private void callToAPI() {
    }

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout. The
     * null title leaves only the back arrow, which routes to onSupportNavigateUp.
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
     * Treats the toolbar arrow as a back press; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
