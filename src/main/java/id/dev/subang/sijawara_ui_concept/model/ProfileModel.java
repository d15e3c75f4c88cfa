/*
 * Gson-mapped profile record made of nine string fields, one nested Bawahan object under atasan,
 * and two Bawahan lists under bawahan_struktural and bawahan_fungsional. Gson fills the nested
 * object and lists from the matching JSON keys, using each ArrayList field's generic type to build
 * its elements. Getters and setters pass values and references straight through without copying.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileModel {

    /**
     * The nine string fields are stored exactly as received; none is trimmed, checked or formatted
     * here.
     */
    @SerializedName("nip")
    @Expose
    String nip;

    @SerializedName("nama")
    @Expose
    String nama;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("telp")
    @Expose
    String telp;

    @SerializedName("golongan")
    @Expose
    String golongan;

    @SerializedName("npwp")
    @Expose
    String npwp;

    @SerializedName("jabatan")
    @Expose
    String jabatan;

    @SerializedName("jk")
    @Expose
    String jk;

    @SerializedName("photo")
    @Expose
    String photo;

    /**
     * Nested object that is left null when the JSON has no atasan key or gives it as null.
     */
    @SerializedName("atasan")
    @Expose
    Bawahan atasan;

    /**
     * Left null, not empty, when the key is absent. Code that iterates this list or
     * bawahan_fungsional must check for null first.
     */
    @SerializedName("bawahan_struktural")
    @Expose
    ArrayList<Bawahan> bawahan_struktural;

    @SerializedName("bawahan_fungsional")
    @Expose
    ArrayList<Bawahan> bawahan_fungsional;

    public ProfileModel() {
    }

    /**
     * Stores the given list references directly, so later changes to those lists are seen through
     * this object.
     */
    public ProfileModel(String nip, String nama, String email, String telp, String golongan, String npwp, String jabatan, String jk, String photo, Bawahan atasan, ArrayList<Bawahan> bawahan_struktural, ArrayList<Bawahan> bawahan_fungsional) {
        this.nip = nip;
        this.nama = nama;
        this.email = email;
        this.telp = telp;
        this.golongan = golongan;
        this.npwp = npwp;
        this.jabatan = jabatan;
        this.jk = jk;
        this.photo = photo;
        this.atasan = atasan;
        this.bawahan_struktural = bawahan_struktural;
        this.bawahan_fungsional = bawahan_fungsional;
    }


    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelp() {
        return telp;
    }

    public void setTelp(String telp) {
        this.telp = telp;
    }

    public String getGolongan() {
        return golongan;
    }

    public void setGolongan(String golongan) {
        this.golongan = golongan;
    }

    public String getNpwp() {
        return npwp;
    }

    public void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public String getJk() {
        return jk;
    }

    public void setJk(String jk) {
        this.jk = jk;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns the stored nested object itself, not a copy.
     */
    public Bawahan getAtasan() {
        return atasan;
    }

    public void setAtasan(Bawahan atasan) {
        this.atasan = atasan;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * profile's data.
     */
    public ArrayList<Bawahan> getBawahan_struktural() {
        return bawahan_struktural;
    }

    public void setBawahan_struktural(ArrayList<Bawahan> bawahan_struktural) {
        this.bawahan_struktural = bawahan_struktural;
    }

    public ArrayList<Bawahan> getBawahan_fungsional() {
        return bawahan_fungsional;
    }

    public void setBawahan_fungsional(ArrayList<Bawahan> bawahan_fungsional) {
        this.bawahan_fungsional = bawahan_fungsional;
    }
}
