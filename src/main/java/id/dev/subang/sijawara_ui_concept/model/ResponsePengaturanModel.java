/*
 * Gson fills the outcome, the message and the updated settings object, and a missing status key
 * reads as false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/profile/updatenotifikasi: the notification settings after the change.
 */
public class ResponsePengaturanModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A single Pengaturan holding the settings as the server stored them. It is null when "data"
     * is absent.
     */
    @SerializedName("data")
    @Expose
    private Pengaturan data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Pengaturan getData() {
        return data;
    }
}
