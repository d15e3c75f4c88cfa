package id.dev.subang.sijawara_ui_concept.utils;

import android.content.Context;

/**
 * Network check helper for OfflineModeActivity, which only creates it (it probes the network
 * itself); it keeps the application context it is given.
 */
public class CheckNetwork {

    private final Context context;

    public CheckNetwork(Context context) {
        this.context = context;
    }
}
