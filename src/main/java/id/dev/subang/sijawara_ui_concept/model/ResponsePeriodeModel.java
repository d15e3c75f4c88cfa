/*
 * Gathers a period response into one object: the attendance type and timeout as strings, two
 * boolean flags, an AbsenAvailable object, a list of Shift and a PeriodeModel under "data". Gson
 * fills it through the no-argument constructor. The field declarations are spread between the
 * methods, which Java allows and which has no effect on decoding.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePeriodeModel {
    /**
     * Neither constructor sets this and there is no setter, so only deserialization gives it a
     * value; otherwise it stays null.
     */
    @SerializedName("jenisPresensi")
    @Expose
    String jenisPresensi;

    @SerializedName("status")
    @Expose
    boolean status;
    @SerializedName("shiftAvailable")
    @Expose
    boolean shiftAvailable;
    /**
     * Kept as the raw string from the response, so callers parse it themselves.
     */
    @SerializedName("timeout")
    @Expose
    String timeout;

    public ResponsePeriodeModel(){

    }

    public String getTimeout() {
        return timeout;
    }

    public String getJenisPresensi() {
        return jenisPresensi;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    @SerializedName("absenAvailable")
    @Expose
    AbsenAvailable absenAvailable;

    /**
     * Sets every field except jenisPresensi, which stays null.
     */
    public ResponsePeriodeModel(boolean status, boolean shiftAvailable, String timeout, AbsenAvailable absenAvailable, ArrayList<Shift> shift, PeriodeModel data) {
        this.status = status;
        this.shiftAvailable = shiftAvailable;
        this.timeout = timeout;
        this.absenAvailable = absenAvailable;
        this.shift = shift;
        this.data = data;
    }

    public AbsenAvailable getAbsenAvailable() {
        return absenAvailable;
    }

    public void setAbsenAvailable(AbsenAvailable absenAvailable) {
        this.absenAvailable = absenAvailable;
    }

    @SerializedName("shift")
    @Expose
    ArrayList<Shift> shift;

    /**
     * Nested object decoded as PeriodeModel, null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    PeriodeModel data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isShiftAvailable() {
        return shiftAvailable;
    }

    public void setShiftAvailable(boolean shiftAvailable) {
        this.shiftAvailable = shiftAvailable;
    }

    public ArrayList<Shift> getShift() {
        return shift;
    }

    public void setShift(ArrayList<Shift> shift) {
        this.shift = shift;
    }

    public PeriodeModel getData() {
        return data;
    }

    public void setData(PeriodeModel data) {
        this.data = data;
    }
}
