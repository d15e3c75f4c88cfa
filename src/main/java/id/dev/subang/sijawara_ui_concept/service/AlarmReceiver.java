/*
 * Chooses the reminder text from the alarm intent's EXTRA_JENIS extra and posts it under that
 * reminder's request code as the notification id. A clock-in and a clock-out reminder can
 * therefore be shown side by side, and each replaces only its own earlier copy.
 */
package id.dev.subang.sijawara_ui_concept.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the daily alarms NotificationScheduler sets; posts the clock-in or clock-out reminder.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other value, including a missing extra, falls through to the clock-in reminder.
        if (NotificationScheduler.JENIS_PULANG.equals(intent.getStringExtra(NotificationScheduler.EXTRA_JENIS))) {
            NotificationScheduler.showNotification(context, NotificationScheduler.REMINDER_PULANG_REQUEST_CODE,
                    "Pengingat Presensi Pulang", "Jangan lupa melakukan presensi pulang hari ini.");
        } else {
            NotificationScheduler.showNotification(context, NotificationScheduler.REMINDER_MASUK_REQUEST_CODE,
                    "Pengingat Presensi Masuk", "Jangan lupa melakukan presensi masuk hari ini.");
        }
    }
}
