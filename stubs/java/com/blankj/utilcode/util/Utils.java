// Stand-in for utilcode's shared helper (com.blankj.utilcode.util): the app never
// initialises the library, so the stand-ins find the running Application and its live
// activities here, and run work on the main thread.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Utils {

    private Utils() {
    }

    /** The current Application (ActivityThread.currentApplication()), or null when none runs. */
    static Application getApp() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return (Application) thread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Like getApp(), but fails clearly when no Application is running. */
    static Application requireApp() {
        Application app = getApp();
        if (app == null) {
            throw new IllegalStateException("no running Application found");
        }
        return app;
    }

    /** The activities the current ActivityThread holds records for (empty if unreadable). */
    static List<Activity> activities() {
        List<Activity> result = new ArrayList<>();
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object current = thread.getMethod("currentActivityThread").invoke(null);
            if (current == null) {
                return result;
            }
            Field recordsField = thread.getDeclaredField("mActivities");
            recordsField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) recordsField.get(current);
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null) {
                    result.add(activity);
                }
            }
        } catch (Exception ignored) {
            // hidden fields not reachable: nothing to report
        }
        return result;
    }

    /** Runs now when on the main thread, else posts to the main looper. */
    static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
