/*
 * One title and value pair, "item_judul" and "item_nilai", both kept as strings and decoded by
 * Gson as elements of the list held by TunkinModel.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TunkinItemModel {
    @SerializedName("item_judul")
    @Expose
    String item_judul;

    /**
     * Stored as the raw string, so any number in it must be parsed by the caller; null if the key
     * is absent.
     */
    @SerializedName("item_nilai")
    @Expose
    String item_nilai;

    public TunkinItemModel(){

    }

    public TunkinItemModel(String item_judul, String item_nilai) {
        this.item_judul = item_judul;
        this.item_nilai = item_nilai;
    }

    public String getItem_judul() {
        return item_judul;
    }

    public void setItem_judul(String item_judul) {
        this.item_judul = item_judul;
    }

    public String getItem_nilai() {
        return item_nilai;
    }

    public void setItem_nilai(String item_nilai) {
        this.item_nilai = item_nilai;
    }
}
