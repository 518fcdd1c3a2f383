/*
 * Builds VersionInfoActivity and lets the main looper run so that its RecyclerView fills. It then
 * checks the two rows' texts in order, and checks that a started refresh on the SmartRefreshLayout
 * returns to the idle state within three simulated seconds.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The versions screen. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoActivityTest {

    /** Lists V1.0 then V1.1; a pull-to-refresh is ended by the refresh listener. */
    @Test
    public void listsTwoEntriesAndRefreshEnds() {
        AppTestSupport.startHost();
        VersionInfoActivity versions = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        RecyclerView list = versions.findViewById(R.id.rv_version_info_list);
        // The rows only exist after the queued work runs, so the count is taken after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        String[] expected = {"V1.0", "V1.1"};
        // Rows are looked up by adapter position. Each text must contain its label, and the actual
        // text is the failure message.
        for (int row = 0; row < 2; row++) {
            TextView content = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_version_info_content);
            assertTrue(content.getText().toString(), content.getText().toString().contains(expected[row]));
        }

        SmartRefreshLayout refresh = versions.findViewById(R.id.srl_version_info_refresh_layout);
        // autoRefresh returns true when it starts a refresh. Idling 3 s gives the listener time to
        // finish it, so the state is back to None.
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, refresh.getState());
    }
}
