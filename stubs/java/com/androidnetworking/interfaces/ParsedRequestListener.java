// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Receives the reply parsed by Gson into T, or the error, on the main thread. */
public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
