/*
 * Reads each extra through teks, which turns a missing or blank value into an empty string, so
 * absent extras leave empty views instead of failing.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityPenerimaBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * Shows one notification from the history (RiwayatNotifikasiActivity): the "judul", "ket" and
 * "waktu" extras, and the picture at the "gambar" URL when that extra is not empty.
 */
public class PenerimaActivity extends AppCompatActivity {

    ActivityPenerimaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPenerimaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        binding.notifJudul.setText(teks("judul"));
        binding.notifKet.setText(teks("ket"));
        binding.notifWaktu.setText(teks("waktu"));
        String gambar = teks("gambar");
        // Because teks trims, a blank or missing "gambar" counts as empty, and the picture view is
        // never made visible here.
        if (!gambar.isEmpty()) {
            binding.notifGambar.setVisibility(View.VISIBLE);
            // The image loads with the application context, so the request is not tied to this
            // activity's lifecycle.
            Glide.with(getApplicationContext()).load(gambar).into(binding.notifGambar);
        }
    }

    /**
     * Null becomes "" and any other value is trimmed, so callers can use isEmpty without a null
     * check.
     */
    private String teks(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value.trim();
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
        // Up acts as back.
        onBackPressed();
        return true;
    }
}
