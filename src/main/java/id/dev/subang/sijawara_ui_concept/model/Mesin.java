/*
 * Plain data holder for ten string values, from mesi_lat and mesi_lon through mesi_id and
 * mesi_jarak, with no validation or conversion. A caller fills it either through the ten-argument
 * constructor or through the no-argument constructor followed by setters, and reads each value
 * back unchanged through its getter.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Mesin {
    /**
     * All fields have package access, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    String mesi_lat;
    String mesi_lon;
    String mesi_alamat;
    String mesi_ip_address;
    String created_at;
    String created_date;
    String mesi_dina_id;
    String mesi_status;
    String mesi_id;

    /**
     * Leaves every field null until a setter runs, so a getter on an unset field returns null.
     */
    public Mesin() {
    }

    /**
     * Arguments are stored in the order given, with mesi_jarak last. All ten are strings, so
     * swapping two arguments still compiles and only shows up as misplaced values at runtime.
     */
    public Mesin(String mesi_lat, String mesi_lon, String mesi_alamat, String mesi_ip_address, String created_at, String created_date, String mesi_dina_id, String mesi_status, String mesi_id, String mesi_jarak) {
        this.mesi_lat = mesi_lat;
        this.mesi_lon = mesi_lon;
        this.mesi_alamat = mesi_alamat;
        this.mesi_ip_address = mesi_ip_address;
        this.created_at = created_at;
        this.created_date = created_date;
        this.mesi_dina_id = mesi_dina_id;
        this.mesi_status = mesi_status;
        this.mesi_id = mesi_id;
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

    public String getMesi_ip_address() {
        return mesi_ip_address;
    }

    public void setMesi_ip_address(String mesi_ip_address) {
        this.mesi_ip_address = mesi_ip_address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getMesi_dina_id() {
        return mesi_dina_id;
    }

    public void setMesi_dina_id(String mesi_dina_id) {
        this.mesi_dina_id = mesi_dina_id;
    }

    public String getMesi_status() {
        return mesi_status;
    }

    public void setMesi_status(String mesi_status) {
        this.mesi_status = mesi_status;
    }

    public String getMesi_id() {
        return mesi_id;
    }

    public void setMesi_id(String mesi_id) {
        this.mesi_id = mesi_id;
    }

    public String getMesi_jarak() {
        return mesi_jarak;
    }

    public void setMesi_jarak(String mesi_jarak) {
        this.mesi_jarak = mesi_jarak;
    }

    /**
     * Still an ordinary instance field like the others even though it sits after the methods,
     * because Java allows member declarations in any order.
     */
    String mesi_jarak;


}
