/*
 * Holds one activity record as plain strings plus a mutable swiped flag, with a full-argument
 * constructor and one getter/setter pair per string field. Nothing is parsed or checked: ids,
 * dates, times, volume and minutes all stay as text, and every setter stores whatever it is given,
 * null included. Unlike the other models here, no field carries a Gson annotation.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class AktifitasValidasi {
    /**
     * Public and not set by either constructor, so every new instance starts with false and only
     * direct assignment changes it; no getter or setter touches it.
     */
    public boolean swiped = false;
    /**
     * Filled from the constructor's first parameter, nama, and exposed through getNama and setNama
     * rather than accessors named after the field.
     */
    String nama_lengkap;
    String aktf_id;
    String aktf_cats_id;
    String aktf_nama;
    String aktf_description;
    String aktf_status;
    /**
     * created_at and created_date are stored independently, as are updated_at and updated_date; no
     * code here keeps either pair consistent.
     */
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    String aktf_kegi_id;
    String aktf_tgl;

    /**
     * aktf_menit is kept separately; nothing here derives it from aktf_jam_mulai and
     * aktf_jam_akhir, so changing the times leaves the minutes as they were.
     */
    String aktf_jam_mulai;
    String aktf_jam_akhir;
    String val_id;
    String aktf_vol;
    String aktf_skpb_id;
    String aktf_TTTJ;
    String aktf_menit;

    String aktf_file_name;
    /**
     * Leaves every string field null and swiped false until the setters fill them.
     */
    public AktifitasValidasi() {
        
    }
    
    /**
     * Takes twenty String arguments and assigns them by position, so two swapped arguments compile
     * without complaint and land in the wrong fields; for example, passing aktf_jam_akhir before
     * aktf_jam_mulai stores the end time as the start. swiped is not among them and stays false.
     */
    public AktifitasValidasi(String nama, String aktf_id,
            String aktf_cats_id,
            String aktf_nama,
            String aktf_description,
            String aktf_status,
            String created_at,
            String created_date,
            String updated_at,
            String updated_date,
            String aktf_kegi_id,
            String aktf_tgl,
            String aktf_jam_mulai,
            String aktf_jam_akhir,
            String val_id,
            String aktf_vol,
            String aktf_skpb_id,
            String aktf_TTTJ,
            String aktf_menit, String aktf_file_name) {
        this.nama_lengkap = nama;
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
     * Returns nama_lengkap, which is null after the no-argument constructor until setNama is
     * called.
     */
    public String getNama() {
        return nama_lengkap;
    }
    
    public void setNama(String nama) {
        this.nama_lengkap = nama;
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
     * val_id is returned as stored; no link between it and aktf_status is enforced here.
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
    
    public String getAktf_menit() {
        return aktf_menit;
    }
    
    public void setAktf_menit(String aktf_menit) {
        this.aktf_menit = aktf_menit;
    }

    /**
     * aktf_file_name is the last constructor argument and, like the others, may be null.
     */
    public String getAktf_file_name() {
        return aktf_file_name;
    }

    public void setAktf_file_name(String aktf_file_name) {
        this.aktf_file_name = aktf_file_name;
    }
}
