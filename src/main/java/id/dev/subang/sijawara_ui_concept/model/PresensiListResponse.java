/*
 * Gson fills five text fields from the matching JSON keys, with no conversion: id is held as text
 * and tanggal as the server formats it.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subordinate's attendance record waiting for validation. status is a word ("pending",
 * "ditolak", "setuju").
 */
public class PresensiListResponse {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("jenis")
    @Expose
    private String jenis;

    @SerializedName("tanggal")
    @Expose
    private String tanggal;

    /**
     * Stays null when the key is missing. Any other word the server sends is kept exactly as
     * received.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getJenis() {
        return jenis;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getStatus() {
        return status;
    }
}
