/*
 * Gson fills the outcome, the message and the list of reference activities from the reply, and a
 * missing status key leaves the flag false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the /api/referensi/kegiatan/ requests: the user's reference activities.
 */
public class ResponseReferensiKegiatan {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * One ReferensiKegiatan per activity. The list is null, not empty, when the reply has no
     * "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ReferensiKegiatan> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ReferensiKegiatan> getData() {
        return data;
    }
}
