// Stand-in for a JPush/JCore (cn.jiguang) internal helper: gives the application context
// for the storage proxy cn.jiguang.g.b.d.
package cn.jiguang.d;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** The application context; the context itself if it has none; null for null. */
    public static Context a(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
