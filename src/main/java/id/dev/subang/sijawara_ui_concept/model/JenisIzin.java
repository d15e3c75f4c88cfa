/*
 * Gson-mapped entry with an int jen_id, four String values and a list of Option. The list is
 * reached through a getter that never returns null.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JenisIzin {

    @SerializedName("sisa")
    @Expose
    private String sisa;

    /**
     * As a primitive int this cannot be null; when nothing assigns it, it reads 0.
     */
    @SerializedName("jen_id")
    @Expose
    private int jen_id;

    @SerializedName("jen_nama")
    @Expose
    private String jen_nama;

    @SerializedName("jen_status")
    @Expose
    private String jen_status;

    @SerializedName("keterangan")
    @Expose
    private String keterangan;

    @SerializedName("option")
    @Expose
    private List<Option> option;

    /**
     * Takes everything except sisa, which has no setter either. getSisaCuti therefore yields null
     * unless a reflection-based mapper such as Gson fills the field.
     */
    public JenisIzin(int jen_id, String jen_nama, String jen_status, String keterangan, List<Option> option) {
        this.jen_id = jen_id;
        this.jen_nama = jen_nama;
        this.jen_status = jen_status;
        this.keterangan = keterangan;
        this.option = option;
    }

    public int getJen_id() {
        return jen_id;
    }

    public void setJen_id(int jen_id) {
        this.jen_id = jen_id;
    }

    public String getJen_nama() {
        return jen_nama;
    }

    public void setJen_nama(String jen_nama) {
        this.jen_nama = jen_nama;
    }

    public String getJen_status() {

        return jen_status;
    }

    public void setJen_status(String jen_status) {
        this.jen_status = jen_status;
    }

    /**
     * When the field is null, each call returns a fresh empty ArrayList that is not stored, so
     * elements added to it are lost. A non-null list is returned by reference.
     */
    public List<Option> getOption() {
        if (option == null)
            return new ArrayList<>();
        return option;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getSisaCuti() {
        return sisa;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
}
