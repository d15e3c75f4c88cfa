/*
 * Gson fills status, message and the terms text from the reply, and status is false when its key
 * is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/referensi/term: the terms of use as one HTML text.
 */
public class ResponseTermModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Declared as a String, so Gson expects "data" to be a JSON string rather than an object. The
     * HTML is not parsed here.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
