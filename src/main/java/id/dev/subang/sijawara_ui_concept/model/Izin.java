/*
 * Holds sixteen String values for one record, all nullable and unvalidated. Fourteen of them are
 * filled by the long constructor or by their setters. peng_opsi and opt_nama have getters only:
 * neither constructor assigns them and no setter exists. They therefore stay null unless
 * same-package code or a reflection-based mapper writes the fields, so code reading them depends
 * on how the instance was produced.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Izin {

    /**
     * Package-private and null by default; same-package classes can bypass the accessors and
     * assign these fields directly.
     */
    String nama;
    String jen_nama;
    String peng_id;
    String peng_tgl_mulai;
    String peng_tgl_selesai;
    String peng_keterangan;
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    String peng_status;
    String peng_jenis;
    String val_id;
    String pengf_name;
    /** The request's option (opt_id, "0" when its type has none) and its name, for the edit screen. */
    String peng_opsi;
    String opt_nama;

    /**
     * The fourteen parameters follow the declaration order from nama to pengf_name and stop before
     * peng_opsi, so an instance built this way returns null from getPeng_opsi and getOpt_nama. All
     * are String, so a swapped pair such as peng_tgl_mulai and peng_tgl_selesai compiles without
     * warning.
     */
    public Izin(String nama,
                String jen_nama,
                String peng_id,
                String peng_tgl_mulai,
                String peng_tgl_selesai,
                String peng_keterangan,
                String created_at,
                String created_date,
                String updated_at,
                String updated_date,
                String peng_status,
                String peng_jenis,
                String val_id,
                String pengf_name) {
        this.nama = nama;
        this.jen_nama = jen_nama;
        this.peng_id = peng_id;
        this.peng_tgl_mulai = peng_tgl_mulai;
        this.peng_tgl_selesai = peng_tgl_selesai;
        this.peng_keterangan = peng_keterangan;
        this.created_at = created_at;
        this.created_date = created_date;
        this.updated_at = updated_at;
        this.updated_date = updated_date;
        this.peng_status = peng_status;
        this.peng_jenis = peng_jenis;
        this.val_id = val_id;
        this.pengf_name = pengf_name;
    }

    /**
     * Leaves all sixteen fields null; the setters can then fill fourteen of them.
     */
    public Izin() {

    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getJen_nama() {
        return jen_nama;
    }

    public void setJen_nama(String jen_nama) {
        this.jen_nama = jen_nama;
    }

    public String getPeng_id() {
        return peng_id;
    }

    public void setPeng_id(String peng_id) {
        this.peng_id = peng_id;
    }

    public String getPeng_tgl_mulai() {
        return peng_tgl_mulai;
    }

    public void setPeng_tgl_mulai(String peng_tgl_mulai) {
        this.peng_tgl_mulai = peng_tgl_mulai;
    }

    public String getPeng_tgl_selesai() {
        return peng_tgl_selesai;
    }

    public void setPeng_tgl_selesai(String peng_tgl_selesai) {
        this.peng_tgl_selesai = peng_tgl_selesai;
    }

    public String getPeng_keterangan() {
        return peng_keterangan;
    }

    public void setPeng_keterangan(String peng_keterangan) {
        this.peng_keterangan = peng_keterangan;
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

    public String getPeng_status() {
        return peng_status;
    }

    public void setPeng_status(String peng_status) {
        this.peng_status = peng_status;
    }

    /**
     * peng_jenis and jen_nama are independent fields. Setting one never updates the other, so
     * callers must keep them consistent.
     */
    public String getPeng_jenis() {
        return peng_jenis;
    }

    public void setPeng_jenis(String peng_jenis) {
        this.peng_jenis = peng_jenis;
    }

    public String getVal_id() {
        return val_id;
    }

    public void setVal_id(String val_id) {
        this.val_id = val_id;
    }

    public String getPengf_name() {
        return pengf_name;
    }

    public void setPengf_name(String pengf_name) {
        this.pengf_name = pengf_name;
    }

    /**
     * Returns whatever the field holds: null when the instance came from either constructor and
     * nothing wrote the field afterwards.
     */
    public String getPeng_opsi() {
        return peng_opsi;
    }

    public String getOpt_nama() {
        return opt_nama;
    }
}
