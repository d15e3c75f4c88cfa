package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityUnderConstructionBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * Stand-in for menu entries whose feature does not exist yet: says so, and the toolbar goes back.
 */
public class UnderConstructionActivity extends AppCompatActivity {
    ActivityUnderConstructionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnderConstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
