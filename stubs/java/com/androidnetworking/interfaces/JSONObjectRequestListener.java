// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Receives the reply read as a JSONObject, or the error, on the main thread. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
