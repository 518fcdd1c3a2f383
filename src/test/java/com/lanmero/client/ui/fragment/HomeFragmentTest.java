/*
 * Builds MainActivity on the home tab after fetching, through AppTestSupport, the banner and index
 * JSON that the views are compared against. setUp waits until both the banner pages and the job
 * rows exist. Each helper measures and lays out the home RecyclerView again at 1080×8000 before
 * looking up a view, so that every row is bound and findable, including after rebinds. One test
 * checks the banners, marquee, totals, jobs and a reload. The other follows clicks to started
 * intents and to tab changes on the main ViewPager.
 */
package com.lanmero.client.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.data.net.home.HomeNetWorkDataOperation;
import com.lanmero.client.ui.activity.MainActivity;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.activity.WebViewActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab shows the stand-in's banners and index, and its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Application app;
    private MainActivity main;
    private JSONArray banners;
    private JSONObject index;

    @Before
    public void setUp() {
        AppTestSupport.startHost();
        app = RuntimeEnvironment.getApplication();
        // The expected values come from the same responses rather than from constants, so the test
        // does not depend on particular titles or counts.
        banners = (JSONArray) AppTestSupport.askStandIn("/v1/banner.jhtml", null);
        index = (JSONObject) AppTestSupport.askStandIn("/v1/index.jhtml", null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both parts must hold, so the tests do not start while only the banners or only the jobs
        // have arrived.
        AppTestSupport.await("home loaded", () -> bannerPages().getAdapter().getCount() > 0
                && jobs().getAdapter().getItemCount() > 0);
    }

    /** The home list with all four rows laid out (they are taller than the screen). */
    private RecyclerView home() {
        RecyclerView rv = main.findViewById(R.id.rv_home_container);
        // A RecyclerView binds only the rows that fit its height. An exact 8000 px height puts all
        // four rows on screen, so findViewById can reach views in the lower rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    private ViewPager bannerPages() {
        return (ViewPager) ((ViewGroup) home().findViewById(R.id.banner_home)).getChildAt(0);
    }

    private RecyclerView jobs() {
        return home().findViewById(R.id.rlv_home_job_list);
    }

    private String text(int id) {
        return ((TextView) home().findViewById(id)).getText().toString();
    }

    /** A banner page per banner, 10 titles in the marquee, the totals, 5 jobs; refresh reloads. */
    @Test
    public void showsBannersMarqueeTotalsAndJobsAndRefreshReloads() {
        assertEquals(banners.size(), bannerPages().getAdapter().getCount());
        JSONArray articles = index.getJSONArray("articleList");
        ViewFlipper marquee = home().findViewById(R.id.marqueeview_home_hot_content);
        // The marquee holds exactly 10 texts: the titles of the first ten articles, in order.
        assertEquals(10, marquee.getChildCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(articles.getJSONObject(i).getString("title"), ((TextView) marquee.getChildAt(i)).getText().toString());
        }
        // With no limit (0) the marquee texts are every article's title.
        List<String> all = HomeNetWorkDataOperation.getInstance().getHotContentData(index.toJavaObject(HomeBean.class).getArticleList(), 0);
        assertEquals(articles.size(), all.size());
        assertEquals(articles.getJSONObject(articles.size() - 1).getString("title"), all.get(articles.size() - 1));
        // Both totals are rendered through format strings, with taskTotal for short-term jobs and
        // foundTotal for weekend jobs.
        assertEquals(app.getString(R.string.text_short_term_part_time, index.getIntValue("taskTotal")),
                text(R.id.tv_home_short_part_time_number));
        assertEquals(app.getString(R.string.text_weekend_part_time, index.getIntValue("foundTotal")),
                text(R.id.tv_home_weekend_part_time_number));
        RecyclerView jobs = jobs();
        // The job list shows 5 rows, titled with the first five entries of the same articleList
        // that feeds the marquee.
        assertEquals(5, jobs.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View row = jobs.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(articles.getJSONObject(i).getString("title"),
                    ((TextView) row.findViewById(R.id.tv_task_title)).getText().toString());
        }

        int[] changes = {0};
        home().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // No gesture is made. Idling two seconds and then waiting for at least two whole-adapter
        // changes checks that the home reloads its banners and index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.await("banners and index loaded again", () -> changes[0] >= 2);
        // The job list keeps its one divider through the rebinds.
        assertEquals(1, jobs().getItemDecorationCount());
    }

    /** Banner → WebViewActivity with its url and name; 257/258/259 → tabs 1/2/1; job → its id. */
    @Test
    public void rowsOpenTheirScreens() {
        ViewPager pages = bannerPages();
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(banners.getJSONObject(1).getString("url"), web.getStringExtra("url"));
        assertEquals(banners.getJSONObject(1).getString("name"), web.getStringExtra("title"));

        RecyclerView home = home();
        ViewPager tabs = main.findViewById(R.id.vp_main_content);
        // Each pair is a view id and the main ViewPager index expected after clicking it. Idling
        // lets the tab switch run before the check.
        int[][] clicks = {{R.id.imgBtn_home_today_recommend, 1}, {R.id.rl_home_short_part_time, 2},
                {R.id.rl_home_weekend_part_time, 1}};
        for (int[] click : clicks) {
            home.findViewById(click[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(click[1], tabs.getCurrentItem());
        }

        ((RecyclerView) home.findViewById(R.id.rlv_home_job_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The job row at position 1 must open TaskDetailsActivity with the second article's id.
        // The default of -1 makes a missing extra fail.
        Intent task = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(index.getJSONArray("articleList").getJSONObject(1).getIntValue("id"), task.getIntExtra("id", -1));
    }
}
