/*
 * Gson fills nip and nama from the matching JSON keys, and a key missing from the reply leaves its
 * field null.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A superior or subordinate named in the profile.
 */
public class Bawahan {
    @SerializedName("nip")
    @Expose
    private String nip;

    @SerializedName("nama")
    @Expose
    private String nama;

    public String getNip() {
        return nip;
    }

    public String getNama() {
        return nama;
    }
}
