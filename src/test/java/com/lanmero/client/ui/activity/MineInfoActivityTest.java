/*
 * Starts MainActivity, waits until it has stored the profile in lanmero_sp, then opens
 * MineInfoActivity. It checks that the screen's nickname, id and signature TextViews match the
 * stored strings.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MineInfoActivity shows the profile MainActivity stored. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    /** The stored nickname, userId and signature. */
    @Test
    public void showsStoredNicknameUserIdAndSignature() {
        AppTestSupport.startHost();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The test waits for the signature key as the sign that the stored profile can be read.
        AppTestSupport.await("profile stored", () -> prefs.contains("signature"));

        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        // A non-empty userId keeps the equality checks from passing when both sides are empty.
        assertFalse(prefs.getString("userId", "").isEmpty());
        assertEquals(prefs.getString("nickname", null), text(info, R.id.tv_mine_info_nickname));
        assertEquals(prefs.getString("userId", null), text(info, R.id.tv_mine_info_id));
        assertEquals(prefs.getString("signature", null), text(info, R.id.tv_mine_info_signature));
    }

    private static String text(MineInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
