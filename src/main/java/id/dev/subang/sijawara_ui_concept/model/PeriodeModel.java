/*
 * Gson-mapped record of five strings, tanggal, jam_server, nama, dinas and periode, each bound to
 * the JSON key of the same name. Each value is read or replaced through plain getters and setters.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeriodeModel {

    @SerializedName("tanggal")
    @Expose
    String tanggal;

    /**
     * jam_server is kept as the raw string from the JSON, so any time arithmetic needs the caller
     * to parse it and handle null.
     */
    @SerializedName("jam_server")
    @Expose
    String jam_server;

    @SerializedName("nama")
    @Expose
    String nama;

    @SerializedName("dinas")
    @Expose
    String dinas;

    @SerializedName("periode")
    @Expose
    String periode;

    public PeriodeModel() {
    }

    /**
     * All five parameters are strings, so passing them in another order still compiles. The order
     * here is tanggal, jam_server, nama, dinas, periode.
     */
    public PeriodeModel(String tanggal, String jam_server, String nama, String dinas, String periode) {
        this.tanggal = tanggal;
        this.jam_server = jam_server;
        this.nama = nama;
        this.dinas = dinas;
        this.periode = periode;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getJam_server() {
        return jam_server;
    }

    public void setJam_server(String jam_server) {
        this.jam_server = jam_server;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getDinas() {
        return dinas;
    }

    public void setDinas(String dinas) {
        this.dinas = dinas;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }
}
