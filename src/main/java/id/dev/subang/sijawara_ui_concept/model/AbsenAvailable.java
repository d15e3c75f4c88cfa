package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The presence record due now (status, e.g. "pulang") and whether it is open yet (available).
 * Both presence screens ask for confirmation when a "pulang" is not available.
 */
public class AbsenAvailable {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("available")
    @Expose
    private boolean available;

    public String getStatus() {
        return status;
    }

    public boolean isAvailable() {
        return available;
    }
}
