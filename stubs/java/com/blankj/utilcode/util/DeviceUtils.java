// Stand-in for utilcode's DeviceUtils (com.blankj.utilcode.util): the Android ID and the
// Wi-Fi MAC address, each "" when not available.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Wi-Fi MAC address, or "" when hidden or unknown. */
    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null || "02:00:00:00:00:00".equals(mac) ? "" : mac;
    }
}
