/*
 * Asks the user for a fixed set of storage, phone-state, filesystem, settings and location
 * permissions through Dexter, using one shared instance; the caller supplies the listener that
 * receives the result.
 */
package com.lanmero.client.util;

import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

/**
 * Class:权限申请类
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    private static PermissionUtils sPermissionUtils = null;
    /**
     * All seven names go into a single Dexter request, so the listener reports on every one of
     * them together.
     */
    private String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
            "android.permission.WRITE_SETTINGS",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
    };

    /**
     * 单例获取
     */
    public static PermissionUtils build() {
        // The whole check runs under the class lock, so concurrent first calls still create only
        // one instance.
        synchronized (PermissionUtils.class) {
            if (sPermissionUtils == null) {
                synchronized (PermissionUtils.class) {
                    sPermissionUtils = new PermissionUtils();
                }
            }
        }
        return sPermissionUtils;
    }

    /**
     * 申请权限
     *
     * @param multiplePermissionsListener 实现方法
     */
    public void requestPermission(Activity activity, MultiplePermissionsListener multiplePermissionsListener) {
        // The outcome goes to the listener; nothing is returned to the caller.
        Dexter.withActivity(activity).withPermissions(permissions).withListener(multiplePermissionsListener).check();
    }
}
