package id.dev.subang.sijawara_ui_concept.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists kept offline in the "offline" preferences, each a Gson array under its key, as the
 * offline lists and OfflineModeActivity read them: OFF_AKTIFITAS (Aktifitas).
 */
public class OfflineData {

    public static final String AKTIFITAS = "OFF_AKTIFITAS";

    /** The list under key; empty when nothing is kept. */
    public static <T> ArrayList<T> baca(Context context, String key, Class<T> type) {
        String json = context.getSharedPreferences("offline", Context.MODE_PRIVATE).getString(key, null);
        ArrayList<T> list = new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void simpan(Context context, String key, List<?> list) {
        context.getSharedPreferences("offline", Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** Appends one entry to the list under key. */
    public static <T> void tambah(Context context, String key, Class<T> type, T item) {
        ArrayList<T> list = baca(context, key, type);
        list.add(item);
        simpan(context, key, list);
    }
}
