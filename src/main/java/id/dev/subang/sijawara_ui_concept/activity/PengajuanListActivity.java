/*
 * Lists a user's submissions on two tabs, Izin and Dinas Luar, each a fragment that fetches its
 * own records from a backend endpoint keyed by the NIP held in PrefManager. The activity sets up
 * the toolbar and a ViewPager whose adapter holds both fragments in a fixed order, and the
 * TabLayout takes its tab titles from that adapter. Each fragment shows a blocking progress
 * dialog, requests JSON, turns the reply's "data" array into model objects with Gson, and fills a
 * RecyclerView whose taps open PengajuanDetailActivity with the record's fields as extras. The
 * intent action set in onCreate lets onResume tell the first resume from later ones, and each
 * later resume relaunches the activity so both lists are fetched again.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.DinasLuarAdapter;
import id.dev.subang.sijawara_ui_concept.adapter.IzinAdapter;
import id.dev.subang.sijawara_ui_concept.model.DinasLuar;
import id.dev.subang.sijawara_ui_concept.model.Izin;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the tabs and owns the relaunch-on-resume rule; it declares no options menu of its own, so
 * the add and refresh items handled below come from the menu the fragments inflate.
 */
public class PengajuanListActivity extends AppCompatActivity {
    Toolbar toolbar;
    private TabLayout tab_layout;
    private ViewPager view_pager;
    LinearLayout btnInput;
    LinearLayout btnValidasi;
    PrefManager prefManager;
    View parent_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengajuan_list);
        initToolbar();
        // Marks this creation so the first onResume that follows passes through; onResume clears
        // the mark, so any later resume finds null and relaunches. It must be set before the first
        // onResume, which onCreate always precedes.
        getIntent().setAction("Already created");
        initComponent();
    }

    private void initToolbar() {
        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // Clears the title text so only the back chevron and menu items show; getSupportActionBar
        // is non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /** Sistem bar warna */
        Tools.setSystemBarColor(this);
    }

    private void initComponent(){
        view_pager = (ViewPager) findViewById(R.id.view_pager_pengajuan);
        // The adapter is attached before the TabLayout is linked, so setupWithViewPager can build
        // both tabs from the page titles at once.
        setupViewPager(view_pager);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout_pengajuan);
        tab_layout.setupWithViewPager(view_pager);
    }

    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes tab order: position 0 is Izin and position 1 is Dinas Luar. The
        // numbers passed only go into each fragment's argument bundle.
        adapter.addFragment(PlaceholderFragmentIzin.newInstance(1), "Izin");
        adapter.addFragment(PlaceholderFragmentDinasLuar.newInstance(2), "Dinas Luar");
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's back chevron behave exactly like the system back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the submission form; when the user returns, onResume relaunches this activity, so
        // a new entry appears once both lists are fetched again.
        if (id == R.id.action_add_aktivitas) {
            Intent intent = new Intent(PengajuanListActivity.this, PengajuanActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_refresh) {
            // Refresh reuses the relaunch path: the first onResume has already cleared the action
            // to null, so this call starts a new instance and finishes this one. This branch then
            // falls through to super instead of returning true.
            onResume();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        Log.v("Example", "onResume");
        // Trace: launch, then onCreate sets "Already created", then the first onResume clears it
        // and carries on. Open a detail screen and press back, and onResume now finds null, starts
        // a fresh PengajuanListActivity and finishes this one. The fresh instance's onCreate marks
        // its own intent, so its first resume does not relaunch again.
        String intentAction = getIntent().getAction();
        if(intentAction != null && intentAction.equals("Already created")) {
            getIntent().setAction(null);
        } else {
            Log.v("Example", "Force restart");
            Intent intent = new Intent(this, PengajuanListActivity.class);
            startActivity(intent);
            finish();
        }
        // Reached on both branches, including after finish(), which only schedules this activity's
        // teardown.
        super.onResume();
    }

    /**
     * Keeps page fragments and their tab titles in two parallel lists; addFragment appends to
     * both, so index i in one list matches index i in the other. getItem hands back the pre-built
     * instance instead of creating a new one.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions 0 to getCount()-1, which both lists cover because
            // addFragment keeps their sizes equal.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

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
     * Izin tab: each time its view is created it fetches the user's Izin records and binds them to
     * a list whose taps open the detail screen with key "izin".
     */
    public static class PlaceholderFragmentIzin extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Uses the activity's simple name, so log lines from both fragments share one tag.
         */
        private static final String TAG = PengajuanListActivity.class.getSimpleName();
        RecyclerView.LayoutManager layoutManager;
        PrefManager prefManager;
        ArrayList<Izin> izinArrayList;
        View parent_view;
        RecyclerView recyclerView;
        IzinAdapter mAdapter;
        ProgressDialog nDialog;
        /**
         * Needs nDialog to exist. onCreateView creates it, and onDestroy checks for null before
         * calling here in case the fragment is destroyed before its view was ever built.
         */
        private void dismissDialog(){
            if (nDialog.isShowing())
                nDialog.dismiss();
        }

        @Override
        public void onDestroy() {
            if (nDialog != null) {
                dismissDialog();
            }
            super.onDestroy();
        }

        public static PlaceholderFragmentIzin newInstance(int sectionNumber) {
            PlaceholderFragmentIzin fragment = new PlaceholderFragmentIzin();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            // Makes the host call onCreateOptionsMenu below, which puts menu_add_aktivitas into
            // the activity's toolbar.
            fragment.setHasOptionsMenu(true);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_izin_pengajuan, container, false);
            // Shown before the request starts and not cancellable by the user, so it stays up
            // until onResponse, onError or onDestroy dismisses it.
            nDialog = new ProgressDialog(getActivity());
            nDialog.setTitle("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            nDialog.show();
            prefManager = new PrefManager(rootView.getContext());
            this.parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerPengajuanIzin);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            // Set LayoutManager to RecyclerView
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            izinArrayList = new ArrayList<Izin>();
            // The stored NIP fills the {nip} placeholder in the request path below.
            String sent = prefManager.getNIP(); //NIP yang disend ke server
            AndroidNetworking.get("https://backend.example/api/pengajuan/{nip}")
                    .addPathParameter("nip", sent)
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .build()
                    .setAnalyticsListener(new AnalyticsListener() {
                        @Override
                        public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                            Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                            Log.d(TAG, " bytesSent : " + bytesSent);
                            Log.d(TAG, " bytesReceived : " + bytesReceived);
                            Log.d(TAG, " isFromCache : " + isFromCache);
                        }
                    })
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, "onResponse object : " + response.toString());
                            // A successful fetch also clears the first-launch flag kept in
                            // PrefManager.
                            prefManager.setFirstTimeLaunch(false);
                            JSONObject jObj = response;
                            try {
                                // Expects a top-level "data" array. If it is absent or not an
                                // array, getJSONArray throws JSONException, nothing is bound and
                                // only the stack trace is printed, but the dialog is still
                                // dismissed below.
                                JSONArray arrData = jObj.getJSONArray("data");
                                Gson gson = new Gson();
                                // Gson maps each array element onto Izin by field name and builds
                                // an ArrayList for a List type, which is why the result can be
                                // assigned to ArrayList.
                                ArrayList<Izin> myArray = gson.fromJson(arrData.toString(), new TypeToken<List<Izin>>() {}.getType());
                                mAdapter = new IzinAdapter(getActivity(), myArray);
                                layoutManager = new LinearLayoutManager(getContext());
                                // Each response installs a new adapter over the fetched list,
                                // replacing whatever the RecyclerView showed before.
                                recyclerView.setAdapter(mAdapter);
                                // This vertical, non-reversed manager replaces the one set in
                                // onCreateView and is the one the list actually uses.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                                mAdapter.setOnItemClickListener(new IzinAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, Izin obj, int position) {
                                        // Copies the tapped record's fields into extras; the "key"
                                        // extra marks it as coming from this tab, and peng_jenis,
                                        // peng_opsi and opt_nama are sent only from here.
                                        Intent i = new Intent(rootView.getContext(), PengajuanDetailActivity.class);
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
                                        startActivity(i);
                                    }

                                });
                            } catch (JSONException e) {
                                e.printStackTrace();}
                            dismissDialog();
                        }
                        // A non-zero code is the HTTP status the server sent, so a 503 reply shows
                        // the busy message ending "(503)". Code 0 means no HTTP status came back,
                        // and the connection message is shown instead.
                        @Override
                        public void onError(ANError error) {
                            // handle error
                            if (error.getErrorCode() != 0) {
                                // received ANError from server
                                Snackbar.make(rootView, "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                            } else {
                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                Snackbar.make(rootView, "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                            }
                            // Dismissing here as well as in onResponse ends the blocking dialog
                            // whichever callback runs.
                            dismissDialog();
                        }
                    });
            return rootView;
        }
        @Override
        public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
            // Both fragments inflate this same menu resource into the activity's toolbar.
            inflater.inflate(R.menu.menu_add_aktivitas, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Dinas Luar tab: the same flow as the Izin tab against the dinas endpoint, binding DinasLuar
     * records and sending key "dinas" along with the din_judul and lokasi extras.
     */
    public static class PlaceholderFragmentDinasLuar extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String TAG = PengajuanListActivity.class.getSimpleName();
        RecyclerView.LayoutManager layoutManager;
        ProgressDialog nDialog;
        PrefManager prefManager;
        ArrayList<DinasLuar> dinasLuarArrayList;
        View parent_view;
        RecyclerView recyclerView;
        DinasLuarAdapter mAdapter;
        /**
         * Like the Izin tab's version, this needs nDialog created; onDestroy's null check covers a
         * fragment destroyed before onCreateView ran.
         */
        private void dismissDialog(){
            if (nDialog.isShowing())
                nDialog.dismiss();
        }

        @Override
        public void onDestroy() {
            if (nDialog != null) {
                dismissDialog();
            }
            super.onDestroy();
        }
        @Override
        public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
            inflater.inflate(R.menu.menu_add_aktivitas, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
        public static PlaceholderFragmentDinasLuar newInstance(int sectionNumber) {
            PlaceholderFragmentDinasLuar fragment = new PlaceholderFragmentDinasLuar();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            // Lets this tab also add menu_add_aktivitas to the toolbar through onCreateOptionsMenu
            // above.
            fragment.setHasOptionsMenu(true);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_dinas_pengajuan, container, false);
            // Blocks the screen with a non-cancellable dialog until one of the request callbacks
            // or onDestroy dismisses it.
            nDialog = new ProgressDialog(getActivity());
            nDialog.setTitle("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            nDialog.show();
            prefManager = new PrefManager(rootView.getContext());
            this.parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerPengajuanDinas);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            // Set LayoutManager to RecyclerView
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            dinasLuarArrayList = new ArrayList<DinasLuar>();
            String sent = prefManager.getNIP(); //NIP yang disend ke server
            // Unlike the Izin endpoint, this path carries a v1 segment; the stored NIP again fills
            // {nip}, and the request is tagged with this fragment.
            AndroidNetworking.get("https://backend.example/v1/api/pengajuan/dinas/{nip}")
                    .addPathParameter("nip", sent)
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .build()
                    .setAnalyticsListener(new AnalyticsListener() {
                        @Override
                        public void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache) {
                            Log.d(TAG, " timeTakenInMillis : " + timeTakenInMillis);
                            Log.d(TAG, " bytesSent : " + bytesSent);
                            Log.d(TAG, " bytesReceived : " + bytesReceived);
                            Log.d(TAG, " isFromCache : " + isFromCache);
                        }
                    })
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, "onResponse object : " + response.toString());
                            prefManager.setFirstTimeLaunch(false);
                            JSONObject jObj = response;
                            try {
                                JSONArray arrData = jObj.getJSONArray("data");
                                // Logs the raw array before parsing, which the Izin tab does not
                                // do.
                                Log.d(TAG, "DATA MASUK : "+ arrData.toString());
                                Gson gson = new Gson();
                                // Gson fills each DinasLuar by field name into an ArrayList. A
                                // missing "data" array throws JSONException and leaves the list
                                // unbound.
                                ArrayList<DinasLuar> myArray = gson.fromJson(arrData.toString(), new TypeToken<List<DinasLuar>>() {}.getType());
                                mAdapter = new DinasLuarAdapter(getActivity(), myArray);
                                layoutManager = new LinearLayoutManager(getContext());
                                recyclerView.setAdapter(mAdapter);
                                // The vertical manager set here is the one in effect after data
                                // loads.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                                mAdapter.setOnItemClickListener(new DinasLuarAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, DinasLuar obj, int position) {
                                        // The extras use the same names as the Izin tab for the
                                        // shared fields (nama_akt, desk_akt, tgl_akt, tgl_selesai,
                                        // status_akt, aktf_file_name), so the detail screen reads
                                        // both kinds alike apart from the id and tab-specific
                                        // fields.
                                        Intent i = new Intent(rootView.getContext(), PengajuanDetailActivity.class);
                                        i.putExtra("nama_akt", obj.getNama());
                                        i.putExtra("desk_akt", obj.getDin_keterangan());
                                        i.putExtra("tgl_akt", obj.getDin_tgl_mulai());
                                        i.putExtra("tgl_selesai", obj.getDin_tgl_selesai());
                                        i.putExtra("status_akt", obj.getDin_status());
                                        i.putExtra("din_id", obj.getDin_id());
                                        i.putExtra("din_judul", obj.getDin_judul());
                                        i.putExtra("aktf_file_name", obj.getDinf_name());
                                        i.putExtra("lokasi", obj.getDin_lokasi());
                                        i.putExtra("key", "dinas");
                                        startActivity(i);
                                    }

                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            dismissDialog();
                        }
                        // Same rule as the Izin tab: a non-zero code is the server's HTTP status
                        // and is shown in the busy message, while 0 gets the connection message.
                        @Override
                        public void onError(ANError error) {
                            // handle error
                            if (error.getErrorCode() != 0) {
                                // received ANError from server
                                Snackbar.make(rootView, "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Snackbar.LENGTH_SHORT).show();
                            } else {
                                // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                Snackbar.make(rootView, "Gagal memuat data, periksa kembali koneksi anda..", Snackbar.LENGTH_SHORT).show();
                            }
                            // Ends the blocking dialog on failure too, so the screen is usable
                            // again after the Snackbar.
                            dismissDialog();
                        }
                    });
            return rootView;
        }
    }
}
