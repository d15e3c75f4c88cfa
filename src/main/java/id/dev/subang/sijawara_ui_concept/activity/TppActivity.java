/*
 * Shows a month's list of records fetched from a remote endpoint, plus a PDF link from the same
 * response that the user can download. On creation the screen asks for the current month; choosing
 * a month in the month picker repeats the request for that month. Each request shows a shimmer
 * placeholder and posts the stored NIP value, a two-digit month and a year, with the user id and
 * token headers. On success, updateData rebuilds the RecyclerView adapter and labels, then rebinds
 * the download button to the newest response's link, reusing the same stored headers.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.reflect.TypeToken;
import com.kal.rackmonthpicker.RackMonthPicker;
import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.GroupAdp;
import id.dev.subang.sijawara_ui_concept.model.ResponseTunkinModel;
import id.dev.subang.sijawara_ui_concept.model.TunkinModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;

public class TppActivity extends AppCompatActivity {
    Toolbar toolbar;
    View parent_view;
    PrefManager prefManager;
    ArrayList<TunkinModel> arrayListTunkin;

    private static final String TAG = TppActivity.class.getSimpleName();
    RecyclerView rv_tpp;
    GroupAdp adapterGroup;
    LinearLayoutManager linearLayoutManager;
    /**
     * The content layout and the shimmer placeholder below are always toggled together by
     * showShimmer and dismissDialog, so only one of them is visible at a time.
     */
    LinearLayout lyt_tunkin;
    ShimmerFrameLayout shimmerTunkin;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpp);

        // initToolbar calls findViewById, so it must run after setContentView has inflated the
        // layout.
        initToolbar();

        prefManager = new PrefManager(this);
        rv_tpp = findViewById(R.id.rv_tpp_group);
        arrayListTunkin = new ArrayList<>();
        lyt_tunkin = findViewById(R.id.lyt_tunkin);
        shimmerTunkin = findViewById(R.id.shimmerTunkin);

        // makeRequestV2 also starts the shimmer, so the placeholder is already running before the
        // first request is sent.
        shimmerTunkin.startShimmerAnimation();
        parent_view = findViewById(R.id.content);
        final Button btn_pick_month = findViewById(R.id.btn_pick_month);

        btn_pick_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                RackMonthPicker rackMonthPicker = new RackMonthPicker(view.getContext());
                rackMonthPicker.setLocale(Locale.ENGLISH)
                        .setPositiveButton(new DateMonthDialogListener() {
                            @Override
                            public void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel) {
                                // The picker's label is shown at once, and updateData later
                                // overwrites it with the month text the server returns.
                                btn_pick_month.setText(monthLabel);
                                String bulan = String.valueOf(month);
                                String tahun = String.valueOf(year);
                                // The month and year are passed as plain numbers, and
                                // makeRequestV2 pads the month; for example, month 3 becomes "03".
                                makeRequestV2(bulan, tahun);
                            }
                        })
                        .setNegativeButton(new OnCancelMonthDialogListener() {
                            @Override
                            public void onCancel(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        progressDialog = new ProgressDialog(this);
        // Empty strings make makeRequestV2 fall back to the current month, so the first load needs
        // no user input.
        makeRequestV2("", "");
    }

    /**
     * Ends the loading state by stopping the shimmer and revealing the content; it runs on both
     * the success and error paths.
     */
    private void dismissDialog() {
        shimmerTunkin.stopShimmerAnimation();
        shimmerTunkin.setVisibility(View.GONE);
        lyt_tunkin.setVisibility(View.VISIBLE);
    }
    private void showShimmer() {


        shimmerTunkin.startShimmerAnimation();
        shimmerTunkin.setVisibility(View.VISIBLE);
        lyt_tunkin.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Normalises the month and year, shows the placeholder and posts the request; the callbacks
     * run on the main thread, so they can touch views directly.
     */
    private void makeRequestV2(String bulan, String tahun){
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; in March MONTH is 2, which
        // becomes 3 and then "03".
        int month = now.get(Calendar.MONTH) + 1;


        // Empty year means the current month; the month is sent as two digits
        if(tahun.equalsIgnoreCase("")){
            tahun = String.valueOf(year);
            bulan = month < 10 ? "0" + month : String.valueOf(month);
        }else{

            // Only values below 10 get a leading zero, so "12" is sent unchanged; a month string
            // that isn't numeric makes parseInt throw before any request is made.
            bulan = Integer.parseInt(bulan) < 10 ? "0" + bulan : bulan;
        }

        showShimmer();
        prefManager.getNIP();


        AndroidNetworking.post("https://api-dev.example/api/profile/tunkin")
                .addBodyParameter("nip", prefManager.getNIP())
                .addBodyParameter("bulan", bulan)
                .addBodyParameter("tahun", tahun)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseTunkinModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseTunkinModel>() {
                    @Override
                    public void onResponse(Response okResponse, ResponseTunkinModel response) {
                        // The placeholder is cleared first, so it disappears whichever branch
                        // below runs.
                        dismissDialog();
                        try {
                            if(response.isStatus()){
                                // A successful status with an empty list shows only a toast, so
                                // the previous list and labels stay on screen.
                                if (response.getData().isEmpty()){
                                    Toast.makeText(TppActivity.this, "Data tidak ada", Toast.LENGTH_SHORT).show();

                                }else{
                                    updateData(response);
                                }
                            }else{
                                Toast.makeText(TppActivity.this,response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Throwable e1 ){
                            Toast.makeText(TppActivity.this, "Oops.. sesuatu telah terjadi.. ", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(TppActivity.this, MenuDrawerNews.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d(TAG, "onError: " + anError);

                        // The library gives a nonzero error code when the server answered with an
                        // HTTP status, and that code goes into the message; a zero code takes the
                        // connection-failure message.
                        if (anError.getErrorCode() != 0) {
                            Toast.makeText(TppActivity.this,"Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TppActivity.this, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                        }

                        dismissDialog();

                    }
                });
    }

    /**
     * Rebuilds the list and labels from a successful response and arms the download button for
     * that response's link.
     */
    private void updateData(final ResponseTunkinModel response) {
        String fileExt = ".pdf";

        // The file name is fixed when the data loads, not when the button is tapped; it is the
        // prefix, the timestamp and an underscore followed by ".pdf", so it ends in "_.pdf", and
        // repeated taps after one load reuse the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String namaFile = "Sijawara_" + timeStamp + "_";

        final String fullNameFile = namaFile + fileExt;

        Log.d(TAG, "updateData: >>>>>>>>>>>>>>>>> " + response.getBulan());
        Log.d(TAG, "updateData: >>>>>>>>>>>>>>>>> " + response.getLink());

        ArrayList<TunkinModel> myArray =  response.getData() ;

        // A new adapter and layout manager are created on every load instead of updating the old
        // adapter's list.
        adapterGroup = new GroupAdp(TppActivity.this, myArray);
        linearLayoutManager = new LinearLayoutManager(TppActivity.this);

        rv_tpp.setLayoutManager(linearLayoutManager);
        rv_tpp.setAdapter(adapterGroup);

        ((Button)findViewById(R.id.btn_pick_month)).setText(response.getBulan().trim());
        ((TextView)findViewById(R.id.item_bulan)).setText(response.getBulan().trim());
        ((TextView)findViewById(R.id.item_tkd)).setText(response.getTkd_diterima().trim());

        ((AppCompatButton)findViewById(R.id.unduh_tpp)).setOnClickListener(new View.OnClickListener() {
            // setOnClickListener replaces the listener from any earlier load, so a tap downloads
            // the link of the latest response only.
            @Override
            public void onClick(View view) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(response.getLink().trim()));
                    request.setMimeType("application/pdf");
                    // The WebView cookies for the link are forwarded, together with the same user
                    // id, token and user-agent values that the API request sends.
                    String cookies = CookieManager.getInstance().getCookie(response.getLink().trim());
                    request.addRequestHeader("cookie", cookies);

                    request.addRequestHeader(getResources().getString(R.string.userId), prefManager.getUserID());
                    request.addRequestHeader(getResources().getString(R.string.token), prefManager.getToken());
                    request.addRequestHeader(getResources().getString(R.string.UserAgent), prefManager.getUserAgent());

                    request.setDescription("Downloading file...");
                    request.setTitle(fullNameFile);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file is saved in the public Downloads folder, and the notification stays
                    // after the download completes.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fullNameFile);

                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(TppActivity.this, "Tidak dapat download file", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // The action bar exists once setSupportActionBar has run; a null title hides the text and
        // leaves only the back arrow.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow behaves like the system back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }




}
