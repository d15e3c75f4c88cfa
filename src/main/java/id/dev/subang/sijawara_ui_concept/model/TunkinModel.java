/*
 * A titled group made of "judul" as a string and "item" as a list of TunkinItemModel, filled by
 * Gson through the no-argument constructor.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TunkinModel{
    @SerializedName("judul")
    @Expose
    String judul;

    /**
     * Null when the key is absent. getItem returns this stored list itself, so edits made to the
     * returned list change this object.
     */
    @SerializedName("item")
    @Expose
    ArrayList<TunkinItemModel> item;

    public TunkinModel(){

    }

    public TunkinModel(String judul, ArrayList<TunkinItemModel> item) {
        this.judul = judul;
        this.item = item;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public ArrayList<TunkinItemModel> getItem() {
        return item;
    }

    public void setItem(ArrayList<TunkinItemModel> item) {
        this.item = item;
    }
}
