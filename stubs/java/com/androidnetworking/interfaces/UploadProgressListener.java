// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.interfaces;

/** Told, on the main thread, how much of a multipart body has been written. */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
