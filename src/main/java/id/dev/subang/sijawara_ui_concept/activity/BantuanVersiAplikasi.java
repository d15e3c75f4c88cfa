/*
 * Shows the version page of the help screen. The bound layout gets a toolbar with a back chevron,
 * and onCreate adds a centred line with the version string from TentangActivity.versiAplikasi
 * below the layout's texts.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityBantuanVersiAplikasiBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * "Versi Aplikasi" row of BantuanActivity (started with no extras): the app's installed version.
 */
public class BantuanVersiAplikasi extends AppCompatActivity {
    ActivityBantuanVersiAplikasiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBantuanVersiAplikasiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);

        // The layout has no view for the version, so a line is added under its texts.
        TextView versi = new TextView(this);
        versi.setGravity(Gravity.CENTER);
        // setTextSize with one argument uses scaled pixels (sp). setPadding below uses raw pixels,
        // so the 24 of top space looks smaller on denser screens.
        versi.setTextSize(16);
        versi.setPadding(0, 24, 0, 0);
        versi.setText("Versi " + TentangActivity.versiAplikasi(this));
        ((LinearLayout) binding.nestedContent.getChildAt(0)).addView(versi,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar acts like the system back key, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
}
