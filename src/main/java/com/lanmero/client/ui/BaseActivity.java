/*
 * Shared base for the app's activities. onCreate makes the status bar translucent with light mode
 * on, then sets up the DesignManager singleton, a SwitchInterface bound to this activity and an
 * ActivityAnimator for subclasses to use. goBack is the common exit path: subclasses call it from
 * their own back buttons, and the default back press routes through it before the framework's own
 * handling.
 */
package com.lanmero.client.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.lanmero.client.util.DesignManager;
import com.lanmero.client.util.SwitchInterface;
import com.lanmero.client.util.animator.ActivityAnimator;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    protected DesignManager mDesignManager;
    protected SwitchInterface mSwitchInterface;
    protected ActivityAnimator mActivityAnimator;

    @Override
    protected void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        // 沉浸式状态栏
        BarUtils.setStatusBarAlpha ( this );
        BarUtils.setStatusBarLightMode ( this, true );
        mDesignManager = DesignManager.getInstance ();
        mSwitchInterface = new SwitchInterface ( this );
        mActivityAnimator = new ActivityAnimator ();
    }

    /**
     * 处理返回上一个Activity的逻辑
     *
     * @param activity ：当前界面
     */
    public void goBack ( Activity activity ) {
        mDesignManager.removeDesign ( activity );
        activity.finish ();
        mActivityAnimator.pullLeftPushRight ( activity );
    }

    @Override
    public void onBackPressed () {
        // goBack has already finished the activity; super then still runs the framework's back
        // handling afterwards.
        goBack ( this );
        super.onBackPressed ();
    }

    /**
     * 退出应用
     */
    public void exitApp () {
        AppUtils.exitApp ();
    }
}
