// Stand-in for the JPush client's JPushInterface (cn.jpush.android.api): records the debug
// flag, the context given to init and the notification builders registered per id. The push
// service itself is not started.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {

    static volatile boolean debugMode;
    static volatile Context context;
    static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** Records the application context (or the context itself if it has none). */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** Registers the builder under the id; a null builder removes the registration. */
    public static void setPushNotificationBuilder(Integer builderId,
            CustomPushNotificationBuilder builder) {
        synchronized (builders) {
            if (builder == null) {
                builders.remove(builderId);
            } else {
                builders.put(builderId, builder);
            }
        }
    }
}
