/*
 * Gson-mapped holder for a HelperLokasi object and two String values, read from the keys lokasi,
 * link_helpdesk and link_lupapassword. SerializedName bridges the snake_case keys to the camelCase
 * fields.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelperData {

    @SerializedName("lokasi")
    @Expose
    HelperLokasi lokasi;

    @SerializedName("link_helpdesk")
    @Expose
    String linkHelpdesk;

    @SerializedName("link_lupapassword")
    @Expose
    String linkLupaPassword;

    public HelperData() { }

    public HelperLokasi getLokasi() {
        return lokasi;
    }

    public void setLokasi(HelperLokasi lokasi) {
        this.lokasi = lokasi;
    }

    /**
     * Sets only the two link fields. lokasi stays null until setLokasi is called or a deserializer
     * fills it.
     */
    public HelperData(String linkHelpdesk, String linkLupaPassword) {
        this.linkHelpdesk = linkHelpdesk;
        this.linkLupaPassword = linkLupaPassword;
    }

    public String getLinkHelpdesk() {
        return linkHelpdesk;
    }

    public void setLinkHelpdesk(String linkHelpdesk) {
        this.linkHelpdesk = linkHelpdesk;
    }

    public String getLinkLupaPassword() {
        return linkLupaPassword;
    }

    public void setLinkLupaPassword(String linkLupaPassword) {
        this.linkLupaPassword = linkLupaPassword;
    }
}
