/*
 * Holds fourteen boolean flags, each mapped by Gson from a JSON key of the same name and exposed
 * through an is-getter and a setter. The no-argument constructor leaves every flag false. Because
 * the fields are primitives, a key missing from the input cannot be told apart from an explicit
 * false. The long constructor sets all fourteen positionally, after which setters can change flags
 * one at a time.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menu {

    /**
     * Primitive boolean rather than Boolean, so a null in the input cannot be represented and the
     * flag keeps its default.
     */
    @SerializedName("statistik")
    @Expose
    private boolean statistik;

    @SerializedName("aktivitas")
    @Expose
    private boolean aktivitas;

    @SerializedName("pengajuan")
    @Expose
    private boolean pengajuan;

    @SerializedName("tpp")
    @Expose
    private boolean tpp;

    @SerializedName("riwayat")
    @Expose
    private boolean riwayat;

    @SerializedName("informasi")
    @Expose
    private boolean informasi;

    @SerializedName("validasi")
    @Expose
    private boolean validasi;

    @SerializedName("ranking")
    @Expose
    private boolean ranking;

    @SerializedName("realtime")
    @Expose
    private boolean realtime;

    @SerializedName("lokasi")
    @Expose
    private boolean lokasi;

    @SerializedName("aktivitasrekan")
    @Expose
    private boolean aktivitasrekan;

    @SerializedName("profile")
    @Expose
    private boolean profile;

    @SerializedName("notifikasi")
    @Expose
    private boolean notifikasi;

    @SerializedName("bantuan")
    @Expose
    private boolean bantuan;

    /**
     * All flags start false, so any flag not set later reads false.
     */
    public Menu() {

    }

    /**
     * Arguments bind positionally in declaration order, from statistik to bantuan. Since all
     * fourteen are boolean, two values in the wrong slots compile silently: swapping tpp and
     * riwayat makes isTpp return the value meant for riwayat.
     */
    public Menu(boolean statistik, boolean aktivitas, boolean pengajuan, boolean tpp, boolean riwayat, boolean informasi, boolean validasi, boolean ranking, boolean realtime, boolean lokasi, boolean aktivitasrekan, boolean profile, boolean notifikasi, boolean bantuan) {
        this.statistik = statistik;
        this.aktivitas = aktivitas;
        this.pengajuan = pengajuan;
        this.tpp = tpp;
        this.riwayat = riwayat;
        this.informasi = informasi;
        this.validasi = validasi;
        this.ranking = ranking;
        this.realtime = realtime;
        this.lokasi = lokasi;
        this.aktivitasrekan = aktivitasrekan;
        this.profile = profile;
        this.notifikasi = notifikasi;
        this.bantuan = bantuan;
    }

    /**
     * The accessors start with profile, notifikasi and bantuan, out of declaration order, but each
     * still reads or writes its own field.
     */
    public boolean isProfile() {
        return profile;
    }

    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    public boolean isNotifikasi() {
        return notifikasi;
    }

    public void setNotifikasi(boolean notifikasi) {
        this.notifikasi = notifikasi;
    }

    public boolean isBantuan() {
        return bantuan;
    }

    public void setBantuan(boolean bantuan) {
        this.bantuan = bantuan;
    }

    public boolean isStatistik() {
        return statistik;
    }

    public void setStatistik(boolean statistik) {
        this.statistik = statistik;
    }

    public boolean isAktivitas() {
        return aktivitas;
    }

    public void setAktivitas(boolean aktivitas) {
        this.aktivitas = aktivitas;
    }

    public boolean isPengajuan() {
        return pengajuan;
    }

    public void setPengajuan(boolean pengajuan) {
        this.pengajuan = pengajuan;
    }

    public boolean isTpp() {
        return tpp;
    }

    public void setTpp(boolean tpp) {
        this.tpp = tpp;
    }

    public boolean isRiwayat() {
        return riwayat;
    }

    public void setRiwayat(boolean riwayat) {
        this.riwayat = riwayat;
    }

    public boolean isInformasi() {
        return informasi;
    }

    public void setInformasi(boolean informasi) {
        this.informasi = informasi;
    }

    public boolean isValidasi() {
        return validasi;
    }

    public void setValidasi(boolean validasi) {
        this.validasi = validasi;
    }

    public boolean isRanking() {
        return ranking;
    }

    public void setRanking(boolean ranking) {
        this.ranking = ranking;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    /**
     * lokasi here is a boolean flag, unrelated by type to the HelperLokasi field under the same
     * JSON key in HelperData.
     */
    public boolean isLokasi() {
        return lokasi;
    }

    public void setLokasi(boolean lokasi) {
        this.lokasi = lokasi;
    }

    public boolean isAktivitasrekan() {
        return aktivitasrekan;
    }

    public void setAktivitasrekan(boolean aktivitasrekan) {
        this.aktivitasrekan = aktivitasrekan;
    }
}
