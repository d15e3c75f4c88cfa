/*
 * Gson fills the outcome, the message and a nested RangeTanggal built from the reply's "data"
 * object, and status is false when its key is missing.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of /api/referensi/rangetanggal: the dates an activity may be entered for.
 */
public class ResponseRangeTanggalModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when "data" is absent, and then no bounds are known.
     */
    @SerializedName("data")
    @Expose
    private RangeTanggal data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RangeTanggal getData() {
        return data;
    }

    /**
     * First and last allowed date as "yyyy-MM-dd" text.
     */
    public static class RangeTanggal {
        /**
         * Both bounds are held as text. Fixed-width year-month-day strings sort in the same order
         * as the dates they name, so they can be compared as text, but any date arithmetic needs
         * them parsed first.
         */
        @SerializedName("tgl_mulai")
        @Expose
        private String tgl_mulai;

        @SerializedName("tgl_selesai")
        @Expose
        private String tgl_selesai;

        public String getTgl_mulai() {
            return tgl_mulai;
        }

        public String getTgl_selesai() {
            return tgl_selesai;
        }
    }
}
