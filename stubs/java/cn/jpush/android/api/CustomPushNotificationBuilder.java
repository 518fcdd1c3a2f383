// Stand-in for the JPush client's CustomPushNotificationBuilder (cn.jpush.android.api): holds
// the custom notification layout and the notification settings the app fills in. No
// notification is built here, since the push service itself is not part of the stand-in.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {

    /** Status bar icon resource. */
    public int statusBarDrawable;
    /** Icon resource shown inside the custom layout. */
    public int layoutIconDrawable;
    /** Notification.FLAG_* bits. */
    public int notificationFlags;
    /** Notification.DEFAULT_* bits. */
    public int notificationDefaults;

    final Context context;
    final int layoutId;
    final int iconViewId;
    final int titleViewId;
    final int textViewId;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId,
            int titleViewId, int textViewId) {
        this.context = context;
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }
}
