/*
 * Wraps Activity.overridePendingTransition with two fixed pairs of slide animations, one for
 * opening a screen and one for going back.
 */
package com.lanmero.client.util.animator;

import android.app.Activity;

import com.lanmero.client.R;

/**
 * Class:Activity切换动画
 */
public class ActivityAnimator {

    /**
     * 打开页面：新页面从右侧进入，当前页面向左退出
     */
    public void pullRightPushLeft(Activity activity) {
        // overridePendingTransition only takes effect when called right after startActivity or
        // finish.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 返回页面：上一页面从左侧进入，当前页面向右退出
     */
    public void pullLeftPushRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
