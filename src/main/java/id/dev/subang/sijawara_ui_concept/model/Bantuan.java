/*
 * Maps a JSON object holding a vidio string and an ebook list into fields through Gson names.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Bantuan {
    @Expose
    @SerializedName("vidio")
    String vidio;

    @Expose
    @SerializedName("ebook")
    ArrayList<Ebook> ebook;

    public Bantuan() {
    }

    public Bantuan(String vidio, ArrayList<Ebook> ebook) {
        this.vidio = vidio;
        this.ebook = ebook;
    }

    public String getVidio() {
        return vidio;
    }

    public void setVidio(String vidio) {
        this.vidio = vidio;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this model;
     * null when the key was absent.
     */
    public ArrayList<Ebook> getEbook() {
        return ebook;
    }

    public void setEbook(ArrayList<Ebook> ebook) {
        this.ebook = ebook;
    }
}
