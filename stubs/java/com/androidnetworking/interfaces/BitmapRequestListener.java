// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

/** Receives the decoded image of a reply, or the error, on the main thread. */
public interface BitmapRequestListener {
    void onResponse(Bitmap response);

    void onError(ANError anError);
}
