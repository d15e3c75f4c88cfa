/*
 * Shows two buttons, each opening one request form and closing this chooser.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityPengajuanBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * Chooses the kind of request to make: leave (PengajuanIzinActivity) or out-of-office
 * (PengajuanDinasLuarActivity). The chooser closes once a form opens, so the form returns to the
 * list, which reloads itself on resume.
 */
public class PengajuanActivity extends AppCompatActivity {

    ActivityPengajuanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPengajuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the back chevron with an empty title; up navigation goes through
        // onSupportNavigateUp.
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);

        binding.izin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PengajuanActivity.this, PengajuanIzinActivity.class));
                // Calling finish right after startActivity removes the chooser from the back
                // stack, so backing out of the form skips it. It also means no result from the
                // form ever reaches this screen.
                finish();
            }
        });
        binding.dinasLuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PengajuanActivity.this, PengajuanDinasLuarActivity.class));
                // Works like the leave button: it opens the out-of-office form and drops the
                // chooser.
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back and returns to the screen that opened the chooser.
        onBackPressed();
        return true;
    }
}
