/*
 * Shows a two-tab screen of items for approval, with one list fetched from the server per tab, and
 * each row opening a detail screen. The activity builds a pager whose adapter holds the two
 * fragments and their tab titles, and binds the tab strip to it. Each fragment inflates its
 * layout, shows a shimmer placeholder and posts the stored NIP with user-id and token headers. On
 * success it fills a RecyclerView; on failure it shows a no-data layout. onCreate and onResume
 * share a marker string in the launching Intent's action, which makes every resume after the first
 * relaunch the activity so both lists are fetched again.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import id.dev.subang.sijawara_ui_concept.adapter.ValidasiDinasAdapter;
import id.dev.subang.sijawara_ui_concept.adapter.ValidasiIzinAdapter;
import id.dev.subang.sijawara_ui_concept.model.ResponseDinasLuarModel;
import id.dev.subang.sijawara_ui_concept.model.ResponseValidasiModel;
import id.dev.subang.sijawara_ui_concept.model.ValidasiDinas;
import id.dev.subang.sijawara_ui_concept.model.ValidasiIzin;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ValidasiActivity extends AppCompatActivity {
    Toolbar toolbar;
    LinearLayout btnInput;
    LinearLayout btnValidasi;
    private TabLayout tab_layout;
    private ViewPager view_pager;
    PrefManager prefManager;
    View parent_view;


    /**
     * Static reference to the most recently created instance, set in onCreate; it outlives the
     * activity unless other code clears it.
     */
    public static Activity fa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validasi);
        initToolbar();
        initComponent();
        // Marks this launch so the first onResume, which follows right after, knows not to
        // restart. The same Intent object is read back through getIntent() in onResume.
        this.getIntent().setAction("Already created");
        fa = this;

    }

    /**
     * Must run before any getSupportActionBar() call, because setSupportActionBar installs the
     * toolbar that those calls return.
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
     * The pager gets its adapter before the tab layout is bound, so setupWithViewPager can read
     * the page titles and create one tab per page.
     */
    private void initComponent() {
        view_pager = (ViewPager) findViewById(R.id.view_pager_validasi);
        setupViewPager(view_pager);

        tab_layout = (TabLayout) findViewById(R.id.tab_layout_validasi);
        tab_layout.setupWithViewPager(view_pager);
    }

    /**
     * Pages are added before setAdapter so the adapter's count is fixed when the pager first asks
     * for it: position 0 is the izin list and position 1 the dinas luar list.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ValidasiActivity.PlaceholderValidasiIzin.newInstance(1), "Izin");
        adapter.addFragment(ValidasiActivity.PlaceholderValidasiDinasLuar.newInstance(2), "Dinas Luar");
        viewPager.setAdapter(adapter);
    }

    /**
     * The toolbar's up arrow behaves like the back button and finishes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item calls onResume directly. The marker was already cleared by the first
        // resume, so this call takes the restart branch, and both fragments fetch again in the new
        // instance.
        if (item.getItemId() == R.id.action_refresh) {
            onResume();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    protected void onResume() {
        Log.v("Example", "onResume");
        // Any resume after the first one restarts the activity so the lists are reloaded
        final String action = getIntent().getAction();
        // Trace: launch -> onCreate sets the marker -> onResume finds it and clears it. Returning
        // from a detail screen -> onResume finds null -> a fresh instance starts and this one
        // finishes. The new instance's onCreate sets its own marker, so it does not loop.
        if (action == null || !action.equals("Already created")) {
            Log.v("Example", "Force restart");
            Intent intent = new Intent(this, ValidasiActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Clearing the marker is what makes the next resume take the restart branch.
            getIntent().setAction(null);
        }

        super.onResume();
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by pager position. addFragment is
     * the only writer and appends to both, so the indexes stay aligned.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager rather than a new one. Positions
            // outside 0..size-1 throw IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Call only before the adapter is attached. The adapter never calls notifyDataSetChanged,
         * so later additions would not be announced to the pager.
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
     * First tab: lists izin requests from the server and opens ValidasiDetailActivity for a tapped
     * row. Must stay public static with the empty constructor, because the fragment manager
     * re-creates it by reflection.
     */
    public static class PlaceholderValidasiIzin extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String TAG = ValidasiActivity.class.getSimpleName();

        RecyclerView.LayoutManager layoutManager;
        RecyclerView recyclerView;
        RelativeLayout lyt_no_data;

        ValidasiIzinAdapter mAdapter;

        ArrayList<ValidasiIzin> izinArrayList;
        PrefManager prefManager;
        View parent_view;
        Context context;
        ProgressDialog nDialog;

        ShimmerFrameLayout shimmerValidasiCuti;

        /**
         * The three helpers below switch between three states: loading (shimmer only), loaded
         * (list only) and failed (no-data layout only). Each sets all three views, so the result
         * does not depend on the previous state.
         */
        private void dismissDialogSuccess() {
            shimmerValidasiCuti.stopShimmerAnimation();
            shimmerValidasiCuti.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }

        /**
         * Used both when the server answers with a false status and when the request fails.
         */
        private void dismissDialogFailed() {
            shimmerValidasiCuti.stopShimmerAnimation();
            shimmerValidasiCuti.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }

        private void showShimmer() {
            shimmerValidasiCuti.startShimmerAnimation();
            shimmerValidasiCuti.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }

        public PlaceholderValidasiIzin() {
        }

        /**
         * The section number is stored in the arguments Bundle so it survives re-creation by the
         * fragment manager.
         */
        public static ValidasiActivity.PlaceholderValidasiIzin newInstance(int sectionNumber) {
            ValidasiActivity.PlaceholderValidasiIzin fragment = new ValidasiActivity.PlaceholderValidasiIzin();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            // Lets this fragment take part in the options menu; the dinas luar fragment does not
            // set this flag.
            fragment.setHasOptionsMenu(true);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Views are looked up in the inflated root before it is attached, because getView() is
            // still null inside onCreateView.
            View rootView = inflater.inflate(R.layout.fragment_validasi_izin, container, false);
            context = rootView.getContext();
            lyt_no_data = rootView.findViewById(R.id.lyt_no_data_aktf);
            shimmerValidasiCuti = rootView.findViewById(R.id.shimmerValidasiCuti);
            // The shimmer starts at once and keeps running until one of the dismiss helpers stops
            // it after the request ends.
            shimmerValidasiCuti.startShimmerAnimation();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerValidasiIzin);
            // Fixed size lets the RecyclerView skip relayout when adapter contents change, since
            // its own size does not depend on them.
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // The request is sent each time the view is created, so every new fragment view
            // triggers a fresh fetch.
            callToAPI(rootView);
            return rootView;
        }

        /**
         * Sends the NIP from preferences as a form field. The header names come from string
         * resources and their values from PrefManager. Tagging the request with the fragment lets
         * AndroidNetworking cancel it by that tag. The response body is parsed by Gson into
         * ResponseValidasiModel through the anonymous TypeToken subclass, which keeps the generic
         * type at runtime.
         */
        private void callToAPI(View rootView){
            izinArrayList = new ArrayList<>();
            String nip = prefManager.getNIP();
            AndroidNetworking.post("https://attendance-dev.example/api/pengajuan/bawahan")
                    .addBodyParameter("nip", nip)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseValidasiModel>() {},
                            new OkHttpResponseAndParsedRequestListener<ResponseValidasiModel>() {
                                @Override
                                public void onResponse(Response all, ResponseValidasiModel response) {
                                    // The status flag in the parsed body, not the HTTP code,
                                    // decides success. A 200 reply with a false status still
                                    // reaches the failure branch and shows the server's message.
                                    if (response.isStatus()){
                                        ArrayList<ValidasiIzin> myArray = response.getData();
                                        mAdapter = new ValidasiIzinAdapter(getActivity(), myArray);
                                        layoutManager = new LinearLayoutManager(getContext());
                                        recyclerView.setAdapter(mAdapter);
                                        // A new vertical LinearLayoutManager replaces the one set
                                        // in onCreateView; the reassigned layoutManager field is
                                        // not attached to the view.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                                        // A listener is attached to each new adapter, so rows from
                                        // this response open the detail screen.
                                        mAdapter.setOnItemClickListener(new ValidasiIzinAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, ValidasiIzin obj, int position) {
                                                Intent i = new Intent(rootView.getContext(), ValidasiDetailActivity.class);
                                                // Name and type are trimmed before being passed on.
                                                // The other values go through unchanged. The id and
                                                // file name let the detail screen act on this
                                                // request.
                                                i.putExtra("nama_akt", obj.getNama_lengkap().trim());
                                                i.putExtra("desk_akt", obj.getPeng_keterangan());
                                                i.putExtra("jen_akt", obj.getJen_nama().trim());
                                                i.putExtra("tgl_akt", obj.getPeng_tgl_mulai());
                                                i.putExtra("tgl_selesai", obj.getPeng_tgl_selesai());
                                                i.putExtra("status_akt", obj.getPeng_status());
                                                i.putExtra("aktf_file_name", obj.getPengf_name());
                                                i.putExtra("aktf_id", obj.getPeng_id());
                                                // The detail screen can use this key to tell an izin
                                                // item from a dinas item.
                                                i.putExtra("key", "izin");
                                                startActivity(i);
                                            }
                                        });
                                        dismissDialogSuccess();
                                    }else {
                                        // Shows the server's own message and then switches to the
                                        // no-data layout.
                                        Toast.makeText(rootView.getContext(), response.getMessage(),Toast.LENGTH_SHORT).show();
                                        dismissDialogFailed();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // A nonzero error code comes from an HTTP reply and is shown
                                    // in the busy-server toast. Zero means no reply was received,
                                    // so the connection message is shown instead.
                                    if (anError.getErrorCode() != 0) {
                                        Toast.makeText(context, "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs on both error paths, so the shimmer never stays up
                                    // after a failed request.
                                    dismissDialogFailed();
                                }
                            });

        }
    }

    /**
     * Second tab: the same load-and-show flow as the izin fragment, but against the attendance
     * endpoint, with ValidasiDinasAdapter rows opening ValidasiDetailDinasLuar.
     */
    public static class PlaceholderValidasiDinasLuar extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String TAG = ValidasiActivity.class.getSimpleName();

        RecyclerView.LayoutManager layoutManager;
        RecyclerView recyclerView;
        RelativeLayout lyt_no_data;

        ValidasiDinasAdapter mAdapter;

        ArrayList<ValidasiDinas> dinasLuarArrayList;
        PrefManager prefManager;
        View parent_view;
        Context context;
        ProgressDialog nDialog;

        ShimmerFrameLayout shimmerDinasLuarBawahan;

        private void dismissDialogSuccess() {
            shimmerDinasLuarBawahan.stopShimmerAnimation();
            shimmerDinasLuarBawahan.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_data.setVisibility(View.GONE);
        }

        private void dismissDialogFailed() {
            shimmerDinasLuarBawahan.stopShimmerAnimation();
            shimmerDinasLuarBawahan.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.VISIBLE);
        }

        private void showShimmer() {
            shimmerDinasLuarBawahan.startShimmerAnimation();
            shimmerDinasLuarBawahan.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_no_data.setVisibility(View.GONE);
        }

        public PlaceholderValidasiDinasLuar() {
        }

        /**
         * Unlike the izin fragment, this one is not flagged to take part in the options menu.
         */
        public static ValidasiActivity.PlaceholderValidasiDinasLuar newInstance(int sectionNumber) {
            ValidasiActivity.PlaceholderValidasiDinasLuar fragment = new ValidasiActivity.PlaceholderValidasiDinasLuar();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_validasi_dinas, container, false);
            context = rootView.getContext();
            lyt_no_data = rootView.findViewById(R.id.lyt_no_data_aktf);
            shimmerDinasLuarBawahan = rootView.findViewById(R.id.shimmerDinasLuarBawahan);
            // The shimmer id differs from the izin fragment's because each layout declares its own
            // placeholder.
            shimmerDinasLuarBawahan.startShimmerAnimation();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerValidasiDinas);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // The fetch starts before the view is returned, so the callback may arrive either
            // before or after the view is attached.
            callToAPI(rootView);
            return rootView;
        }

        /**
         * The request matches the izin fragment's in form fields, headers, user agent and
         * priority. Only the path and the parsed model type ResponseDinasLuarModel differ.
         */
        private void callToAPI(View rootView) {
            dinasLuarArrayList = new ArrayList<>();
            String nip = prefManager.getNIP();
            // The NIP may be null if preferences hold none; it is sent as read.
            AndroidNetworking.post("https://attendance-dev.example/api/absen/bawahan")
                    .addBodyParameter("nip", nip)
                    .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                    .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                    .setUserAgent(prefManager.getUserAgent())
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsOkHttpResponseAndParsed(new TypeToken<ResponseDinasLuarModel>() {
                            },
                            new OkHttpResponseAndParsedRequestListener<ResponseDinasLuarModel>() {
                                @Override
                                public void onResponse(Response all, ResponseDinasLuarModel response) {
                                    // Any exception while reading the response or building the
                                    // list is caught here and turns into the no-data layout. The
                                    // click handler runs later, outside this try.
                                    try{
                                    if (response.isStatus()) {
                                        // The data list is handed straight to the adapter; the
                                        // dinasLuarArrayList field created above is not used for
                                        // it.
                                        ArrayList<ValidasiDinas> myArray = response.getData();
                                        mAdapter = new ValidasiDinasAdapter(getActivity(), myArray);
                                        layoutManager = new LinearLayoutManager(getContext());
                                        recyclerView.setAdapter(mAdapter);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                                        mAdapter.setOnItemClickListener(new ValidasiDinasAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, ValidasiDinas obj, int position) {
                                                // Each string field is trimmed before it is put in
                                                // the Intent, so a null field throws
                                                // NullPointerException when the row is tapped. The
                                                // lat and lng strings let the detail screen locate
                                                // the entry.
                                                Intent i = new Intent(rootView.getContext(), ValidasiDetailDinasLuar.class);
                                                i.putExtra("nip", obj.getNip().trim());
                                                i.putExtra("nama", obj.getNama_lengkap().trim());
                                                i.putExtra("ket", obj.getKeterangan().trim());
                                                i.putExtra("jam", obj.getAbse_jam_masuk().trim());
                                                i.putExtra("lat", obj.getLat().trim());
                                                i.putExtra("lng", obj.getLng().trim());
                                                i.putExtra("file", obj.getFile().trim());
                                                i.putExtra("filesk", obj.getFilesk().trim());
                                                i.putExtra("tanggal", obj.getTanggal().trim());
                                                // The absen id is passed untrimmed, in its declared
                                                // type, for the detail screen to act on this entry.
                                                i.putExtra("absen_id", obj.getAbsen_id());
                                                i.putExtra("key", "dinas");
                                                startActivity(i);
                                            }
                                        });
                                        dismissDialogSuccess();
                                    } else {
                                        Toast.makeText(rootView.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                        dismissDialogFailed();
                                    }
                                } catch (Exception e) {
                                    // The stack trace goes to the log and the screen falls back to
                                    // the no-data layout, as if the status were false.
                                    e.printStackTrace();
                                    dismissDialogFailed();
                                }
                                }

                        @Override
                        public void onError(ANError anError) {
                            // Same rule as the izin fragment: a nonzero code is shown in the
                            // busy-server toast, and zero takes the connection message.
                            if (anError.getErrorCode() != 0) {
                                Toast.makeText(context, "Server sibuk, silahkan coba lagi secara berkala..(" + anError.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                            }
                            // Ends the loading state on every error path, so the placeholder does
                            // not animate forever.
                            dismissDialogFailed();
                        }

                    });


        }
    }
}
