/*
 * Uses the same key names as PresensiResponse but reads each "data" element as a ValidasiDinas.
 * The class chosen for the call therefore decides which fields Gson fills.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/absen/bawahan as ValidasiActivity reads it: subordinates' out-of-office
 * attendance waiting for validation.
 */
public class ResponseDinasLuarModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null rather than empty when the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ValidasiDinas> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ValidasiDinas> getData() {
        return data;
    }
}
