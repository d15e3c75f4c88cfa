/*
 * Holds an attendance recap decoded from JSON by Gson. It has seven lists keyed by the names in
 * the @SerializedName annotations: two hold ItemPresensi and five hold ItemTidakHadir. Gson builds
 * the object through the no-argument constructor and sets the fields directly, so any key missing
 * from the response leaves its list null rather than empty, and callers must null-check before
 * iterating. Each getter returns the stored list itself, so changes made through a returned list
 * are seen by every later reader of this object.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RekapPresensi {
    @SerializedName("tepat_waktu")
    @Expose
    ArrayList<ItemPresensi> tepat_waktu;

    @SerializedName("terlambat")
    @Expose
    ArrayList<ItemPresensi> terlambat;


    /**
     * The field name differs in case from the JSON key "pulangcepat", and only this annotation
     * links the two, so a change to the key is made here.
     */
    @SerializedName("pulangcepat")
    @Expose
    ArrayList<ItemTidakHadir> pulangCepat;

    /**
     * Same pattern as pulangCepat: the camel-case field is bound to the all-lowercase key
     * "tidakabsenkeluar" through the annotation alone.
     */
    @SerializedName("tidakabsenkeluar")
    @Expose
    ArrayList<ItemTidakHadir> tidakAbsenKeluar;

    public ArrayList<ItemTidakHadir> getTidakAbsenKeluar() {
        return tidakAbsenKeluar;
    }

    public void setTidakAbsenKeluar(ArrayList<ItemTidakHadir> tidakAbsenKeluar) {
        this.tidakAbsenKeluar = tidakAbsenKeluar;
    }

    public ArrayList<ItemTidakHadir> getPulangCepat() {
        return pulangCepat;
    }

    public void setPulangCepat(ArrayList<ItemTidakHadir> pulangCepat) {
        this.pulangCepat = pulangCepat;
    }

    @SerializedName("tidakabsen")
    @Expose
    ArrayList<ItemTidakHadir> tidakabsen;

    @SerializedName("libur")
    @Expose
    ArrayList<ItemTidakHadir> libur;

    @SerializedName("izin")
    @Expose
    ArrayList<ItemTidakHadir> izin;

    public RekapPresensi(){

    }

    /**
     * Sets five of the seven lists, leaving pulangCepat and tidakAbsenKeluar null until their
     * setters are called.
     */
    public RekapPresensi(ArrayList<ItemPresensi> tepat_waktu, ArrayList<ItemPresensi> terlambat, ArrayList<ItemTidakHadir> tidakabsen, ArrayList<ItemTidakHadir> libur, ArrayList<ItemTidakHadir> izin) {
        this.tepat_waktu = tepat_waktu;
        this.terlambat = terlambat;
        this.tidakabsen = tidakabsen;
        this.libur = libur;
        this.izin = izin;
    }

    public ArrayList<ItemPresensi> getTepat_waktu() {
        return tepat_waktu;
    }

    public void setTepat_waktu(ArrayList<ItemPresensi> tepat_waktu) {
        this.tepat_waktu = tepat_waktu;
    }

    public ArrayList<ItemPresensi> getTerlambat() {
        return terlambat;
    }

    public void setTerlambat(ArrayList<ItemPresensi> terlambat) {
        this.terlambat = terlambat;
    }

    public ArrayList<ItemTidakHadir> getTidakabsen() {
        return tidakabsen;
    }

    public void setTidakabsen(ArrayList<ItemTidakHadir> tidakabsen) {
        this.tidakabsen = tidakabsen;
    }

    public ArrayList<ItemTidakHadir> getLibur() {
        return libur;
    }

    public void setLibur(ArrayList<ItemTidakHadir> libur) {
        this.libur = libur;
    }

    public ArrayList<ItemTidakHadir> getIzin() {
        return izin;
    }

    public void setIzin(ArrayList<ItemTidakHadir> izin) {
        this.izin = izin;
    }
}
