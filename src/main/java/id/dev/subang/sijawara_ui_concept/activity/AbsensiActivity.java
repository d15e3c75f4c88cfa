/*
 * Shows one employee's monthly attendance recap on a calendar and lets the user open a chosen
 * month's report PDF. onCreate builds the toolbar, loading dialog and calendar listeners, then
 * requests the current month. Each month change clears the cached records and requests that month
 * again. A successful response marks each attendance group's dates with its own decorator and
 * caches the on-time, late, leave, holiday and absent records, which date taps then search. The
 * request reads the NIP and credentials from PrefManager, and the download URL uses the NIP.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.eventDay.EventDecorator;
import id.dev.subang.sijawara_ui_concept.model.ItemPresensi;
import id.dev.subang.sijawara_ui_concept.model.ItemTidakHadir;
import id.dev.subang.sijawara_ui_concept.model.ResponseRekapPresensiModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

public class AbsensiActivity extends AppCompatActivity {

    private static final String TAG = AbsensiActivity.class.getSimpleName();

    View parent_view;

    List<CalendarDay> dates = new ArrayList<>();
    /**
     * Dates of late arrivals, emptied at the start of each successful response and then refilled
     * for its own decorator.
     */
    List<CalendarDay> terlambat = new ArrayList<>();
    /**
     * Dates with no attendance, rebuilt the same way as terlambat.
     */
    List<CalendarDay> tidakAbsen = new ArrayList<>();
    /**
     * Holiday dates, rebuilt the same way as terlambat.
     */
    List<CalendarDay> libur = new ArrayList<>();
    /**
     * Leave dates, rebuilt the same way as terlambat.
     */
    List<CalendarDay> izin = new ArrayList<>();
    /**
     * On-time and late records of the loaded month, which findDatesPresensi searches when a date
     * is tapped. The list is cleared on month change and refilled on each successful response.
     */
    List<ItemPresensi> AllPresensi = new ArrayList<>();
    /**
     * Leave, holiday and absent records of the loaded month, which findDatesTidakHadir searches. A
     * date found in both lists shows the attendance panel, because that lookup is checked first.
     */
    List<ItemTidakHadir> AllTidakHadir = new ArrayList<>();

    Toolbar toolbar;
    MaterialCalendarView materialCalendarView;

    //loading dialog shown while data is requested
    ProgressDialog dialog;

    //access data storage and authentication
    PrefManager prefManager;

    /**
     * Dismisses the loading dialog only while the activity is not finishing and the dialog is
     * showing, so it can be called from both request callbacks without checks at the call site.
     */
    private void dismissDialog() {
        //dismiss dialog progress bar
        if (!isFinishing()) {
            // When the activity is finishing, the dialog is left for onDestroy to dismiss.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity, which is the tag makingPOST sets, so a
        // pending recap request stops before the views go away.
        AndroidNetworking.cancel(this);
        // Dismisses the dialog without the isFinishing check that dismissDialog applies, because a
        // dialog still showing at destroy would leak its window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absensi);
        initToolbar();
        // PrefManager must exist before makingPOST, which reads the NIP, user id, token and user
        // agent from it.
        prefManager = new PrefManager(this);

        //init loading dialog
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");

        // The dialog must exist before this call because makingPOST shows it first. The empty year
        // and month make makingPOST fall back to today's year and month, so the first load shows
        // the current month.
        makingPOST("", "");


        //Calendar Materials
        materialCalendarView = findViewById(R.id.calendarView);
        // Tapping a date shows the attendance panel, the absence panel or neither, depending on
        // which cached list holds a record for that date.
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // The key must match the server's tgl_absen text exactly, because the lookups
                // below compare whole strings. For example, year 2021, month 3, day 7 becomes
                // "2021-03-07". CalendarDay counts months from 0, so one is added back to match
                // the server's month numbering.
                String day = (date.getDay() < 10 ? "0" : "") + date.getDay();
                String month = (date.getMonth() + 1 >= 10 ? "" : "0") + (date.getMonth() + 1);
                String tanggal = date.getYear() + "-" + month + "-" + day;

                // Both lookups run, but attendance is checked first below, so it wins when the
                // same date appears in both lists.
                ItemPresensi hadirData = findDatesPresensi(tanggal, AllPresensi);
                ItemTidakHadir tidakHadirData = findDatesTidakHadir(tanggal, AllTidakHadir);

                if (hadirData != null) {

                    LinearLayout ab_false = findViewById(R.id.lyt_absen_false);
                    LinearLayout ab_true = findViewById(R.id.lyt_absen_true);
                    ab_false.setVisibility(View.GONE);
                    ab_true.setVisibility(View.VISIBLE);
                    TextView ab_jamMasuk = findViewById(R.id.absensi_jam_masuk);
                    TextView ab_jamTerlambat = findViewById(R.id.absensi_jam_terlambat);
                    TextView ab_jamPulang = findViewById(R.id.absensi_jam_pulang);
                    TextView ab_jamPulangCepat = findViewById(R.id.absensi_jam_pulang_cepat);

                    // Times and minutes are shown exactly as the server sent them, with no
                    // formatting.
                    ab_jamMasuk.setText("Jam masuk: "+hadirData.getJam_masuk());
                    ab_jamTerlambat.setText("Terlambat: "+hadirData.getMenit_terlambat());
                    ab_jamPulang.setText("Jam pulang: "+hadirData.getJam_pulang());
                    ab_jamPulangCepat.setText(hadirData.getMenit_pulang_cepat()+" pulang lebih awal");

                } else if (tidakHadirData != null) {

                    LinearLayout ab_false = findViewById(R.id.lyt_absen_false);
                    LinearLayout ab_true = findViewById(R.id.lyt_absen_true);
                    ab_false.setVisibility(View.VISIBLE);
                    ab_true.setVisibility(View.GONE);
                    TextView ab_ket = findViewById(R.id.absensi_tidak);
                    // An absence record shows only its keterangan text.
                    ab_ket.setText(tidakHadirData.getKeterangan());
                } else {
                    // A date with no record hides both panels. This includes a date tapped while
                    // the month is still loading, because the lists are cleared before each
                    // request.
                    LinearLayout ab_false = findViewById(R.id.lyt_absen_false);
                    LinearLayout ab_true = findViewById(R.id.lyt_absen_true);
                    ab_false.setVisibility(View.GONE);
                    ab_true.setVisibility(View.GONE);
                }
            }
        });
        // Clears the cached records first, so taps during the reload find nothing stale, then
        // requests the new month. CalendarDay counts months from 0, hence the + 1: 2 becomes "3",
        // and makingPOST pads it to "03".
        materialCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
                AllPresensi.clear();
                AllTidakHadir.clear();
                makingPOST(String.valueOf(date.getYear()), String.valueOf(date.getMonth() + 1));
            }
        });
        // Turns off swiping between months.
        materialCalendarView.setPagingEnabled(false);
    }

    /**
     * Linear search that returns the first record whose tgl_absen equals the key, ignoring case.
     * It returns null when nothing matches, including for an empty list. A record with a null
     * tgl_absen throws NullPointerException.
     */
    public ItemPresensi findDatesPresensi(String myDates, List<ItemPresensi> items) {
        for (ItemPresensi item : items) {
            if (item.getTgl_absen().equalsIgnoreCase(myDates)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same search as findDatesPresensi, run over absence records. When the server lists a date
     * twice, the first match in list order wins.
     */
    public ItemTidakHadir findDatesTidakHadir(String myDates, List<ItemTidakHadir> items) {
        for (ItemTidakHadir item : items) {
            if (item.getTgl_absen().equalsIgnoreCase(myDates)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Requests one month's recap and, on success, rebuilds the calendar marks and cached records.
     * Passing two empty strings selects the current month. Otherwise tahunVal is a year and
     * bulanVal a month from 1 to 12, with or without padding.
     */
    private void makingPOST(String tahunVal, String bulanVal) {
        // Shown before the request is sent, and dismissed in both the success and error callbacks.
        dialog.show();
        String bulan, tahun;
        tahun = tahunVal;
        bulan = bulanVal;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR); // today's year
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // today's month
        // Only tahun is checked, so an empty year selects today's year and month whatever bulanVal
        // holds. In March, for example, currentMonth is 3 and bulan becomes "03".
        if (tahun.equalsIgnoreCase("")) {
            tahun = String.valueOf(currentYear);
            bulan = String.valueOf((currentMonth < 10 ? "0" + currentMonth : currentMonth));
        } else {
            // Pads a given month to two digits: "3" becomes "03" and "11" stays "11". A
            // non-numeric bulan makes parseInt throw NumberFormatException.
            bulan = (Integer.parseInt(bulan) < 10 ? "0" + bulan : bulan);
        }

        String nip = prefManager.getNIP();

        // Sends nip, bulan and tahun as form fields. The header names come from string resources
        // and their values from PrefManager. Tagging the request with this lets onDestroy cancel
        // it, and the TypeToken tells Gson to parse the body into ResponseRekapPresensiModel.
        AndroidNetworking.post("https://presence-server.example/api/absen/rekap")
                .addBodyParameter("nip", nip)
                .addBodyParameter("bulan", bulan)
                .addBodyParameter("tahun", tahun)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseRekapPresensiModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseRekapPresensiModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseRekapPresensiModel response) {
                        // Dismissed first, so the dialog closes whether the status is true or
                        // false.
                        dismissDialog();
                        // A false status shows the server's message and leaves the calendar marks
                        // and cached lists as they were.
                        if (!response.isStatus()) {
                            Toast.makeText(AbsensiActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Every list is emptied before refilling, so the new month's data
                            // replaces the previous contents rather than adding to them.
                            AllPresensi.clear();
                            AllTidakHadir.clear();
                            dates.clear();
                            terlambat.clear();
                            tidakAbsen.clear();
                            libur.clear();
                            izin.clear();
                            // An empty group is skipped, so no decorator is added for it.
                            if (!response.getData().getTepat_waktu().isEmpty()) {
                                for (int i = 0; i < response.getData().getTepat_waktu().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getTepat_waktu().get(i).getTgl_absen().trim();
                                    // Expects "year-month-day" with two hyphens. "2021-03-07"
                                    // gives y=2021, m=3, d=7; CalendarDay counts months from 0,
                                    // hence m - 1. A date without two hyphens makes substring
                                    // throw, and a non-numeric part makes parseInt throw.
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    // tepat_waktu, pulangCepat and tidakAbsenKeluar share the one
                                    // dates list, cleared before each group is added.
                                    dates.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                // Adds a decorator built from this group's color and its list of
                                // dates.
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#7CB342"), dates));
                            }
                            if (!response.getData().getPulangCepat().isEmpty()) {
                                dates.clear();
                                for (int i = 0; i < response.getData().getPulangCepat().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getPulangCepat().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    dates.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                // Early-leave dates get their own color. These records are only
                                // marked on the calendar; the cache fills below do not include
                                // them.
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#64B5F6"), dates));
                            }
                            if (!response.getData().getTidakAbsenKeluar().isEmpty()) {
                                dates.clear();
                                for (int i = 0; i < response.getData().getTidakAbsenKeluar().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getTidakAbsenKeluar().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    dates.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                // Dates with a missing clock-out are also marked only, without
                                // being cached for date taps.
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#795548"), dates));
                            }
                            // The late, absent, holiday and leave groups each fill their own list,
                            // so their decorators keep separate date sets.
                            if (!response.getData().getTerlambat().isEmpty()) {
                                for (int i = 0; i < response.getData().getTerlambat().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getTerlambat().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    terlambat.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#F9A825"), terlambat));
                            }
                            if (!response.getData().getTidakabsen().isEmpty()) {
                                for (int i = 0; i < response.getData().getTidakabsen().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getTidakabsen().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    tidakAbsen.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#f75039"), tidakAbsen));
                            }
                            if (!response.getData().getLibur().isEmpty()) {
                                for (int i = 0; i < response.getData().getLibur().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getLibur().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    libur.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                // Holiday and leave pass the same color string, so on the calendar
                                // only the tapped details tell them apart.
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#3162ec"), libur));
                            }
                            if (!response.getData().getIzin().isEmpty()) {
                                for (int i = 0; i < response.getData().getIzin().size(); i++) {

                                    //prepare data calendar
                                    String dateString = response.getData().getIzin().get(i).getTgl_absen().trim();
                                    int first = dateString.indexOf("-");
                                    int last = dateString.indexOf("-", first + 1);
                                    String y = String.valueOf(dateString.substring(0, first));
                                    String m = String.valueOf(dateString.substring(first + 1, last));
                                    String d = String.valueOf(dateString.substring(last + 1));
                                    izin.add(
                                            CalendarDay.from(
                                                    Integer.parseInt(y),
                                                    Integer.parseInt(m) - 1,
                                                    Integer.parseInt(d)
                                            )
                                    );
                                }
                                materialCalendarView.addDecorator(new EventDecorator(Color.parseColor("#3162ec"), izin));
                            }

                            // Caches records for date taps: on-time and late as attendance, and
                            // leave, holiday and absent as absence. Because the lookups return the
                            // first match, this add order decides which record is returned when a
                            // date appears twice in one list.
                            AllPresensi.addAll(response.getData().getTepat_waktu());
                            AllPresensi.addAll(response.getData().getTerlambat());
                            AllTidakHadir.addAll(response.getData().getIzin());
                            AllTidakHadir.addAll(response.getData().getLibur());
                            AllTidakHadir.addAll(response.getData().getTidakabsen());

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        //show error message to user
                        if (error.getErrorCode() != 0) {

                            Snackbar.make(findViewById(android.R.id.content), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Snackbar.LENGTH_SHORT).show();


                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                        }

                        // Called here as well, so the dialog also closes on failure.
                        dismissDialog();

                    }
                });


    }


    /**
     * Parses a yyyy-MM-dd text into a Date. On a mismatch it prints the stack trace and returns
     * null. The English locale keeps parsing independent of the device language.
     */
    private Date convertStringToCalendar(String dateString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the download action.
        getMenuInflater().inflate(R.menu.menu_absensi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The download action opens the month picker. Any other item, including the toolbar's up
        // arrow, goes to the default handling.
        if (item.getItemId() == R.id.action_unduh_presensi) {
            showAlertDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a month-picker dialog. Pressing Unduh opens the chosen month's report URL through
     * ACTION_VIEW, so an external app displays it.
     */
    private void showAlertDialog() {

        // Index 0 is January, so a spinner position plus one gives the month number.
        String[] tempOfMonth = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "Nopember", "Desember"};

        /** Create the month spinners programmatically.*/
        FrameLayout.LayoutParams paramsX = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indents the spinner from the dialog's left edge by a dimension resource.
        paramsX.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);

        // Both spinners below share this adapter and the same layout params.
        ArrayAdapter<String> adp = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, tempOfMonth);
        final Spinner sp = new Spinner(this);
        sp.setLayoutParams(paramsX);
        sp.setAdapter(adp);
        FrameLayout container = new FrameLayout(this);
        container.addView(sp);

        final Spinner sp2 = new Spinner(this);
        sp2.setLayoutParams(paramsX);
        sp2.setAdapter(adp);
        FrameLayout container2 = new FrameLayout(this);
        container2.addView(sp2);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Puts the first spinner's container into the dialog body.
        builder.setView(container);
        builder.setTitle("Pilih Bulan");
        builder.setMessage("Silahkan pilih bulan untuk melakukan unduh rekap presensi");
        builder.setPositiveButton("Unduh", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int position = sp.getSelectedItemPosition();
                // Pads the month to two digits: position 0 gives "01" and position 10 gives "11".
                // The URL carries only the NIP and the month, with no year.
                String text = (position + 1 < 10 ? "0" : "") + (position + 1);
                // If no installed app can handle the URL, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://presence-server.example/v1/api/laporan/lak/" + prefManager.getNIP() + "/pdf/" + text)));
                dialog.dismiss();
            }
        });
        // A null listener simply closes the dialog when Kembali is pressed.
        builder.setNegativeButton("Kembali", null);
        builder.setCancelable(true);
        builder.show();

    }


    /**
     * Must run after setContentView, because it looks up the toolbar view. setSupportActionBar has
     * to come before getSupportActionBar, which returns null until an action bar is set.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // Removes the default title text from the toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button for this screen.
        onBackPressed();
        return true;
    }

}
