/*
 * Shows one stored offline activity and lets the user edit or delete it. onCreate reads the index
 * and wires the buttons. onResume re-reads the list through OfflineData.baca, fills the views from
 * the entry at that index, and keeps its photo file in foto for the image tap. Deleting reads the
 * list again, removes the entry at the index, writes the list back with OfflineData.simpan and
 * closes the screen. The entry is addressed only by its position in that list.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflineAktifitasDetailBinding;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.ArrayList;

/**
 * One kept activity, the extra "index" of OFF_AKTIFITAS (from OfflineAktifitasListActivity): its
 * fields, photo and the server's message when a send was refused; Ubah opens
 * OfflineUbahAktifitasActivity, Hapus drops it from the list. It is read again on every resume, so
 * it shows a change made there.
 */
public class OfflineAktifitasDetailActivity extends AppCompatActivity {

    ActivityOfflineAktifitasDetailBinding binding;
    /**
     * -1 when the extra is absent, which makes onResume finish at once.
     */
    int index;
    /**
     * Set on each resume and read by the image tap to open the photo full screen.
     */
    File foto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineAktifitasDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        index = getIntent().getIntExtra("index", -1);
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);

        // Passes the same index on, so the edit screen works on the same list position.
        binding.btnAktfUbah.setOnClickListener(v -> startActivity(new Intent(this, OfflineUbahAktifitasActivity.class).putExtra("index", index)));
        binding.btnAktfHapus.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Apakah yakin? ")
                .setPositiveButton("Yakin", (dialog, which) -> {
                    // The list is read fresh when the delete is confirmed, not taken from what the
                    // screen shows.
                    ArrayList<Aktifitas> list = OfflineData.baca(this, OfflineData.AKTIFITAS, Aktifitas.class);
                    list.remove(index);
                    // The shortened list is written back whole, and entries after the removed one
                    // move down by one place.
                    OfflineData.simpan(this, OfflineData.AKTIFITAS, list);
                    Toast.makeText(this, "Aktifitas dihapus", Toast.LENGTH_SHORT).show();
                    finish();
                })
                .setNegativeButton("Kembali", null)
                .show());
        // Sends the photo's absolute path in the imageBitmap extra.
        binding.detailTaskImageView.setOnClickListener(v -> startActivity(new Intent(this, FullScreenImageActivity.class)
                .putExtra("imageBitmap", foto.getAbsolutePath())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Aktifitas> list = OfflineData.baca(this, OfflineData.AKTIFITAS, Aktifitas.class);
        // A send may have taken the entry off the list meanwhile.
        if (index < 0 || index >= list.size()) {
            finish();
            return;
        }
        Aktifitas item = list.get(index);
        binding.namaAktifitas.setText(item.getAktf_nama());
        binding.jenisAktifitas.setText(item.getAktf_TTTJ());
        binding.tglAktifitas.setText(item.getAktf_tgl());
        binding.jamMulaiAktifitas.setText(item.getAktf_jam_mulai());
        binding.jamSelesaiAktifitas.setText(item.getAktf_jam_akhir());
        // The total is end minutes minus start minutes, e.g. 08:30 to 10:15 gives 615 - 510 = 105.
        binding.totalMenitAktifitas.setText(String.valueOf(menit(item.getAktf_jam_akhir()) - menit(item.getAktf_jam_mulai())));
        binding.volumeAktifitas.setText(item.getAktf_vol());
        binding.deskAktifitas.setText(item.getAktf_description());
        // A non-empty pesan marks a send the server refused, and its text is shown. Otherwise the
        // line is hidden and emptied.
        boolean ditolak = item.getPesan() != null && !item.getPesan().isEmpty();
        binding.offAktfMsg.setVisibility(ditolak ? View.VISIBLE : View.GONE);
        binding.offAktfMsg.setText(ditolak ? getString(R.string.offline_aktifitas_pesan, item.getPesan()) : "");
        foto = new File(item.getAktf_file_name());
        // decodeFile returns null for a missing or undecodable file, which clears the image. The
        // view is also hidden when the file does not exist.
        binding.detailTaskImageView.setImageBitmap(BitmapFactory.decodeFile(foto.getAbsolutePath()));
        binding.detailTaskImageView.setVisibility(foto.exists() ? View.VISIBLE : View.GONE);
    }

    /** Minutes of the day of "HH:mm". */
    private static int menit(String jam) {
        // Expects the hour and the minute split by a colon, with spaces around either part
        // allowed; e.g. "08:30" gives 8*60+30 = 510.
        String[] part = jam.split(":");
        return Integer.parseInt(part[0].trim()) * 60 + Integer.parseInt(part[1].trim());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like the back key, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
