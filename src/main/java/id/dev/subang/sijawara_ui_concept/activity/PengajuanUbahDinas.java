package id.dev.subang.sijawara_ui_concept.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

import id.dev.subang.sijawara_ui_concept.databinding.ActivityPengajuanUbahDinasBinding;

/**
 * Edits a pending out-of-office request, opened from PengajuanDetailActivity with its extras
 * (din_id, din_judul, lokasi, desk_akt, tgl_akt, tgl_selesai, aktf_file_name). The kind and the
 * photo may stay as they are: only a newly chosen kind or photo is sent, to
 * /v1/api/pengajuan/dinas/ubah/{nip} with din_id.
 */
public class PengajuanUbahDinas extends PengajuanDinasLuarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        judulEditText.setText(getIntent().getStringExtra("din_judul"));
        lokasiEditText.setText(getIntent().getStringExtra("lokasi"));
        ketEditText.setText(getIntent().getStringExtra("desk_akt"));
        tgl_mulai = getIntent().getStringExtra("tgl_akt");
        tgl_selesai = getIntent().getStringExtra("tgl_selesai");
        if (tgl_mulai != null) {
            btn_date_mulai.setText(tgl_mulai);
        }
        if (tgl_selesai != null) {
            btn_date_selesai.setText(tgl_selesai);
        }
        urlFoto = getIntent().getStringExtra("aktf_file_name");
        if (urlFoto != null) {
            url_photo.setText(urlFoto.substring(urlFoto.lastIndexOf('/') + 1));
            AndroidNetworking.get(urlFoto)
                    .setTag("imageRequestTag")
                    .setPriority(Priority.MEDIUM)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
                    .getAsBitmap(new BitmapRequestListener() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            // A photo picked meanwhile stays in the preview.
                            if (imageFile == null) {
                                img_photo.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
            img_photo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View inflateViews() {
        ActivityPengajuanUbahDinasBinding binding = ActivityPengajuanUbahDinasBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        spn_state = binding.spnState;
        btn_date_mulai = binding.btnDateMulai;
        btn_date_selesai = binding.btnDateSelesai;
        pilih_photo = binding.choosePhotoDinas;
        judulEditText = binding.editJudulDinasLuar;
        lokasiEditText = binding.editLokasiDinasLuar;
        ketEditText = binding.editKetDinasLuar;
        img_photo = binding.imagePreviewDinas;
        url_photo = binding.urlPhoto;
        btn_simpan = binding.btnSimpanDinas;
        return binding.getRoot();
    }

    @Override
    protected boolean isBaru() {
        return false;
    }

    @Override
    protected String getPath() {
        return "/v1/api/pengajuan/dinas/ubah/{nip}";
    }

    @Override
    protected void addParameters(ANRequest.MultiPartBuilder request) {
        request.addMultipartParameter("din_id", getIntent().getStringExtra("din_id"));
    }

    /**
     * The detail this edit came from shows the old values, so it closes too; the list below it
     * (PengajuanListActivity) reloads itself when resumed.
     */
    @Override
    protected void onTersimpan() {
        if (PengajuanDetailActivity.fa != null) {
            PengajuanDetailActivity.fa.finish();
        }
        super.onTersimpan();
    }
}
