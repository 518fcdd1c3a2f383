/*
 * Sends push broadcast intents to the running app and checks MyReceiver by what can be observed:
 * the activity the Application is asked to start, and the lines written through Logger. Each
 * intent uses the cn.jpush.android.intent. action prefix and carries the app's package name as its
 * category. send() broadcasts and then drains the main looper so the receiver has run before any
 * assertion. Whether the app counts as in front is switched by replacing the ActivityManager's
 * process list with a single cached entry for this pid.
 */
package com.lanmero.client.util.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;

import com.blankj.utilcode.util.AppUtils;
import com.lanmero.client.AppTestSupport;
import com.lanmero.client.ui.activity.SplashActivity;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyReceiver, declared in the manifest for the push service's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startHost();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Logger adapters are held statically, so the capturing adapter added in the routing test
        // is removed here to stop it collecting lines in later tests.
        Logger.clearLogAdapters();
    }

    /** "notification opened" starts SplashActivity in a new task when the app is not in front, not when it is. */
    @Test
    public void openedNotificationStartsSplashWhenTheAppIsNotInFront() {
        Intent opened = push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        assertTrue(AppUtils.isAppForeground(app.getPackageName()));
        send(opened);
        Intent started = shadowOf(app).getNextStartedActivity();
        // While the app is in front, either no start or an intent without a component passes; any
        // started intent naming a component fails.
        assertTrue(started == null || started.getComponent() == null);

        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(),
                new String[]{app.getPackageName()});
        // With the only process entry for this package marked IMPORTANCE_CACHED, AppUtils reports
        // the app as not in front, as the next assertion confirms before the broadcast is sent
        // again.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        assertFalse(AppUtils.isAppForeground(app.getPackageName()));
        send(opened);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // A start from a receiver's non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
        // bit is checked on its own.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The manifest routes each push action to MyReceiver, whose branch for that action handles it. */
    @Test
    public void manifestRoutesEachPushActionToTheReceiverWhichHandlesIt() {
        List<String> log = new ArrayList<>();
        // The adapter accepts every priority and keeps only the formatted message, so the matching
        // below works on substrings of those messages.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                log.add(message);
            }
        });
        // Each broadcast is paired by index with the log fragment in handled; the extras hold the
        // values the receiver echoes, for example reg-1 inside "Registration Id : reg-1".
        Intent[] broadcasts = {
                push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"),
                push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "hello"),
                push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7),
                push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7),
                push("ACTION_RICHPUSH_CALLBACK").putExtra("cn.jpush.android.EXTRA", "{\"k\":\"v\"}"),
                push("CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true)};
        String[] handled = {"Registration Id : reg-1", "自定义消息: hello", "通知的ID: 7", "用户点击打开了通知",
                "RICH PUSH CALLBACK: {\"k\":\"v\"}", "connected state change to true"};
        for (int i = 0; i < broadcasts.length; i++) {
            // queryBroadcastReceivers resolves through the manifest's intent filters, so exactly
            // one match shows that the action and the package category lead to MyReceiver alone.
            List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(broadcasts[i], 0);
            assertEquals(1, found.size());
            assertEquals(MyReceiver.class.getName(), found.get(0).activityInfo.name);
            // Clearing before each send stops a line from an earlier action from satisfying this
            // one.
            log.clear();
            send(broadcasts[i]);
            String expected = handled[i];
            // The action is the failure message, so a failure names the broadcast that went
            // unhandled.
            assertTrue(broadcasts[i].getAction(), log.stream().anyMatch(line -> line.contains(expected)));
        }
    }

    private Intent push(String action) {
        // An intent's categories must all appear in a filter for it to match, so the receiver's
        // manifest filter has to list the package name as well as the action.
        return new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName());
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // caller inspects the results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
