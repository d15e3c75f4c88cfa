/*
 * Holds one leave-request row as Gson fills it from the JSON response: each field is bound to the
 * key named in its SerializedName. Expose lets a Gson built with
 * excludeFieldsWithoutExposeAnnotation include the field. There are only getters, so values come
 * solely from deserialization.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subordinate's leave request waiting for validation. peng_status is a number as text.
 */
public class ValidasiIzin {
    @SerializedName("peng_id")
    @Expose
    private String peng_id;

    @SerializedName("nama_lengkap")
    @Expose
    private String nama_lengkap;

    @SerializedName("jen_nama")
    @Expose
    private String jen_nama;

    @SerializedName("peng_keterangan")
    @Expose
    private String peng_keterangan;

    /**
     * Both dates stay as the server's text; nothing here parses or checks their format.
     */
    @SerializedName("peng_tgl_mulai")
    @Expose
    private String peng_tgl_mulai;

    @SerializedName("peng_tgl_selesai")
    @Expose
    private String peng_tgl_selesai;

    @SerializedName("peng_status")
    @Expose
    private String peng_status;

    /**
     * As with every field here, a key missing from the JSON leaves this null.
     */
    @SerializedName("pengf_name")
    @Expose
    private String pengf_name;

    public String getPeng_id() {
        return peng_id;
    }

    public String getNama_lengkap() {
        return nama_lengkap;
    }

    public String getJen_nama() {
        return jen_nama;
    }

    public String getPeng_keterangan() {
        return peng_keterangan;
    }

    public String getPeng_tgl_mulai() {
        return peng_tgl_mulai;
    }

    public String getPeng_tgl_selesai() {
        return peng_tgl_selesai;
    }

    public String getPeng_status() {
        return peng_status;
    }

    public String getPengf_name() {
        return pengf_name;
    }
}
