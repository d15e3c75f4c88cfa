/*
 * Mutable holder for one activity record, plus a message field, with every value, ids, timestamps
 * and minutes included, kept as a String. There are three constructors: an empty one, a
 * twenty-argument one that fills everything except the message, and a nine-argument one that fills
 * only the core activity fields and leaves ids, timestamps and the person's name null. Callers
 * read and change values through plain getters and setters; nothing is parsed or checked here.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Aktifitas {

    /**
     * Set by no constructor; only setPesan gives it a value, otherwise it is null.
     */
    String pesan;

    String aktf_id;
    String aktf_nama;
    String aktf_description;
    String aktf_status;
    String aktf_tgl;
    String aktf_jam_mulai;
    String aktf_jam_akhir;
    String aktf_vol;
    String aktf_TTTJ;
    String aktf_file_name;

    /**
     * Exposed as getNama and setNama rather than under its own field name, and filled from the
     * first constructor argument, nama.
     */
    String nama_lengkap;
    String aktf_cats_id;
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    String aktf_kegi_id;
    String val_id;
    String aktf_skpb_id;
    String aktf_menit;

    /**
     * Every field starts null, including pesan and nama_lengkap.
     */
    public Aktifitas() {

    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }
    /**
     * The argument order does not follow the field order, for example aktf_cats_id is third and
     * aktf_tgl twelfth; because all twenty are Strings, a misplaced argument compiles and is
     * stored in the wrong field without error.
     */
    public Aktifitas(String nama, String aktf_id, String aktf_cats_id, String aktf_nama, String aktf_description, String aktf_status, String created_at, String created_date, String updated_at, String updated_date, String aktf_kegi_id, String aktf_tgl, String aktf_jam_mulai, String aktf_jam_akhir, String val_id, String aktf_vol, String aktf_skpb_id, String aktf_TTTJ, String aktf_menit, String aktf_file_name) {

        nama_lengkap = nama;

        this.aktf_id = aktf_id;
        this.aktf_cats_id = aktf_cats_id;
        this.aktf_nama = aktf_nama;
        this.aktf_description = aktf_description;
        this.aktf_status = aktf_status;
        this.created_at = created_at;
        this.created_date = created_date;
        this.updated_at = updated_at;
        this.updated_date = updated_date;
        this.aktf_kegi_id = aktf_kegi_id;
        this.aktf_tgl = aktf_tgl;
        this.aktf_jam_mulai = aktf_jam_mulai;
        this.aktf_jam_akhir = aktf_jam_akhir;
        this.val_id = val_id;
        this.aktf_vol = aktf_vol;
        this.aktf_skpb_id = aktf_skpb_id;
        this.aktf_TTTJ = aktf_TTTJ;
        this.aktf_menit = aktf_menit;
        this.aktf_file_name = aktf_file_name;
    }

    /**
     * Fills the same nine activity fields as AktfOffline holds, in a different order; aktf_id, the
     * other ids, the timestamps, aktf_menit, nama_lengkap and pesan all stay null.
     */
    public Aktifitas(String aktf_nama, String aktf_description, String aktf_status, String aktf_tgl, String aktf_jam_mulai, String aktf_jam_akhir, String aktf_vol, String aktf_TTTJ, String aktf_file_name) {
        this.aktf_nama = aktf_nama;
        this.aktf_description = aktf_description;
        this.aktf_status = aktf_status;
        this.aktf_tgl = aktf_tgl;
        this.aktf_jam_mulai = aktf_jam_mulai;
        this.aktf_jam_akhir = aktf_jam_akhir;
        this.aktf_vol = aktf_vol;
        this.aktf_TTTJ = aktf_TTTJ;
        this.aktf_file_name = aktf_file_name;
    }

    /**
     * Returns nama_lengkap.
     */
    public String getNama() {
        return nama_lengkap;
    }

    public void setNama(String nama) {
        this.nama_lengkap = nama;
    }

    public String getAktf_file_name() {
        return aktf_file_name;
    }

    public void setAktf_file_name(String aktf_file_name) {
        this.aktf_file_name = aktf_file_name;
    }

    public String getAktf_id() {
        return aktf_id;
    }

    public void setAktf_id(String aktf_id) {
        this.aktf_id = aktf_id;
    }

    public String getAktf_cats_id() {
        return aktf_cats_id;
    }

    public void setAktf_cats_id(String aktf_cats_id) {
        this.aktf_cats_id = aktf_cats_id;
    }

    public String getAktf_nama() {
        return aktf_nama;
    }

    public void setAktf_nama(String aktf_nama) {
        this.aktf_nama = aktf_nama;
    }

    public String getAktf_description() {
        return aktf_description;
    }

    public void setAktf_description(String aktf_description) {
        this.aktf_description = aktf_description;
    }

    public String getAktf_status() {
        return aktf_status;
    }

    public void setAktf_status(String aktf_status) {
        this.aktf_status = aktf_status;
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

    public String getAktf_kegi_id() {
        return aktf_kegi_id;
    }

    public void setAktf_kegi_id(String aktf_kegi_id) {
        this.aktf_kegi_id = aktf_kegi_id;
    }

    public String getAktf_tgl() {
        return aktf_tgl;
    }

    public void setAktf_tgl(String aktf_tgl) {
        this.aktf_tgl = aktf_tgl;
    }

    public String getAktf_jam_mulai() {
        return aktf_jam_mulai;
    }

    public void setAktf_jam_mulai(String aktf_jam_mulai) {
        this.aktf_jam_mulai = aktf_jam_mulai;
    }

    public String getAktf_jam_akhir() {
        return aktf_jam_akhir;
    }

    public void setAktf_jam_akhir(String aktf_jam_akhir) {
        this.aktf_jam_akhir = aktf_jam_akhir;
    }

    /**
     * Stored and returned as given; no constructor or setter checks that it is present or numeric.
     */
    public String getVal_id() {
        return val_id;
    }

    public void setVal_id(String val_id) {
        this.val_id = val_id;
    }

    public String getAktf_vol() {
        return aktf_vol;
    }

    public void setAktf_vol(String aktf_vol) {
        this.aktf_vol = aktf_vol;
    }

    public String getAktf_skpb_id() {
        return aktf_skpb_id;
    }

    public void setAktf_skpb_id(String aktf_skpb_id) {
        this.aktf_skpb_id = aktf_skpb_id;
    }

    public String getAktf_TTTJ() {
        return aktf_TTTJ;
    }

    public void setAktf_TTTJ(String aktf_TTTJ) {
        this.aktf_TTTJ = aktf_TTTJ;
    }

    /**
     * Held as text, so callers that need a count of minutes must parse it themselves and handle
     * null or non-numeric values.
     */
    public String getAktf_menit() {
        return aktf_menit;
    }

    public void setAktf_menit(String aktf_menit) {
        this.aktf_menit = aktf_menit;
    }
}
