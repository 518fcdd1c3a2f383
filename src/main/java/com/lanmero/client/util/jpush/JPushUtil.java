/*
 * Wraps JPush setup in a chainable helper. with() returns a shared instance, and init,
 * setDebugMode and setCustomNotificationLayout each return that instance so calls can be chained.
 * The stored context is used both to initialise JPush and to build the custom notification layout.
 */
package com.lanmero.client.util.jpush;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lanmero.client.R;

public class JPushUtil {
    private static final String TAG = "JPushUtil";
    private Context mContext;
    private static JPushUtil sJPushUtil;

    public static JPushUtil with(Context context) {
        // Only the first call creates the instance. Later calls return it and ignore their context
        // argument, so every method uses the first context.
        synchronized (JPushUtil.class) {
            if (sJPushUtil == null) {
                synchronized (JPushUtil.class) {
                    sJPushUtil = new JPushUtil(context);
                }
            }
        }
        return sJPushUtil;
    }

    public JPushUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 调式模式（始终关闭，参数不生效）
     *
     * @param state true:调试，false:非调试
     */
    public JPushUtil setDebugMode(boolean state) {
        JPushInterface.setDebugMode(false);
        // Returns the shared instance rather than this; the two are the same object only when it
        // was obtained through with().
        return sJPushUtil;
    }

    /**
     * 极光推送初始化
     */
    public JPushUtil init() {
        JPushInterface.init(mContext);
        return sJPushUtil;
    }

    /**
     * 自定义推送显示样式
     *
     * @param builderId              推送样式ID
     * @param layoutId               推送布局
     * @param statusBarIcon          状态栏图标
     * @param layoutIconDrawableIcon 通知栏图标
     */
    public JPushUtil setCustomNotificationLayout(int builderId, int layoutId, int statusBarIcon, int layoutIconDrawableIcon) {
        // The icon, title and text view ids are fixed, so the layout passed as layoutId must
        // contain views with those ids.
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(mContext,
                layoutId, R.id.iv_jpush_icon, R.id.iv_jpush_title, R.id.iv_jpush_text);
        //指定状态栏的图标
        builder.statusBarDrawable = statusBarIcon;
        //指定现在通知栏的图标
        builder.layoutIconDrawable = layoutIconDrawableIcon;
        //点击后自动取消，并闪烁指示灯
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        //声音、振动和指示灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // Registers the builder under builderId, which is the id that selects this style.
        JPushInterface.setPushNotificationBuilder(builderId, builder);
        return sJPushUtil;
    }
}
