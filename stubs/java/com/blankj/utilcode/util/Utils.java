// Stand-in for utilcode's shared helper (com.blankj.utilcode.util): the app never initialises
// the library, so the stand-ins find the running Application here and run work on the main thread.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

final class Utils {

    private Utils() {
    }

    /** The current Application (ActivityThread.currentApplication()). */
    static Application getApp() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return (Application) thread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application found", e);
        }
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
