/*
 * Gson fills the outcome, the message and a nested JamKerja built from the reply's "data" object,
 * and status is false if its key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/referensi/jamkerja: the working hours of the given day.
 */
public class ResponseJamKerjaModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no "data" object, and then neither time is available.
     */
    @SerializedName("data")
    @Expose
    private JamKerja data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JamKerja getData() {
        return data;
    }

    /**
     * Start and end of the working day as "HH:mm" text.
     */
    public static class JamKerja {
        /**
         * Both times are kept as text, and parsing is left to the reader. "07:30" stays the string
         * "07:30".
         */
        @SerializedName("jam_masuk")
        @Expose
        private String jam_masuk;

        @SerializedName("jam_keluar")
        @Expose
        private String jam_keluar;

        public String getJam_masuk() {
            return jam_masuk;
        }

        public String getJam_keluar() {
            return jam_keluar;
        }
    }
}
