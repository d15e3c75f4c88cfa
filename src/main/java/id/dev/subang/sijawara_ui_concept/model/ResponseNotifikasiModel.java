/*
 * Gson fills status, message and the notification list from the reply, and status is false when
 * the key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/notifikasi: the notifications sent to the user.
 */
public class ResponseNotifikasiModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Each element is one Notifikasi. The list is null, not empty, when the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Notifikasi> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Notifikasi> getData() {
        return data;
    }
}
