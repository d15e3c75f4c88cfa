/*
 * Gson-annotated holder for one row of five String values, mapped from tgl_absen, jam_masuk,
 * menit_terlambat, jam_pulang and menit_pulang_cepat. Because of @Expose, the fields stay included
 * even for a Gson instance configured to handle only exposed fields.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemPresensi {

    @Expose
    @SerializedName("tgl_absen")
    String tgl_absen;

    @Expose
    @SerializedName("jam_masuk")
    String jam_masuk;

    /**
     * Minute counts are kept as String, so a caller doing arithmetic or comparisons must parse
     * them and handle a null or non-numeric value itself. As text, "15" compares above "100".
     */
    @Expose
    @SerializedName("menit_terlambat")
    String menit_terlambat;

    @Expose
    @SerializedName("jam_pulang")
    String jam_pulang;

    @Expose
    @SerializedName("menit_pulang_cepat")
    String menit_pulang_cepat;

    /**
     * For callers that fill the fields afterwards; all five start null.
     */
    public ItemPresensi() {
    }

    public ItemPresensi(String tgl_absen, String jam_masuk, String menit_terlambat, String jam_pulang, String menit_pulang_cepat) {
        this.tgl_absen = tgl_absen;
        this.jam_masuk = jam_masuk;
        this.menit_terlambat = menit_terlambat;
        this.jam_pulang = jam_pulang;
        this.menit_pulang_cepat = menit_pulang_cepat;
    }

    public String getTgl_absen() {
        return tgl_absen;
    }

    public void setTgl_absen(String tgl_absen) {
        this.tgl_absen = tgl_absen;
    }

    public String getJam_masuk() {
        return jam_masuk;
    }

    public void setJam_masuk(String jam_masuk) {
        this.jam_masuk = jam_masuk;
    }

    public String getMenit_terlambat() {
        return menit_terlambat;
    }

    public void setMenit_terlambat(String menit_terlambat) {
        this.menit_terlambat = menit_terlambat;
    }

    public String getJam_pulang() {
        return jam_pulang;
    }

    public void setJam_pulang(String jam_pulang) {
        this.jam_pulang = jam_pulang;
    }

    public String getMenit_pulang_cepat() {
        return menit_pulang_cepat;
    }

    public void setMenit_pulang_cepat(String menit_pulang_cepat) {
        this.menit_pulang_cepat = menit_pulang_cepat;
    }
}
