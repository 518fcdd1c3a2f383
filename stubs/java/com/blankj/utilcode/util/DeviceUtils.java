// Stand-in for utilcode's DeviceUtils (com.blankj.utilcode.util): the Android ID and the
// Wi-Fi MAC address, each "" when not available.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.net.NetworkInterface;

public final class DeviceUtils {

    /** What Android reports in place of the real MAC address when it is hidden. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        Application app = Utils.getApp();
        if (app == null) {
            return "";
        }
        String id = Settings.Secure.getString(app.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Wi-Fi MAC address (WifiManager, then the wlan0 interface), or "". */
    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        Application app = Utils.getApp();
        if (app != null) {
            try {
                WifiManager wifi = (WifiManager) app.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
                String mac = info == null ? null : info.getMacAddress();
                if (isUsable(mac)) {
                    return mac;
                }
            } catch (RuntimeException ignored) {
                // no Wi-Fi service or not allowed: try the interface
            }
        }
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] bytes = wlan == null ? null : wlan.getHardwareAddress();
            if (bytes != null && bytes.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                String mac = sb.toString();
                if (isUsable(mac)) {
                    return mac;
                }
            }
        } catch (Exception ignored) {
            // interface not readable
        }
        return "";
    }

    private static boolean isUsable(String mac) {
        return mac != null && !mac.isEmpty() && !HIDDEN_MAC.equalsIgnoreCase(mac);
    }
}
