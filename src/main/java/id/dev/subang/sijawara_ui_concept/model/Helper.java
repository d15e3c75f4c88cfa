/*
 * Gson fills the three fields from the reply's keys. status is the server's success flag and is
 * false when the key is absent.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/general-settings: the links and location settings under "data".
 */
public class Helper {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private HelperData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no "data" object, so the settings must be checked before use.
     */
    public HelperData getData() {
        return data;
    }
}
