// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * A failed request. The error code is 0 when no response came (connection failure, cancel) and
 * the HTTP status otherwise. The detail is one of connectionError, responseFromServerError,
 * parseError, requestCancelledError.
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;
    private final Response response;

    public ANError(int errorCode, String errorBody, String errorDetail, Response response, Throwable cause) {
        super(errorDetail + (cause != null ? ": " + cause : errorCode != 0 ? ": HTTP " + errorCode : ""), cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
        this.response = response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}
