/*
 * Builds the screen of extra menu entries. After the toolbar is set up, onCreate passes each bound
 * entry and its target activity to open, which attaches a click listener that starts that activity
 * with a plain intent. Up returns the same way the back key does.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityMenuLainnyaBinding;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

/**
 * "Menu Lainnya" from the home's more button: every menu_lain_* entry opens the screen it names.
 * None of the targets reads an extra. QR Code has no screen yet and opens
 * UnderConstructionActivity.
 */
public class MenuLainnyaActivity extends AppCompatActivity {
    ActivityMenuLainnyaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuLainnyaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        // Each call sets the entry's click listener, replacing any earlier one, so an entry bound
        // twice would keep only its last target.
        open(binding.menuLainProfil, ProfilActivity.class);
        open(binding.menuLainDashboard, DashboardActivity.class);
        open(binding.menuLainAbsensi, AbsensiActivity.class);
        open(binding.menuLainAktifitas, TaskActivity.class);
        open(binding.menuLainRefKegi, ReferensiActivity.class);
        open(binding.menuLainPengajuan, PengajuanListActivity.class);
        open(binding.menuLainValidasi, ValidasiActivity.class);
        open(binding.menuLainRekapKehadiran, KehadiranActivity.class);
        open(binding.menuLainRealtime, RealtimeActivity.class);
        open(binding.menuLainRekanAktifitas, AktifitasRekanActivity.class);
        open(binding.menuLainLokasiMesin, LokasiMesinActivity.class);
        open(binding.menuLainRanking, RankingActivity.class);
        open(binding.menuLainTunkin, TunkinActivity.class);
        open(binding.menuLainInformasi, InformasiActivity.class);
        open(binding.menuLainNotif, RiwayatNotifikasiActivity.class);
        open(binding.menuLainUlangTahun, UlangTahunActivity.class);
        open(binding.menuLainQrCode, UnderConstructionActivity.class);
        open(binding.menuLainOfflineMode, OfflineModeActivity.class);
        open(binding.menuLainBantuan, BantuanActivity.class);
    }

    private void open(View entry, Class<? extends Activity> screen) {
        // The lambda captures screen, so each entry keeps its own target. The intent carries no
        // extras and no flags.
        entry.setOnClickListener(v -> startActivity(new Intent(MenuLainnyaActivity.this, screen)));
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        // The title is cleared, and the enabled home button turns the chevron into the up action
        // handled by onSupportNavigateUp.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like the back key, and returning true tells the framework the event was
        // handled.
        onBackPressed();
        return true;
    }
}
