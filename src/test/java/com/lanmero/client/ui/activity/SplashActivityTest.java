/*
 * Drives SplashActivity under Robolectric through its first and later starts. Both tests read the
 * "manifest_permission" flag from the same preferences. The first test follows the Dexter intent
 * that the splash starts into a built DexterActivity, denies every permission it asks for, and
 * then checks the flag and the delayed MainActivity start. The second test sets the flag
 * beforehand and checks only the delayed start. Time moves only when the paused main looper is
 * idled, so the 2 s delay is counted in simulated milliseconds.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;
import com.lanmero.client.AppTestSupport;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The first start asks the permissions through Dexter, stores the flag and opens MainActivity
 * 2 s later; a later start skips the request.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppTestSupport.startHost();
        app = RuntimeEnvironment.getApplication();
        // The flag under test is kept in this file. The first test reads it, and the second writes
        // it before the activity is built.
        prefs = app.getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartAsksPermissionsThenOpensMainAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        assertFalse(prefs.getBoolean("manifest_permission", false));

        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains("android.permission.READ_PHONE_STATE"));
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // Runs the callbacks that the permission result posted, so the flag is written before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("manifest_permission", false));

        // Drops the Dexter intent so that the checks below see only starts made after this point.
        shadowOf(app).clearNextStartedActivities();
        // 1900 ms then another 200 ms brackets the 2 s delay: nothing has started at 1.9 s, and
        // MainActivity has started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartSkipsTheRequest() {
        // commit writes the flag before the activity is built, so this start finds it already set.
        prefs.edit().putBoolean("manifest_permission", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2100 ms passes the same 2 s delay with no permission step first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
