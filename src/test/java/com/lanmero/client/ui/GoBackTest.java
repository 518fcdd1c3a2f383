/*
 * Opens each of nine screens twice, once clicking the header back button and once sending a back
 * key, and checks that each press leaves the screen finishing, removes it from DesignManager's
 * private designList, and sets the slide-in-left and slide-out-right transition. The list is read
 * once by reflection before the loops. The checks therefore depend on DesignManager keeping that
 * same list object.
 */
package com.lanmero.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.ui.activity.AboutOurActivity;
import com.lanmero.client.ui.activity.MineFootActivity;
import com.lanmero.client.ui.activity.MineInfoActivity;
import com.lanmero.client.ui.activity.NewsDetailsActivity;
import com.lanmero.client.ui.activity.PartTimeServiceActivity;
import com.lanmero.client.ui.activity.PositionDetailsActivity;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.activity.VersionInfoActivity;
import com.lanmero.client.ui.activity.WebViewActivity;
import com.lanmero.client.util.DesignManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The back button and the back key of every screen with a back button run goBack.
 */
@RunWith(RobolectricTestRunner.class)
public class GoBackTest {

    /** Each screen leaves DesignManager, finishes and slides out to the right. */
    @Test
    public void backButtonAndBackKeyLeaveFinishAndSlideOut() throws Exception {
        AppTestSupport.startHost();
        // designList is private, so it is read through reflection; only contains() is called on
        // it, so a wildcard List is enough.
        Field field = DesignManager.class.getDeclaredField("designList");
        field.setAccessible(true);
        List<?> registered = (List<?>) field.get(DesignManager.getInstance());
        Class<?>[] screens = {PositionDetailsActivity.class, TaskDetailsActivity.class, NewsDetailsActivity.class,
                MineInfoActivity.class, MineFootActivity.class, PartTimeServiceActivity.class,
                VersionInfoActivity.class, AboutOurActivity.class, WebViewActivity.class};
        for (Class<?> screen : screens) {
            for (boolean key : new boolean[]{false, true}) {
                // setup() runs the activity through create, start and resume, which is when the
                // screen adds itself to the list.
                Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
                String what = screen.getSimpleName() + (key ? " back key" : " back button");
                // Checking registration first shows that the absence asserted after the press
                // comes from goBack, not from a screen that never registered.
                assertTrue(what, registered.contains(a));
                if (key) {
                    // Both the down and the up event are sent, so the key works whichever of the
                    // two the screen handles.
                    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    a.findViewById(R.id.imgBtn_head_back).performClick();
                }
                // Running the main looper's queued work lets posted tasks finish before finishing
                // and the transition are checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(what, a.isFinishing());
                assertFalse(what, registered.contains(a));
                assertEquals(what, R.anim.slide_in_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
                assertEquals(what, R.anim.slide_out_right, shadowOf(a).getPendingTransitionExitAnimationResourceId());
            }
        }
    }
}
