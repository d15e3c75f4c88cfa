/*
 * Decodes a response with a status flag, a message and an ipokmeti string. getToken is the only
 * way to read ipokmeti back, so the JSON key and the accessor have different names.
 */
package id.dev.subang.sijawara_ui_concept.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseModel {
    @SerializedName("status")
    @Expose
    boolean status;

    @SerializedName("message")
    @Expose
    String message;

    /**
     * Read only through getToken, since there is no getIpokmeti. A missing key leaves it null.
     */
    @SerializedName("ipokmeti")
    @Expose
    String ipokmeti;

    public ResponseModel(){

    }

    public ResponseModel(boolean status, String message, String ipokmeti) {
        this.status = status;
        this.message = message;
        this.ipokmeti = ipokmeti;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setIpokmeti(String ipokmeti) {
        this.ipokmeti = ipokmeti;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return ipokmeti;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
