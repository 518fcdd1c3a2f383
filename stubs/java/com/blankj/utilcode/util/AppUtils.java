// Stand-in for utilcode's AppUtils (com.blankj.utilcode.util): the app's package name,
// whether a package has a foreground process, and ending the app.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.Arrays;
import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /** True when a running process of that package has foreground importance. */
    public static boolean isAppForeground(String packageName) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && (packageName.equals(info.processName)
                        || info.pkgList != null && Arrays.asList(info.pkgList).contains(packageName))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Ends the app's process. */
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
