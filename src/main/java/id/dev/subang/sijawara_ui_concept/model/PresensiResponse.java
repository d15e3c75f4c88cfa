/*
 * Gson fills status, message and the record list from the reply's keys, and status is false when
 * its key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/absen/bawahan as ValidasiListPresensiFragment reads it: subordinates' attendance
 * records waiting for validation.
 */
public class PresensiResponse {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * One PresensiListResponse per record, and null rather than empty when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PresensiListResponse> data;

    /**
     * Named getStatus rather than isStatus, unlike most reply classes here.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PresensiListResponse> getData() {
        return data;
    }
}
