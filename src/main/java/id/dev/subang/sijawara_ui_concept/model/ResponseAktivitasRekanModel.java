/*
 * Gson fills status, message and the colleague list from the reply, and a missing status key
 * leaves the flag false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/aktifitas/rekan: colleagues with their activity minutes.
 */
public class ResponseAktivitasRekanModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * One AktifitasRekan per colleague. The list is null rather than empty when the reply has no
     * "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<AktifitasRekan> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AktifitasRekan> getData() {
        return data;
    }
}
