/*
 * Holds one record of fifteen String values, each behind its own getter and setter, with no logic
 * of its own. An instance is built in one of two ways: all at once through the fifteen-argument
 * constructor, or empty through the no-argument one and then filled field by field with setters.
 * Nothing is parsed, validated or derived. Any date, status or id text passes through exactly as
 * supplied, so callers that compare or format these values must do that themselves.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class DinasLuar {
    /**
     * The fields are package-private, so classes in this package can read or write them directly
     * without the accessors. Each starts as null until assigned.
     */
    String nama;
    String din_id;
    String din_kegi_id;
    String din_tgl_mulai;
    String din_tgl_selesai;
    String din_status;
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    String din_lokasi;
    String din_keterangan;
    String val_id;
    String din_judul;
    String dinf_name;

    /**
     * Parameters follow the field declaration order one to one. Because all fifteen are String,
     * the compiler cannot catch two swapped arguments: passing din_tgl_selesai before
     * din_tgl_mulai stores each in the other's field without error.
     */
    public DinasLuar(String nama,
                     String din_id,
                     String din_kegi_id,
                     String din_tgl_mulai,
                     String din_tgl_selesai,
                     String din_status,
                     String created_at,
                     String created_date,
                     String updated_at,
                     String updated_date,
                     String din_lokasi,
                     String din_keterangan,
                     String val_id,
                     String din_judul,
                     String dinf_name ){
        this.nama = nama;
        this.din_id = din_id;
        this.din_kegi_id = din_kegi_id;
        this.din_tgl_mulai = din_tgl_mulai;
        this.din_tgl_selesai = din_tgl_selesai;
        this.din_status = din_status;
        this.created_at = created_at;
        this.created_date = created_date;
        this.updated_at = updated_at;
        this.updated_date = updated_date;
        this.din_lokasi = din_lokasi;
        this.din_keterangan = din_keterangan;
        this.val_id = val_id;
        this.din_judul = din_judul;
        this.dinf_name = dinf_name;
    }

    /**
     * Leaves every field null, which suits code that fills the record through setters or writes
     * the fields reflectively.
     */
    public DinasLuar() {

    }

    public String getDin_judul() {
        return din_judul;
    }

    public void setDin_judul(String din_judul) {
        this.din_judul = din_judul;
    }




    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getDin_id() {
        return din_id;
    }

    public void setDin_id(String din_id) {
        this.din_id = din_id;
    }

    public String getDin_kegi_id() {
        return din_kegi_id;
    }

    public void setDin_kegi_id(String din_kegi_id) {
        this.din_kegi_id = din_kegi_id;
    }

    /**
     * No check relates din_tgl_mulai to din_tgl_selesai, or created_at to updated_at. Setters
     * overwrite values independently, so an inconsistent pair can be stored.
     */
    public String getDin_tgl_mulai() {
        return din_tgl_mulai;
    }

    public void setDin_tgl_mulai(String din_tgl_mulai) {
        this.din_tgl_mulai = din_tgl_mulai;
    }

    public String getDin_tgl_selesai() {
        return din_tgl_selesai;
    }

    public void setDin_tgl_selesai(String din_tgl_selesai) {
        this.din_tgl_selesai = din_tgl_selesai;
    }

    public String getDin_status() {
        return din_status;
    }

    public void setDin_status(String din_status) {
        this.din_status = din_status;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    public String getDin_lokasi() {
        return din_lokasi;
    }

    public void setDin_lokasi(String din_lokasi) {
        this.din_lokasi = din_lokasi;
    }

    public String getDin_keterangan() {
        return din_keterangan;
    }

    public void setDin_keterangan(String din_keterangan) {
        this.din_keterangan = din_keterangan;
    }

    public String getVal_id() {
        return val_id;
    }

    public void setVal_id(String val_id) {
        this.val_id = val_id;
    }

    public String getDinf_name() {
        return dinf_name;
    }

    public void setDinf_name(String dinf_name) {
        this.dinf_name = dinf_name;
    }
}
