// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;

import okhttp3.OkHttpClient;

/** Entry point: starts GET, form POST and multipart upload requests, and cancels them. */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Every later request goes through the given client (its interceptors, timeouts, cache). */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        ANRequestQueue.getInstance().setClient(okHttpClient);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /** Cancels every request under way; each one's listener gets onError with requestCancelledError. */
    public static void cancelAll() {
        ANRequestQueue.getInstance().cancelAll();
    }

    /** Cancels the requests under way that were given this tag, as cancelAll does. */
    public static void cancel(Object tag) {
        ANRequestQueue.getInstance().cancel(tag);
    }
}
