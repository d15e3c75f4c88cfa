package id.dev.subang.sijawara_ui_concept.activity;

import android.app.Activity;
import android.widget.Toast;

import id.dev.subang.sijawara_ui_concept.model.DinasLuar;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;

/**
 * The out-of-office form of OfflinePengajuanListActivity: PengajuanDinasLuarActivity's form, whose
 * request is kept on the device (OFF_PENGAJUAN_DINAS_LUAR, see OfflineData) as pending (status 1)
 * with the photo's local path, instead of being uploaded.
 */
public class OfflinePengajuanDinasLuarActivity extends PengajuanDinasLuarActivity {

    @Override
    protected void kirim(String judul, String lokasi, String keterangan) {
        OfflineData.tambah(this, OfflineData.PENGAJUAN_DINAS_LUAR, DinasLuar.class, new DinasLuar(prefManager.getNIP(), null,
                String.valueOf(index_kegiatan), tgl_mulai, tgl_selesai, "1", null, null, null, null, lokasi, keterangan, null,
                judul, imageFile.getAbsolutePath()));
        Toast.makeText(this, "Pengajuan dinas luar disimpan offline", Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
