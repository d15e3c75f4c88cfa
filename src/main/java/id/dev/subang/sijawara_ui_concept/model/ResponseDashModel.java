/*
 * Gson fills status, message and the home summary from the reply, and a missing status reads as
 * false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/dashboard: the home summary.
 */
public class ResponseDashModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * One BerandaModel object, which is null when "data" is absent from the reply.
     */
    @SerializedName("data")
    @Expose
    private BerandaModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BerandaModel getData() {
        return data;
    }
}
