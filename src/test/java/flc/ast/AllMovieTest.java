/*
 * Drives the all-movie screen under Robolectric, both by opening it from the home page and by
 * starting it directly. The first test walks every tab, checks selection and each tab's rows, then
 * taps a row and expects the detail screen to get that exact item. The second test feeds hand-made
 * rows to check the year text. The helpers scroll a RecyclerView and run the main looper so a
 * holder exists before it is read or clicked.
 */
package flc.ast;

import static flc.ast.HomeTest.ids;
import static flc.ast.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yt.chang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AllMovieActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.adapter.AllAdapter;
import flc.ast.bean.MovieBean;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class AllMovieTest {

    /**
     * TABS, COLOURS and YEARS are parallel by tab index. Slot 0 of COLOURS and YEARS is empty and
     * never read, since colour() and the year check run only for tabs 1 and up.
     */
    private static final String[] TABS = {"全部", "幽默", "悬疑", "爱情", "科幻", "情节"};
    private static final String[] COLOURS = {"", "#F45531", "#014BCC", "#5E00DE", "#DE00D4", "#02DE00"};
    private static final String[] YEARS = {"", "2019年", "2018年", "2017年", "2020年", "2016年"};

    @Before
    public void setUp() {
        // Initialises the blankj utilities with the test application, so code that uses them, such
        // as toasts, has a context.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tabsLoadTheirCategoryAndRowsOpenDetail() {
        MainActivity main = HomeTest.launch();
        main.findViewById(R.id.tvAllMovie).performClick();
        AllMovieActivity all = Robolectric.buildActivity(AllMovieActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView tabs = all.findViewById(R.id.rvTab), rows = all.findViewById(R.id.rvList);
        AllAdapter adapter = (AllAdapter) rows.getAdapter();
        assertEquals(TABS.length, tabs.getAdapter().getItemCount());
        assertSelected(tabs, 0);
        // The first tab is expected to hold 20 rows, with row 0 in tab 1's category and row 4
        // already in tab 2's colour.
        assertEquals(20, adapter.getItemCount());
        assertEquals(TABS[1], text(rows, 0, R.id.tvTag).getText().toString());
        assertEquals(colour(1), text(rows, 0, R.id.tvTag).getCurrentTextColor());
        assertEquals(colour(2), text(rows, 4, R.id.tvTag).getCurrentTextColor());
        for (int i = 1; i < TABS.length; i++) {
            tap(tabs, i);
            assertSelected(tabs, i);
            assertEquals(i, adapter.styleType);
            // Each category tab expects four consecutive ids: tab 1 gives 1 to 4, and tab 3 gives
            // first = 1 + 2 * 4 = 9, so ids 9 to 12.
            int first = 1 + (i - 1) * 4;
            assertEquals(Arrays.asList(first, first + 1, first + 2, first + 3), ids(rows));
            assertEquals(TABS[i], text(rows, 0, R.id.tvTag).getText().toString());
            assertEquals(colour(i), text(rows, 0, R.id.tvTag).getCurrentTextColor());
            assertEquals(YEARS[i], text(rows, 0, R.id.tvYear).getText().toString());
        }
        tap(rows, 2);
        assertEquals(MovieDetailActivity.class.getName(), HomeTest.next(all));
        // assertSame checks that the detail screen receives the adapter's own object, not an equal
        // copy.
        assertSame(adapter.getItem(2), MovieDetailActivity.sResBean);
    }

    @Test
    public void yearShowsForADateWithNoDashAndNothingForNone() {
        AllMovieActivity all = Robolectric.buildActivity(AllMovieActivity.class).setup().get();
        idle();
        RecyclerView rows = all.findViewById(R.id.rvList);
        // The first row has a date with no dash and the second has no date at all, so the expected
        // year texts are the date followed by 年, and an empty string.
        List<StkResBeanExtraData<MovieBean>> movies = new Gson().fromJson("[{\"id\":1,\"extraData\":{\"releaseDate\":\"2019\"}},"
                + "{\"id\":2,\"extraData\":{}}]", new TypeToken<List<StkResBeanExtraData<MovieBean>>>() {}.getType());
        ((AllAdapter) rows.getAdapter()).setList(movies);
        idle();
        assertEquals("2019年", text(rows, 0, R.id.tvYear).getText().toString());
        assertEquals("", text(rows, 1, R.id.tvYear).getText().toString());
    }

    private void assertSelected(RecyclerView tabs, int selected) {
        for (int i = 0; i < TABS.length; i++) {
            // Rows are laid out only near the visible area, so each tab is scrolled to before its
            // holder is read.
            tabs.scrollToPosition(i);
            idle();
            assertEquals(TABS[i], text(tabs, i, R.id.tvContent).getText().toString());
            assertEquals(i == selected, text(tabs, i, R.id.tvContent).isSelected());
        }
    }

    private static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        // Idling before the click lets the scroll lay out the holder, and idling after lets work
        // the click posted finish before the caller asserts.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static int colour(int tab) {
        return Color.parseColor(COLOURS[tab]);
    }

    private static TextView text(RecyclerView rv, int position, int id) {
        return (TextView) row(rv, position, id);
    }

    private static void idle() {
        // Runs every task queued on the main looper, which Robolectric otherwise leaves pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
