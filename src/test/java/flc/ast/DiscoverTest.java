/*
 * Drives the two guessing games on the discover page under Robolectric: the main activity's entry
 * buttons, the role-guessing screen and the plot-guessing screen. Every step moves the main looper
 * clock by a set amount through the shared idle helper. This lets timed effects such as the 500 ms
 * answer colouring and the 600 ms tap window be checked at exact moments. The plot tests read the
 * expected answer from the activity's private mRightAnswer field by reflection and find tiles by
 * their content. The tap, hint and solve helpers each wait 600 ms first, so a press is never
 * dropped as a fast tap.
 */
package flc.ast;

import static flc.ast.TodayHotTest.idle;
import static flc.ast.TodayHotTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.yt.chang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import flc.ast.activity.GuessPlotActivity;
import flc.ast.activity.GuessRoleActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.adapter.PlotChoiceAdapter;
import flc.ast.bean.ChoiceBean;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Makes work sent to the IO scheduler run at once on the calling thread, so data loaded
        // there is ready when the looper is idled. tearDown resets the plugins so later test
        // classes get the real scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * The role entry must pass a "pos" extra between 0 and 239. A plot tap straight after it must
     * start nothing, and the same tap must work once 600 ms have passed.
     */
    @Test
    public void entriesOpenBothGamesAndDropAFastSecondTap() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvDiscover).performClick();
        // idle(0) runs the tasks already due without moving the clock, so the tab switch completes
        // while the tap window is still open.
        idle(0);
        main.findViewById(R.id.ivGuessRole).performClick();
        Intent role = shadowOf(main).getNextStartedActivity();
        assertEquals(GuessRoleActivity.class.getName(), role.getComponent().getClassName());
        int pos = role.getIntExtra("pos", -1);
        assertTrue(pos >= 0 && pos < 240);
        main.findViewById(R.id.ivGuessPlot).performClick();
        // Nothing is started because this tap falls inside the fast-tap window opened by the role
        // tap just before it.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(600);
        main.findViewById(R.id.ivGuessPlot).performClick();
        assertEquals(GuessPlotActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guessRoleColoursAnswersMovesOnShakesAndGoesBack() {
        GuessRoleActivity a = Robolectric.buildActivity(GuessRoleActivity.class, open(R.id.ivGuessRole)).setup().get();
        idle(0);
        RecyclerView rv = a.findViewById(R.id.rvList);
        PlotChoiceAdapter ad = (PlotChoiceAdapter) rv.getAdapter();
        List<String> names = new ArrayList<>(ad.getData());
        assertEquals(4, new HashSet<>(names).size());
        int right = names.indexOf(GtDataProvider.getActorData().get(a.mCurrentIndex).name);
        assertTrue(right >= 0);
        // Picks a neighbour of the right row among the four distinct names, wrapping around; for
        // example, right 3 gives wrong 0.
        int wrong = (right + 1) % 4;
        row(rv, wrong).performClick();
        idle(0);
        // The wrong row turns red at once and returns to light blue after 500 ms.
        assertTrue(bg(row(rv, wrong), R.drawable.shape_8dp_red_bg));
        idle(500);
        assertTrue(bg(row(rv, wrong), R.drawable.shape_8dp_light_blue));
        // With the Choreographer paused, animation frames advance only with the looper clock.
        // Seventeen steps of 15 ms (255 ms) therefore land in the middle of the prompt's shake,
        // where the right row's translation is not zero.
        ShadowChoreographer.setPaused(true);
        a.findViewById(R.id.ivPrompt).performClick();
        for (int i = 0; i < 17; i++) idle(15);
        assertNotEquals(0f, row(rv, right).getTranslationY(), 0f);
        ShadowChoreographer.setPaused(false);
        // The 2000 ms idle lets the shake run out and clears the tap window before the right
        // answer is tapped.
        idle(2000);
        row(rv, right).performClick();
        idle(0);
        assertTrue(bg(row(rv, right), R.drawable.shape_8dp_green_blue));
        idle(500);
        assertNotSame(names.get(0), ad.getData().get(0)); // names are parsed anew for each question
        assertEquals(4, new HashSet<>(ad.getData()).size());
        assertTrue(ad.getData().contains(GtDataProvider.getActorData().get(a.mCurrentIndex).name));
        // Waits out the tap window so the back press is not dropped.
        idle(600);
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * The grid has seven columns. A full answer with a wrong first character turns red, then
     * clears and deselects every tile after 500 ms. A right answer turns green, then deals new
     * tile objects. A hint after a wrong tile leaves only the first right character.
     */
    @Test
    public void guessPlotJudgesTappedAnswers() throws Exception {
        GuessPlotActivity a = plot();
        RecyclerView rv = a.findViewById(R.id.rvList);
        TextView answer = a.findViewById(R.id.tvAnswer);
        assertEquals(7, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        String right = answerOf(a);
        checkTiles(a, right);
        int w = tileNotIn(a, right);
        tap(rv, w);
        // A second tap on a tile that is already selected adds nothing, so the answer still holds
        // that one tile's content.
        tap(rv, w);
        assertEquals(tiles(a).get(w).getContent(), answer.getText().toString());
        // Starting from index 1 fills the answer to full length behind the wrong first character,
        // which gives a complete but wrong answer.
        for (int i = 1; i < right.length(); i++) tap(rv, tile(a, right.substring(i, i + 1)));
        assertTrue(bg(answer, R.drawable.shape_16dp_red_bg));
        idle(500);
        assertEquals("", answer.getText().toString());
        for (ChoiceBean c : tiles(a)) assertFalse(c.isSelected());
        ChoiceBean old = tiles(a).get(0);
        for (int i = 0; i < right.length(); i++) tap(rv, tile(a, right.substring(i, i + 1)));
        assertTrue(bg(answer, R.drawable.shape_16dp_green_blue));
        idle(500);
        assertEquals("", answer.getText().toString());
        assertNotSame(old, tiles(a).get(0));
        right = answerOf(a);
        checkTiles(a, right);
        w = tileNotIn(a, right);
        tap(rv, w);
        hint(a);
        assertEquals(right.substring(0, 1), answer.getText().toString());
        onlySelected(a, right.substring(0, 1));
    }

    @Test
    public void hintRepairsWrongPrefixesAndFinishesTheAnswer() throws Exception {
        GuessPlotActivity a = plot();
        RecyclerView rv = a.findViewById(R.id.rvList);
        TextView answer = a.findViewById(R.id.tvAnswer);
        while (answerOf(a).length() < 4) solve(a);
        // The loop above solves rounds by hints until an answer of at least four characters comes
        // up. This leaves room for the three-character prefix check and a final wrong-free step.
        String r = answerOf(a);
        String a0 = r.substring(0, 1);
        int w1 = tileNotIn(a, r);
        tap(rv, w1);
        tap(rv, tileNotIn(a, r));
        tap(rv, tileNotIn(a, r));
        // Three wrong tiles, then a hint, leave only the first right character, and the wrong
        // tiles are deselected.
        hint(a);
        assertEquals(a0, answer.getText().toString());
        onlySelected(a, a0);
        // w1 is free again after the hint. Tapping it and hinting once more still leaves only a0,
        // so a hint drops a wrong tail rather than extending it.
        tap(rv, w1);
        hint(a);
        assertEquals(a0, answer.getText().toString());
        onlySelected(a, a0);
        hint(a);
        hint(a);
        assertEquals(r.substring(0, 3), answer.getText().toString());
        onlySelected(a, r.substring(0, 3));
        while (answer.getText().length() < r.length() - 1) hint(a);
        // The loop above stops one character short; this hint supplies the last character, which
        // completes the answer and turns it green.
        hint(a);
        assertTrue(bg(answer, R.drawable.shape_16dp_green_blue));
        idle(500);
        // After the 500 ms change of round, a hint starts the new answer from its first character.
        hint(a);
        assertEquals(answerOf(a).substring(0, 1), answer.getText().toString());
        onlySelected(a, answer.getText().toString());
    }

    @Test
    public void everyRoundUsesAShortTitleWithAllItsCharactersAmongTheTiles() throws Exception {
        GuessPlotActivity a = plot();
        boolean repeated = false;
        // Runs at least 100 and at most 600 rounds. After round 100 it stops as soon as the named
        // title has been seen.
        for (int round = 0; round < 600 && (round < 100 || !repeated); round++) {
            String r = answerOf(a);
            assertTrue(r, r.length() <= 7);
            checkTiles(a, r);
            repeated |= r.equals("北城以北");
            solve(a);
        }
        assertTrue(repeated);
    }

    /**
     * Builds a new main activity and switches to discover. It waits 600 ms so the tab tap's window
     * has passed, taps the entry, and returns the intent that was started.
     */
    private Intent open(int entry) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvDiscover).performClick();
        idle(600);
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private GuessPlotActivity plot() {
        GuessPlotActivity a = Robolectric.buildActivity(GuessPlotActivity.class, open(R.id.ivGuessPlot)).setup().get();
        idle(0);
        return a;
    }

    /**
     * Compares the resource id the background drawable was inflated from, as recorded by
     * Robolectric's drawable shadow.
     */
    private static boolean bg(View v, int res) {
        return shadowOf(v.getBackground()).getCreatedFromResId() == res;
    }

    /**
     * mRightAnswer is private, so it is read by reflection; the field must stay a String with this
     * name.
     */
    private static String answerOf(GuessPlotActivity a) throws Exception {
        java.lang.reflect.Field f = GuessPlotActivity.class.getDeclaredField("mRightAnswer");
        f.setAccessible(true);
        return (String) f.get(a);
    }

    private static List<ChoiceBean> tiles(GuessPlotActivity a) {
        return ((ChoiceAdapter) ((RecyclerView) a.findViewById(R.id.rvList)).getAdapter()).getData();
    }

    /**
     * There must be exactly 21 tiles. Each answer character removes one match from the list, so a
     * repeated character needs that many tiles; for example, "ABA" needs two A tiles.
     */
    private static void checkTiles(GuessPlotActivity a, String r) {
        List<String> chars = new ArrayList<>();
        for (ChoiceBean c : tiles(a)) chars.add(c.getContent());
        assertEquals(21, chars.size());
        for (String c : r.split("")) assertTrue(r, chars.remove(c));
    }

    /**
     * Each tile must be selected exactly when its content occurs in chars; the tile's content is
     * the failure message.
     */
    private static void onlySelected(GuessPlotActivity a, String chars) {
        for (ChoiceBean c : tiles(a)) assertEquals(c.getContent(), chars.contains(c.getContent()), c.isSelected());
    }

    /**
     * Returns the first unselected tile with content c. It fails the test when every such tile is
     * already used.
     */
    private static int tile(GuessPlotActivity a, String c) {
        List<ChoiceBean> t = tiles(a);
        for (int i = 0; i < t.size(); i++) if (!t.get(i).isSelected() && t.get(i).getContent().equals(c)) return i;
        throw new AssertionError("no free tile " + c);
    }

    /**
     * Returns the first unselected tile whose content does not occur anywhere in r.
     */
    private static int tileNotIn(GuessPlotActivity a, String r) {
        List<ChoiceBean> t = tiles(a);
        for (int i = 0; i < t.size(); i++) if (!t.get(i).isSelected() && !r.contains(t.get(i).getContent())) return i;
        throw new AssertionError("no other tile");
    }

    /**
     * Waits 600 ms so the click is outside the tap window, then runs the work the click posted.
     */
    private static void tap(RecyclerView rv, int i) {
        idle(600);
        row(rv, i).performClick();
        idle(0);
    }

    private static void hint(GuessPlotActivity a) {
        idle(600);
        a.findViewById(R.id.ivPrompt).performClick();
        idle(0);
    }

    /**
     * Hints until the shown answer reaches the right length, then waits 500 ms for the next round
     * to be dealt.
     */
    private static void solve(GuessPlotActivity a) throws Exception {
        TextView t = a.findViewById(R.id.tvAnswer);
        int n = answerOf(a).length();
        while (t.getText().length() < n) hint(a);
        idle(500);
    }
}
