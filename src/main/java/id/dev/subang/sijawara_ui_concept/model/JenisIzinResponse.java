/*
 * Gson maps the reply's status, message and data keys onto the three fields, and a missing status
 * reads as false.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/referensi/jenispengajuan: the leave types with their options.
 */
public class JenisIzinResponse {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Each element is one JenisIzin. The list is null, not empty, when the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<JenisIzin> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<JenisIzin> getData() {
        return data;
    }
}
