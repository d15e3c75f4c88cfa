/*
 * Pairs two String values, nama and no, which Gson annotations map to JSON keys of the same names;
 * both are readable and writable through accessors.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Helpdesk {

    @SerializedName("nama")
    @Expose
    String nama;

    @SerializedName("no")
    @Expose
    String no;

    public Helpdesk (){

    }

    public Helpdesk(String nama, String no) {
        this.nama = nama;
        this.no = no;
    }

    public String getNama() {
        return nama;
    }

    /**
     * The parameter is named status but is stored into nama.
     */
    public void setNama(String status) {
        this.nama = status;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
