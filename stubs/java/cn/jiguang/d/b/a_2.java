// Stand-in for a JPush/JCore (cn.jiguang) internal helper: the name of the current process,
// used by the storage proxy cn.jiguang.g.b.d.
package cn.jiguang.d.b;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class a_2 {

    private a_2() {
    }

    /** Name of the running process whose pid is this one, or null when not found. */
    public static String c(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
