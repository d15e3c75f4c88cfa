/*
 * Tests the notification settings screen against the test server: each switch is saved to the
 * server and shown again when the screen reopens, and the presence switch manages two daily
 * reminders through AlarmManager. open waits for the settings layout and then for the loading
 * replies, so the switches show the server's values before a test taps one. saved reads the stored
 * values back from the server, and alarms reads what the shadow AlarmManager has scheduled.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class PengaturanNotifikasiActivityTest extends ServerTest {

    /**
     * Opens the screen and lets the load settle: the reply sets the switches, whose listeners set
     * the reminders without sending the values back; a user's tap comes after that.
     */
    private static PengaturanNotifikasiActivity open() {
        PengaturanNotifikasiActivity activity = Robolectric.buildActivity(PengaturanNotifikasiActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.lyt_notifikasi).getVisibility() == View.VISIBLE);
        letRepliesArrive();
        return activity;
    }

    private static CompoundButton toggle(PengaturanNotifikasiActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** A switch as the server keeps it (read with an empty param, as the screen does). */
    private static boolean saved(String key) {
        try {
            // The reply's data object carries each switch by key, such as aktivitas or presensi.
            return post("/api/profile/updatenotifikasi", "nip", EMPLOYEE, "param", "", "value", "")
                    .getAsJsonObject("data").get(key).getAsBoolean();
        } catch (IOException e) {
            // Rethrown unchecked so saved can be used as a plain boolean condition inside
            // waitUntil.
            throw new UncheckedIOException(e);
        }
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(manager).getScheduledAlarms();
    }

    @Test
    public void aSwitchTurnedOffIsSavedAndShownOffOnReturn() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengaturanNotifikasiActivity activity = open();
        // The seeded employee starts with this switch on, and the checks after reopening show that
        // only the tapped switch changed.
        assertTrue(toggle(activity, R.id.switch_aktivitas).isChecked());

        toggle(activity, R.id.switch_aktivitas).performClick();
        // The save is asynchronous, so the test polls the server rather than asserting right after
        // the tap.
        waitUntil(() -> !saved("aktivitas"));
        activity.finish();

        PengaturanNotifikasiActivity again = open();
        assertFalse(toggle(again, R.id.switch_aktivitas).isChecked());
        assertTrue(toggle(again, R.id.switch_presensi).isChecked());
        assertTrue(toggle(again, R.id.switch_informasi).isChecked());
    }

    @Test
    public void thePresenceSwitchSetsTheTwoDailyRemindersAndCancelsThem() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PengaturanNotifikasiActivity activity = open();

        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Each trigger time becomes an HH:mm string in the device's time zone, and its
            // interval must be one day, so each reminder repeats daily.
            times.add(String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        // Sorted because the order of scheduling is not part of the check.
        times.sort(null);
        assertEquals(List.of("07:15", "16:00"), times);

        toggle(activity, R.id.switch_presensi).performClick();
        // The alarms are gone right after the tap, while the server save is awaited separately
        // below.
        assertTrue(alarms().isEmpty());
        waitUntil(() -> !saved("presensi"));
    }

    @Test
    public void theRemindersPostTheirNotificationsWhenTheyFire() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        open();

        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            // Fires each alarm's PendingIntent as the system would, and the idle below delivers
            // the broadcasts that post the notifications.
            alarm.operation.send();
        }
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> titles = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            titles.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        titles.sort(null);
        // One notification per reminder: the clock-in and the clock-out reminder.
        assertEquals(List.of("Pengingat Presensi Masuk", "Pengingat Presensi Pulang"), titles);
    }
}
