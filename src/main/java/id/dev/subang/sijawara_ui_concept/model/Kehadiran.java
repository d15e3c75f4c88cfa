/*
 * Holds seven String values for one entry, filled through a positional constructor or per-field
 * setters, with no annotations, parsing or validation.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Kehadiran {
    /**
     * Package-private fields start null and can be written directly by classes in this package.
     */
    String photo;
    String nip;
    String nama;
    String nama_jabatan;
    String nama_unit;
    String jam_masuk;
    String alamat_mesin;

    public Kehadiran() {
    }

    /**
     * Argument order matches field order, from photo through alamat_mesin. All seven are String,
     * so a swapped pair such as nama and nama_unit compiles and stores each value in the other's
     * field.
     */
    public Kehadiran(String photo, String nip, String nama, String nama_jabatan, String nama_unit, String jam_masuk, String alamat_mesin) {
        this.photo = photo;
        this.nip = nip;
        this.nama = nama;
        this.nama_jabatan = nama_jabatan;
        this.nama_unit = nama_unit;
        this.jam_masuk = jam_masuk;
        this.alamat_mesin = alamat_mesin;
    }

    /**
     * jam_masuk is kept as text exactly as supplied; any time arithmetic requires the caller to
     * parse it.
     */
    public String getJam_masuk() {
        return jam_masuk;
    }

    public void setJam_masuk(String jam_masuk) {
        this.jam_masuk = jam_masuk;
    }

    public String getAlamat_mesin() {
        return alamat_mesin;
    }

    public void setAlamat_mesin(String alamat_mesin) {
        this.alamat_mesin = alamat_mesin;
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

    public String getNama_jabatan() {
        return nama_jabatan;
    }

    public void setNama_jabatan(String nama_jabatan) {
        this.nama_jabatan = nama_jabatan;
    }

    public String getNama_unit() {
        return nama_unit;
    }

    public void setNama_unit(String nama_unit) {
        this.nama_unit = nama_unit;
    }
}
