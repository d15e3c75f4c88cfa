/*
 * Gson-annotated pair of String values, tgl_absen and keterangan, with accessors and an empty
 * constructor that leaves both null until set or deserialized.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTidakHadir {

    @Expose
    @SerializedName("tgl_absen")
    String tgl_absen;

    @Expose
    @SerializedName("keterangan")
    String keterangan;

    public ItemTidakHadir() {
    }

    /**
     * Stores both values as given, with no parsing of tgl_absen.
     */
    public ItemTidakHadir(String tgl_absen, String keterangan) {
        this.tgl_absen = tgl_absen;
        this.keterangan = keterangan;
    }

    public String getTgl_absen() {
        return tgl_absen;
    }

    public void setTgl_absen(String tgl_absen) {
        this.tgl_absen = tgl_absen;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

}
