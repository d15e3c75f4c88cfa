/*
 * Gson fills the flag, the message and one Statistik object from the reply, and a missing status
 * reads as false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/dashboard/statistik: attendance and activity counts.
 */
public class ResponseStatistikModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName("data")
    @Expose
    private Statistik data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Statistik getData() {
        return data;
    }
}
