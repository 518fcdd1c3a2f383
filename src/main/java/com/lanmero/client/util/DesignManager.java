/*
 * Keeps a lazily created singleton that tracks activities in two lists, a general one and a TS
 * one, skipping duplicates on add. removeTSDesign finishes every TS activity but leaves it in its
 * list until removeSingleTDesign is called. removeDesign() finishes every activity in the general
 * list and then ends the process.
 */
package com.lanmero.client.util;

import android.app.Activity;

import java.util.LinkedList;

/**
 * 功能：Activity统一管理类
 * 注意：Activity生命周期是不定时，这个方法是强制关闭Activity
 */
public class DesignManager {
    private final LinkedList<Activity> designList = new LinkedList<>(); // Activity容器
    private final LinkedList<Activity> tsDesignList = new LinkedList<>(); // TS- Activity容器

    /**
     * The field is volatile so that, with the double-checked lock in getInstance, no thread sees a
     * partly built instance.
     */
    private static volatile DesignManager designManager; // 单例

    /**
     * 私有构造，防止其他对象创建本类实例
     */
    private DesignManager() {

    }

    /**
     * 获取DesignManager单例
     *
     * @return DesignManager
     */
    public static DesignManager getInstance() {
        if (designManager == null) {
            synchronized (DesignManager.class) {
                if (designManager == null) {
                    designManager = new DesignManager();
                }
            }
        }
        return designManager;
    }

    /**
     * 添加Activity
     */
    public void addDesign(Activity activity) {
        if (!designList.contains(activity)) {
            designList.add(activity);
        }
    }

    /**
     * 添加Activity到TS- Activity容器
     */
    public void addTSDesign(Activity activity) {
        if (!tsDesignList.contains(activity)) {
            tsDesignList.add(activity);
        }
    }

    /**
     * 关闭TS- Activity容器 Activity
     */
    public void removeTSDesign() {
        // Finishing does not remove an activity from the list; each entry stays until
        // removeSingleTDesign is called for it.
        for (Activity activity : tsDesignList) {
            activity.finish();
        }
    }

    /**
     * 从TS- Activity容器移除Activity
     */
    public void removeSingleTDesign(Activity activity) {
        if (tsDesignList.contains(activity)) {
            tsDesignList.remove(activity);
        }
    }

    /**
     * 遍历关闭Activity
     */
    public void removeDesign() {
        for (Activity activity : designList) {
            activity.finish();
        }
        // System.exit ends the process, so nothing after this call runs and the TS list is left as
        // it is.
        System.exit(0);//退出进程
    }

    /**
     * 从Activity容器移除Activity
     */
    public void removeDesign(Activity activity) {
        if (designList.contains(activity)) {
            designList.remove(activity);
        }
    }
}
