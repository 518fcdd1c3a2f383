/*
 * Shows a splash layout with the navigation bar hidden, then opens MainActivity after a fixed
 * delay and finishes. On Android M and later, the first launch asks for runtime permissions before
 * starting the delay. A shared-preferences flag records that a permission check has completed so
 * later launches go straight to the timer. onDestroy cancels the timer so a destroyed splash never
 * navigates.
 */
package com.lanmero.client.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.logger.Logger;
import com.lanmero.client.R;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.util.ConstantUtil;
import com.lanmero.client.util.PermissionUtils;

import java.util.List;

/**
 * Entry screen. It asks for runtime permissions once, then waits MILLIS_IN_FUTURE ms before opening
 * MainActivity and finishing itself.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds between starting the timer and opening MainActivity.
     */
    private static final long MILLIS_IN_FUTURE = 2000L;
    private static final String TAG = "SplashActivity";

    private CountDownTimer downTimer;
    /**
     * Loaded from shared preferences in initData; true once a permission check has finished on an
     * earlier launch.
     */
    private boolean isRequestPermission;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
        super.setContentView(R.layout.activity_splash);
        // initData must run first, because initPermission reads the flag it loads.
        initData();
        initPermission();

    }


    private void initData() {
        mDesignManager.addDesign(this);
        isRequestPermission = SPUtils.getInstance(ConstantUtil.SP_NAME).getBoolean(ConstantUtil.MANIFEST_PERMISSION, false);
    }

    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isRequestPermission) {
                // The flag is written in onPermissionsChecked whatever the grant results are, so
                // the request is made again only until one check completes.
                PermissionUtils.build().requestPermission(SplashActivity.this, new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        SPUtils.getInstance(ConstantUtil.SP_NAME).put(ConstantUtil.MANIFEST_PERMISSION, true);
                        initSplash();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                    }
                });
            } else {
                // Permissions were handled on an earlier launch, so the timer starts at once.
                initSplash();
            }
        } else {
            // Below API 23 permissions are granted at install time, so there is nothing to
            // request.
            initSplash();
        }
    }

    private void initSplash() {
        // A 1 ms tick interval is used, but onTick is empty; only onFinish matters.
        downTimer = new CountDownTimer(MILLIS_IN_FUTURE, 1) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Logger.t(TAG).d("AD finish！");
                // The next activity is opened before this one finishes, so the splash is not left
                // on the back stack.
                mSwitchInterface.nextActivity(MainActivity.class);
                SplashActivity.this.finish();
            }
        };
        downTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from opening MainActivity after the splash has been
        // destroyed, for example after back is pressed during the delay.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
        super.onDestroy();
    }
}
