package com.lanmero.client.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.ui.activity.MainActivity;
import com.lanmero.client.ui.activity.NewsDetailsActivity;
import com.lanmero.client.ui.activity.PositionDetailsActivity;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.adapter.NewsAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The find, task and news tabs page their type from the stand-in; the paging rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    /** Each list tab's button, list and refresh layout. */
    private static final int[][] TABS = {{R.id.rbtn_main_menu_find, R.id.rv_find_list, R.id.srl_find_refresh_layout},
            {R.id.imgBtn_main_menu_task, R.id.rv_task_list, R.id.task_refresh_layout},
            {R.id.rbtn_main_menu_news, R.id.rv_news_list, R.id.srl_news_refresh_layout}};
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    @Before
    public void setUp() {
        AppTestSupport.startHost();
    }

    /** Type 1 paged 10 at a time; a row opens PositionDetailsActivity. */
    @Test
    public void findTabPagesPositions() throws Exception {
        pageThrough(R.id.rbtn_main_menu_find, R.id.rv_find_list, R.id.srl_find_refresh_layout, 101);
        assertRowOpens(3, PositionDetailsActivity.class, 104);
    }

    /** Type 2 paged 10 at a time; a row opens TaskDetailsActivity. */
    @Test
    public void taskTabPagesTasks() throws Exception {
        pageThrough(R.id.imgBtn_main_menu_task, R.id.rv_task_list, R.id.task_refresh_layout, 201);
        assertRowOpens(3, TaskDetailsActivity.class, 204);
    }

    /** Type 3 paged 10 at a time; style 2 rows large, others small; both open NewsDetailsActivity. */
    @Test
    public void newsTabPagesNewsByStyle() throws Exception {
        pageThrough(R.id.rbtn_main_menu_news, R.id.rv_news_list, R.id.srl_news_refresh_layout, 301);
        assertEquals(304, idAt(3));
        assertTrue(list.findViewHolderForAdapterPosition(3) instanceof NewsAdapter.NewsLargerViewHolder);
        assertEquals(305, idAt(4));
        assertTrue(list.findViewHolderForAdapterPosition(4) instanceof NewsAdapter.NewsSmallViewHolder);
        assertRowOpens(3, NewsDetailsActivity.class, 304);
        assertRowOpens(4, NewsDetailsActivity.class, 305);
    }

    /** Paging rule: a first page that already holds the total stops load-more at once, on each tab. */
    @Test
    public void firstPageHoldingTheTotalStopsLoadMore() throws Exception {
        String[] shows = {"showFindListData", "showTaskListData", "showNewsListData"};
        Class<?>[] types = {FindFragment.class, TaskFragment.class, NewsFragment.class};
        ArticlesListBean.DataEntity row = new ArticlesListBean.DataEntity();
        ArticlesListBean whole = new ArticlesListBean();
        whole.setTotalRecordCount(1);
        whole.setData(Collections.singletonList(row));
        for (int i = 0; i < 3; i++) {
            open(TABS[i][0], TABS[i][1], TABS[i][2]);
            Method show = types[i].getDeclaredMethod(shows[i], ArticlesListBean.class);
            show.setAccessible(true);
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (types[i].isInstance(tab)) {
                    show.invoke(tab, whole);
                }
            }
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(RefreshState.PullUpCanceled, drag(1));
        }
    }

    /** A last page that arrives after the tab's view is gone is dropped without a failure toast, on each tab. */
    @Test
    public void lastPageArrivingAfterTheTabIsGoneShowsNothing() throws Exception {
        for (int[] tab : TABS) {
            main = null;
            open(tab[0], tab[1], tab[2]);
            AppTestSupport.closeBeforeAnswers(() -> {
                idAt(9);
                drag(1);
                return controller;
            });
        }
    }

    /**
     * Opens the tab: page 0 (ids first..first+9); a load-more that fails offline or on a server
     * error leaves page 1 to the next one; the end loads page 1 and appends it; the total
     * (12) stops load-more; showing the tab again starts over and the end loads page 1 again;
     * pull-to-refresh starts over.
     */
    private void pageThrough(int button, int listId, int refreshId, int first) throws Exception {
        open(button, listId, refreshId);
        assertEquals(first, idAt(0));
        assertEquals(first + 9, idAt(9));
        AppTestSupport.withNetworkOff(this::failLoadMore);
        AppTestSupport.withApiRelay(AppTestSupport.answering(500), this::failLoadMore);
        assertEquals(RefreshState.Loading, drag(1));
        awaitRows(12);
        assertEquals(first + 10, idAt(10));
        assertEquals(first + 11, idAt(11));
        assertEquals(RefreshState.PullUpCanceled, drag(1));

        main.findViewById(R.id.rbtn_main_menu_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        awaitRows(10);
        idAt(9);
        drag(1);
        awaitRows(12);
        assertEquals(first + 11, idAt(11));

        idAt(0);
        assertEquals(RefreshState.RefreshReleased, drag(-1));
        awaitRows(10);
        assertEquals(first + 9, idAt(9));
    }

    /** Starts the app, taps the tab's button and waits for page 0 and the tab's own auto-refresh. */
    private void open(int button, int listId, int refreshId) {
        if (main == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            main = controller.get();
        }
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        list = main.findViewById(listId);
        refresh = main.findViewById(refreshId);
        AppTestSupport.await("page 0", () -> list.getAdapter().getItemCount() == 10
                && refresh.getState() == RefreshState.None);
    }

    /** Pulls up for the next page, which fails: the cause's toast, then the tab's failure toast. */
    private void failLoadMore() {
        int toasts = ShadowToast.shownToastCount();
        drag(1);
        AppTestSupport.await("failure toast", () -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals(main.getString(R.string.text_loading_data_failure), ShadowToast.getTextOfLatestToast());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    private void awaitRows(int rows) {
        AppTestSupport.await(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls the row on screen and gives the article id its view carries. */
    private int idAt(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (int) list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    /** A finger drag over the list, up (1) or down (-1); gives the refresh state on release. */
    private RefreshState drag(int up) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - up * i * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - up * 300, 0));
        RefreshState state = refresh.getState();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return state;
    }

    private void assertRowOpens(int position, Class<?> screen, int id) {
        idAt(position);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("id", 0));
    }
}
