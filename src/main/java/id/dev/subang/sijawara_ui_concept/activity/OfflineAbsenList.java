package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflineAbsenListBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * The list of presences kept offline, opened from OfflineModeActivity. The app records presence
 * only online (AbsenOnPageActivity, AbsenDinasScanImageActivity), so nothing is ever kept here:
 * the list stays empty and a text says so.
 */
public class OfflineAbsenList extends AppCompatActivity {

    ActivityOfflineAbsenListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineAbsenListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        // The layout has no empty-state view, so one takes the list's place below the toolbar.
        binding.nestedScrollView.setVisibility(View.GONE);
        TextView kosong = new TextView(this);
        kosong.setText(R.string.offline_absen_kosong);
        kosong.setGravity(Gravity.CENTER);
        binding.getRoot().addView(kosong, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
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
