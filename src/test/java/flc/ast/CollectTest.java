/*
 * Checks favourites end to end under Robolectric. A movie collected on the detail screen must
 * appear on the collect screen. Favourites of the movie and search detail screens must outlive a
 * recreate after their singletons are dropped, and must stay apart. Both stores must keep one copy
 * per id, with the newest first. Items are built from JSON with Gson.
 */
package flc.ast;

import static flc.ast.HomeTest.ids;
import static flc.ast.HomeTest.next;
import static flc.ast.HomeTest.row;
import static flc.ast.TodayHotTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;

import favorite.FavoriteManager;
import favorite.FavoriteStore;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.SearchDetailActivity;
import flc.ast.bean.MovieBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void collectListsWhatDetailCollected() {
        MainActivity main = HomeTest.launch();
        main.findViewById(R.id.tvCollect).performClick();
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CollectActivity collect = controller.get();
        RecyclerView list = collect.findViewById(R.id.rvList);
        // A fresh collect screen is expected to start with no rows and the no-data view shown.
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        // Pausing here and resuming after the collect tap stands for leaving and coming back. The
        // checks after resume expect the new favourite without the screen being rebuilt.
        controller.pause();
        ((RecyclerView) main.findViewById(R.id.rvSuspense)).findViewHolderForAdapterPosition(0).itemView.performClick();
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the detail screen's queued work through TodayHotTest's idle before the collect
        // button is tapped.
        idle(600);
        detail.findViewById(R.id.ivCollect).performClick();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, collect.findViewById(R.id.tvNotData).getVisibility());
        // Only the first suspense row, id 7, was collected, so it is the single row, with its
        // title, its year followed by 年, and a selected collect icon.
        assertEquals(Arrays.asList(7), ids(list));
        assertEquals("消失的钥匙", text(list, 0, R.id.tvName));
        assertEquals("2015年", text(list, 0, R.id.tvYear));
        assertTrue(row(list, 0, R.id.ivCollect).isSelected());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MovieDetailActivity.class.getName(), next(collect));
        assertEquals(7, MovieDetailActivity.sResBean.getId());
        idle(600);
        collect.findViewById(R.id.ivBack).performClick();
        assertTrue(collect.isFinishing());
    }

    @Test
    public void favouritesSurviveRecreateAndStaySeparate() throws Exception {
        MainActivity main = HomeTest.launch();
        ((RecyclerView) main.findViewById(R.id.rvOne)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityController<MovieDetailActivity> movie = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        idle(600);
        movie.get().findViewById(R.id.ivCollect).performClick();
        // The search detail screen reads its item from this static field, so the field is set
        // before the screen is built.
        SearchDetailActivity.sResBean = new Gson().fromJson("{\"id\":5,\"name\":\"f\",\"url\":\"about:blank\"}", StkResBean.class);
        ActivityController<SearchDetailActivity> find = Robolectric.buildActivity(SearchDetailActivity.class).setup();
        // The label text is expected to step 5, 6, 5: before collecting, after collecting, and
        // after a second tap removes the favourite.
        assertEquals("5", ((TextView) find.get().findViewById(R.id.tvCollect)).getText().toString());
        idle(600);
        find.get().findViewById(R.id.tvCollect).performClick();
        // Nulling the private sInstance field of both stores through reflection means the checks
        // after recreate see state that outlived the old instances, not objects still held in
        // memory.
        for (Class<?> store : new Class<?>[]{FavoriteStore.class, FavoriteManager.class}) {
            Field instance = store.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        assertTrue(movie.recreate().get().findViewById(R.id.ivCollect).isSelected());
        TextView label = find.recreate().get().findViewById(R.id.tvCollect);
        assertEquals("6", label.getText().toString());
        idle(600);
        label.performClick();
        assertEquals("5", label.getText().toString());
        // Removing the search favourite must leave the movie favourite collected, which shows that
        // the two stores are kept apart.
        assertTrue(FavoriteManager.getInstance().isCollect(MovieDetailActivity.sResBean));
    }

    @Test
    public void storesKeepOneCopyNewestFirstAndRowsColourKnownTags() {
        FavoriteManager movies = FavoriteManager.getInstance();
        // Adds id 1, id 21, id 1 again, deletes an id never added, then adds 30. The expected
        // order 30, 21, 1 shows that a repeat add neither duplicates id 1 nor moves it to the
        // front, and that the absent delete changes nothing.
        movies.add(movie(1, "\"电影\",\"幽默\""));
        movies.add(movie(21, "\"电影\",\"动作\""));
        movies.add(movie(1, "\"电影\",\"幽默\""));
        movies.del(movie(99, "\"电影\""));
        movies.add(movie(30, "\"电影\""));
        FavoriteStore finds = FavoriteStore.getInstance();
        // The search store gets the same checks: a double add stays one entry, deleting another id
        // leaves it collected, and deleting it clears it.
        StkResBean item = new Gson().fromJson("{\"id\":7001}", StkResBean.class);
        finds.add(item);
        finds.add(item);
        finds.del(new Gson().fromJson("{\"id\":7002}", StkResBean.class));
        assertTrue(finds.isCollect(item));
        finds.del(item);
        assertFalse(finds.isCollect(item));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = collect.findViewById(R.id.rvList);
        assertEquals(Arrays.asList(30, 21, 1), ids(list));
        // The plain colour is read from a freshly inflated row layout, so the test does not depend
        // on its value. Only row 2, id 1, whose second tag matches a known category, is expected
        // in that category's colour.
        int plain = ((TextView) LayoutInflater.from(collect).inflate(R.layout.item_rv_all_style, null)
                .findViewById(R.id.tvTag)).getCurrentTextColor();
        int[] colours = {plain, plain, 0xFFF45531};
        for (int i = 0; i < 3; i++) assertEquals(colours[i], ((TextView) row(list, i, R.id.tvTag)).getCurrentTextColor());
        assertEquals("2019年", text(list, 0, R.id.tvYear));
    }

    private static StkResBeanExtraData<MovieBean> movie(int id, String tags) {
        // tags is spliced in raw, so callers pass already-quoted, comma-separated JSON strings.
        // Every movie gets the name m and the same release date.
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"m\",\"tagNameList\":[" + tags
                + "],\"extraData\":{\"releaseDate\":\"2019-05-01\"}}", new TypeToken<StkResBeanExtraData<MovieBean>>() {}.getType());
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }
}
