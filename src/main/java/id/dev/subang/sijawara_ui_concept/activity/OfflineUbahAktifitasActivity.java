package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;
import android.view.View;

import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflineUbahAktifitasBinding;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;

import java.io.File;
import java.util.ArrayList;

/**
 * Changes the kept activity at the extra "index" of OFF_AKTIFITAS (from
 * OfflineAktifitasDetailActivity): the add form, filled with the entry, whose save replaces it in
 * place. The server's message of an earlier refusal goes with the old values.
 */
public class OfflineUbahAktifitasActivity extends OfflineTambahAktifitasListActivity {

    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getIntent().getIntExtra("index", -1);
        Aktifitas item = OfflineData.baca(this, OfflineData.AKTIFITAS, Aktifitas.class).get(index);
        btn_date_mulai.setText(item.getAktf_tgl());
        btn_time_mulai.setText(item.getAktf_jam_mulai());
        btn_time_selesai.setText(item.getAktf_jam_akhir());
        spn_state.setText(item.getAktf_TTTJ());
        // The name may be a reference one or typed in; it is shown in the text field.
        radioKegiatan.check(radioKegiatan.getChildAt(1).getId());
        input_kegiatan.setText(item.getAktf_nama());
        vol_kegiatan.setText(item.getAktf_vol());
        ket_kegiatan.setText(item.getAktf_description());
        setFoto(new File(item.getAktf_file_name()));
    }

    @Override
    protected View inflateViews() {
        ActivityOfflineUbahAktifitasBinding binding = ActivityOfflineUbahAktifitasBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        btn_date_mulai = binding.btnDateMulai;
        btn_time_mulai = binding.btnTimeMulai;
        btn_time_selesai = binding.btnTimeSelesai;
        spn_state = binding.spnState;
        spn_kegiatan = binding.spnKegiatan;
        choose_photo = binding.choosePhoto;
        radioKegiatan = binding.radioKegiatan;
        input_kegiatan = binding.lytInputKegiatan;
        vol_kegiatan = binding.volumeKegiatan;
        ket_kegiatan = binding.ketKegiatan;
        img_photo = binding.imagePreview;
        url_photo = binding.urlPhoto;
        btn_simpan = binding.btnSimpan;
        return binding.getRoot();
    }

    @Override
    protected void simpan(Aktifitas item) {
        ArrayList<Aktifitas> list = OfflineData.baca(this, OfflineData.AKTIFITAS, Aktifitas.class);
        list.set(index, item);
        OfflineData.simpan(this, OfflineData.AKTIFITAS, list);
    }
}
