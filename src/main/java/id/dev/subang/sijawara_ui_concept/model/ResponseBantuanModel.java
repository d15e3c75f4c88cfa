/*
 * Gson fills the flag, the message and one nested Bantuan object, and status is false if the key
 * is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/referensi/bantuan: the video link and the guide books.
 */
public class ResponseBantuanModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Holds a single object rather than a list, and is null when the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private Bantuan data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Bantuan getData() {
        return data;
    }
}
