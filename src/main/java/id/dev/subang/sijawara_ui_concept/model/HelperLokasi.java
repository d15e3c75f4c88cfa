package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Location settings of the general settings: the reporting interval, held as received.
 */
public class HelperLokasi {
    @SerializedName("interval")
    @Expose
    private String interval;

    public String getInterval() {
        return interval;
    }
}
