/*
 * Shows an attendance summary as four swipeable tabs. Each tab is a fragment that posts the stored
 * NIP, with user-ID and token headers, to one dashboard endpoint and lists a single category from
 * the parsed ResponseKehadiranModel: Tepat Waktu, Telat, Tidak Presensi, or cuti/izin under the
 * title Cuti. The activity builds the toolbar, then the ViewPager with its adapter, then the
 * TabLayout. Each fragment drives its own shimmer, list and no-data views. onResume works with a
 * marker action set in onCreate, so any later resume, including the refresh menu item, restarts
 * the activity and reruns all four requests.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.KehadiranAdapter;
import id.dev.subang.sijawara_ui_concept.adapter.TidakAbsenAdapter;
import id.dev.subang.sijawara_ui_concept.model.Kehadiran;
import id.dev.subang.sijawara_ui_concept.model.ResponseKehadiranModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class KehadiranActivity extends AppCompatActivity {
    private static final String TAG = KehadiranActivity.class.getSimpleName();
    ProgressDialog dialog;
    LinearLayout btnValidasi,btnInput;
    PrefManager prefManager;
    View parent_view;
    /**
     * Per-category lists, created empty in onCreate. The TidakAbsen and Sakit fragments read
     * tidak_absen and sakit through the getters below. Every tab binds only the list from its own
     * network response.
     */
    ArrayList<Kehadiran> tepatWaktu,terlambat,cuti,sakit,tidak_absen;
    Toolbar toolbar;
    private TabLayout tab_layout;
    private ViewPager view_pager;

    Runnable runnableCode;
    Handler handler;

    public void setTepatWaktu(ArrayList<Kehadiran> tepatWaktu) {
        this.tepatWaktu = tepatWaktu;
    }

    public void setTerlambat(ArrayList<Kehadiran> terlambat) {
        this.terlambat = terlambat;
    }

    public void setTidak_absen(ArrayList<Kehadiran> tidak_absen) {
        this.tidak_absen = tidak_absen;
    }

    public void setCuti(ArrayList<Kehadiran> cuti) {
        this.cuti = cuti;
    }

    public void setSakit(ArrayList<Kehadiran> sakit) {
        this.sakit = sakit;
    }

    public ArrayList<Kehadiran> getTepatWaktu() {
        return tepatWaktu;
    }

    public ArrayList<Kehadiran> getTerlambat() {
        return terlambat;
    }

    /**
     * Read by PlaceholderFragmentTidakAbsen through a cast of its host. It returns the list
     * created in onCreate unless setTidak_absen replaced it.
     */
    public ArrayList<Kehadiran> getTidak_absen() {
        return tidak_absen;
    }

    public ArrayList<Kehadiran> getCuti() {
        return cuti;
    }

    /**
     * Read by PlaceholderFragmentSakit through a cast of its host, in the same way as
     * getTidak_absen.
     */
    public ArrayList<Kehadiran> getSakit() {
        return sakit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehadiran);
        initToolbar();
        // Marks the launching intent so the first onResume after creation knows it is not a return
        // to the screen. onResume clears this marker, which sends every later resume down the
        // restart branch.
        getIntent().setAction("Already created");
        // Builds the pager and tabs. The fragments created there load their own data over the
        // network rather than reading the lists initialised below.
        initComponent();
        tepatWaktu = new ArrayList<>();
        terlambat = new ArrayList<>();
        tidak_absen = new ArrayList<>();
        cuti = new ArrayList<>();
        sakit = new ArrayList<>();
        prefManager=new PrefManager(this);
        // Loading dialog with a fixed message. It is cancelable, so a back press can dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sedang memuat..");
        dialog.setCancelable(true);
        parent_view = findViewById(R.id.content);
    }

    /**
     * Installs the toolbar as the action bar with a back chevron and no title text. Enabling
     * home-as-up routes the chevron to onSupportNavigateUp.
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
     * The adapter is set on the pager before setupWithViewPager, so the TabLayout can build its
     * tabs straight from the adapter's page titles.
     */
    private void initComponent(){
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        setupViewPager(view_pager);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        tab_layout.setupWithViewPager(view_pager);
    }

    /**
     * Tab order follows the addFragment calls: position 0 is Tepat Waktu, 1 Telat, 2 Tidak
     * Presensi, and 3 is PlaceholderFragmentSakit under the title Cuti. The section numbers 1 to 4
     * go into each fragment's arguments.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(PlaceholderFragmentTepatWaktu.newInstance(1), "Tepat Waktu");
        adapter.addFragment(PlaceholderFragmentTerlambat.newInstance(2), "Telat");
        adapter.addFragment(PlaceholderFragmentTidakAbsen.newInstance(3), "Tidak Presensi");
        adapter.addFragment(PlaceholderFragmentSakit.newInstance(4), "Cuti");
        viewPager.setAdapter(adapter);
    }

    /**
     * Treats the toolbar's up chevron exactly like the back button and reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Handles two menu item ids. Any other id, and the refresh item after it runs, is passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens MenuDrawerNews on top of this activity and consumes the event. Coming back from it
        // triggers the restart in onResume.
        if(id == R.id.action_add_aktivitas){
            Intent x=new Intent(KehadiranActivity.this, MenuDrawerNews.class);
            startActivity(x);
            return true;
        }
        // Refresh calls onResume directly. Because the marker was cleared after the first resume,
        // this takes the restart branch, which recreates all four tabs and sends their requests
        // again.
        if(id == R.id.action_refresh){
            onResume();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i in both lists is tab i.
     * getItem, getCount and getPageTitle only read these lists, and an index outside them throws
     * IndexOutOfBoundsException.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        /**
         * Call once per tab before the adapter is attached to the pager. Both lists are appended
         * together, which keeps them the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    /**
     * Example trace: a launch runs onCreate, which sets the marker. This onResume finds the marker
     * and sets the action to null. Returning later from MenuDrawerNews finds null, so a fresh
     * KehadiranActivity is started and this one finished. The new instance sets its own marker in
     * onCreate, so it resumes normally instead of looping.
     */
    @Override
    protected void onResume() {
        Log.v("Example", "onResume");
        String action = getIntent().getAction();
        if(action == null || !action.equals("Already created"))
        {
            Log.v("Example", "Force restart");
            Intent intent = new Intent(this, KehadiranActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Clearing the marker is what sends the next resume of this instance down the restart
            // branch.
            getIntent().setAction(null);
        }

        // super.onResume runs on both branches. finish only requests teardown, so the lifecycle
        // call still has to complete here.
        super.onResume();
    }

    /**
     * Tab 0 shows the Tepat Waktu list. Unlike the other three tabs, it also shows a toast on
     * network errors.
     */
    public static class PlaceholderFragmentTepatWaktu extends Fragment {
        private static final String TAG = KehadiranActivity.class.getSimpleName();
        private static final String ARG_SECTION_NUMBER = "section_number";
        KehadiranAdapter mAdapter;
        RecyclerView recyclerView;
        ArrayList<Kehadiran> TepatWaktuArrayList;
        /**
         * Context of the inflated view, kept so the error listener can build its toasts.
         */
        Context context;
        RelativeLayout lyt_no_data;
        View parent_view;
        ShimmerFrameLayout shimmer;
        ProgressDialog nDialog;
        RecyclerView.LayoutManager layoutManager;
        PrefManager prefManager;
        /**
         * The three view methods set mutually exclusive states: shimmer while loading, the list
         * when data arrived, or the no-data layout for an empty or failed result. Each method also
         * sets the visibility of both of the other views, so the order of calls does not matter.
         */
        private void dismissDialogSuccess() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }
        private void dismissDialogFailed() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }
        private void showShimmer() {
            shimmer.startShimmerAnimation();
            shimmer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }

        /**
         * Stores the section number in the arguments and registers the fragment for options-menu
         * callbacks before the pager adds it.
         */
        public static PlaceholderFragmentTepatWaktu newInstance(int sectionNumber) {
            PlaceholderFragmentTepatWaktu fragment = new PlaceholderFragmentTepatWaktu();
            Bundle bundl = new Bundle();
            bundl.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(bundl);
            fragment.setHasOptionsMenu(true);
            return fragment;
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_tepat_waktu, container, false);
            context=rootView.getContext();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerKehadiran_tepatWaktu);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            lyt_no_data = (RelativeLayout)rootView.findViewById(R.id.lyt_no_data);

            shimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
            // Starting the shimmer before the request keeps a placeholder animating until one of
            // the dismiss methods stops it.
            shimmer.startShimmerAnimation();
           onUpdateData();
           return rootView;
        }

        /**
         * Posts the NIP from PrefManager as a form field. The user-ID and token values go under
         * header names taken from string resources, with the saved user agent. The body is parsed
         * into ResponseKehadiranModel. Only the on-time list is used here; the other three tabs
         * send an identical request and read different getters.
         */
        private void onUpdateData(){
            // The request is tagged with this fragment, so AndroidNetworking can cancel it by that
            // tag, and it is queued at high priority.
            AndroidNetworking.post("https://presensi-dev.example/api/dashboard/absen")
                    .addBodyParameter("nip",prefManager.getNIP())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseKehadiranModel>() {
                    }, new OkHttpResponseAndParsedRequestListener<ResponseKehadiranModel>() {
                        // A null or empty list counts as no data and shows the no-data layout,
                        // with no message.
                        @Override
                        public void onResponse(Response okHttpResponse, ResponseKehadiranModel response) {
                            // Any exception while reading the response or binding the list is
                            // printed and falls back to the no-data state rather than propagating.
                            try {
                                ArrayList<Kehadiran> tepat = response.getKehadiran_tepat_waktu();
                                if (tepat == null || tepat.isEmpty()) {
                                    dismissDialogFailed();
                                } else {
                                    // The adapter gets the host activity as its context and
                                    // receives the list straight from the response, not from the
                                    // activity's fields.
                                    mAdapter = new KehadiranAdapter(getActivity(), tepat);
                                    layoutManager  = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    // The RecyclerView is given a fresh vertical, non-reversed
                                    // LinearLayoutManager before the views switch to the list.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                                    dismissDialogSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismissDialogFailed();
                            }
                        }
                        // Error codes are handled this way: 401 shows the session message from
                        // resources, and any other nonzero code shows the busy text with the code
                        // appended, so 503 ends in "(503)". A code of 0 means no HTTP status was
                        // received and shows the connection message. All three cases end in the
                        // no-data state.
                        @Override
                        public void onError(ANError error) {
                            if (error.getErrorCode() == 401) {
                                Toast.makeText(context,context.getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            } else if (error.getErrorCode() != 0) {
                                Toast.makeText(context,"Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context,"Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                            }
                            dismissDialogFailed();
                        }
                    });
        }
    }
    /**
     * Tab 1 uses the same request and view states as tab 0 but binds the late list. Network errors
     * only switch to the no-data state and show no message.
     */
    public static class PlaceholderFragmentTerlambat extends Fragment {
        private static final String TAG = KehadiranActivity.class.getSimpleName();
        private static final String ARG_SECTION_NUMBER = "section_number";
        KehadiranAdapter mAdapter;
        RecyclerView recyclerView;
        ArrayList<Kehadiran> TerlambatArrayList;
        RelativeLayout lyt_no_data;
        View parent_view;
        ShimmerFrameLayout  shimmer;
        ProgressDialog nDialog;
        RecyclerView.LayoutManager layoutManager;
        PrefManager prefManager;
        private void dismissDialogSuccess() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }
        private void dismissDialogFailed() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }
        private void showShimmer() {
            shimmer.startShimmerAnimation();
            shimmer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }
        /**
         * Same factory as tab 0: it stores the section number and registers for options-menu
         * callbacks.
         */
        public static PlaceholderFragmentTerlambat newInstance(int sectionNumber) {
            PlaceholderFragmentTerlambat fragment = new PlaceholderFragmentTerlambat();
            Bundle bundl = new Bundle();
            bundl.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(bundl);
            fragment.setHasOptionsMenu(true);
            return fragment;
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_terlambat, container, false);
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerKehadiran_terlambat);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            lyt_no_data = (RelativeLayout)rootView.findViewById(R.id.lyt_no_data);

            shimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
            shimmer.startShimmerAnimation();
            onUpdateData();
            return rootView;
        }

        /**
         * Same request as tab 0, but only getKehadiran_terlambat is read from the parsed response.
         */
        private void onUpdateData(){
            AndroidNetworking.post("https://presensi-dev.example/api/dashboard/absen")
                    .addBodyParameter("nip",prefManager.getNIP())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseKehadiranModel>() {
                    }, new OkHttpResponseAndParsedRequestListener<ResponseKehadiranModel>() {
                        @Override
                        public void onResponse(Response okHttpResponse, ResponseKehadiranModel response) {
                            // Null, empty or failing data all end in the no-data layout. A
                            // non-empty list is bound through KehadiranAdapter.
                            try {
                                ArrayList<Kehadiran> terlambat = response.getKehadiran_terlambat();
                                if (terlambat == null || terlambat.isEmpty()) {
                                    dismissDialogFailed();
                                } else {
                                    mAdapter = new KehadiranAdapter(getActivity(), terlambat);
                                    layoutManager  = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                                    dismissDialogSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismissDialogFailed();
                            }
                        }
                        // Any error code, including 401, only switches to the no-data state.
                        @Override
                        public void onError(ANError error) {
                            dismissDialogFailed();
                        }
                    });
        }
    }
    /**
     * Tab 2 binds the Tidak Presensi list through TidakAbsenAdapter instead of KehadiranAdapter.
     * Its loading, empty and error behaviour matches tab 1.
     */
    public static class PlaceholderFragmentTidakAbsen extends Fragment {
        private static final String TAG = KehadiranActivity.class.getSimpleName();
        private static final String ARG_SECTION_NUMBER = "section_number";
        TidakAbsenAdapter mAdapter;
        RecyclerView recyclerView;
        ArrayList<Kehadiran> TidakAbsenArrayList;

        RelativeLayout lyt_no_data;
        View parent_view;
        ShimmerFrameLayout shimmer;
        ProgressDialog nDialog;
        RecyclerView.LayoutManager layoutManager;
        PrefManager prefManager;
        private void dismissDialogSuccess() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }
        private void dismissDialogFailed() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }
        private void showShimmer() {
            shimmer.startShimmerAnimation();
            shimmer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }

        public static PlaceholderFragmentTidakAbsen newInstance(int sectionNumber) {
            PlaceholderFragmentTidakAbsen fragment = new PlaceholderFragmentTidakAbsen();
            Bundle bundl = new Bundle();
            bundl.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(bundl);
            fragment.setHasOptionsMenu(true);
            return fragment;
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_tidak_absen, container, false);
            // A non-cancelable progress dialog is prepared. The shimmer started below is what
            // shows loading on screen.
            nDialog = new ProgressDialog(getActivity());
            nDialog.setMessage("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            // The cast requires KehadiranActivity as the host; any other activity throws
            // ClassCastException here. The list read is the host's own and separate from the one
            // bound on response.
            TidakAbsenArrayList = ((KehadiranActivity) getActivity()).getTidak_absen();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerKehadiran_tidakAbsen);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            lyt_no_data = (RelativeLayout)rootView.findViewById(R.id.lyt_no_data);

            shimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
            shimmer.startShimmerAnimation();
            onUpdateData();
            return rootView;
        }

        /**
         * Same request as the other tabs, but only getKehadiran_tidak_absen is read from the
         * parsed response.
         */
        private void onUpdateData(){
            AndroidNetworking.post("https://presensi-dev.example/api/dashboard/absen")
                    .addBodyParameter("nip",prefManager.getNIP())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseKehadiranModel>() {
                    }, new OkHttpResponseAndParsedRequestListener<ResponseKehadiranModel>() {
                        @Override
                        public void onResponse(Response okHttpResponse, ResponseKehadiranModel response) {
                            // Null, empty or failing data end in the no-data layout, and a
                            // non-empty list is bound through TidakAbsenAdapter.
                            try {
                                ArrayList<Kehadiran> tidakAbsen= response.getKehadiran_tidak_absen();
                                if (tidakAbsen == null || tidakAbsen.isEmpty()) {
                                    dismissDialogFailed();
                                } else {
                                    mAdapter = new TidakAbsenAdapter(getActivity(), tidakAbsen);
                                    layoutManager  = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                                    dismissDialogSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismissDialogFailed();
                            }
                        }
                        // Every error code simply switches to the no-data state, with no toast.
                        @Override
                        public void onError(ANError error) {
                            dismissDialogFailed();
                        }
                    });
        }
    }
    /**
     * Tab 3 is titled Cuti in the pager. It binds the list from getKehadiran_cuti_izin through
     * TidakAbsenAdapter and handles loading, empty and error states like tab 2.
     */
    public static class PlaceholderFragmentSakit extends Fragment {
        private static final String TAG = KehadiranActivity.class.getSimpleName();
        private static final String ARG_SECTION_NUMBER = "section_number";
        TidakAbsenAdapter mAdapter;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        ArrayList<Kehadiran> SakitArrayList;
        RelativeLayout lyt_no_data;
        View parent_view;
        ShimmerFrameLayout shimmer;
        ProgressDialog nDialog;
        PrefManager prefManager;
        private void dismissDialogSuccess() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }
        private void dismissDialogFailed() {
            shimmer.stopShimmerAnimation();
            shimmer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }
        private void showShimmer() {
            shimmer.startShimmerAnimation();
            shimmer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }

        /**
         * Same factory as the other tabs. The section number stored here is 4, as passed from
         * setupViewPager.
         */
        public static PlaceholderFragmentSakit newInstance(int sectionNumber) {
            PlaceholderFragmentSakit fragment = new PlaceholderFragmentSakit();
            Bundle bundl = new Bundle();
            bundl.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(bundl);
            fragment.setHasOptionsMenu(true);
            return fragment;
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_sakit, container, false);
            nDialog = new ProgressDialog(getActivity());
            nDialog.setMessage("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            // Needs a KehadiranActivity host for the cast. This reads the host's sakit list, while
            // the tab itself displays the cuti/izin list from the response.
            SakitArrayList = ((KehadiranActivity) getActivity()).getSakit();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerKehadiran_sakit);
            recyclerView.setHasFixedSize(true);
            // The initial layout manager lets the empty list lay out while the shimmer runs.
            // onResponse replaces it once data arrives.
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            lyt_no_data = (RelativeLayout)rootView.findViewById(R.id.lyt_no_data);

            shimmer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
            shimmer.startShimmerAnimation();
            onUpdateData();
            return rootView;
        }

        /**
         * Same request as the other tabs. Rebuilding this tab's view in the pager sends it again.
         */
        private void onUpdateData(){
            AndroidNetworking.post("https://presensi-dev.example/api/dashboard/absen")
                    .addBodyParameter("nip",prefManager.getNIP())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseKehadiranModel>() {
                    }, new OkHttpResponseAndParsedRequestListener<ResponseKehadiranModel>() {
                        @Override
                        public void onResponse(Response okHttpResponse, ResponseKehadiranModel response) {
                            try {
                                // The list comes from getKehadiran_cuti_izin. Null, empty or an
                                // exception while binding shows the no-data layout.
                                ArrayList<Kehadiran> cuti = response.getKehadiran_cuti_izin();
                                if (cuti == null || cuti.isEmpty()) {
                                    dismissDialogFailed();
                                } else {
                                    mAdapter = new TidakAbsenAdapter(getActivity(), cuti);
                                    layoutManager  = new LinearLayoutManager(getContext());
                                    recyclerView.setAdapter(mAdapter);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
                                    dismissDialogSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismissDialogFailed();
                            }
                        }
                        // Every error code simply switches to the no-data state, with no toast.
                        @Override
                        public void onError(ANError error) {
                            dismissDialogFailed();
                        }
                    });
        }
    }
}
