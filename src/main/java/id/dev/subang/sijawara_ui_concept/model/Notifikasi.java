/*
 * Gson fills these three text fields from judul, konten and waktu. waktu is kept as sent and never
 * parsed, and any missing key leaves its field null.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A notification sent to the user, with its time as text.
 */
public class Notifikasi {
    @SerializedName("judul")
    @Expose
    private String judul;

    @SerializedName("konten")
    @Expose
    private String konten;

    @SerializedName("waktu")
    @Expose
    private String waktu;

    public String getJudul() {
        return judul;
    }

    public String getKonten() {
        return konten;
    }

    public String getWaktu() {
        return waktu;
    }
}
