/*
 * Registers a fresh user with a random device code and stores its token under accessToken in
 * lanmero_sp, so the footprint list holds only what the test records. The first test records
 * twelve visits one after another, then pages through them and opens rows. Along the way it checks
 * a failed load-more, a refresh back to page 0, and the screen each row type opens. The other
 * tests cover a user with no visits and a screen closed before its answers arrive.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.MessageCodeBean;
import com.lanmero.client.data.bean.UserInfoBean;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My footprints, for a fresh user registered and stored as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public class MineFootActivityTest {

    /**
     * 12 visits list 10 a page, newest first; a load-more the server fails leaves page 1 to the
     * next one; load-more ends at the total; refresh restarts; rows open by type.
     */
    @Test
    public void listsVisitsPagedAndRowsOpenTheirDetails() throws Exception {
        AppTestSupport.startHost();
        // A new user gives an empty footprint history, so the list holds exactly the twelve visits
        // below.
        signInNewUser();
        // The visits are recorded oldest first, so newest first the list starts 301, 201, 101,
        // which the row checks at the end rely on.
        for (int id : new int[]{102, 103, 202, 302, 203, 104, 303, 105, 204, 101, 201, 301}) {
            boolean[] done = {false};
            MineNetWorkDataOperation.getInstance().requestRecordFootPrintData(id, listener(b -> done[0] = true));
            // Each record is awaited before the next one is sent, so the server stores them in
            // exactly this order.
            AppTestSupport.await("footprint " + id, () -> done[0]);
        }
        MineFootActivity foot = Robolectric.buildActivity(MineFootActivity.class).setup().get();
        RecyclerView list = foot.findViewById(R.id.rl_mine_foot_list);
        SmartRefreshLayout refresh = foot.findViewById(R.id.srl_mine_foot_refresh_layout);
        // Moving the main looper's clock forward lets delayed work posted during setup run before
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With 12 visits and pages of 10, the first page holds 10 rows.
        AppTestSupport.await("first page", () -> AppTestSupport.httpIdle() && list.getAdapter().getItemCount() == 10);
        // The ViewStub can still be found, so a non-empty first page did not inflate the empty
        // view.
        assertNotNull(foot.findViewById(R.id.vs_mine_foot_empty_list));

        // Inside the relay, every API answer is a 500, so this load-more fails and shows the
        // failure toast.
        AppTestSupport.withApiRelay(AppTestSupport.answering(500), () -> {
            assertTrue(refresh.autoLoadMore());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppTestSupport.await("failure toast", () -> foot.getString(R.string.text_loading_data_failure)
                    .equals(ShadowToast.getTextOfLatestToast()));
        });
        // The failed load-more did not use up page 1, so this one fetches it and brings the list
        // to 10 + 2 = 12 rows.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.await("second page", () -> AppTestSupport.httpIdle() && list.getAdapter().getItemCount() == 12);
        // All 12 rows are loaded, so a further load-more is refused.
        assertFalse(refresh.autoLoadMore());

        // A refresh starts again from page 0, so the list drops back to 10 rows.
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppTestSupport.await("page 0 again", () -> AppTestSupport.httpIdle() && list.getAdapter().getItemCount() == 10);

        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] screens = {NewsDetailsActivity.class, TaskDetailsActivity.class, PositionDetailsActivity.class};
        int[] ids = {301, 201, 101};
        for (int row = 0; row < 3; row++) {
            // Resetting the pending transition to 0 makes the check below see only the animation
            // that this row's click sets.
            foot.overridePendingTransition(0, 0);
            // Rows 0 to 2 are the newest three visits: news 301, task 201 and position 101.
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass reads the
            // activity started by its own click.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[row].getName(), opened.getComponent().getClassName());
            assertEquals(ids[row], opened.getIntExtra("id", -1));
            assertEquals(R.anim.slide_in_right, shadowOf(foot).getPendingTransitionEnterAnimationResourceId());
        }
    }

    /** Empty branch: a user without footprints sees the view the ViewStub inflates. */
    @Test
    public void userWithoutVisitsSeesTheEmptyView() {
        AppTestSupport.startHost();
        signInNewUser();
        MineFootActivity foot = Robolectric.buildActivity(MineFootActivity.class).setup().get();
        // The layout root is the first child of android.R.id.content; its child at index 1 becomes
        // a TextView once the stub inflates in its place.
        ViewGroup page = (ViewGroup) ((ViewGroup) foot.findViewById(android.R.id.content)).getChildAt(0);
        AppTestSupport.await("empty view", () -> page.getChildAt(1) instanceof TextView);
        TextView empty = (TextView) page.getChildAt(1);
        assertEquals(foot.getString(R.string.text_mine_foot_empty), empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) foot.findViewById(R.id.rl_mine_foot_list)).getAdapter().getItemCount());
    }

    /** An answer that arrives after the screen is closed is dropped without a failure toast. */
    @Test
    public void answerAfterTheScreenIsClosedShowsNothing() throws Exception {
        AppTestSupport.startHost();
        signInNewUser();
        AppTestSupport.closeBeforeAnswers(() -> Robolectric.buildActivity(MineFootActivity.class).setup());
    }

    /** Registers a new device code and stores its token under accessToken, as MainActivity does. */
    private static void signInNewUser() {
        MessageCodeBean code = new MessageCodeBean();
        // A random code makes every run register a new user with no footprints.
        code.setCode("j14-" + UUID.randomUUID());
        String[] token = {null};
        // The typed lambda fixes T as UserInfoBean for this call.
        MineNetWorkDataOperation.getInstance().requestMineData(code, listener((UserInfoBean b) -> token[0] = b.getAccessToken()));
        AppTestSupport.await("token", () -> token[0] != null);
        // commit() writes synchronously, so the screens built later read the new token.
        RuntimeEnvironment.getApplication().getSharedPreferences("lanmero_sp", 0).edit()
                .putString("accessToken", token[0]).commit();
    }

    /**
     * Any request that fails makes onFailure throw an AssertionError.
     */
    private static <T> INetWorkListener<T> listener(Consumer<T> success) {
        return new INetWorkListener<T>() {
            @Override
            public void onSuccess(T bean) {
                success.accept(bean);
            }

            @Override
            public void onFailure() {
                throw new AssertionError("request failed");
            }
        };
    }
}
