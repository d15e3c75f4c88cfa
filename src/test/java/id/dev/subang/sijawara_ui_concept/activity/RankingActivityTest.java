/*
 * Robolectric tests of the ranking hub and its four ranking lists, checked against the monthly
 * figures in the class comment. The names helper forces each list into a very tall layout so that
 * every row gets a bound ViewHolder, then reads the name of each row in adapter order. The tests
 * open each screen from the hub's cards and check how many rows it shows, the order of those rows
 * and the paging of the district list. They also check that a reply arriving after the screen is
 * destroyed is dropped, that a rebound top row loses its highlight, and that the polled screens
 * load again after pause and resume.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.ServerTest;

/**
 * This month's figures in the seed (Monday 14 December 2026, records from the Wednesday before):
 * Siti 10 points, Agus 5, Yuni 4, Hendra and Rudi 3, Dewi and Bambang 0; Siti's office is the
 * first five.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest extends ServerTest {

    private static final String SITI = "Siti Nurhaliza, S.Kom.";
    private static final String DEWI = "Dewi Lestari, A.Md.";

    /** The names a ranking list shows, in order, once it has rows. */
    private static List<String> names(Activity activity, int listId) {
        // The helper first waits for an adapter with at least one row, so a list that is still
        // loading never reads as empty.
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Measuring
        // exactly 1080 by 20000 pixels gives every row room, so the loop below never meets a null
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ranking_nama)).getText().toString());
        }
        return names;
    }

    /**
     * The helper clicks a card, checks that the recorded intent names the expected screen, and
     * builds that screen from the same intent so that any extras reach it.
     */
    private static <T extends Activity> T follow(Activity from, int card, Class<T> screen) {
        from.findViewById(card).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void theHubShowsTheOfficesBestAndOpensTheFourRankings() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RankingActivity hub = Robolectric.buildActivity(RankingActivity.class).setup().get();

        List<String> best = names(hub, R.id.recyclerRanking);
        // The hub lists the best five of the signed-in employee's office, and the employee with
        // the most points comes first.
        assertEquals(5, best.size());
        assertEquals(SITI, best.get(0));
        // The two district-wide lists that are not paged show all seven employees in the seed,
        // while the two office-level lists show the office's five.
        assertEquals(7, names(follow(hub, R.id.ranking_go_kab, RankingKab.class), R.id.recyclerRankingTerbaik).size());
        // The district's best list shows only its first page of five rows.
        assertEquals(5, names(follow(hub, R.id.ranking_go_terbaik_kab, RankingTerbaikKabActivity.class), R.id.recyclerRankingTerbaikKab).size());
        assertEquals(7, names(follow(hub, R.id.ranking_go_pembinaan_kab, RankingPerluPembinaanKab.class), R.id.recyclerPerluPembinaanKab).size());
        assertEquals(5, names(follow(hub, R.id.ranking_go_pembinaan, PerluPembinaanActivity.class), R.id.recyclerPerluPembinaan).size());
    }

    @Test
    public void theDistrictsBestAreShownFiveAtATime() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RankingTerbaikKabActivity activity = Robolectric.buildActivity(RankingTerbaikKabActivity.class).setup().get();

        List<String> first = names(activity, R.id.recyclerRankingTerbaikKab);
        // The first page follows the seed's points from high to low: 10, 5, 4, 3 and 3. The two
        // employees tied on 3 points appear in this fixed order.
        assertEquals(List.of(SITI, "Agus Setiawan, S.T.", "Yuni Kartika, A.Md.Kep.", "Hendra Gunawan, S.Kom., M.Si.",
                "Rudi Hartono, S.Kep., Ners"), first);
        activity.findViewById(R.id.tampilLagi).performClick();
        // tampilLagi adds the next page, so positions 5 and 6 hold the two employees with 0
        // points.
        assertEquals(List.of(DEWI, "Ir. Bambang Suryadi, M.T."), names(activity, R.id.recyclerRankingTerbaikKab).subList(5, 7));
    }

    /** A reply that arrives after the screen is gone is not put on it. */
    @Test
    public void leavingTheDistrictsBestBeforeItsReplyDropsTheReply() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        // The returned latch holds back this ranking request, so the screen can be destroyed
        // before its reply arrives.
        CountDownLatch held = holdRequests("/api/ranking/kabupaten");
        ActivityController<RankingTerbaikKabActivity> controller = Robolectric.buildActivity(RankingTerbaikKabActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerRankingTerbaikKab);
        controller.pause().stop().destroy();
        held.countDown();
        letRepliesArrive();
        // No adapter on the list means the late reply was never bound to the destroyed screen.
        assertNull(list.getAdapter());
    }

    @Test
    public void thoseNeedingGuidanceAreTheOfficeLowestFirst() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        PerluPembinaanActivity activity = Robolectric.buildActivity(PerluPembinaanActivity.class).setup().get();

        List<String> names = names(activity, R.id.recyclerPerluPembinaan);
        // The needing-guidance list runs from the lowest score up. Over the office's five, the
        // employee with 0 points is at index 0 and the one with 10 points is at index 4.
        assertEquals(DEWI, names.get(0));
        assertEquals(SITI, names.get(4));
    }

    /** The colour of a row's rank box. */
    private static int rankColour(RecyclerView.ViewHolder row) {
        // This cast assumes the rank box's background is a ColorDrawable.
        return ((ColorDrawable) row.itemView.findViewById(R.id.lyt_ranking_urutan).getBackground()).getColor();
    }

    @Test
    public void theTopRowsHighlightGoesWithItsViewToALowerRow() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        Activity[] screens = {Robolectric.buildActivity(RankingKab.class).setup().get(),
                Robolectric.buildActivity(RankingTerbaikKabActivity.class).setup().get(),
                Robolectric.buildActivity(PerluPembinaanActivity.class).setup().get()};
        int[] lists = {R.id.recyclerRankingTerbaik, R.id.recyclerRankingTerbaikKab, R.id.recyclerPerluPembinaan};
        for (int i = 0; i < screens.length; i++) {
            // The call is used only to wait for the rows and lay them out. Its returned names are
            // ignored.
            names(screens[i], lists[i]);
            RecyclerView list = screens[i].findViewById(lists[i]);
            RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
            int plain = rankColour(list.findViewHolderForAdapterPosition(1));
            // Rebinding the top row's view to position 1 simulates a recycled view. Its rank box
            // must then show the same plain colour as row 1, which proves the adapter clears the
            // top-row highlight and does not only set it.
            list.getAdapter().onBindViewHolder(top, 1);
            assertEquals(screens[i].getLocalClassName(), plain, rankColour(top));
        }
    }

    @Test
    public void thePolledRankingsReloadAgainAfterPauseAndResume() throws Exception {
        signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        List<ActivityController<? extends Activity>> screens = List.of(Robolectric.buildActivity(RankingKab.class).setup(),
                Robolectric.buildActivity(RankingPerluPembinaanKab.class).setup(), Robolectric.buildActivity(PerluPembinaanActivity.class).setup());
        int[] lists = {R.id.recyclerRankingTerbaik, R.id.recyclerPerluPembinaanKab, R.id.recyclerPerluPembinaan};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = screens.get(i).get().findViewById(lists[i]);
            // The first adapter is stored, and the test then waits for a different instance. The
            // check is by identity, so only a fresh adapter set after resume passes.
            waitUntil(() -> list.getAdapter() != null);
            RecyclerView.Adapter<?> shown = list.getAdapter();
            screens.get(i).pause().resume();
            waitUntil(() -> list.getAdapter() != shown);
        }
    }
}
