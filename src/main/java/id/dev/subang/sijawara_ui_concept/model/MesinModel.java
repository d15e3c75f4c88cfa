/*
 * Gson-mapped record of four strings, mesi_lat, mesi_lon, mesi_alamat and mesi_jarak, each bound
 * to the JSON key of the same name. Gson can build it through the no-argument constructor and fill
 * the private fields, while other code uses the four-argument constructor or the setters.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MesinModel {

    @SerializedName("mesi_lat")
    @Expose
    private String mesi_lat;

    @SerializedName("mesi_lon")
    @Expose
    private String mesi_lon;

    @SerializedName("mesi_alamat")
    @Expose
    private String mesi_alamat;

    @SerializedName("mesi_jarak")
    @Expose
    private String mesi_jarak;

    public MesinModel() {
    }

    public MesinModel(String mesi_lat, String mesi_lon, String mesi_alamat, String mesi_jarak) {
        this.mesi_lat = mesi_lat;
        this.mesi_lon = mesi_lon;
        this.mesi_alamat = mesi_alamat;
        this.mesi_jarak = mesi_jarak;
    }

    public String getMesi_lat() {
        return mesi_lat;
    }

    public void setMesi_lat(String mesi_lat) {
        this.mesi_lat = mesi_lat;
    }

    public String getMesi_lon() {
        return mesi_lon;
    }

    public void setMesi_lon(String mesi_lon) {
        this.mesi_lon = mesi_lon;
    }

    public String getMesi_alamat() {
        return mesi_alamat;
    }

    public void setMesi_alamat(String mesi_alamat) {
        this.mesi_alamat = mesi_alamat;
    }

    public String getMesi_jarak() {
        return mesi_jarak;
    }

    public void setMesi_jarak(String mesi_jarak) {
        this.mesi_jarak = mesi_jarak;
    }
}
