/*
 * Maps a JSON object with a boolean status and a string judul through Gson annotations. When
 * status is absent from the JSON, the field keeps false, the primitive default.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApelModel {

    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("judul")
    private String judul;

    public ApelModel() {

    }

    public ApelModel(boolean status, String judul) {
        this.status = status;
        this.judul = judul;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

}
