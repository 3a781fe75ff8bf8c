/*
 * Exercises the find tab of the main activity. It covers a paged list with a search box,
 * pull-to-refresh and load-more, row names and pictures, collect toggling, and opening the search
 * detail screen. setUp launches the activity, switches to find and keeps the fragment's root view
 * in page, which list(), refresh() and type() search. Expected ids come from fixed content data.
 * The first page is 7001 to 7020, and one load-more brings the list to 7001 to 7030. A 2000 ms
 * idle after each load or edit lets the request the action started complete before anything is
 * asserted.
 */
package flc.ast;

import static flc.ast.TodayHotTest.idle;
import static flc.ast.HomeTest.ids;
import static flc.ast.TodayHotTest.row;
import static flc.ast.TodayHotTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.chang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import favorite.FavoriteStore;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SearchDetailActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * Kept as a controller rather than an activity, so a test can pause and resume the main
     * screen.
     */
    private ActivityController<MainActivity> main;
    private View page;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        main.get().findViewById(R.id.tvFind).performClick();
        // Gives the find fragment time to attach and load its first page before its view is
        // fetched.
        idle(2000);
        page = main.get().getSupportFragmentManager().findFragmentById(R.id.flContainer).getView();
    }

    @Test
    public void findPagesRestartsOnEditAndPullDownAndEmptiesOnNoMatch() {
        // The first page holds 20 rows, and a load-more adds ids up to 7030.
        assertEquals(range(7001, 7020), ids(list()));
        refresh().autoLoadMore();
        idle(2000);
        assertEquals(range(7001, 7030), ids(list()));
        type("精选");
        // The filtered first page is 20 ids: 7001 to 7005, 7009 to 7011 and 7014 to 7025, that is
        // 5 + 3 + 12.
        List<Integer> chosen = range(7001, 7005);
        chosen.addAll(range(7009, 7011));
        chosen.addAll(range(7014, 7025));
        assertEquals(chosen, ids(list()));
        refresh().autoLoadMore();
        idle(2000);
        // After a load-more on the filtered list, it shows just 7026 and 7027. A pull-down then
        // brings back the first filtered page.
        assertEquals(Arrays.asList(7026, 7027), ids(list()));
        refresh().autoRefresh();
        idle(2000);
        assertEquals(chosen, ids(list()));
        // A search with no match empties the list and shows the no_data_tips toast.
        type("不存在");
        assertTrue(ids(list()).isEmpty());
        assertEquals(main.get().getString(R.string.no_data_tips), toast());
    }

    @Test
    public void failedOrEmptyLoadMoreKeepsTheListAndAsksTheSamePageAgain() throws Exception {
        // While this entry is removed from the data that tags() returns, the load-more fails. The
        // list stays at the first page and the no_data_tips1 toast appears. The entry is put back
        // before the next request.
        JsonElement sets = TodayHotTest.tags().remove("YOUR_TAG_KEY");
        refresh().autoLoadMore();
        idle(2000);
        TodayHotTest.tags().add("YOUR_TAG_KEY", sets);
        assertEquals(range(7001, 7020), ids(list()));
        assertEquals(main.get().getString(R.string.no_data_tips1), toast());
        // This load-more asks for the same page that failed, so the list grows to 7030 as in a
        // normal load.
        refresh().autoLoadMore();
        idle(2000);
        assertEquals(range(7001, 7030), ids(list()));
        refresh().autoLoadMore();
        idle(2000);
        assertEquals("an empty last page keeps what is shown", range(7001, 7030), ids(list()));
    }

    @Test
    public void findRowsShowNamesPicturesAndToggleCollect() {
        String[] names = main.get().getResources().getStringArray(R.array.name_arr);
        // Checks the first name, the last name, the first position past the names array, and the
        // positions either side of 15. Past the array a row may show any listed name. From
        // position 15 on, the picture is any of img1 to img15.
        for (int p : new int[]{0, names.length - 1, names.length, 14, 15, 19}) {
            list().scrollToPosition(p);
            idle(100);
            String name = ((TextView) row(list(), p).findViewById(R.id.tvUserName)).getText().toString();
            int picture = shadowOf(((ImageView) row(list(), p).findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId();
            if (p < names.length) assertEquals(names[p], name);
            else assertTrue(name, Arrays.asList(names).contains(name));
            // For example, p 14 maps to img15. The value is compared only while p is below 15.
            int img = main.get().getResources().getIdentifier("img" + (p + 1), "drawable", main.get().getPackageName());
            if (p < 15) assertEquals(img, picture);
            else assertTrue(main.get().getResources().getResourceEntryName(picture).matches("img([1-9]|1[0-5])"));
        }
        list().scrollToPosition(0);
        idle(100);
        StkResBean first = item(0);
        row(list(), 0).findViewById(R.id.llGood).performClick();
        idle(100);
        assertTrue(FavoriteStore.getInstance().isCollect(first));
        // The count goes from 7001 to 7002 on collect and back to 7001 on a second tap.
        assertEquals("7002", collectCount(0).getText().toString());
        assertTrue(row(list(), 0).findViewById(R.id.ivCollect).isSelected());
        row(list(), 0).findViewById(R.id.llGood).performClick();
        idle(100);
        assertFalse(FavoriteStore.getInstance().isCollect(first));
        assertEquals("7001", collectCount(0).getText().toString());
    }

    @Test
    public void rowOpensSearchDetailWhoseCollectShowsOnReturn() {
        row(list(), 0).performClick();
        // The row click hands the item to the detail screen through the static sResBean before the
        // intent is started.
        assertEquals(7001, SearchDetailActivity.sResBean.getId());
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.wv_browser_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.equals(item(0).getUrl()) && url.contains("<title>" + item(0).getName() + "</title>"));
        // Three connection errors lead to a single reload.
        for (int i = 0; i < 3; i++) shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", url);
        assertEquals("a failing page is tried again once", 1, shadowOf(web).getReloadInvocations());
        TextView collect = detail.findViewById(R.id.tvCollect);
        assertEquals("7001", collect.getText().toString());
        // Clears the shared tap window so the collect click is not dropped.
        settle();
        collect.performClick();
        assertTrue(FavoriteStore.getInstance().isCollect(SearchDetailActivity.sResBean));
        assertEquals("7002", collect.getText().toString());
        // Pausing and resuming main makes the find row show the count changed on the detail
        // screen.
        main.pause().resume();
        idle(100);
        assertEquals("7002", collectCount(0).getText().toString());
        settle();
        collect.performClick();
        assertFalse(FavoriteStore.getInstance().isCollect(SearchDetailActivity.sResBean));
        assertEquals("7001", collect.getText().toString());
        list().scrollToPosition(1);
        settle();
        row(list(), 1).performClick();
        WebView other = Robolectric.buildActivity(SearchDetailActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get().findViewById(R.id.wv_browser_view);
        // A second row must load a different page than the first.
        assertNotEquals(url, shadowOf(other).getLastLoadedUrl());
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rvList);
    }

    private SmartRefreshLayout refresh() {
        return page.findViewById(R.id.freshLayout);
    }

    private StkResBean item(int position) {
        // The adapter is used as a BaseQuickAdapter; getItem returns the bean bound at that
        // position.
        return (StkResBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list().getAdapter()).getItem(position);
    }

    private TextView collectCount(int position) {
        return row(list(), position).findViewById(R.id.tvCollectCount);
    }

    private static String toast() {
        // Reads the message text view inside the most recent toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Setting the text starts the search. The 2000 ms idle lets that reload finish.
     */
    private void type(String text) {
        ((EditText) page.findViewById(R.id.etTitle)).setText(text);
        idle(2000);
    }

    /**
     * Both ends are included; for example, range(7001, 7005) gives five ids.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
