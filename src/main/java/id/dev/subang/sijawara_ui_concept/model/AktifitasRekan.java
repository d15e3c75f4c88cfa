/*
 * Gson model for one colleague entry: photo, NIP, full name, position and total activity minutes,
 * each kept as a String. @SerializedName ties each field to a JSON key of the same spelling, so
 * renaming a field does not change the key it reads. @Expose only takes effect when Gson is built
 * to exclude fields without it. The constructors and setters let the same object also be built by
 * hand.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AktifitasRekan {

    @Expose
    @SerializedName("photo_user")
    private String photo_user;

    @Expose
    @SerializedName("nip_baru")
    private String nip_baru;

    @Expose
    @SerializedName("nama_lengkap")
    private String nama_lengkap;

    @Expose
    @SerializedName("jabatan")
    private String jabatan;

    /**
     * Kept as a String, so any arithmetic on the total needs parsing by the caller.
     */
    @Expose
    @SerializedName("total_menit_aktifitas")
    private String total_menit_aktifitas;


    public AktifitasRekan() {

    }

    /**
     * Parameter order matches the field order, from photo_user to total_menit_aktifitas.
     */
    public AktifitasRekan(String photo_user, String nip_baru, String nama_lengkap, String jabatan, String total_menit_aktifitas) {
        this.photo_user = photo_user;
        this.nip_baru = nip_baru;
        this.nama_lengkap = nama_lengkap;
        this.jabatan = jabatan;
        this.total_menit_aktifitas = total_menit_aktifitas;
    }

    public String getPhoto_user() {
        return photo_user;
    }

    public void setPhoto_user(String photo_user) {
        this.photo_user = photo_user;
    }

    public String getNip_baru() {
        return nip_baru;
    }

    public void setNip_baru(String nip_baru) {
        this.nip_baru = nip_baru;
    }

    public String getNama_lengkap() {
        return nama_lengkap;
    }

    public void setNama_lengkap(String nama_lengkap) {
        this.nama_lengkap = nama_lengkap;
    }

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public String getTotal_menit_aktifitas() {
        return total_menit_aktifitas;
    }

    public void setTotal_menit_aktifitas(String total_menit_aktifitas) {
        this.total_menit_aktifitas = total_menit_aktifitas;
    }

}
