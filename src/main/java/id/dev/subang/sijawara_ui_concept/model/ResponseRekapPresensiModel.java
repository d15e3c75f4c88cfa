/*
 * Gson fills status, message and one RekapPresensi object from the reply, and status is false when
 * its key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/absen/rekap: one month's attendance, grouped by status.
 */
public class ResponseRekapPresensiModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A single object rather than a list, and null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private RekapPresensi data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RekapPresensi getData() {
        return data;
    }
}
