// Replacement for the library Fast Android Networking (com.androidnetworking), written for this project
// on OkHttp and Gson, with only the members the app calls.
package com.androidnetworking.common;

/** Order in which waiting requests are started: HIGH before MEDIUM. */
public enum Priority {
    MEDIUM,
    HIGH
}
