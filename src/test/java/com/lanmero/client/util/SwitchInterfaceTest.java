/*
 * Drives a SwitchInterface bound to a real AboutOurActivity and reads each start request from the
 * activity's ShadowActivity, where Robolectric records started intents instead of launching
 * screens. getNextStartedActivity takes one intent at a time, so each check consumes the intent
 * just made. A later null therefore proves that jumpIntent(null) started nothing. backActivity
 * runs last because it finishes the activity, and the isFinishing check before it shows the other
 * three methods leave the activity open.
 */
package com.lanmero.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.ui.activity.AboutOurActivity;
import com.lanmero.client.ui.activity.MainActivity;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** SwitchInterface starts screens from the activity it was made for; backActivity also finishes it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchInterfaceTest {

    /** nextActivity, nextBundleActivity (extras), jumpIntent (null ignored), backActivity (finishes). */
    @Test
    public void startsScreensAndGoesBack() {
        AppTestSupport.startHost();
        AboutOurActivity about = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(about);
        SwitchInterface switcher = new SwitchInterface(about);

        switcher.nextActivity(MainActivity.class);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A plain nextActivity start carries no extras bundle at all, not an empty one.
        assertNull(next.getExtras());

        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        switcher.nextBundleActivity(TaskDetailsActivity.class, extras);
        next = shadow.getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The fallback 0 differs from the 7 that was put, so a dropped bundle fails here.
        assertEquals(7, next.getIntExtra("id", 0));

        // The intent is built by the caller, so its component and extras must arrive unchanged.
        switcher.jumpIntent(new Intent(about, WebViewActivity.class).putExtra("url", "http://example.org/"));
        next = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://example.org/", next.getStringExtra("url"));
        switcher.jumpIntent(null);
        assertNull(shadow.getNextStartedActivity());
        assertFalse(about.isFinishing());

        switcher.backActivity(MainActivity.class);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
