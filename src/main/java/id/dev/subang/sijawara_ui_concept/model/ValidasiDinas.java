/*
 * Gson fills ten fields from the matching JSON keys of one pending out-of-office record. Every
 * value except the id is kept as text, exactly as sent, so times, dates and coordinates need
 * parsing by whoever uses them. A key missing from the reply leaves its field null, or 0 for the
 * id.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subordinate's out-of-office attendance waiting for validation, with the position, the photo
 * and the letter (filesk).
 */
public class ValidasiDinas {
    /**
     * The only numeric field here, so a missing key gives 0 rather than null.
     */
    @SerializedName("absen_id")
    @Expose
    private int absen_id;

    @SerializedName("nip")
    @Expose
    private String nip;

    @SerializedName("nama_lengkap")
    @Expose
    private String nama_lengkap;

    @SerializedName("keterangan")
    @Expose
    private String keterangan;

    /**
     * The key is spelled abse_jam_masuk, and so is the getter. The reply must use this exact
     * spelling for Gson to fill the field.
     */
    @SerializedName("abse_jam_masuk")
    @Expose
    private String abse_jam_masuk;

    @SerializedName("tanggal")
    @Expose
    private String tanggal;

    /**
     * lat and lng both arrive as text, so anything building a map position must parse each one
     * first.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lng")
    @Expose
    private String lng;

    @SerializedName("file")
    @Expose
    private String file;

    @SerializedName("filesk")
    @Expose
    private String filesk;

    public int getAbsen_id() {
        return absen_id;
    }

    public String getNip() {
        return nip;
    }

    public String getNama_lengkap() {
        return nama_lengkap;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getAbse_jam_masuk() {
        return abse_jam_masuk;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getFile() {
        return file;
    }

    public String getFilesk() {
        return filesk;
    }
}
