/*
 * A shift with a string id and name. It has no Gson annotations, so under default Gson settings
 * its fields bind to the JSON keys "id" and "nama".
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Shift {
    String id;
    String nama;

    public Shift(){

    }

    public Shift(String id, String nama) {
        this.id = id;
        this.nama = nama;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }
}
