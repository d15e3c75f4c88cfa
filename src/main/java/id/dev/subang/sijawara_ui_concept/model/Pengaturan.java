/*
 * Holds three boolean flags, presensi, aktivitas and informasi, mapped by Gson to the JSON keys of
 * the same names and reached through is/set accessors.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pengaturan {

    /**
     * Primitive booleans default to false, so a key absent from the JSON reads back as false. That
     * case cannot be told apart from an explicit false.
     */
    @SerializedName("presensi")
    @Expose
    boolean presensi;

    @SerializedName("aktivitas")
    @Expose
    boolean aktivitas;

    @SerializedName("informasi")
    @Expose
    boolean informasi;

    public Pengaturan() {
    }

    public Pengaturan(boolean presensi, boolean aktivitas, boolean informasi) {
        this.presensi = presensi;
        this.aktivitas = aktivitas;
        this.informasi = informasi;
    }

    public boolean isPresensi() {
        return presensi;
    }

    public void setPresensi(boolean presensi) {
        this.presensi = presensi;
    }

    public boolean isAktivitas() {
        return aktivitas;
    }

    public void setAktivitas(boolean aktivitas) {
        this.aktivitas = aktivitas;
    }

    public boolean isInformasi() {
        return informasi;
    }

    public void setInformasi(boolean informasi) {
        this.informasi = informasi;
    }
}
