/*
 * Seven String fields of a person's record: photo, nip, nama, nama_dinas, nama_jabatan, tgl_lahir
 * and usia. They are set through the constructor or setters and read through getters. There are no
 * Gson annotations, so under default Gson settings each JSON key must equal its field name.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class UlangTahun {
    /**
     * tgl_lahir and usia are kept as text, so no date or number checks happen in this class.
     */
    String photo, nip, nama, nama_dinas, nama_jabatan, tgl_lahir, usia;

    public UlangTahun(){

    }

    /**
     * All seven parameters are String and follow the field order, so swapping two still compiles
     * and stores each value under the wrong field.
     */
    public UlangTahun(String photo, String nip, String nama, String nama_dinas, String nama_jabatan, String tgl_lahir, String usia) {
        this.photo = photo;
        this.nip = nip;
        this.nama = nama;
        this.nama_dinas = nama_dinas;
        this.nama_jabatan = nama_jabatan;
        this.tgl_lahir = tgl_lahir;
        this.usia = usia;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getNama_dinas() {
        return nama_dinas;
    }

    public void setNama_dinas(String nama_dinas) {
        this.nama_dinas = nama_dinas;
    }

    public String getNama_jabatan() {
        return nama_jabatan;
    }

    public void setNama_jabatan(String nama_jabatan) {
        this.nama_jabatan = nama_jabatan;
    }

    public String getTgl_lahir() {
        return tgl_lahir;
    }

    public void setTgl_lahir(String tgl_lahir) {
        this.tgl_lahir = tgl_lahir;
    }

    public String getUsia() {
        return usia;
    }

    public void setUsia(String usia) {
        this.usia = usia;
    }
}
