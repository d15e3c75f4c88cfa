/*
 * Plain holder for one row of eleven string values: photo, nip, nama, jabatanunit, four jml_
 * values and three total_ values. It has no Gson annotations and no logic. Values go in through
 * the eleven-argument constructor or the setters and come out unchanged.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Ranking {
    /**
     * Fields are package-private, so classes in this package may read them directly.
     */
    String photo;
    String nip;
    String nama;
    String jabatanunit;
    /**
     * Counts and totals are held as strings, so sorting or summing them needs parsing first.
     * Compared as strings, "10" orders before "9".
     */
    String jml_hadir;
    String jml_telat;
    String jml_pulang_cepat;
    String jml_point_kehadiran;
    String total_kehadiran;
    String total_aktifitas;
    String total_point;

    /**
     * Leaves every field null until it is set.
     */
    public Ranking() {
    }

    /**
     * Parameters follow field order: photo, nip, nama, jabatanunit, jml_hadir, jml_telat,
     * jml_pulang_cepat, jml_point_kehadiran, total_kehadiran, total_aktifitas, total_point.
     * Because all are strings, a misordered call still compiles.
     */
    public Ranking(String photo, String nip, String nama, String jabatanunit, String jml_hadir, String jml_telat, String jml_pulang_cepat, String jml_point_kehadiran, String total_kehadiran, String total_aktifitas, String total_point) {
        this.photo = photo;
        this.nip = nip;
        this.nama = nama;
        this.jabatanunit = jabatanunit;
        this.jml_hadir = jml_hadir;
        this.jml_telat = jml_telat;
        this.jml_pulang_cepat = jml_pulang_cepat;
        this.jml_point_kehadiran = jml_point_kehadiran;
        this.total_kehadiran = total_kehadiran;
        this.total_aktifitas = total_aktifitas;
        this.total_point = total_point;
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

    public String getJabatanunit() {
        return jabatanunit;
    }

    public void setJabatanunit(String jabatanunit) {
        this.jabatanunit = jabatanunit;
    }

    public String getJml_hadir() {
        return jml_hadir;
    }

    public void setJml_hadir(String jml_hadir) {
        this.jml_hadir = jml_hadir;
    }

    public String getJml_telat() {
        return jml_telat;
    }

    public void setJml_telat(String jml_telat) {
        this.jml_telat = jml_telat;
    }

    public String getJml_pulang_cepat() {
        return jml_pulang_cepat;
    }

    public void setJml_pulang_cepat(String jml_pulang_cepat) {
        this.jml_pulang_cepat = jml_pulang_cepat;
    }

    /**
     * Returned as stored; nothing here ties this value to the other jml_ values or to total_point.
     */
    public String getJml_point_kehadiran() {
        return jml_point_kehadiran;
    }

    public void setJml_point_kehadiran(String jml_point_kehadiran) {
        this.jml_point_kehadiran = jml_point_kehadiran;
    }

    public String getTotal_kehadiran() {
        return total_kehadiran;
    }

    public void setTotal_kehadiran(String total_kehadiran) {
        this.total_kehadiran = total_kehadiran;
    }

    public String getTotal_aktifitas() {
        return total_aktifitas;
    }

    public void setTotal_aktifitas(String total_aktifitas) {
        this.total_aktifitas = total_aktifitas;
    }

    public String getTotal_point() {
        return total_point;
    }

    public void setTotal_point(String total_point) {
        this.total_point = total_point;
    }
}
