/*
 * Gson fills status, message and one ProfileModel from the reply, and status is false if its key
 * is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/profile: the user's profile.
 */
public class ResponseProfileModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply carries no "data" object.
     */
    @SerializedName("data")
    @Expose
    private ProfileModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProfileModel getData() {
        return data;
    }
}
