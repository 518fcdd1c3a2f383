/*
 * Sets up app-wide services when the process starts. onCreate first stores the application context
 * in a static field for getContext, then configures Logger, the default SmartRefreshLayout header
 * and JPush, in that order.
 */
package com.lanmero.client;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lanmero.client.util.jpush.JPushUtil;

public class LANMEROApplication extends Application
{

    private static final String TAG = "LANMEROApplication";

    /**
     * Null until onCreate has run, so getContext called earlier returns null.
     */
    private static Context mContext;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // 获取应用Context
        mContext = getApplicationContext();
        // 初始化Logger
        initLogger();
        // 初始化刷新加载更多控件
        initRefreshLayout();
        // 初始化JPush
        initJPush();
    }

    public static Context getContext()
    {
        return mContext;
    }


    /**
     * 初始化Logger
     */
    private void initLogger()
    {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(3) //这⾥指定了打印时显示的⽅法数
                .build();
        // isLoggable returns false for every priority and tag, so this adapter prints nothing.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy)
        {
            @Override
            public boolean isLoggable(int priority, String tag)
            {
                return false;
            }
        });
    }

    /**
     * 初始化刷新加载更多控件
     */
    private void initRefreshLayout()
    {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
        {
            // The creator is registered statically, so this runs for every SmartRefreshLayout
            // built afterwards. Each one gets the primary and white theme colors and a
            // MaterialHeader in the accent color.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout)
            {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context).setColorSchemeResources(R.color.colorAccent);
            }
        });
    }

    /**
     * 初始化JPush
     */
    private void initJPush()
    {
        // The chain turns debug mode off, runs init, and only then registers the custom
        // notification layout with its icon resources.
        JPushUtil.with(this).setDebugMode(false).init().setCustomNotificationLayout(
                1, R.layout.customer_notitfication_layout, R.drawable.jpush_notification_icon, R.mipmap.ic_launcher);
    }
}
