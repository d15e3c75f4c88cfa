/*
 * Shows leave (Izin) and official-travel (Dinas Luar) requests saved offline, in two swipeable
 * tabs. Each tab's fragment reads its own JSON list from the "offline" SharedPreferences with Gson
 * and binds it to an adapter. A tapped row opens PengajuanDetailActivity with that entry's fields,
 * its list position and a key naming the list. The activity marks its intent in onCreate so that
 * onResume can tell a fresh start from a later return. On any later return it relaunches itself,
 * so both lists are read again after the user comes back from a form or detail screen.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OfflinePengajuanListActivity extends AppCompatActivity {

    /**
     * Bound to view_pager in initComponent, so each tab label comes from
     * SectionsPagerAdapter.getPageTitle.
     */
    private TabLayout tab_layout;
    private ViewPager view_pager;
    Toolbar toolbar;

    LinearLayout btnInput, btnValidasi;

    View parent_view;
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_pengajuan_list);

        initToolbar();
        // Already Created
        getIntent().setAction("Already created");
        initComponent();
    }

    /**
     * Puts the toolbar in place as the support action bar with no title and an up arrow; the arrow
     * is routed to onSupportNavigateUp.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar, so these two
        // calls must stay after it.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    /**
     * The pager gets its adapter before setupWithViewPager, because the TabLayout builds its tabs
     * from the adapter's page titles.
     */
    private void initComponent() {
        view_pager = (ViewPager) findViewById(R.id.view_pager_pengajuan);
        setupViewPager(view_pager);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout_pengajuan);
        tab_layout.setupWithViewPager(view_pager);
    }

    /**
     * The order of addFragment calls sets the tab order: position 0 is Izin and position 1 is
     * Dinas Luar.
     */
    private void setupViewPager (ViewPager viewPager){
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(PlaceholderFragmentIzin.newInstance(1), "Izin");
        adapter.addFragment(PlaceholderFragmentDinasLuar.newInstance(2), "Dinas Luar");
        viewPager.setAdapter(adapter);
    }
    /**
     * Keeps two parallel lists in which index i holds both the fragment and its tab title;
     * addFragment appends to both so they stay the same length.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) { super(fm); }

        @Override
        public Fragment getItem(int position) { return mFragmentList.get(position); }

        @Override
        public int getCount() { return mFragmentList.size(); }

        public void addFragment (Fragment fragment, String title){
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_add_aktivitas comes from the menu inflated by PlaceholderFragmentIzin.
        switch (item.getItemId()){
            case R.id.action_add_aktivitas :
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Pilih jenis pengajuan");
                // The array index of each label equals the which value below: 0 opens the Izin
                // form and 1 opens the Dinas Luar form.
                String[] jenis = new String[]{"Pengajuan Izin", "Pengajuan Dinas Luar"};
                builder.setItems(jenis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0 :
                                // Buka form pengajuan izin
                                Intent intent = new Intent(OfflinePengajuanListActivity.this, PengajuanIzinActivity.class);
                                startActivity(intent);
                                break;
                            case 1 :
                                // Buka form pengajuan dinas luar
                                intent = new Intent(OfflinePengajuanListActivity.this, PengajuanDinasLuarActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });

                //Buka menu AlertDialog
                AlertDialog dialog = builder.create();
                dialog.show();
                // Returning true marks the add item as handled, so super is not called for it.
                return true;

            case R.id.action_refresh :
                // By this time the marker has already been cleared, so onResume takes the restart
                // branch and a new instance reloads both lists; the method then falls through to
                // super.
                onResume();
                break;
            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A new instance's onCreate sets the marker again, so the restart below happens once per
     * return and does not loop.
     */
    @Override
    protected void onResume(){
        Log.v("Example", "onResume");
        //Get the intent that started this activity,
        //its Action field is "Already created" right after onCreate
        //and null on any later resume
        Intent intent = this.getIntent();
        //Get the intent's action field
        String action = intent.getAction();
        //Check if the activity was just created or not
        if(!(action != null && action.equals("Already created"))) {
            Log.v("Example", "Force restart");
            //Activity was resumed without being freshly created, force a restart
            Intent refresh = new Intent(this, OfflinePengajuanListActivity.class);
            // Starting a new copy and finishing this one rebuilds the pager and both fragments,
            // which is how the stored lists are read again.
            startActivity(refresh);
            finish();
        } else { // Remove the Action field, restore intent to original state
            intent.setAction(null);
        }
        // super.onResume is reached on both branches, as Android requires of every onResume
        // override.
        super.onResume();
    }

    /**
     * The class is static so the system can recreate it with its no-argument constructor, without
     * an outer activity instance.
     */
    public static class PlaceholderFragmentIzin extends Fragment {
        //-------------------------
        private static final String TAG = OfflinePengajuanListActivity.class.getSimpleName();
        //-------------------------
        PrefManager prefManager;
        ProgressDialog nDialog;
        View parent_view;

        private static final String ARG_SECTION_NUMBER = "section_number";
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        ArrayList<Izin> izinArrayList;
        IzinAdapter mAdapter;
        ArrayList<Izin> mExampleList;

        public static PlaceholderFragmentIzin newInstance(int index) {
            PlaceholderFragmentIzin fragment = new PlaceholderFragmentIzin();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            // Lets this fragment add menu_add_aktivitas to the activity's action bar; the Dinas
            // Luar fragment does not ask for a menu.
            fragment.setHasOptionsMenu(true);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_izin_pengajuan, container, false);

            // Loading Prefs and Dialog
            nDialog = new ProgressDialog(getActivity());
            nDialog.setTitle("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            nDialog.show();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);

            recyclerView = rootView.findViewById(R.id.recyclerPengajuanIzin);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            izinArrayList = new ArrayList<>();

            // Read data from SharedPreferences
            String NIP_USER = prefManager.getNIP();

            String myTAG = "OFF_PENGAJUAN_IZIN";

            // Reads the JSON text stored under "OFF_PENGAJUAN_IZIN" in the private "offline"
            // preferences file, or null if the key is missing.
            SharedPreferences sharedPreferencesLog = getActivity().getSharedPreferences("offline", MODE_PRIVATE);
            Gson logGson = new Gson();
            String jsonLog = sharedPreferencesLog.getString(myTAG, null);
            // The TypeToken keeps the generic element type, so Gson builds Izin objects rather
            // than generic maps.
            Type typeLog = new TypeToken<ArrayList<Izin>>() {}.getType();
            mExampleList = logGson.fromJson(jsonLog, typeLog);


            // Gson returns null for null input, so with no saved list the adapter gets an empty
            // list and shows no rows.
            if (mExampleList == null)
            {
                mExampleList = new ArrayList<>();
            }
            
            // The adapter is given mExampleList itself, so a row's position is the entry's index
            // in the stored list.
            mAdapter = new IzinAdapter(getActivity(), mExampleList);
            layoutManager = new LinearLayoutManager(getContext());

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            mAdapter.setOnItemClickListener(new IzinAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Izin obj, int position) {
                    // Intent to detail pengajuan
                    Intent detail = new Intent(rootView.getContext(), PengajuanDetailActivity.class);
                    // These extra keys are shared with the Dinas Luar fragment, so the detail
                    // screen reads either kind of request with the same names.
                    detail.putExtra("nama_akt", obj.getNama());
                    detail.putExtra("desk_akt", obj.getPeng_keterangan());
                    detail.putExtra("tgl_akt", obj.getPeng_tgl_mulai());
                    detail.putExtra("tgl_selesai", obj.getPeng_tgl_selesai());
                    detail.putExtra("status_akt", obj.getPeng_status());
                    detail.putExtra("aktf_file_name", obj.getPengf_name());
                    // The position is sent as text; for example the third row sends "2".
                    detail.putExtra("index", String.valueOf(position));
                    // Tells the detail screen which stored list the index refers to.
                    detail.putExtra("key", "izin");

                    startActivity(detail);
                }
            });

            nDialog.dismiss();

            return rootView;
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            // The menu's items are handled in the activity's onOptionsItemSelected.
            inflater.inflate(R.menu.menu_add_aktivitas, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Loads the same way as PlaceholderFragmentIzin, but reads DinasLuar entries from its own key,
     * has no options menu, and sends no file-name extra.
     */
    public static class PlaceholderFragmentDinasLuar extends Fragment {
        //-------------------------
        private static final String TAG = OfflinePengajuanListActivity.class.getSimpleName();
        //-------------------------
        PrefManager prefManager;
        ProgressDialog nDialog;
        View parent_view;

        private static final String ARG_SECTION_NUMBER = "section_number";
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        ArrayList<DinasLuar> dinasLuarArrayList;
        DinasLuarAdapter mAdapter;
        ArrayList<DinasLuar> mExampleList;

        /**
         * Unlike the Izin fragment, it does not call setHasOptionsMenu, so it adds no menu items.
         */
        public static PlaceholderFragmentDinasLuar newInstance(int index) {
            PlaceholderFragmentDinasLuar fragment = new PlaceholderFragmentDinasLuar();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_dinas_pengajuan, container, false);

            // Loading Prefs and Dialog
            nDialog = new ProgressDialog(getActivity());
            nDialog.setTitle("Sedang memuat..");
            nDialog.setIndeterminate(false);
            nDialog.setCancelable(false);
            nDialog.show();
            prefManager = new PrefManager(rootView.getContext());

            parent_view = rootView.findViewById(R.id.content);

            recyclerView = rootView.findViewById(R.id.recyclerPengajuanDinas);
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            dinasLuarArrayList = new ArrayList<>();

            // Read data from SharedPreferences
            String NIP_USER = prefManager.getNIP();

            String myTAG = "OFF_PENGAJUAN_DINAS_LUAR";

            // Reads "OFF_PENGAJUAN_DINAS_LUAR" from the same "offline" file that holds the Izin
            // list.
            SharedPreferences sharedPreferencesLog = getActivity().getSharedPreferences("offline", MODE_PRIVATE);
            Gson logGson = new Gson();
            String jsonLog = sharedPreferencesLog.getString(myTAG, null);
            Type typeLog = new TypeToken<ArrayList<DinasLuar>>() {}.getType();
            mExampleList = logGson.fromJson(jsonLog, typeLog);


            // With nothing stored, this gives an empty list, so the tab shows no rows.
            if (mExampleList == null)
            {
                mExampleList = new ArrayList<>();
            }

            mAdapter = new DinasLuarAdapter(getActivity(), mExampleList);
            layoutManager = new LinearLayoutManager(getContext());

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // Same extra keys as the Izin fragment, filled from the din_ getters; aktf_file_name
            // is not set here.
            mAdapter.setOnItemClickListener(new DinasLuarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, DinasLuar obj, int position) {
                    // Intent to detail pengajuan
                    Intent detail = new Intent(rootView.getContext(), PengajuanDetailActivity.class);
                    detail.putExtra("nama_akt", obj.getNama());
                    detail.putExtra("desk_akt", obj.getDin_keterangan());
                    detail.putExtra("tgl_akt", obj.getDin_tgl_mulai());
                    detail.putExtra("tgl_selesai", obj.getDin_tgl_selesai());
                    detail.putExtra("status_akt", obj.getDin_status());
                    detail.putExtra("index", String.valueOf(position));
                    // "dinas" tells the detail screen that the index points into the Dinas Luar
                    // list.
                    detail.putExtra("key", "dinas");

                    startActivity(detail);
                }
            });

            // Dismissed before the view is returned, just as in the Izin fragment.
            nDialog.dismiss();

            return rootView;
        }
    }
}
