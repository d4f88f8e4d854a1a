/*
 * Runs the whole app under Robolectric: each test points the JVM's HTTP proxy at the local news
 * server, builds MainActivity, clicks tabs and rows, and checks the Intent each tap starts for
 * WebActivity. News pages are fetched off the main thread, so await lets real time pass and then
 * runs the main looper, where the results posted to the fragment are handled. Tests that cut the
 * network only move http.proxyPort, and the next @Before moves it back.
 */
package com.app.beiboshop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.beiboshop.activity.MainActivity;
import com.app.beiboshop.activity.WebActivity;
import com.app.beiboshop.collectionlibary.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;
import com.app.beiboshop.fragment.FragmentRecommend;
import com.app.beiboshop.fragment.FragmentShiTI;
import com.app.beiboshop.fragment.FragmentZiXun;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.NewsStub;

/** The app from its start, with the news stand-in of stubs/ as the JVM's HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through getAddress().
     */
    private static HttpServer newsStub;
    private MainActivity activity;

    @BeforeClass
    public static void startNewsStub() throws Exception {
        newsStub = NewsStub.start(0);
    }

    @Before
    public void proxyToNewsStub() {
        // Reset before each test because unreachable() changes the port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(newsStub.getAddress().getPort()));
    }

    private void start() {
        // setup() takes the activity through to resume, so the fragments are added and the news
        // tab is shown.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of a 25 ms sleep, for the background task, then 20 ms of looper time,
        // for the message it posts: about 10 s at most.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private void choose(int tab) {
        activity.findViewById(tab).performClick();
        // The click's fragment transaction is committed asynchronously; idling the looper runs it,
        // so visibility is settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragment(Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private Intent nextStarted() {
        // Robolectric hands out each started Intent once and gives null when none is left, so each
        // call sees only what the last tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, String url, String title) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getBooleanExtra("isShowToolBar", false));
    }

    private RecyclerView.ViewHolder row(RecyclerView recyclerView, int position) throws InterruptedException {
        // A row has a holder only after a layout pass, hence the wait; bringing the last row into
        // view is also what makes the news list ask for its next page.
        recyclerView.scrollToPosition(position);
        await(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startOpensOnNewsAndTabsSwitchFragments() {
        start();
        assertTrue(fragment(FragmentZiXun.class).isVisible());
        assertFalse(fragment(FragmentShiTI.class).isVisible());
        choose(R.id.tab_shiti);
        assertTrue(fragment(FragmentShiTI.class).isVisible());
        assertFalse(fragment(FragmentZiXun.class).isVisible());
        choose(R.id.tab_gongju);
        assertTrue(fragment(FragmentRecommend.class).isVisible());
        assertFalse(fragment(FragmentShiTI.class).isVisible());
    }

    @Test
    public void webActivityLoadsUrlAndShowsTitleOrHidesBar() {
        Intent intent = new Intent().putExtra("url", "https://example.org/a").putExtra("title", "标题").putExtra("isShowToolBar", true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // setContentView made the WebView the only child of the content frame, so index 0 finds
        // it.
        assertEquals("https://example.org/a", shadowOf((WebView) web.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getLastLoadedUrl());
        assertEquals("标题", web.getActionBar().getTitle());
        assertTrue(web.getActionBar().isShowing());
        intent.putExtra("isShowToolBar", false);
        assertFalse(Robolectric.buildActivity(WebActivity.class, intent).setup().get().getActionBar().isShowing());
    }

    @Test
    public void toolsTabListsGroupedToolsAndOpensTheTappedTool() throws Exception {
        start();
        choose(R.id.tab_gongju);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(23, list.getAdapter().getItemCount());
        int titles = 0;
        for (int i = 0; i < 23; i++) {
            // Type 1 rows are section titles; 5 of 23 leaves 18 tools.
            titles += list.getAdapter().getItemViewType(i) == 1 ? 1 : 0;
        }
        assertEquals(5, titles);
        assertEquals("文字工具", ((TextView) row(list, 0).itemView.findViewById(R.id.title)).getText().toString());
        View tool = row(list, 1).itemView;
        assertEquals("英文字母大小写转换", ((TextView) tool.findViewById(R.id.gongjuName)).getText().toString());
        assertNotNull(((ImageView) tool.findViewById(R.id.imageRes)).getDrawable());
        tool.performClick();
        assertOpens(nextStarted(), "https://www.iamwawa.cn/daxiaoxie.html", "英文字母大小写转换");
        row(list, 22).itemView.performClick();
        assertOpens(nextStarted(), "https://www.iamwawa.cn/shoudu.html", "各国首都列表");
        row(list, 0).itemView.performClick();
        // A title row starts nothing, so no Intent is queued.
        assertNull(nextStarted());
    }

    private static String cellName(GridView grid, int position) {
        // A null convertView makes the adapter inflate and fill a fresh cell, whatever the grid
        // has laid out.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.gongjuName)).getText().toString();
    }

    @Test
    public void questionBankGridsOpenTheirSubjectPages() {
        start();
        choose(R.id.tab_shiti);
        GridView high = activity.findViewById(R.id.noScrollGridView);
        GridView middle = activity.findViewById(R.id.noScrollGridView1);
        GridView primary = activity.findViewById(R.id.noScrollGridView2);
        assertEquals(9, high.getCount());
        assertEquals(9, middle.getCount());
        assertEquals(3, primary.getCount());
        assertEquals("数学", cellName(high, 0));
        // performItemClick calls the grid's item listener directly with a null view; the title
        // passed on is the level and the subject joined by a dot.
        high.performItemClick(null, 0, 0);
        assertOpens(nextStarted(), "http://www.tiku.cn/index/index/questions?cid=4&cno=1", "高中.数学");
        assertEquals("语文", cellName(middle, 1));
        middle.performItemClick(null, 1, 1);
        assertOpens(nextStarted(), "http://www.tiku.cn/index/index/questions?cid=20&cno=1", "初中.语文");
        assertEquals("英语", cellName(primary, 2));
        primary.performItemClick(null, 2, 2);
        assertOpens(nextStarted(), "http://www.tiku.cn/index/index/questions?cid=23&cno=1", "小学.英语");
        // Two cells of one grid open different cid values, 23 and 21, so the url follows the
        // tapped cell.
        primary.performItemClick(null, 1, 1);
        assertOpens(nextStarted(), "http://www.tiku.cn/index/index/questions?cid=21&cno=1", "小学.语文");
    }

    @Test
    public void newsLoadsPageByPageRefreshesAndOpensAnEntry() throws Exception {
        start();
        PullToRefreshRecyclerView list = activity.findViewById(R.id.rvOther1);
        await(() -> list.getAdapter() != null);
        // The server sends 10 entries a page, so the first page fills 10 rows and the state view
        // is hidden.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.state_view1).getVisibility());
        row(list, 9);
        // Showing row 9, the last, fetches page 2 and appends it: 10 + 10 = 20; page 3 then adds
        // only 5, giving 25.
        await(() -> list.getAdapter().getItemCount() == 20);
        row(list, 19);
        await(() -> list.getAdapter().getItemCount() == 25);
        row(list, 24);
        // Page 4 has no entries; the loading flag clears and the count stays at 25.
        await(() -> !list.isLoading());
        assertEquals(25, list.getAdapter().getItemCount());
        // Scrolling away and back, plus a direct onScrolled, starts no new load once an empty page
        // has come back.
        row(list, 0);
        row(list, 24);
        list.onScrolled(0, 0);
        assertFalse(list.isLoading());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout1);
        // A refresh starts over from page 1, so the list drops back to 10 rows and the swipe
        // indicator turns off.
        swipe.setRefreshing(true);
        ((FragmentZiXun) fragment(FragmentZiXun.class)).onRefresh();
        await(() -> !swipe.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 0).itemView.performClick();
        // Row 0 is the first entry of page 1, opened with its absolute link and the tab's title.
        assertOpens(nextStarted(), "http://www.rshgt.com/m/jyzx/1001.html", "资讯");
    }

    private static void unreachable() throws Exception {
        // Binds a free port and closes it at once, so the proxy points at a port where nothing
        // listens and fetches fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    @Test
    public void newsShowsTheNetworkErrorEndsTheLoadingAndAsksAgainForTheFailedPage() throws Exception {
        unreachable();
        start();
        await(() -> ShadowToast.getLatestToast() != null);
        // A failed first load shows the network_error toast and leaves the state view on its empty
        // text.
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.state_empty), ((TextView) activity.findViewById(R.id.state_view1)).getText().toString());

        proxyToNewsStub();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout1);
        swipe.setRefreshing(true);
        ((FragmentZiXun) fragment(FragmentZiXun.class)).onRefresh();
        PullToRefreshRecyclerView list = activity.findViewById(R.id.rvOther1);
        await(() -> list.getAdapter() != null);
        // Page 1 has loaded; the network is cut before row 9 asks for page 2.
        unreachable();
        row(list, 9);
        // A failed page also ends loading; otherwise no later scroll could ask again.
        await(() -> !list.isLoading());
        proxyToNewsStub();
        row(list, 0);
        row(list, 9);
        // Back online, reaching row 9 asks for page 2 again instead of skipping to page 3: row 10
        // opens entry 1011.
        await(() -> list.getAdapter().getItemCount() == 20);
        row(list, 10).itemView.performClick();
        assertOpens(nextStarted(), "http://www.rshgt.com/m/jyzx/1011.html", "资讯");
    }
}
