/*
 * Carries a JSON response with a status flag, a message and four lists of Kehadiran, each bound by
 * @SerializedName to the key of the same name. Gson builds it through the no-argument constructor
 * and sets the private fields by reflection, so the setters and the six-argument constructor only
 * matter to code that builds or edits one by hand. A list whose key is absent stays null. A
 * missing "status" reads as false, so to isStatus a missing flag and an explicit false look the
 * same.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseKehadiranModel {
    /**
     * Primitive boolean, so it defaults to false whenever the key is missing from the JSON.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("kehadiran_tepat_waktu")
    @Expose
    private ArrayList<Kehadiran> kehadiran_tepat_waktu;

    @SerializedName("kehadiran_terlambat")
    @Expose
    private ArrayList<Kehadiran> kehadiran_terlambat;

    @SerializedName("kehadiran_cuti_izin")
    @Expose
    private ArrayList<Kehadiran> kehadiran_cuti_izin;

    @SerializedName("kehadiran_tidak_absen")
    @Expose
    private ArrayList<Kehadiran> kehadiran_tidak_absen;

    /**
     * All four list parameters are ArrayList<Kehadiran>, so swapped arguments still compile and
     * the lists silently land in the wrong category.
     */
    public ResponseKehadiranModel(boolean status, String message, ArrayList<Kehadiran> kehadiran_tepat_waktu, ArrayList<Kehadiran> kehadiran_terlambat, ArrayList<Kehadiran> kehadiran_cuti_izin, ArrayList<Kehadiran> kehadiran_tidak_absen) {
        this.status = status;
        this.message = message;
        this.kehadiran_tepat_waktu = kehadiran_tepat_waktu;
        this.kehadiran_terlambat = kehadiran_terlambat;
        this.kehadiran_cuti_izin = kehadiran_cuti_izin;
        this.kehadiran_tidak_absen = kehadiran_tidak_absen;
    }

    public ResponseKehadiranModel(){

    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Kehadiran> getKehadiran_tepat_waktu() {
        return kehadiran_tepat_waktu;
    }

    public void setKehadiran_tepat_waktu(ArrayList<Kehadiran> kehadiran_tepat_waktu) {
        this.kehadiran_tepat_waktu = kehadiran_tepat_waktu;
    }

    public ArrayList<Kehadiran> getKehadiran_terlambat() {
        return kehadiran_terlambat;
    }

    public void setKehadiran_terlambat(ArrayList<Kehadiran> kehadiran_terlambat) {
        this.kehadiran_terlambat = kehadiran_terlambat;
    }

    public ArrayList<Kehadiran> getKehadiran_cuti_izin() {
        return kehadiran_cuti_izin;
    }

    public void setKehadiran_cuti_izin(ArrayList<Kehadiran> kehadiran_cuti_izin) {
        this.kehadiran_cuti_izin = kehadiran_cuti_izin;
    }

    public ArrayList<Kehadiran> getKehadiran_tidak_absen() {
        return kehadiran_tidak_absen;
    }

    public void setKehadiran_tidak_absen(ArrayList<Kehadiran> kehadiran_tidak_absen) {
        this.kehadiran_tidak_absen = kehadiran_tidak_absen;
    }
}
