package id.dev.subang.sijawara_ui_concept.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityTentangBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * About screen (drawer "Tentang"): the app's description and its installed version name.
 */
public class TentangActivity extends AppCompatActivity {
    ActivityTentangBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTentangBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        binding.aboutVersion.setText("Versi " + versiAplikasi(this));
    }

    /** The installed package's versionName, or "-" when the package declares none. */
    static String versiAplikasi(AppCompatActivity activity) {
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "-";
        } catch (PackageManager.NameNotFoundException e) {
            return "-";
        }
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
}
