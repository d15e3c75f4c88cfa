/*
 * Keeps the reminder settings in a private SharedPreferences file under fixed keys. Each setter
 * writes one value with apply(), so the disk write finishes in the background while later reads in
 * the process already see the new value. Until a time is saved, the getters fall back to 07:15 for
 * clock-in and 16:00 for clock-out.
 */
package id.dev.subang.sijawara_ui_concept.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The presence reminder's settings kept on the device: the clock-in and clock-out reminder times
 * and whether the reminder is on.
 */
public class AlarmLocalData {

    private static final String PREF_NAME = "alarm_local_data";
    private static final String KEY_REMINDER_STATUS = "reminder_status";
    private static final String KEY_HOUR = "hour";
    private static final String KEY_MIN = "min";
    private static final String KEY_HOUR_PULANG = "hour_pulang";
    private static final String KEY_MIN_PULANG = "min_pulang";

    private final SharedPreferences pref;

    public AlarmLocalData(Context context) {
        // Every instance opened on PREF_NAME reads and writes the same stored values.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setReminderStatus(boolean status) {
        pref.edit().putBoolean(KEY_REMINDER_STATUS, status).apply();
    }

    public int get_hour() {
        // The stored int is returned as saved, with no range check on hour or minute.
        return pref.getInt(KEY_HOUR, 7);
    }

    public void set_hour(int hour) {
        pref.edit().putInt(KEY_HOUR, hour).apply();
    }

    public int get_min() {
        return pref.getInt(KEY_MIN, 15);
    }

    public void set_min(int min) {
        pref.edit().putInt(KEY_MIN, min).apply();
    }

    public int get_hour_pulang() {
        return pref.getInt(KEY_HOUR_PULANG, 16);
    }

    public void set_hour_pulang(int hour) {
        pref.edit().putInt(KEY_HOUR_PULANG, hour).apply();
    }

    public int get_min_pulang() {
        return pref.getInt(KEY_MIN_PULANG, 0);
    }

    public void set_min_pulang(int min) {
        pref.edit().putInt(KEY_MIN_PULANG, min).apply();
    }
}
