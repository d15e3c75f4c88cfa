/*
 * Holds fifteen statistics decoded from JSON, all of them String. They are five attendance recap
 * values, then five keys ending in bulan_ini and five matching keys ending in minggu_ini, in the
 * same order. Gson sets the fields through the no-argument constructor, so a key that is absent
 * leaves its field null, and callers must parse any numbers themselves. Gson's String handling
 * also accepts a JSON number and keeps its text, so a value sent as 12 arrives as "12".
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistik {
    /**
     * Kept as text exactly as sent; no parsing or formatting happens anywhere in this class.
     */
    @SerializedName("rekapitulasi")
    @Expose
    String rekapitulasi;

    @SerializedName("tepat")
    @Expose
    String tepat;

    @SerializedName("terlambat")
    @Expose
    String terlambat;

    /**
     * The JSON key "tidakhadir" has no separator and matches the field name exactly, so the two
     * must change together.
     */
    @SerializedName("tidakhadir")
    @Expose
    String tidakhadir;

    @SerializedName("izin")
    @Expose
    String izin;

    /**
     * Starts the bulan_ini group: total_menit, total_aktifitas, tervalidasi, pending and ditolak.
     * The minggu_ini group below mirrors it, so a metric added to one group keeps the layout
     * parallel only if it is added to the other too.
     */
    @SerializedName("total_menit_bulan_ini")
    @Expose
    String total_menit_bulan_ini;

    @SerializedName("total_aktifitas_bulan_ini")
    @Expose
    String total_aktifitas_bulan_ini;

    @SerializedName("tervalidasi_bulan_ini")
    @Expose
    String tervalidasi_bulan_ini;

    @SerializedName("pending_bulan_ini")
    @Expose
    String pending_bulan_ini;


    @SerializedName("ditolak_bulan_ini")
    @Expose
    String ditolak_bulan_ini;

    /**
     * First field of the minggu_ini group, in the same order as the bulan_ini fields above.
     */
    @SerializedName("total_menit_minggu_ini")
    @Expose
    String total_menit_minggu_ini;

    @SerializedName("total_aktifitas_minggu_ini")
    @Expose
    String total_aktifitas_minggu_ini;

    @SerializedName("tervalidasi_minggu_ini")
    @Expose
    String tervalidasi_minggu_ini;


    @SerializedName("pending_minggu_ini")
    @Expose
    String pending_minggu_ini;

    @SerializedName("ditolak_minggu_ini")
    @Expose
    String ditolak_minggu_ini;

    public Statistik() {

    }

    /**
     * Takes fifteen String parameters in field order. A call that swaps two of them still
     * compiles: passing the weekly total where total_menit_bulan_ini is expected silently stores
     * it under the monthly key.
     */
    public Statistik(String rekapitulasi, String tepat, String terlambat, String tidakhadir, String izin, String total_menit_bulan_ini, String total_aktifitas_bulan_ini, String tervalidasi_bulan_ini, String pending_bulan_ini, String ditolak_bulan_ini, String total_menit_minggu_ini, String total_aktifitas_minggu_ini, String tervalidasi_minggu_ini, String pending_minggu_ini, String ditolak_minggu_ini) {
        this.rekapitulasi = rekapitulasi;
        this.tepat = tepat;
        this.terlambat = terlambat;
        this.tidakhadir = tidakhadir;
        this.izin = izin;
        this.total_menit_bulan_ini = total_menit_bulan_ini;
        this.total_aktifitas_bulan_ini = total_aktifitas_bulan_ini;
        this.tervalidasi_bulan_ini = tervalidasi_bulan_ini;
        this.pending_bulan_ini = pending_bulan_ini;
        this.ditolak_bulan_ini = ditolak_bulan_ini;
        this.total_menit_minggu_ini = total_menit_minggu_ini;
        this.total_aktifitas_minggu_ini = total_aktifitas_minggu_ini;
        this.tervalidasi_minggu_ini = tervalidasi_minggu_ini;
        this.pending_minggu_ini = pending_minggu_ini;
        this.ditolak_minggu_ini = ditolak_minggu_ini;
    }

    /**
     * The accessors return and replace the stored strings unchanged, and a field never set stays
     * null.
     */
    public String getRekapitulasi() {
        return rekapitulasi;
    }

    public void setRekapitulasi(String rekapitulasi) {
        this.rekapitulasi = rekapitulasi;
    }

    public String getTepat() {
        return tepat;
    }

    public void setTepat(String tepat) {
        this.tepat = tepat;
    }

    public String getTerlambat() {
        return terlambat;
    }

    public void setTerlambat(String terlambat) {
        this.terlambat = terlambat;
    }

    public String getTidakhadir() {
        return tidakhadir;
    }

    public void setTidakhadir(String tidakhadir) {
        this.tidakhadir = tidakhadir;
    }

    public String getIzin() {
        return izin;
    }

    public void setIzin(String izin) {
        this.izin = izin;
    }

    public String getTotal_menit_bulan_ini() {
        return total_menit_bulan_ini;
    }

    public void setTotal_menit_bulan_ini(String total_menit_bulan_ini) {
        this.total_menit_bulan_ini = total_menit_bulan_ini;
    }

    public String getTotal_aktifitas_bulan_ini() {
        return total_aktifitas_bulan_ini;
    }

    public void setTotal_aktifitas_bulan_ini(String total_aktifitas_bulan_ini) {
        this.total_aktifitas_bulan_ini = total_aktifitas_bulan_ini;
    }

    public String getTervalidasi_bulan_ini() {
        return tervalidasi_bulan_ini;
    }

    public void setTervalidasi_bulan_ini(String tervalidasi_bulan_ini) {
        this.tervalidasi_bulan_ini = tervalidasi_bulan_ini;
    }

    public String getPending_bulan_ini() {
        return pending_bulan_ini;
    }

    public void setPending_bulan_ini(String pending_bulan_ini) {
        this.pending_bulan_ini = pending_bulan_ini;
    }

    public String getDitolak_bulan_ini() {
        return ditolak_bulan_ini;
    }

    public void setDitolak_bulan_ini(String ditolak_bulan_ini) {
        this.ditolak_bulan_ini = ditolak_bulan_ini;
    }

    public String getTotal_menit_minggu_ini() {
        return total_menit_minggu_ini;
    }

    public void setTotal_menit_minggu_ini(String total_menit_minggu_ini) {
        this.total_menit_minggu_ini = total_menit_minggu_ini;
    }

    public String getTotal_aktifitas_minggu_ini() {
        return total_aktifitas_minggu_ini;
    }

    public void setTotal_aktifitas_minggu_ini(String total_aktifitas_minggu_ini) {
        this.total_aktifitas_minggu_ini = total_aktifitas_minggu_ini;
    }

    public String getTervalidasi_minggu_ini() {
        return tervalidasi_minggu_ini;
    }

    public void setTervalidasi_minggu_ini(String tervalidasi_minggu_ini) {
        this.tervalidasi_minggu_ini = tervalidasi_minggu_ini;
    }

    public String getPending_minggu_ini() {
        return pending_minggu_ini;
    }

    public void setPending_minggu_ini(String pending_minggu_ini) {
        this.pending_minggu_ini = pending_minggu_ini;
    }

    public String getDitolak_minggu_ini() {
        return ditolak_minggu_ini;
    }

    public void setDitolak_minggu_ini(String ditolak_minggu_ini) {
        this.ditolak_minggu_ini = ditolak_minggu_ini;
    }
}
