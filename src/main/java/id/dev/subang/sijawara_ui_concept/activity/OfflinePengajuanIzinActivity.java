package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflinePengajuanIzinBinding;
import id.dev.subang.sijawara_ui_concept.model.Izin;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.io.File;
import java.util.Calendar;

/**
 * The leave form of OfflinePengajuanListActivity: the fields of PengajuanIzinActivity, with the
 * kinds of R.array.izin (the server's list needs a connection) and the optional sub-kind typed in.
 * The request is kept on the device (OFF_PENGAJUAN_IZIN, see OfflineData) as pending (status 1)
 * with the photo's local path.
 */
public class OfflinePengajuanIzinActivity extends AppCompatActivity {

    ActivityOfflinePengajuanIzinBinding binding;
    PrefManager prefManager;
    private String[] array_states;
    /** The chosen kind and the yyyy-MM-dd dates; null until picked. */
    String jenis, tgl_mulai, tgl_selesai;
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflinePengajuanIzinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = new PrefManager(this);
        array_states = getResources().getStringArray(R.array.izin);
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);

        binding.spnState.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(array_states, 0, (dialog, which) -> {
                    dialog.dismiss();
                    jenis = array_states[which];
                    binding.spnState.setTextColor(Color.BLACK);
                    binding.spnState.setText(jenis);
                }).show());
        binding.btnDateMulai.setOnClickListener(v -> dialogDatePicker(true));
        binding.btnDateSelesai.setOnClickListener(v -> dialogDatePicker(false));
        binding.choosePhotoIzin.setOnClickListener(v -> ImagePicker.with(this).crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .saveDir(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SijawaraImage"))
                .start());
        binding.imagePreviewIzin.setOnClickListener(v -> startActivity(new Intent(this, FullScreenImageActivity.class)
                .putExtra("imageBitmap", imageFile.getAbsolutePath())));
        binding.btnSimpanIzin.setOnClickListener(v -> simpan());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            imageFile = new File(data.getData().getPath());
            binding.imagePreviewIzin.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            binding.imagePreviewIzin.setVisibility(View.VISIBLE);
            binding.urlPhoto.setText(imageFile.getName());
        }
    }

    /** From the first of the current month onward, as the online form allows. */
    private void dialogDatePicker(final boolean mulai) {
        Calendar cur_calender = Calendar.getInstance();
        Calendar first_calender = Calendar.getInstance();
        first_calender.set(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePicker = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            String tanggal = Tools.getFormattedDateSimple(cal.getTimeInMillis());
            if (mulai) {
                tgl_mulai = tanggal;
                binding.btnDateMulai.setText(tanggal);
            } else {
                tgl_selesai = tanggal;
                binding.btnDateSelesai.setText(tanggal);
            }
        }, cur_calender.get(Calendar.YEAR), cur_calender.get(Calendar.MONTH), cur_calender.get(Calendar.DAY_OF_MONTH));
        datePicker.setThemeDark(false);
        datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setMinDate(first_calender);
        datePicker.show(getFragmentManager(), "Datepickerdialog");
    }

    /** Checks the fields in PengajuanIzinActivity's order, reports only the first failure, then keeps the request. */
    private void simpan() {
        String keterangan = binding.editKeteranganIzin.getText().toString();
        String opsi = binding.editJenisIzin.getText().toString().trim();
        String pesan = null;
        if (jenis == null) {
            pesan = "Izin tidak boleh kosong";
        } else if (tgl_mulai == null) {
            pesan = "Tanggal mulai tidak boleh kosong";
        } else if (tgl_selesai == null) {
            pesan = "Tanggal selesai tidak boleh kosong";
        } else if (keterangan.isEmpty()) {
            pesan = "Keterangan tidak boleh kosong";
        } else if (imageFile == null) {
            pesan = "Foto tidak boleh kosong";
        }
        if (pesan != null) {
            Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
            return;
        }
        OfflineData.tambah(this, OfflineData.PENGAJUAN_IZIN, Izin.class, new Izin(prefManager.getNIP(),
                opsi.isEmpty() ? jenis : jenis + " - " + opsi, null, tgl_mulai, tgl_selesai, keterangan,
                null, null, null, null, "1", null, null, imageFile.getAbsolutePath()));
        Toast.makeText(this, "Pengajuan izin disimpan offline", Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
