/*
 * Each reminder is identified by a fixed request code. pendingIntent rebuilds the same broadcast
 * PendingIntent from that code, which is how cancel finds and removes an alarm set earlier.
 * setReminder and setReminderPulang go through schedule, which cancels that code's previous alarm
 * before setting a new daily RTC_WAKEUP repeating alarm. The alarm delivers its intent to whatever
 * class is passed as cls. showNotification posts the text that receiver picks, with the request
 * code as the notification id.
 */
package id.dev.subang.sijawara_ui_concept.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import id.dev.subang.sijawara_ui_concept.R;

import java.util.Calendar;

/**
 * Schedules the two daily presence reminders (clock-in and clock-out) as repeating alarms that
 * fire the given receiver, and posts the reminder notification.
 */
public class NotificationScheduler {

    /**
     * Each code serves as both the alarm's request code and the notification id. The two values
     * must differ, or one reminder's alarm and notification would overwrite the other's.
     */
    public static final int REMINDER_MASUK_REQUEST_CODE = 100;
    public static final int REMINDER_PULANG_REQUEST_CODE = 101;
    /** Intent extra telling the receiver which reminder fired. */
    public static final String EXTRA_JENIS = "jenis_pengingat";
    /**
     * AlarmReceiver treats any value other than JENIS_PULANG, or none, as clock-in.
     */
    public static final String JENIS_MASUK = "masuk";
    public static final String JENIS_PULANG = "pulang";

    private static final String CHANNEL_ID = "pengingat_presensi";

    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        schedule(context, cls, hour, min, REMINDER_MASUK_REQUEST_CODE, JENIS_MASUK);
    }

    public static void setReminderPulang(Context context, Class<?> cls, int hour, int min) {
        schedule(context, cls, hour, min, REMINDER_PULANG_REQUEST_CODE, JENIS_PULANG);
    }

    public static void cancelReminder(Context context, Class<?> cls) {
        cancel(context, cls, REMINDER_MASUK_REQUEST_CODE, JENIS_MASUK);
    }

    public static void cancelReminderPulang(Context context, Class<?> cls) {
        cancel(context, cls, REMINDER_PULANG_REQUEST_CODE, JENIS_PULANG);
    }

    /** Next hour:min from now (tomorrow if today's has passed), then every day. */
    private static void schedule(Context context, Class<?> cls, int hour, int min, int requestCode, String jenis) {
        // Example: if it is now 08:00 and the reminder is 07:15, then 07:15 today is not after
        // now, so the first alarm lands at 07:15 tomorrow. At exactly 07:15:00.000 it also moves
        // to tomorrow. Hour and minute are not range-checked; the default lenient Calendar rolls
        // minute 75 into the next hour.
        Calendar setcalendar = Calendar.getInstance();
        setcalendar.set(Calendar.HOUR_OF_DAY, hour);
        setcalendar.set(Calendar.MINUTE, min);
        setcalendar.set(Calendar.SECOND, 0);
        setcalendar.set(Calendar.MILLISECOND, 0);
        if (!setcalendar.after(Calendar.getInstance())) {
            setcalendar.add(Calendar.DATE, 1);
        }

        // Replaces this reminder's earlier alarm, if any.
        cancel(context, cls, requestCode, jenis);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setRepeating is inexact from API 19, so the system may shift delivery. The alarm repeats
        // every INTERVAL_DAY until it is cancelled.
        am.setRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                pendingIntent(context, cls, requestCode, jenis));
    }

    private static void cancel(Context context, Class<?> cls, int requestCode, String jenis) {
        // Extras take no part in PendingIntent matching, so the component and request code are
        // what let this find the scheduled alarm. Cancelling the PendingIntent itself means the
        // next schedule creates a fresh one.
        PendingIntent pendingIntent = pendingIntent(context, cls, requestCode, jenis);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    private static PendingIntent pendingIntent(Context context, Class<?> cls, int requestCode, String jenis) {
        Intent intent = new Intent(context, cls);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // receiver always sees this reminder's jenis.
        intent.putExtra(EXTRA_JENIS, jenis);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Posts a reminder notification that opens the app when tapped. */
    public static void showNotification(Context context, int id, String title, String content) {
        // HIGH importance lets the reminder pop up as a heads-up notification; creating the
        // channel again on each post keeps the user's settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Pengingat Presensi",
                    NotificationManager.IMPORTANCE_HIGH));
        }

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = null;
        if (launch != null) {
            // NEW_TASK is needed to start an activity from a non-activity context such as a
            // receiver; CLEAR_TOP removes activities above the launcher one if it is already in
            // the task.
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Using id as the request code keeps the two reminders' tap intents separate.
            contentIntent = PendingIntent.getActivity(context, id, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.fingerprint)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Posting again with the same id replaces an earlier reminder of that kind still on
        // screen.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
