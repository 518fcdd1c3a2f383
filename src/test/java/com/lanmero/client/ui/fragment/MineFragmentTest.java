/*
 * Builds MainActivity and waits until a profile has been written to the "lanmero_sp" preferences.
 * It then switches to the mine tab and compares the nickname, ID and signature views with the
 * stored values. Finally it clicks the five rows in order and checks the activity each one starts.
 */
package com.lanmero.client.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.ui.activity.AboutOurActivity;
import com.lanmero.client.ui.activity.MainActivity;
import com.lanmero.client.ui.activity.MineFootActivity;
import com.lanmero.client.ui.activity.MineInfoActivity;
import com.lanmero.client.ui.activity.PartTimeServiceActivity;
import com.lanmero.client.ui.activity.VersionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab shows the stored profile and its five rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Nickname, "ID：userId" and signature once stored; info, footprint, service, version, about. */
    @Test
    public void showsStoredProfileAndRowsOpenTheirScreens() {
        AppTestSupport.startHost();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the "signature" key is polled; the nickname and userId read below are expected to
        // be stored by then as well.
        AppTestSupport.await("profile stored", () -> prefs.contains("signature"));
        main.findViewById(R.id.rbtn_main_menu_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Without this check, an empty stored nickname and an empty view would pass the equality
        // below.
        assertFalse(prefs.getString("nickname", "").isEmpty());
        assertEquals(prefs.getString("nickname", null), text(main, R.id.tv_mine_nickname));
        // The ID view shows the stored userId inserted into the text_mine_info_id format string.
        assertEquals(app.getString(R.string.text_mine_info_id, prefs.getString("userId", null)), text(main, R.id.tv_mine_id));
        assertEquals(prefs.getString("signature", null), text(main, R.id.tv_mine_signature));

        // rows and screens are parallel arrays: row i must start screens[i].
        int[] rows = {R.id.tv_mine_info, R.id.tv_mine_footprint, R.id.tv_mine_server, R.id.tv_mine_version, R.id.tv_mine_about};
        Class<?>[] screens = {MineInfoActivity.class, MineFootActivity.class, PartTimeServiceActivity.class,
                VersionInfoActivity.class, AboutOurActivity.class};
        // Clearing first means each getNextStartedActivity in the loop returns the start made by
        // that loop's click.
        shadowOf(app).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
