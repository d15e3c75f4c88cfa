/*
 * Gson fills four text fields from nama, jabatan, jam_masuk and photo. jam_masuk is the check-in
 * time as sent, and nothing here parses it.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A check-in of today.
 */
public class Realtime {
    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("jabatan")
    @Expose
    private String jabatan;

    @SerializedName("jam_masuk")
    @Expose
    private String jam_masuk;

    /**
     * The photo reference is held as text exactly as the server gives it.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getNama() {
        return nama;
    }

    public String getJabatan() {
        return jabatan;
    }

    public String getJam_masuk() {
        return jam_masuk;
    }

    public String getPhoto() {
        return photo;
    }
}
