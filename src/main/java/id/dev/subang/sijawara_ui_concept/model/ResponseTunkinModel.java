package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /api/profile/tunkin: the month's allowance groups, with the month's label, the
 * amount received and the link of the PDF slip beside the envelope.
 */
public class ResponseTunkinModel {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("bulan")
    @Expose
    private String bulan;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("tkd_diterima")
    @Expose
    private String tkd_diterima;

    @SerializedName("data")
    @Expose
    private ArrayList<TunkinModel> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBulan() {
        return bulan;
    }

    public String getLink() {
        return link;
    }

    public String getTkd_diterima() {
        return tkd_diterima;
    }

    public ArrayList<TunkinModel> getData() {
        return data;
    }
}
