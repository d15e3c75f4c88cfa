/*
 * Checks the attendance calendar, AbsensiActivity, against the seeded month described above: day
 * details on a tap, coloured dots on each day, and the monthly PDF report. december signs in,
 * waits for the first month's load, moves the calendar to the seeded month and waits again. A
 * showing absensi.dialog marks a fetch in progress. The helpers walk the view tree: day finds a
 * calendar cell by its date through reflection, dots reads a cell's dot colours by drawing its
 * spans on a recording Canvas, and find returns the first view of a type.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Siti's December 2026 from the seed: Wed 9 out-of-office clock-in at 07:15 without a clock-out,
 * Thu 10 late (07:48), Fri 11 on time but gone at 16:04 before Friday's 16:30; the weekend 12-13
 * is free; today is Monday the 14th.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsensiActivityTest extends ServerTest {

    /**
     * These are the dot colours the test expects for each status;
     * eachDayIsColouredByItsOwnStatusOnly shows which day gets which.
     */
    static final int GREEN = Color.parseColor("#7CB342"), YELLOW = Color.parseColor("#F9A825"),
            LIGHT_BLUE = Color.parseColor("#64B5F6"), BROWN = Color.parseColor("#795548"), BLUE = Color.parseColor("#3162ec");

    @Test
    public void aTappedDayShowsItsDetailsAndAnotherMonthIsFetchedOnMonthChange() throws Exception {
        AbsensiActivity absensi = december();
        MaterialCalendarView calendar = absensi.findViewById(R.id.calendarView);

        day(calendar, 2026, 12, 10).performClick();
        assertEquals(View.VISIBLE, absensi.findViewById(R.id.lyt_absen_true).getVisibility());
        assertEquals("Jam masuk: 07:48:03", text(absensi, R.id.absensi_jam_masuk));
        // The day is 18 minutes late: 07:48:03 against the 07:30 start.
        assertEquals("Terlambat: 18 menit", text(absensi, R.id.absensi_jam_terlambat));
        assertEquals("Jam pulang: 16:10:31", text(absensi, R.id.absensi_jam_pulang));
        // The day after today has no record, so both the present and the absent layouts stay
        // hidden.
        day(calendar, 2026, 12, 15).performClick();
        assertEquals(View.GONE, absensi.findViewById(R.id.lyt_absen_true).getVisibility());
        assertEquals(View.GONE, absensi.findViewById(R.id.lyt_absen_false).getVisibility());

        // Moving to the previous month fetches it, and the loading dialog closes once the reply is
        // in.
        calendar.goToPrevious();
        waitUntil(() -> !absensi.dialog.isShowing());
        day(calendar, 2026, 11, 28).performClick();
        assertEquals(View.VISIBLE, absensi.findViewById(R.id.lyt_absen_false).getVisibility());
        // Day 28 of the previous month falls on a Saturday, so it shows as absent with its day
        // name.
        assertEquals("Sabtu", text(absensi, R.id.absensi_tidak));
    }

    @Test
    public void eachDayIsColouredByItsOwnStatusOnly() throws Exception {
        MaterialCalendarView calendar = december().findViewById(R.id.calendarView);

        // On time but gone before the Friday end gives green plus light blue.
        assertEquals(Arrays.asList(GREEN, LIGHT_BLUE), dots(day(calendar, 2026, 12, 11)));
        // A late clock-in alone gives yellow.
        assertEquals(Arrays.asList(YELLOW), dots(day(calendar, 2026, 12, 10)));
        // An out-of-office clock-in without a clock-out gives green plus brown.
        assertEquals(Arrays.asList(GREEN, BROWN), dots(day(calendar, 2026, 12, 9)));
        // A weekend day gives blue.
        assertEquals(Arrays.asList(BLUE), dots(day(calendar, 2026, 12, 12)));
        // A day after today carries no dot.
        assertEquals(Arrays.asList(), dots(day(calendar, 2026, 12, 15)));
    }

    @Test
    public void theMonthlyReportMenuOpensTheServersReportOfTheChosenMonth() throws Exception {
        AbsensiActivity absensi = december();
        Toolbar toolbar = absensi.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_unduh_presensi));

        toolbar.getMenu().performIdentifierAction(R.id.action_unduh_presensi, 0);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pilih Bulan", shadowOf(choose).getTitle().toString());
        // Index 11 is the twelfth entry, and the report path checked below ends in month 12.
        find(choose.getWindow().getDecorView(), Spinner.class).setSelection(11);
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's work, so the view intent gets started.
        shadowOf(Looper.getMainLooper()).idle();

        Intent view = shadowOf(absensi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the path is compared, and the same path is then fetched from the in-process server.
        assertEquals("/v1/api/laporan/lak/" + EMPLOYEE + "/pdf/12", view.getData().getPath());
        try (Response pdf = new OkHttpClient().newCall(new Request.Builder().url(server.url() + view.getData().getPath()).build()).execute()) {
            assertEquals("application/pdf", pdf.header("Content-Type"));
        }
    }

    /** Siti's calendar on December 2026, whatever month the device is in, with that month loaded. */
    private static AbsensiActivity december() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        AbsensiActivity absensi = Robolectric.buildActivity(AbsensiActivity.class).setup().get();
        // The first load is of the device's current month.
        waitUntil(() -> !absensi.dialog.isShowing());
        ((MaterialCalendarView) absensi.findViewById(R.id.calendarView)).setCurrentDate(CalendarDay.from(2026, Calendar.DECEMBER, 1));
        waitUntil(() -> !absensi.dialog.isShowing());
        return absensi;
    }

    private static String text(AbsensiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The calendar's view of one day (month counted from 1). */
    private static TextView day(View root, int year, int month, int day) throws Exception {
        // Cells are matched by the simple class name DayView, and their getDate is called
        // reflectively.
        if (root.getClass().getSimpleName().equals("DayView")) {
            Method getDate = root.getClass().getMethod("getDate");
            // setAccessible lets the call through even when the class is not public.
            getDate.setAccessible(true);
            // month - 1 converts to the zero-based month that CalendarDay takes, so (2026, 12, 10)
            // becomes from(2026, 11, 10).
            return getDate.invoke(root).equals(CalendarDay.from(year, month - 1, day)) ? (TextView) root : null;
        }
        // The search is depth-first, so the first matching cell in child order is returned, or
        // null if none matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = day(((ViewGroup) root).getChildAt(i), year, month, day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colours of the dots a day's label carries, in the order the decorators were added. */
    private static List<Integer> dots(TextView day) {
        CharSequence label = day.getText();
        List<Integer> colours = new ArrayList<>();
        if (label instanceof Spanned) {
            // This Canvas records the paint colour of each circle instead of drawing it.
            Canvas canvas = new Canvas() {
                @Override
                public void drawCircle(float cx, float cy, float radius, Paint paint) {
                    colours.add(paint.getColor());
                }
            };
            for (DotSpan dot : ((Spanned) label).getSpans(0, label.length(), DotSpan.class)) {
                // Each DotSpan paints its dot through drawCircle in its own colour, so the list
                // follows the span order; the zero positions do not affect the colour.
                dot.drawBackground(canvas, new Paint(), 0, 0, 0, 0, 0, label, 0, label.length(), 0);
            }
        }
        return colours;
    }

    /**
     * A depth-first search that returns the first view of the given type, the root included, or
     * null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
