/*
 * Plain data holder for one activity record as nine strings: name, volume, start and end time,
 * date, description, TTTJ, file name and status. It can be built empty and filled through setters,
 * or filled all at once by the nine-argument constructor. It does no checking or conversion:
 * times, date and volume stay as text, and any field not set stays null.
 */
package id.dev.subang.sijawara_ui_concept.model;

/**
 * The fields have no access modifier, so other classes in the model package can read and write
 * them directly without the getters and setters.
 */
public class AktfOffline {
    String Aktf_nama;
    String Aktf_vol;
    String Aktf_jam_mulai;
    String Aktf_jam_akhir;
    String Aktf_tgl;
    String Aktf_description;
    String Aktf_TTTJ;
    String Aktf_file_name;
    String Aktf_status;

    /**
     * Leaves every field null until its setter is called.
     */
    public AktfOffline() {

    }

    /**
     * The parameter order differs from the field order: TTTJ comes first and name second, and
     * since all nine are Strings, a swapped argument still compiles and is stored silently.
     */
    public AktfOffline(String aktf_TTTJ, String aktf_nama, String aktf_vol, String aktf_jam_mulai, String aktf_jam_akhir, String aktf_tgl, String aktf_description, String aktf_file_name, String aktf_status) {
        Aktf_TTTJ = aktf_TTTJ;
        Aktf_nama = aktf_nama;
        Aktf_vol = aktf_vol;
        Aktf_jam_mulai = aktf_jam_mulai;
        Aktf_jam_akhir = aktf_jam_akhir;
        Aktf_tgl = aktf_tgl;
        Aktf_description = aktf_description;
        Aktf_file_name = aktf_file_name;
        Aktf_status = aktf_status;
    }

    public String getAktf_TTTJ() {
        return Aktf_TTTJ;
    }

    public void setAktf_TTTJ(String aktf_TTTJ) {
        Aktf_TTTJ = aktf_TTTJ;
    }

    public String getAktf_nama() {
        return Aktf_nama;
    }

    public void setAktf_nama(String aktf_nama) {
        Aktf_nama = aktf_nama;
    }

    public String getAktf_vol() {
        return Aktf_vol;
    }

    public void setAktf_vol(String aktf_vol) {
        Aktf_vol = aktf_vol;
    }

    public String getAktf_jam_mulai() {
        return Aktf_jam_mulai;
    }

    public void setAktf_jam_mulai(String aktf_jam_mulai) {
        Aktf_jam_mulai = aktf_jam_mulai;
    }

    public String getAktf_jam_akhir() {
        return Aktf_jam_akhir;
    }

    public void setAktf_jam_akhir(String aktf_jam_akhir) {
        Aktf_jam_akhir = aktf_jam_akhir;
    }

    public String getAktf_tgl() {
        return Aktf_tgl;
    }

    public void setAktf_tgl(String aktf_tgl) {
        Aktf_tgl = aktf_tgl;
    }

    public String getAktf_description() {
        return Aktf_description;
    }

    public void setAktf_description(String aktf_description) {
        Aktf_description = aktf_description;
    }

    public String getAktf_file_name() {
        return Aktf_file_name;
    }

    public void setAktf_file_name(String aktf_file_name) {
        Aktf_file_name = aktf_file_name;
    }

    public String getAktf_status() {
        return Aktf_status;
    }

    public void setAktf_status(String aktf_status) {
        Aktf_status = aktf_status;
    }
}
