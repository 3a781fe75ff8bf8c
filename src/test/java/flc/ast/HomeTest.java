/*
 * Checks the home page of the main activity. It verifies the ids its three lists show, item sizes,
 * and that a row tap opens the movie detail screen with the tapped item in
 * MovieDetailActivity.sResBean. It also checks that the today hot, all movies and collect entries
 * open their screens. The static launch, next, row and ids helpers are shared with the other test
 * classes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yt.chang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AllMovieActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.TodayHotActivity;
import flc.ast.adapter.HomeOneAdapter;
import flc.ast.adapter.SuspenseAdapter;
import flc.ast.adapter.TodayAdapter;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeListsFillAndTapsOpenScreens() {
        MainActivity main = launch();
        RecyclerView one = main.findViewById(R.id.rvOne), today = main.findViewById(R.id.rvToday),
                list = main.findViewById(R.id.rvSuspense);
        assertTrue(one.getAdapter() instanceof HomeOneAdapter && today.getAdapter() instanceof TodayAdapter
                && list.getAdapter() instanceof SuspenseAdapter);
        // Ids come from the fixed content data, and each list takes its own subset.
        assertEquals(Arrays.asList(1, 5, 9, 13, 17), ids(one));
        assertEquals(Arrays.asList(2, 6, 10, 14, 18), ids(today));
        assertEquals(Arrays.asList(7, 8, 11, 15, 19, 23), ids(list));
        float density = main.getResources().getDisplayMetrics().density;
        // The first list's item is 80 % of the screen width, truncated to whole pixels; for
        // example, 1080 px gives 864.
        assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels * 0.8f), row(one, 1, R.id.itemContainer).getWidth());
        assertEquals("午夜来电", ((TextView) row(one, 1, R.id.tvName)).getText().toString());
        // The today list's first item is 315 dp high and the rest 157 dp. Each is compared within
        // 1 px after scaling by density; for example, density 2 gives 630 and 314.
        int[] heightsDp = {315, 157, 157, 157, 157};
        for (int i = 0; i < heightsDp.length; i++) {
            assertEquals(Math.round(heightsDp[i] * density), row(today, i, R.id.imageContainer).getHeight(), 1);
        }
        for (RecyclerView rv : new RecyclerView[]{one, today, list}) {
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals(MovieDetailActivity.class.getName(), next(main));
            assertSame(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(1), MovieDetailActivity.sResBean);
        }
        int[] entries = {R.id.tvTodayHot, R.id.tvAllMovie, R.id.tvCollect};
        Class<?>[] screens = {TodayHotActivity.class, AllMovieActivity.class, CollectActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Waits 600 ms before each entry tap so it lands outside the double-tap window of the
            // previous tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the loading the activity posted, so the lists are filled when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static View row(RecyclerView rv, int position, int id) {
        // Works only for rows that are laid out. A position off screen has no view holder, which
        // causes a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        // Every adapter item is cast to StkResBean, so an adapter holding another type fails with
        // a ClassCastException.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((StkResBean) o).getId());
        return ids;
    }
}
