/*
 * Covers the today hot screen and the movie detail screen. It checks entry from home, the ranked
 * row with top-three badges, the tagged grid and its tag colours, and detail page loading with its
 * dialog and retry. It also checks collect toggling, including a fast second tap being dropped.
 * Its static idle, row, settle and tags helpers are shared with the other test classes. tags()
 * returns the mutable JSON held by a private static method of StkResApi. Tests that edit it put
 * the entry back so later tests see the full data.
 */
package flc.ast;

import static flc.ast.HomeTest.ids;
import static flc.ast.HomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.chang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import favorite.FavoriteManager;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.TodayHotActivity;
import flc.ast.bean.MovieBean;
import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class TodayHotTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    @Config(qualifiers = "w800dp")
    public void homeEntryShowsRankedRowTaggedGridAndTapsOpenDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tvTodayHot).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TodayHotActivity.class.getName(), next.getComponent().getClassName());
        TodayHotActivity hot = Robolectric.buildActivity(TodayHotActivity.class, next).setup().get();
        idle(100);
        RecyclerView row = hot.findViewById(R.id.rvList), grid = hot.findViewById(R.id.rvOther);
        // The ranked row shows these ids in this order.
        assertEquals(Arrays.asList(5, 13, 1, 9, 21, 17), ids(row));
        assertEquals("午夜来电", ((TextView) row(row, 0).findViewById(R.id.tvName)).getText().toString());
        // Only the first three rows carry a visible badge, and the fourth is GONE.
        int[] badges = {R.drawable.atop1, R.drawable.atop2, R.drawable.atip3};
        for (int i = 0; i < 4; i++) {
            ImageView rank = row(row, i).findViewById(R.id.ivRank);
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, rank.getVisibility());
            if (i < 3) assertEquals(badges[i], shadowOf(rank.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList(2, 6, 10, 14, 18, 22, 3, 7), ids(grid));
        String[] tags = {"幽默", "悬疑", "爱情", "科幻", "情节", "动作"};
        // There are five colours for six tags, so the sixth tag's colour is not checked.
        String[] colours = {"#F45531", "#014BCC", "#5E00DE", "#DE00D4", "#02DE00"};
        for (int i = 0; i < tags.length; i++) {
            TextView tag = row(grid, i).findViewById(R.id.tvTag);
            assertEquals(tags[i], tag.getText().toString());
            if (i < colours.length) assertEquals(Color.parseColor(colours[i]), tag.getCurrentTextColor());
        }
        // Position 1 of the row is id 13 and position 6 of the grid is id 3, matching the lists
        // asserted above.
        assertOpensDetail(hot, row, 1, 13);
        assertOpensDetail(hot, grid, 6, 3);
    }

    @Test
    public void movieDetailLoadsUrlShowsLoadingAndTogglesCollect() {
        TodayHotActivity hot = Robolectric.buildActivity(TodayHotActivity.class).setup().get();
        idle(100);
        RecyclerView rv = hot.findViewById(R.id.rvList);
        row(rv, 0).performClick();
        StkResBeanExtraData<MovieBean> movie = MovieDetailActivity.sResBean;
        assertSame(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0), movie);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(hot).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.wv_browser_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.equals(movie.getUrl()) && url.contains("<title>" + movie.getName() + "</title>"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the client's callbacks directly stands in for the page starting; the loading
        // dialog must appear with the loading text.
        client.onPageStarted(web, movie.getUrl(), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(detail.getString(R.string.loading_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        client.onPageFinished(web, movie.getUrl());
        // Three connection errors lead to a single reload.
        for (int i = 0; i < 3; i++) client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", url);
        assertEquals("a failing page is tried again once", 1, shadowOf(web).getReloadInvocations());
        // After these calls the dialog is still showing at 400 ms and is gone by 600 ms.
        idle(400);
        assertTrue(dialog.isShowing());
        idle(200);
        assertFalse(dialog.isShowing());
        View collect = detail.findViewById(R.id.ivCollect);
        assertFalse(collect.isSelected());
        settle();
        collect.performClick();
        assertTrue(FavoriteManager.getInstance().isCollect(movie) && collect.isSelected());
        // This tap comes without settle, so it falls inside the tap window and the movie stays
        // collected.
        collect.performClick();
        assertTrue("a fast second tap is ignored", FavoriteManager.getInstance().isCollect(movie));
        settle();
        collect.performClick();
        assertFalse(FavoriteManager.getInstance().isCollect(movie) || collect.isSelected());
        settle();
        row(rv, 1).performClick();
        WebView other = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(hot).getNextStartedActivity()).setup().get().findViewById(R.id.wv_browser_view);
        assertNotEquals(url, shadowOf(other).getLastLoadedUrl());
    }

    @Test
    public void parentTagWithOneChildFillsOnlyTheHotRow() throws Exception {
        // Removing the second child leaves this parent tag with one child. The ranked row stays
        // the same and the grid is empty. The finally block appends the child back so other tests
        // keep it.
        JsonArray children = tags().getAsJsonObject("4A8ME67k4o1").getAsJsonArray("children");
        JsonElement second = children.remove(1);
        try {
            TodayHotActivity hot = Robolectric.buildActivity(TodayHotActivity.class).setup().get();
            idle(100);
            assertEquals(Arrays.asList(5, 13, 1, 9, 21, 17), ids(hot.findViewById(R.id.rvList)));
            assertEquals(0, ((RecyclerView) hot.findViewById(R.id.rvOther)).getAdapter().getItemCount());
        } finally {
            children.add(second);
        }
    }

    // the content stand-in's data, by tag hashid, for cases its file does not hold
    static JsonObject tags() throws Exception {
        // tags is a private static method, so it is reached by reflection and invoked with a null
        // receiver.
        Method tags = StkResApi.class.getDeclaredMethod("tags");
        tags.setAccessible(true);
        return (JsonObject) tags.invoke(null);
    }

    /**
     * Taps the row, then checks both the static handoff and the started intent.
     */
    private void assertOpensDetail(Activity from, RecyclerView rv, int position, int id) {
        row(rv, position).performClick();
        assertEquals(id, MovieDetailActivity.sResBean.getId());
        assertEquals(MovieDetailActivity.class.getName(), next(from));
    }

    static View row(RecyclerView rv, int position) {
        // Returns null-dereferencing errors for rows without a laid-out view holder; callers
        // scroll first where needed.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    // the double-tap filter is static across tests: sync it, then wait past its window
    static void settle() {
        FastClickUtil.isFastClick();
        idle(600);
    }

    static void idle(long ms) {
        // Moves the main looper clock forward by ms and runs every task due in that span; idle(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
