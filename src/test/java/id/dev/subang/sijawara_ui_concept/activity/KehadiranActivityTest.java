/*
 * Tests the attendance screen with a server clock the test moves by hand. The first test signs in
 * on one day, moves MovingClock to a later morning between clock-ins, opens the screen and reads
 * each tab's list through names(), which waits for that list and its adapter and then lays the
 * list out so its rows exist. Pausing and resuming makes the screen finish and restart itself, and
 * the fresh screen must include the later clock-in. The second test opens and destroys the screen
 * while the server holds its replies, then lets them through; it has no assertion and passes if
 * nothing throws.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

@RunWith(RobolectricTestRunner.class)
public class KehadiranActivityTest extends ServerTest {

    /**
     * NIPs of three colleagues in the superior's unit; each has a separate clock-in below.
     */
    static final String BAMBANG = "196903151994031005", AGUS = "199104172015031003", DEWI = "199502082019022004";

    /**
     * Thursday 24 December in Hendra's unit: Agus clocks in at 07:25 and Dewi at 07:50, Siti is on
     * her approved leave (24-25 December), Bambang and Hendra have not clocked in. Back on the
     * screen after Bambang's clock-in, it starts afresh with him among the late ones.
     */
    @Test
    public void theFourTabsListTodaysColleaguesAndComingBackRefreshesThem() throws Exception {
        // 00:45 UTC is 07:45 in Asia/Jakarta, seven hours ahead, on Monday 14 December.
        MovingClock clock = new MovingClock("2026-12-14T00:45:00Z");
        server.setClock(clock);
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        // 00:25 UTC on the 24th is 07:25 local, the on-time clock-in.
        clock.now = Instant.parse("2026-12-24T00:25:00Z");
        clockIn(AGUS);
        // 00:50 UTC is 07:50 local, which puts this second clock-in among the late ones.
        clock.now = Instant.parse("2026-12-24T00:50:00Z");
        clockIn(DEWI);

        ActivityController<KehadiranActivity> controller = Robolectric.buildActivity(KehadiranActivity.class).setup();
        KehadiranActivity kehadiran = controller.get();
        ((ViewPager) kehadiran.findViewById(R.id.view_pager)).setCurrentItem(3);
        assertEquals(Arrays.asList("Agus Setiawan, S.T."), names(kehadiran, R.id.recyclerKehadiran_tepatWaktu));
        assertEquals(Arrays.asList("Dewi Lestari, A.Md."), names(kehadiran, R.id.recyclerKehadiran_terlambat));
        // The two colleagues without a clock-in appear in this order.
        assertEquals(Arrays.asList("Ir. Bambang Suryadi, M.T.", "Hendra Gunawan, S.Kom., M.Si."), names(kehadiran, R.id.recyclerKehadiran_tidakAbsen));
        assertEquals(Arrays.asList("Siti Nurhaliza, S.Kom."), names(kehadiran, R.id.recyclerKehadiran_sakit));

        // Made with the clock still at 07:50 local, so this clock-in is late as well.
        clockIn(BAMBANG);
        // Leaving and coming back; the screen reacts by finishing and starting itself again rather
        // than refreshing in place.
        controller.pause().resume();
        assertTrue(kehadiran.isFinishing());
        KehadiranActivity again = AbsenOnPageActivityTest.open(shadowOf(kehadiran).getNextStartedActivity(), KehadiranActivity.class);
        // The newest late clock-in is listed ahead of the earlier one.
        assertEquals(Arrays.asList("Ir. Bambang Suryadi, M.T.", "Dewi Lestari, A.Md."), names(again, R.id.recyclerKehadiran_terlambat));
    }

    private static void clockIn(String nip) throws Exception {
        assertTrue(post("/api/absen", "nip", nip, "lat", "-6.5716", "lng", "107.7587").get("status").getAsBoolean());
    }

    /** The names one tab's list shows, once its reply has arrived. */
    private static List<String> names(KehadiranActivity activity, int list) {
        // findViewById can return null until that tab's page exists, so the view and its adapter
        // are both waited for.
        waitUntil(() -> activity.findViewById(list) != null && ((RecyclerView) activity.findViewById(list)).getAdapter() != null);
        return texts(activity.findViewById(list), R.id.kehadiran_nama);
    }

    /** The text of one view in each row of a list, laid out in full. */
    static List<String> texts(RecyclerView list, int id) {
        // Without a measure and layout pass a RecyclerView has no child rows; a fixed 1080 by 6000
        // area gives the rows room, and only rows that fit in it become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A server clock the test sets forward: the seed is dated from where it starts, the records stay as it moves. */
    static final class MovingClock extends Clock {
        /**
         * volatile, so a new instant written by the test thread is seen by any other thread that
         * calls instant().
         */
        volatile Instant now;

        MovingClock(String instant) {
            now = Instant.parse(instant);
        }

        @Override
        public ZoneId getZone() {
            // Asia/Jakarta has a fixed offset of UTC+7 with no daylight saving, so local times
            // follow from the instants by adding seven hours.
            return ZoneId.of("Asia/Jakarta");
        }

        @Override
        public Clock withZone(ZoneId zone) {
            // Returns itself, so a clock asked for another zone still reports the test's instant
            // and this zone.
            return this;
        }

        @Override
        public Instant instant() {
            return now;
        }
    }

    @Test
    public void aRefusedSessionAnsweredAfterLeavingIsQuiet() throws Exception {
        signIn(SUPERIOR, SUPERIOR_PASSWORD);
        // Posts the superior's NIP to the login reset endpoint after signing in, so the screen
        // opens with a session the server has since reset.
        post("/api/login/reset", "nip", SUPERIOR);
        // The latch holds back the server's replies until the test counts it down.
        CountDownLatch replies = holdRequests("/api/");
        // The screen runs through its whole lifecycle to destroy before any reply reaches it.
        Robolectric.buildActivity(KehadiranActivity.class).setup().pause().stop().destroy();
        replies.countDown();
        // Replies now reach a destroyed screen; any crash there fails the test.
        letRepliesArrive();
    }
}
