/*
 * Gson fills the outcome flag, the message and the activity list from the reply, and status is
 * false if its key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/aktifitas/rekan/{nip}: one colleague's activities.
 */
public class ResponseAktivitasModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * One Aktifitas per activity of the chosen colleague. The list is null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Aktifitas> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Aktifitas> getData() {
        return data;
    }
}
