/*
 * Gson-mapped pair of an int opt_id and a String opt_nama, read from or written to the JSON keys
 * of the same names.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    /**
     * Declared as a primitive int, so a JSON object without opt_id yields 0 rather than null.
     */
    @SerializedName("opt_id")
    @Expose
    private int opt_id;

    @SerializedName("opt_nama")
    @Expose
    private String opt_nama;

    public Option() {
    }

    public Option(int opt_id, String opt_nama) {
        this.opt_id = opt_id;
        this.opt_nama = opt_nama;
    }

    public int getOpt_id() {
        return opt_id;
    }

    public void setOpt_id(int opt_id) {
        this.opt_id = opt_id;
    }

    public String getOpt_nama() {
        return opt_nama;
    }

    public void setOpt_nama(String opt_nama) {
        this.opt_nama = opt_nama;
    }
}
