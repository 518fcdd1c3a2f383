// Stand-in for utilcode's AppUtils (com.blankj.utilcode.util): the app's package name,
// whether a package has a foreground process, and ending the app.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.requireApp().getPackageName();
    }

    /** True when a running process of that package has foreground importance. */
    public static boolean isAppForeground(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        ActivityManager am = (ActivityManager) Utils.requireApp()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            if (packageName.equals(info.processName)) {
                return true;
            }
            if (info.pkgList != null) {
                for (String pkg : info.pkgList) {
                    if (packageName.equals(pkg)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Finishes every live activity and task of the app, then kills this process. */
    public static void exitApp() {
        for (Activity activity : Utils.activities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        Application app = Utils.getApp();
        if (app != null) {
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                for (ActivityManager.AppTask task : am.getAppTasks()) {
                    task.finishAndRemoveTask();
                }
            }
        }
        Process.killProcess(Process.myPid());
    }
}
