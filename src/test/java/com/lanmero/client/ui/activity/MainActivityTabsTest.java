/*
 * Checks that each of the five bottom controls moves the ViewPager to its page and checks that
 * page's radio button. It then checks that setting the pager directly also checks the matching
 * button. Index i of BUTTONS and of CHECKED both mean page i. The middle task control is an image
 * button, so page 2 is expected to check the separate empty radio button. Last, a volume key keeps
 * its default handling and back moves the task to the background instead of finishing.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The five bottom buttons and swiping switch the pager and check the page's button; back moves
 * the task to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    /**
     * Index i here is page i; entry 2 is the task image button, not a radio button.
     */
    private static final int[] BUTTONS = {R.id.rbtn_main_menu_home, R.id.rbtn_main_menu_find,
            R.id.imgBtn_main_menu_task, R.id.rbtn_main_menu_news, R.id.rbtn_main_menu_mine};
    /**
     * Same page order as BUTTONS, except that page 2 expects rbtn_main_menu_empty to be checked.
     */
    private static final int[] CHECKED = {R.id.rbtn_main_menu_home, R.id.rbtn_main_menu_find,
            R.id.rbtn_main_menu_empty, R.id.rbtn_main_menu_news, R.id.rbtn_main_menu_mine};

    @Test
    public void buttonsAndSwipesSwitchThePageAndCheckItsButton() {
        AppTestSupport.startHost();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main_content);

        // The order 4, 2, 0, 3, 1 makes every switch come from a different page, including jumps
        // across the middle tab.
        for (int page : new int[]{4, 2, 0, 3, 1}) {
            main.findViewById(BUTTONS[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertTrue(((RadioButton) main.findViewById(CHECKED[page])).isChecked());
        }
        // The swipes start from page 1, where the button loop ended, and end on page 0.
        for (int page : new int[]{2, 3, 4, 0}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((RadioButton) main.findViewById(CHECKED[page])).isChecked());
        }

        // Other keys, such as volume, keep their default handling.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // This is checked before the back key, so the later true comes from the key itself.
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
}
