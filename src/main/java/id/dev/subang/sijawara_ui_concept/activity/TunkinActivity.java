/*
 * Loads one employee's allowance record from a web API, using the NIP stored in preferences, and
 * fills many TextViews from five nested JSON objects in the response. onCreate builds the toolbar
 * and five collapsible sections, shows a progress dialog, then starts the request. The success or
 * error callback writes the views, shows a Snackbar when something fails, and dismisses that
 * dialog. The request is tagged with the activity so onDestroy can cancel it, and the dialog field
 * is shared by both callbacks and onDestroy. Each section button rotates its own arrow and expands
 * or collapses its panel. The arrow's rotation is the only record of whether a panel is open.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.ViewAnimation;

import org.json.JSONException;
import org.json.JSONObject;

public class TunkinActivity extends AppCompatActivity {

    /**
     * Resolves to "TunkinActivity" and tags the Log.d lines in the analytics and response
     * callbacks.
     */
    private static final String TAG = TunkinActivity.class.getSimpleName();

    /**
     * Each button is paired in initComponent with the lyt_expand_ view of the matching position on
     * the next line. No boolean holds the open state; toggleArrow reads it back from the button's
     * rotation.
     */
    private ImageButton bt_toggle_items, bt_toggle_address, bt_toggle_potonganCuti, bt_toggle_cuti, bt_toggle_description;
    /**
     * These panels are grown or shrunk through ViewAnimation by toggleSection. They start in
     * whatever visibility the layout gives them.
     */
    private View lyt_expand_items, lyt_expand_address, lyt_expand_description, lyt_expand_cuti, lyt_expand_potonganCuti;
    private NestedScrollView nested_scroll_view;
    View parent_view;

    /**
     * Created in onCreate before makeCalltoAPI runs, because the request reads the NIP from it and
     * the success callback writes the first-launch flag back to it.
     */
    PrefManager prefManager;
    /**
     * Created and shown in onCreate. It is dismissed after either network callback through
     * dismissDialog, or in onDestroy if the activity goes away first.
     */
    ProgressDialog dialog;

    /**
     * Dismisses the progress dialog once the request has finished. The null and isShowing checks
     * make a second call a no-op. Nothing is done while the activity is finishing, because
     * onDestroy then dismisses the dialog itself.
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
        // A dialog still showing when its activity is destroyed would outlive the window it is
        // attached to, so it is closed here before super.onDestroy.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancels pending requests whose tag is this activity, which is the tag makeCalltoAPI
        // sets. Responses therefore stop arriving for a screen that no longer exists.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }

    // Activity create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initToolbar and initComponent, since both look up views
        // with findViewById and would get null otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tunkin);
        // Must exist before makeCalltoAPI, which calls getNIP on it.
        prefManager = new PrefManager(this);

        parent_view = (View) findViewById(R.id.content);

        initToolbar();
        initComponent();

        // The dialog is built and shown before the request starts, so whichever callback fires has
        // a showing dialog to dismiss.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.show();

        // Runs last, after every view is bound, because the callbacks write straight into views
        // found by id.
        makeCalltoAPI();
    }

    /**
     * Sends one GET request for the profile of the stored NIP and asks for the body as a
     * JSONObject. The outcome is delivered to one of two callbacks. onResponse copies string
     * fields into about fifty TextViews. onError picks between a server message and a connection
     * message. Both end by calling dismissDialog.
     */
    private void makeCalltoAPI() {

        String userID = prefManager.getNIP();

        // The {nip} placeholder in the URL is replaced by the value passed to addPathParameter.
        // setTag(this) ties the request to this activity so AndroidNetworking.cancel(this) in
        // onDestroy can find it.
        AndroidNetworking.get("https://api-dev.example/api/profile/tunkin/{nip}")
                .addPathParameter("nip", userID)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                        // Logs timing and byte counts only. These values are not used anywhere
                        // else in the screen.
                        Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                        Log.d(TAG, " bytesSent : " + bytesSent);
                        Log.d(TAG, " bytesReceived : " + bytesReceived);
                        Log.d(TAG, " isFromCache : " + isFromCache);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Writes the whole response body to the debug log, including the
                        // employee's name and NIP.
                        Log.d(TAG, "onResponse object : " + response.toString());

                        // here we set first launch boolean to false
                        prefManager.setFirstTimeLaunch(false);

                        // data is the same object as response, under another name. Every section
                        // below is read from it.
                        JSONObject data = response;

                        // One try block covers every section in the order profile, tunjangan,
                        // rincian, detail_cuti, hukdis. The first missing key or section throws
                        // and stops the fill. Views before it keep their new text and views after
                        // it keep the layout's text. A short message is shown and the error goes
                        // to the stack trace.
                        try {
                            // getJSONObject throws JSONException when the key is missing or its
                            // value is not an object. getString throws when a key is missing.
                            // getString turns a number into text, so "kelas_jabatan": 9 would show
                            // as "9".
                            JSONObject tunkin = data.getJSONObject("profile");

                            // ActionBar
                            TextView itemBulanActionBar = (TextView) findViewById(R.id.tunkin_bulanHead);
                            // The header and the body both show "bulan". It is read once for each
                            // view, at 119 and 134.
                            String bulan = tunkin.getString("bulan");
                            itemBulanActionBar.setText(bulan);

                            // Text 1
                            TextView itemNIP = (TextView) findViewById(R.id.tunkin_nip);
                            String nip = tunkin.getString("nip");
                            itemNIP.setText(nip);

                            // Text 2
                            TextView itemNama = (TextView) findViewById(R.id.tunkin_namaPegawai);
                            String nama = tunkin.getString("nama");
                            itemNama.setText(nama);

                            // Text 3
                            TextView itemBulan = (TextView) findViewById(R.id.tunkin_bulan);
                            String bln = tunkin.getString("bulan");
                            itemBulan.setText(bln);

                            // Text Jabatan
                            TextView itemJabatan = (TextView) findViewById(R.id.tunkin_jabatan);
                            String jabatan = tunkin.getString("jabatan");
                            itemJabatan.setText(jabatan);

                            // Text Kelas
                            TextView itemKelas = (TextView) findViewById(R.id.tunkin_kelas);
                            String kelas = tunkin.getString("kelas_jabatan");
                            itemKelas.setText(kelas);

                            // Text Jenis Jabatan
                            TextView itemJenisJabatan = (TextView) findViewById(R.id.tunkin_jenisJabatan);
                            String typeChar = tunkin.getString("jenis_jabatan");
                            itemJenisJabatan.setText(typeChar);

                            // Text Kelas Unit
                            TextView itemKelasUnit = (TextView) findViewById(R.id.tunkin_kelasUnit);
                            String kelasUnit = tunkin.getString("kelas_unit");
                            itemKelasUnit.setText(kelasUnit);

                            // Text Maksimal Tunkin
                            TextView itemMaksimalTunkin = (TextView) findViewById(R.id.tunkin_maksimalTunkin);
                            String maksimaltunkin = tunkin.getString("maksimal_tukin");
                            itemMaksimalTunkin.setText(maksimaltunkin);

                            // Text Jumlah HK
                            TextView itemJumlahHK = (TextView) findViewById(R.id.tunkin_jumlahHK);
                            String jumlahHK = tunkin.getString("jumlah_hk");
                            itemJumlahHK.setText(jumlahHK);

                            // Passing Grade Aktivitas
                            TextView itemPassingGrade = (TextView) findViewById(R.id.tunkin_PassingGrade);
                            String passinggrade = tunkin.getString("passing_grade_aktivitas");
                            itemPassingGrade.setText(passinggrade);

                            // Jumlah Kehadiran
                            TextView itemJumlahKehadiran = (TextView) findViewById(R.id.tunkin_jumlahKehadiran);
                            String jumlahkehadiran = tunkin.getString("jumlah_kehadiran");
                            itemJumlahKehadiran.setText(jumlahkehadiran);

                            // Apel Pagi
                            TextView itemJumlahApel = (TextView) findViewById(R.id.tunkin_jumlahApel);
                            String apelpagi = tunkin.getString("jumlah_apel");
                            itemJumlahApel.setText(apelpagi);

                            // Akumulasi Terlambat
                            TextView itemAkumulasiTerlambat = (TextView) findViewById(R.id.tunkin_akumaulasiTerlambat);
                            String akumulasiTerlambat = tunkin.getString("akumulasi_terlambat");
                            itemAkumulasiTerlambat.setText(akumulasiTerlambat);

                            // Akumulasi Pulang
                            TextView itemAkumulasiPulang = (TextView) findViewById(R.id.tunkin_akumaulasiPulangCepat);
                            String itemPulang = tunkin.getString("akumulasi_pulang_sebelum_waktu");
                            itemAkumulasiPulang.setText(itemPulang);

                            // Realisasi Aktivitas
                            TextView itemRealisasiAktivitas = (TextView) findViewById(R.id.tunkin_realisaiAktivitas);
                            String realisasiAktivitas = tunkin.getString("realisasi_aktivitas");
                            itemRealisasiAktivitas.setText(realisasiAktivitas);

                            // Tunjangan
                            JSONObject tunjangan = data.getJSONObject("tunjangan");

                            // Jumlah Kehadiran
                            TextView itemTunjanganJK = (TextView) findViewById(R.id.tunkin_jumlahKehadiranTPP);
                            // Keys in the tunjangan section are lowercase and must match exactly.
                            // Its own "jumlah_kehadiran" is separate from the profile key of the
                            // same name read at 174.
                            String stringJK = tunjangan.getString("jumlah_kehadiran");
                            itemTunjanganJK.setText(stringJK);

                            // Apel Pagi
                            TextView itemTunjanganAP = (TextView) findViewById(R.id.tunkin_apelPagiTPP);
                            String stringAP = tunjangan.getString("apel_pagi");
                            itemTunjanganAP.setText(stringAP);

                            // Terlambat
                            TextView itemTunjanganTM = (TextView) findViewById(R.id.tunkin_tidakTelatTPP);
                            String stringTM = tunjangan.getString("tidak_terlambat");
                            itemTunjanganTM.setText(stringTM);

                            // Pulang Cepat
                            TextView itemTunjanganTPC = (TextView) findViewById(R.id.tunkin_TidakPulangCepatTPP);
                            String stringTPC = tunjangan.getString("tidak_pulang_cepat");
                            itemTunjanganTPC.setText(stringTPC);

                            // Aktivitas
                            TextView itemTunjanganA = (TextView) findViewById(R.id.tunkin_aktivitasTPP);
                            String stringTA = tunjangan.getString("aktivitas");
                            itemTunjanganA.setText(stringTA);

                            // Total
                            TextView itemtunjanganTExtendOmpset = (TextView) findViewById(R.id.tunkin_totalTPP);
                            // The total shown here comes from the tunjangan section. The rincian
                            // total at 280 and the hukdis total at 382 come from other keys, and
                            // none of them is computed on the device.
                            String stringTotal = tunjangan.getString("total_tukin");
                            itemtunjanganTExtendOmpset.setText(stringTotal);


                            // rincian
                            JSONObject rincian = data.getJSONObject("rincian");

                            TextView itemHadir = (TextView) findViewById(R.id.tunkin_kehadiranRP);
                            // rincian is the third section. If it is absent, the tunjangan views
                            // above already hold their new text and everything from here down
                            // keeps its layout text.
                            String hadirString = rincian.getString("kehadiran");
                            itemHadir.setText(hadirString);

                            // Apel Pagi
                            TextView itemApel = (TextView) findViewById(R.id.tunkin_apelPagiRP);
                            String apelString = rincian.getString("apel_pagi");
                            itemApel.setText(apelString);

                            // Jumlah Terlambat
                            TextView itemTerlambat = (TextView) findViewById(R.id.tunkin_judulTerlambatRP);
                            String lateTitle = rincian.getString("terlambat_title");
                            // Wraps the server's title in a fixed label. For example, a
                            // terlambat_title of "2" gives "Terlambat (2)".
                            String latetitleText = "Terlambat" + " (" + lateTitle + ")";
                            itemTerlambat.setText(latetitleText);

                            TextView itemState = (TextView) findViewById(R.id.tunkin_terlambatRP);
                            String stateLate = rincian.getString("terlambat");
                            itemState.setText(stateLate);

                            // Jumlah Pulang Cepat
                            TextView itemPulangCepat = (TextView) findViewById(R.id.tunkin_judulPulangCepatRP);
                            String cepatString = rincian.getString("pulang_cepat_title");
                            // Same pattern as the late title. For example, a pulang_cepat_title of
                            // "1" gives "Pulang Cepat (1)".
                            String cepatStringTitle = "Pulang Cepat" + " (" + cepatString + ")";
                            itemPulangCepat.setText(cepatStringTitle);

                            TextView itemStateCepat = (TextView) findViewById(R.id.tunkin_pulangCepatRP);
                            String stateCepat = rincian.getString("pulang_cepat");
                            itemStateCepat.setText(stateCepat);

                            // Rincian Aktivitas
                            TextView itemRincianAktivitas = (TextView) findViewById(R.id.tunkin_aktivitasRP);
                            String rincianAktivitas = rincian.getString("aktivitas");
                            itemRincianAktivitas.setText(rincianAktivitas);

                            // NonAktivitas
                            TextView itemRincianNon = (TextView) findViewById(R.id.tunkin_nonAktivitasRP);
                            String nonString = rincian.getString("non_aktivitas");
                            itemRincianNon.setText(nonString);

                            // Total Potongan
                            TextView itemRincianPotongan = (TextView) findViewById(R.id.tunkin_totalPotonganRP);
                            String potongan = rincian.getString("total_potongan");
                            itemRincianPotongan.setText(potongan);

                            // Total Tunkin
                            TextView itemTotalTukin = (TextView) findViewById(R.id.tunkin_totalTunkinRP);
                            String totaltukin = rincian.getString("total_tukin");
                            itemTotalTukin.setText(totaltukin);

                            // TKDBruto
                            TextView itemTKDBruto = (TextView) findViewById(R.id.tunkin_tkdBrutoRP);
                            String tkdBruto = rincian.getString("tkd_bruto");
                            itemTKDBruto.setText(tkdBruto);

                            // Detail Cuti
                            JSONObject cuti = data.getJSONObject("detail_cuti");

                            // 1. Jumlah Izin
                            TextView itemizin_cuti = (TextView) findViewById(R.id.tunkin_jumlahIzinHK);
                            // Keys in detail_cuti mix lowercase and capitalised names. Lookups are
                            // case-sensitive, so each key must match the spelling written here
                            // exactly, or the whole remaining fill stops.
                            String izin_cuti = cuti.getString("jumlah_izin");
                            itemizin_cuti.setText(izin_cuti);

                            // 2. Jenis Hukuman Disiplin
                            TextView itemStateSIKEP = (TextView) findViewById(R.id.tunkin_jenisHK);
                            // The disciplinary type and its percentage are read from detail_cuti,
                            // not from the hukdis section further down.
                            String hukumdis = cuti.getString("Jenis_Hukuman_Disiplin");
                            itemStateSIKEP.setText(hukumdis);

                            // 3. Persentase Potongan
                            TextView itemStringSIKEPHuman = (TextView) findViewById(R.id.tunkin_presentasiPotonganHK);
                            String human = cuti.getString("Perentase_Potongan_Hukuman_Disiplin");
                            itemStringSIKEPHuman.setText(human);

                            // 4. Jumlah Cuti Alasan
                            TextView itemStringCutiAlasan = (TextView) findViewById(R.id.tunkin_jumlahCutiAlasan_HK);
                            String alasan = cuti.getString("Jumlah_Cuti_Alasan");
                            itemStringCutiAlasan.setText(alasan);

                            // 5. Jumlah Cuti Sakit
                            TextView itemStringCutiSakit = (TextView) findViewById(R.id.tunkin_jumlahCutiSakit_HK);
                            String cutiSakit = cuti.getString("Jumlah_Cuti_Sakit");
                            itemStringCutiSakit.setText(cutiSakit);

                            // 6. Jumlah Cuti Tahunan
                            TextView itemStringCutiTahunan = (TextView) findViewById(R.id.tunkin_jumlahCutiTahunan_HK);
                            String tahunan = cuti.getString("Jumlah_Cuti_Tahunan");
                            itemStringCutiTahunan.setText(tahunan);

                            // Jumlah Cuti Besar
                            TextView itemStringCutiBesar = (TextView) findViewById(R.id.tunkin_jumlahCutiBesar_HK);
                            String besar = cuti.getString("Jumlah_Cuti_Besar");
                            itemStringCutiBesar.setText(besar);

                            // Jumlah Cuti Melahirkan
                            TextView itemStringCutiMelahirkan = (TextView) findViewById(R.id.tunkin_jumlahCutiMelahirkan_HK);
                            String melahirkan = cuti.getString("Jumlah_Cuti_Melahirkan");
                            itemStringCutiMelahirkan.setText(melahirkan);

                            // Detail HukDis
                            JSONObject hukdis = data.getJSONObject("hukdis");

                            // Item Rincian 1
                            TextView itemRincianIzin = (TextView) findViewById(R.id.tunkin_izin_rincianHK);
                            // hukdis is the last section read. A failure here leaves every earlier
                            // section filled and only these views unchanged.
                            String rinciKan = hukdis.getString("izin");
                            itemRincianIzin.setText(rinciKan);

                            // Item Rincian 2
                            TextView itemRincian = (TextView) findViewById(R.id.tunkin_hukdis_rincianHK);
                            String hukdisRincian = hukdis.getString("hukdis");
                            itemRincian.setText(hukdisRincian);

                            // Item Rincian 3
                            TextView itemRincianCutiBesar = (TextView) findViewById(R.id.tunkin_cutiBesar_rincianRP);
                            String cutiBesar = hukdis.getString("cuti_besar");
                            itemRincianCutiBesar.setText(cutiBesar);

                            // Item Rincian 4
                            TextView itemRincianCutiAlasan = (TextView) findViewById(R.id.tunkin_cutiAlasan_rincianHK);
                            String alasanRincian = hukdis.getString("cuti_alasan");
                            itemRincianCutiAlasan.setText(alasanRincian);

                            // Item Rincian 5
                            TextView itemRincianCutiSakit = (TextView) findViewById(R.id.tunkin_cutiSakit_rincianHK);
                            String rincianCutiSakit = hukdis.getString("cuti_sakit");
                            itemRincianCutiSakit.setText(rincianCutiSakit);

                            // Item Rincian 6
                            TextView itemRincianCutiTahunan = (TextView) findViewById(R.id.tunkin_cutiTahunan_rincianRP);
                            String rincianCutiTahunan = hukdis.getString("cuti_tahunan");
                            itemRincianCutiTahunan.setText(rincianCutiTahunan);

                            // Item Rincian 7
                            TextView itemRincianCutiMelahirkan = (TextView) findViewById(R.id.tunkin_cutiMelahirkan_rincianRP);
                            String rincianCutiMelahirkan = hukdis.getString("cuti_melahirkan");
                            itemRincianCutiMelahirkan.setText(rincianCutiMelahirkan);

                            // Footer
                            // Total Potongan IzinCuti
                            TextView itemTotalPotonganIzinCuti = (TextView) findViewById(R.id.tunkin_totalPotonganIzinCuti);
                            // The four footer values come from hukdis under capitalised keys. They
                            // are shown as the server sends them, with no sum or check against the
                            // totals above.
                            String stringTotalPotonganIzinCuti = hukdis.getString("Total_Potongan_IzinCuti");
                            itemTotalPotonganIzinCuti.setText(stringTotalPotonganIzinCuti);

                            // Total Potongan ADM
                            TextView itemTotalPotonganAdm = (TextView) findViewById(R.id.tunkin_totalPotonganAdm);
                            String stringTotalPotonganAdm = hukdis.getString("Total_Potongan_Adm");
                            itemTotalPotonganAdm.setText(stringTotalPotonganAdm);

                            // Total Tunkin
                            TextView itemTotalTunkin_all = (TextView) findViewById(R.id.tunkin_totalTunkin_all);
                            String stringTotalTunkin_all = hukdis.getString("Total_Tukin");
                            itemTotalTunkin_all.setText(stringTotalTunkin_all);

                            // TKD Diterima
                            TextView itemTKDditerima_all = (TextView) findViewById(R.id.tunkin_TKDditerima_all);
                            String stringTKDditerima_all = hukdis.getString("TKD_Diterima");
                            itemTKDditerima_all.setText(stringTKDditerima_all);

                        } catch (JSONException e) {
                            // Any missing key or section lands here. The stack trace goes to the
                            // log, and the user sees one short Snackbar whichever field was
                            // missing.
                            e.printStackTrace();
                            Snackbar.make(findViewById(android.R.id.content), "Data tidak lengkap, silahkan coba lagi..", Snackbar.LENGTH_SHORT).show();
                        }

                        // Runs after both a full fill and a parse failure, so the dialog never
                        // stays up once a response has arrived.
                        dismissDialog();
                    }

                    @Override
                    public void onError(ANError anError) {

                        // A non-zero code means the server answered with an HTTP error status,
                        // which is appended to the message. For example, 500 gives "...(500)".
                        // Zero means no response arrived, as in a connection failure, so the
                        // connection message is shown instead.
                        if (anError.getErrorCode() != 0) {
                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..("+anError.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }

                        // Dismisses the dialog on the error path too, matching the success path.
                        dismissDialog();
                    }
                });
    }

    /**
     * Sets up the toolbar as the action bar with no title and an up arrow. That arrow arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the layout's toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            }
        });
    }

    /**
     * Binds the five button-and-panel pairs. Each click listener hands the clicked button itself
     * to toggleSection, so only that button's arrow rotates and only its own panel moves.
     */
    private void initComponent() {
        nested_scroll_view = (NestedScrollView) findViewById(R.id.nested_scroll_view);

        // First AKtivitas
        bt_toggle_items = (ImageButton) findViewById(R.id.bt_toggle_items);
        lyt_expand_items = (View) findViewById(R.id.lyt_expand_items);
        bt_toggle_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view here is bt_toggle_items itself, so its rotation decides whether
                // lyt_expand_items opens or closes.
                toggleSection(view, lyt_expand_items);
            }
        });

        // Second Potongan
        bt_toggle_address = (ImageButton) findViewById(R.id.bt_toggle_address);
        lyt_expand_address = (View) findViewById(R.id.lyt_expand_address);
        bt_toggle_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(view, lyt_expand_address);
            }
        });

        // Third Rincian Kehadiran
        bt_toggle_description = (ImageButton) findViewById(R.id.bt_toggle_description);
        lyt_expand_description = (View) findViewById(R.id.lyt_expand_description);
        bt_toggle_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(view, lyt_expand_description);
            }
        });

        // Four Detail Cuti
        bt_toggle_cuti = (ImageButton) findViewById(R.id.bt_toggle_cuti);
        lyt_expand_cuti = (View) findViewById(R.id.lyt_expand_cuti);
        bt_toggle_cuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(view, lyt_expand_cuti);
            }
        });

        // Fifth Potongan Cuti
        bt_toggle_potonganCuti = (ImageButton) findViewById(R.id.bt_toggle_potonganCuti);
        lyt_expand_potonganCuti = (View) findViewById(R.id.lyt_expand_potonganCuti);
        bt_toggle_potonganCuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(view, lyt_expand_potonganCuti);
            }
        });
    }

    /**
     * Opens the panel when the arrow has just been turned to 180, and closes it otherwise. The
     * decision comes wholly from toggleArrow's return value, so the arrow and the panel stay in
     * step as long as nothing else rotates the button.
     */
    private void toggleSection(View bt, final View lyt) {
        boolean show = toggleArrow(bt);
        if (show) {
            // The finish listener is empty, so nothing runs once the expand animation ends.
            ViewAnimation.expand(lyt, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                }
            });
        } else {
            ViewAnimation.collapse(lyt);
        }
    }

    /**
     * Treats a rotation of exactly 0 as closed. It starts a 200 ms turn to 180 and returns true to
     * mean open. Any other angle is treated as open: it turns back to 0 and returns false. A
     * second tap mid-animation reads an in-between angle such as 90, so it counts as open and
     * collapses the panel.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            // animate() returns at once and the rotation changes over the next 200 ms, so
            // getRotation called during that time is neither 0 nor 180.
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Any other menu item only shows its title in a Toast.
        // super is still called in both cases and its result is returned.
        if (item.getItemId() == android.R.id.home) finish();
        else Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }
}
