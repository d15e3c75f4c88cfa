/*
 * Gson-mapped pair of a boolean status and a String judul, with accessors that return the stored
 * values unchanged.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PengumumanModel {

    /**
     * A missing status key leaves false, and a missing judul key leaves null.
     */
    @Expose
    @SerializedName("status")
    private boolean status;


    @Expose
    @SerializedName("judul")
    private String judul;

    public PengumumanModel() {

    }

    public PengumumanModel(boolean status, String judul) {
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
