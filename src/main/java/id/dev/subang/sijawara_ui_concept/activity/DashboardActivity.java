/*
 * Fetches attendance statistics for the signed-in user and fills a dashboard of text fields and
 * four circular progress bars. onCreate shows a progress dialog, binds every view and only then
 * calls makeJSONObjectRequest, so the fields the callbacks write into are already set. The request
 * sends a token header and a user agent taken from PrefManager, and Gson parses the reply into
 * ResponseStatistikModel. Each completion path ends in dismissDialog: a server-declared failure, a
 * parse exception or a network error. onDestroy dismisses a dialog that is still showing when the
 * activity goes away.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ResponseStatistikModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import okhttp3.Response;

public class DashboardActivity extends  AppCompatActivity {
    Toolbar toolbar;
    private static final String TAG = DashboardActivity.class.getSimpleName();
    View parent_view;
    PrefManager prefManager;
    /**
     * The dialog is created and shown in onCreate and dismissed either by a request callback or by
     * onDestroy.
     */
    ProgressDialog dialog;
    TextView txt_absen, txt_telat, txt_tepat, txt_izin, txt_totalMinggu, txt_aktivitasMinggu,txt_tervalidasiMinggu, txt_pendingMinggu, txt_ditolakMinggu, txt_totalBulan, txt_aktivitasBulan, txt_tervalidasiBulan,txt_pendingBulan, txt_ditolakBulan,periodeBulan;
    ProgressBar pb_telat, pb_tepat, pb_absen, pb_izin;

    /**
     * The dismiss is skipped while the activity is finishing; in that case onDestroy removes the
     * dialog instead.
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
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity
        // that owns it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        initToolbar();
        prefManager = new PrefManager(this);
        parent_view = findViewById(android.R.id.content);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        // The dialog is shown before the request starts and stays up until one of the two listener
        // methods calls dismissDialog.
        dialog.show();

        txt_absen = (TextView) findViewById(R.id.textAbsen);
        txt_telat = (TextView) findViewById(R.id.textTelat);
        txt_tepat = (TextView) findViewById(R.id.textTepat);
        txt_izin = (TextView) findViewById(R.id.textIzin);
        txt_totalMinggu = (TextView) findViewById(R.id.textTotalMenitMinggu);
        txt_aktivitasMinggu = (TextView) findViewById(R.id.textAktivitasMinggu);
        txt_tervalidasiMinggu = (TextView) findViewById(R.id.textTervalidasiMinggu);
        txt_pendingMinggu = (TextView) findViewById(R.id.textPendingMinggu);
        txt_ditolakMinggu = (TextView) findViewById(R.id.textDitolakMinggu);
        txt_totalBulan = (TextView) findViewById(R.id.textTotalMenitBulan);
        txt_aktivitasBulan = (TextView) findViewById(R.id.textAktivitasBulan);
        txt_tervalidasiBulan= (TextView) findViewById(R.id.textTervalidasiBulan);
        txt_pendingBulan = (TextView) findViewById(R.id.textPendingBulan);
        txt_ditolakBulan = (TextView) findViewById(R.id.textDitolakBulan);
        periodeBulan = (TextView) findViewById(R.id.periodeBulan);
        pb_tepat = (ProgressBar) findViewById(R.id.circularProgressbarTepat);
        pb_telat = (ProgressBar) findViewById(R.id.circularProgressbarTelat);
        pb_absen = (ProgressBar) findViewById(R.id.circularProgressbarAbsen);
        pb_izin = (ProgressBar) findViewById(R.id.circularProgressbarIzin);
        makeJSONObjectRequest();
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    private void makeJSONObjectRequest() {
        prefManager.getNIP();
        // The header's name comes from the R.string.token resource and its value from the stored
        // token, so both can change without touching this code.
        AndroidNetworking.get("https://attendance.example/api/dashboard/statistik")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.token),prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseStatistikModel>() {}, new OkHttpResponseAndParsedRequestListener<ResponseStatistikModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseStatistikModel response) {
                        // Any exception here, including a null body, is printed and reported
                        // to the user. dismissDialog below still runs.
                        try {
                            // When the server reports a false status, no view is updated and only
                            // its message is shown.
                            if(response.isStatus()){
                                // Every statistic comes back from the model as a String, so the
                                // text views take it as-is and the bars parse it below.
                                String rekap_kehadiran, tepat_, terlambat_, tidakHadir_, izin_, totalMinutesBulan_, aktifitasBulan_, tervalidasiBulan_, pendingBulan_, ditolakBulan_, totalMinutesMinggu_, aktifitasMinggu_, tervalidasiMinggu_, pendingMinggu_, ditolakMinggu_;

                                rekap_kehadiran = response.getData().getRekapitulasi();
                                tepat_ = response.getData().getTepat();
                                terlambat_ = response.getData().getTerlambat();
                                tidakHadir_ = response.getData().getTidakhadir();
                                izin_ = response.getData().getIzin();

                                totalMinutesBulan_ = response.getData().getTotal_menit_bulan_ini();
                                aktifitasBulan_ = response.getData().getTotal_aktifitas_bulan_ini();
                                tervalidasiBulan_ = response.getData().getTervalidasi_bulan_ini();
                                pendingBulan_ = response.getData().getPending_bulan_ini();
                                ditolakBulan_ = response.getData().getDitolak_bulan_ini();

                                totalMinutesMinggu_ = response.getData().getTotal_menit_minggu_ini();
                                aktifitasMinggu_ = response.getData().getTotal_aktifitas_minggu_ini();
                                tervalidasiMinggu_ = response.getData().getTervalidasi_minggu_ini();
                                pendingMinggu_ = response.getData().getPending_minggu_ini();
                                ditolakMinggu_ = response.getData().getDitolak_minggu_ini();

                                // The four attendance shares get a "%" suffix, so "87.5" is shown
                                // as "87.5%".
                                txt_absen.setText(tidakHadir_+"%");
                                txt_telat.setText(terlambat_+"%");
                                txt_tepat.setText(tepat_+"%");
                                txt_izin.setText(izin_+"%");

                                // The weekly and monthly counts are shown exactly as the server
                                // sends them, with no formatting.
                                txt_totalMinggu.setText(totalMinutesMinggu_);
                                txt_aktivitasMinggu.setText(aktifitasMinggu_);
                                txt_tervalidasiMinggu.setText(tervalidasiMinggu_);
                                txt_pendingMinggu.setText(pendingMinggu_);
                                txt_ditolakMinggu.setText(ditolakMinggu_);

                                txt_totalBulan.setText(totalMinutesBulan_);
                                txt_aktivitasBulan.setText(aktifitasBulan_);
                                txt_tervalidasiBulan.setText(tervalidasiBulan_);
                                txt_pendingBulan.setText(pendingBulan_);
                                txt_ditolakBulan.setText(ditolakBulan_);

                                // The recap value is shown after the fixed "Periode Bulan "
                                // prefix.
                                periodeBulan.setText("Periode Bulan "+rekap_kehadiran);

                                // Percentages may carry decimals, so they are parsed as doubles and
                                // rounded. A value that is not a number still skips the bars after it.
                                pb_tepat.setProgress((int) Math.round(Double.parseDouble(tepat_)));
                                // For example, "12.5" parses to 12.5, Math.round gives 13, and the
                                // bar is set to 13. ProgressBar clamps any value outside its
                                // range.
                                pb_telat.setProgress((int) Math.round(Double.parseDouble(terlambat_)));
                                pb_absen.setProgress((int) Math.round(Double.parseDouble(tidakHadir_)));
                                pb_izin.setProgress((int) Math.round(Double.parseDouble(izin_)));
                            }else{
                                // A server-declared failure only shows a toast. The dialog is
                                // still dismissed after the try block.
                                Toast.makeText(DashboardActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // The snackbar is anchored to the content root, so it appears over
                            // whatever part of the dashboard has been filled in.
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data statistik..", Snackbar.LENGTH_SHORT).show();
                        }
                        dismissDialog();
                    }
                    @Override
                    public void onError(ANError error) {
                        // A nonzero code is treated as a server reply and shown in the message.
                        // Zero is treated as a connection failure and gets the connectivity
                        // message.
                        if(error.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala.."+"("+error.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }
                        // The dialog is dismissed only after the snackbar is queued, so the error
                        // is shown whichever branch ran.
                        dismissDialog();
                    }
                });
    }
}
