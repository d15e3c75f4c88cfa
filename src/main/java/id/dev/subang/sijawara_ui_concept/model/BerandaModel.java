/*
 * Maps one JSON object into profile strings, attendance and allowance strings, and three nested
 * models: ApelModel, PengumumanModel and Menu. Gson fills the fields by their @SerializedName
 * keys, and the getters and setters only read and replace them. Every scalar stays a string, so
 * times and amounts such as absen_masuk or tkd_diterima reach callers unparsed.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BerandaModel {
    @Expose
    @SerializedName("nama")
    private String nama;

    @Expose
    @SerializedName("nip")
    private String nip;

    @Expose
    @SerializedName("file_photo")
    private String file_photo;


    @Expose
    @SerializedName("absen_masuk")
    private String absen_masuk;

    /**
     * Kept as the raw string from the JSON; nothing here computes it from absen_masuk.
     */
    @Expose
    @SerializedName("selisih_telat")
    private String selisih_telat;

    @Expose
    @SerializedName("absen_keluar")
    private String absen_keluar;

    /**
     * tkd_diterima and tkd_update are separate strings; setting one does not touch the other.
     */
    @Expose
    @SerializedName("tkd_diterima")
    private String tkd_diterima;

    @Expose
    @SerializedName("tkd_update")
    private String tkd_update;

    @Expose
    @SerializedName("keterangan")
    private String keterangan;

    /**
     * The three nested objects are null whenever their key is missing from the JSON, so callers
     * must check getApel, getPengumuman and getMenu before reading their contents.
     */
    @Expose
    @SerializedName("apel")
    private ApelModel apel;

    @Expose
    @SerializedName("pengumuman")
    private PengumumanModel pengumuman;

    @Expose
    @SerializedName("menu")
    private Menu menu;

    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public BerandaModel() {

    }


    /**
     * Takes nine strings followed by the three nested models and assigns them by position; two
     * swapped string arguments, such as absen_masuk and absen_keluar, compile and silently
     * exchange values.
     */
    public BerandaModel(String nama,
                        String nip,
                        String file_photo,
                        String absen_masuk,
                        String selisih_telat,
                        String absen_keluar,
                        String tkd_diterima,
                        String tkd_update,
                        String keterangan,
                        ApelModel apel,
                        PengumumanModel pengumuman,
                        Menu menu) {
        this.nama = nama;
        this.nip = nip;
        this.file_photo = file_photo;
        this.absen_masuk = absen_masuk;
        this.selisih_telat = selisih_telat;
        this.absen_keluar = absen_keluar;
        this.tkd_diterima = tkd_diterima;
        this.tkd_update = tkd_update;
        this.keterangan = keterangan;
        this.apel = apel;
        this.pengumuman = pengumuman;
        this.menu = menu;
    }

    /**
     * Returns the nested model as stored, so changes made through its own setters show up in this
     * object.
     */
    public PengumumanModel getPengumuman() {
        return pengumuman;
    }

    public void setPengumuman(PengumumanModel pengumuman) {
        this.pengumuman = pengumuman;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getFile_photo() {
        return file_photo;
    }

    public void setFile_photo(String file_photo) {
        this.file_photo = file_photo;
    }

    public String getAbsen_masuk() {
        return absen_masuk;
    }

    public void setAbsen_masuk(String absen_masuk) {
        this.absen_masuk = absen_masuk;
    }

    public String getSelisih_telat() {
        return selisih_telat;
    }

    public void setSelisih_telat(String selisih_telat) {
        this.selisih_telat = selisih_telat;
    }

    public String getAbsen_keluar() {
        return absen_keluar;
    }

    public void setAbsen_keluar(String absen_keluar) {
        this.absen_keluar = absen_keluar;
    }

    public String getTkd_diterima() {
        return tkd_diterima;
    }

    public void setTkd_diterima(String tkd_diterima) {
        this.tkd_diterima = tkd_diterima;
    }

    public String getTkd_update() {
        return tkd_update;
    }

    public void setTkd_update(String tkd_update) {
        this.tkd_update = tkd_update;
    }

    public ApelModel getApel() {
        return apel;
    }

    public void setApel(ApelModel apel) {
        this.apel = apel;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }
}
