package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.adapter.UlangTahunAdapter;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityUlangTahunBinding;
import id.dev.subang.sijawara_ui_concept.databinding.FragmentUltahDinasBinding;
import id.dev.subang.sijawara_ui_concept.databinding.FragmentUltahKabBinding;
import id.dev.subang.sijawara_ui_concept.model.UlangTahun;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Birthdays in two tabs: the user's own office (/v1/api/ultah/{nip}) and the whole district
 * (/v1/api/ultah/kabupaten). Each tab loads its own list when its view is made.
 */
public class UlangTahunActivity extends AppCompatActivity {
    private static final String TAG = UlangTahunActivity.class.getSimpleName();
    ActivityUlangTahunBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUlangTahunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new UltahDinasFragment(), "Dinas");
        adapter.addFragment(new UltahKabFragment(), "Kabupaten");
        binding.viewPagerUltah.setAdapter(adapter);
        binding.tabLayoutUltah.setupWithViewPager(binding.viewPagerUltah);
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Requests one birthday list and shows its "data" rows (UlangTahun keys) through
     * UlangTahunAdapter; the empty label shows when there are none.
     */
    static void muatUlangTahun(Fragment fragment, String url, RecyclerView recyclerView, TextView kosong) {
        PrefManager prefManager = new PrefManager(fragment.requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        AndroidNetworking.get(url)
                .setTag(fragment)
                .setPriority(Priority.HIGH)
                .addHeaders(fragment.getString(R.string.userId), prefManager.getUserID())
                .addHeaders(fragment.getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        if (!response.optBoolean("status")) {
                            Toast.makeText(fragment.getContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONArray data = response.optJSONArray("data");
                        ArrayList<UlangTahun> list = new ArrayList<>();
                        if (data != null) {
                            list = new Gson().fromJson(data.toString(), new TypeToken<ArrayList<UlangTahun>>() {
                            }.getType());
                        }
                        recyclerView.setAdapter(new UlangTahunAdapter(fragment.getContext(), list));
                        kosong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.d(TAG, "onError: " + error.getErrorCode() + " " + error.getErrorBody());
                        if (!fragment.isAdded()) {
                            return;
                        }
                        if (error.getErrorCode() == 401) {
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.pesanSession), Toast.LENGTH_SHORT).show();
                            Tools.goToLogin(fragment.requireActivity(), prefManager);
                        } else if (error.getErrorCode() != 0) {
                            Toast.makeText(fragment.getContext(), "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(fragment.getContext(), "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The fragment layouts hold only the list, so the "none" label is added to their root here.
     */
    static TextView labelKosong(RelativeLayout root) {
        TextView kosong = new TextView(root.getContext());
        kosong.setText("Tidak ada data ulang tahun");
        kosong.setGravity(Gravity.CENTER);
        kosong.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(kosong, params);
        return kosong;
    }

    /** Office tab: birthdays in the user's own unit, found by the server from the NIP. */
    public static class UltahDinasFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentUltahDinasBinding fragmentBinding = FragmentUltahDinasBinding.inflate(inflater, container, false);
            TextView kosong = labelKosong(fragmentBinding.getRoot());
            String nip = new PrefManager(requireContext()).getNIP();
            muatUlangTahun(this, ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_ULANG_TAHUn + nip,
                    fragmentBinding.recyclerUltahDinas, kosong);
            return fragmentBinding.getRoot();
        }
    }

    /** District tab: birthdays across the whole district. */
    public static class UltahKabFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentUltahKabBinding fragmentBinding = FragmentUltahKabBinding.inflate(inflater, container, false);
            TextView kosong = labelKosong(fragmentBinding.getRoot());
            muatUlangTahun(this, ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_ULTAH_KAB,
                    fragmentBinding.recyclerUltahKab, kosong);
            return fragmentBinding.getRoot();
        }
    }

    private static class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
        private final ArrayList<String> mFragmentTitleList = new ArrayList<>();

        SectionsPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
