/*
 * Collects the app's shared constants: integer codes for home tabs and event types, HTTP header
 * names, preference keys, endpoint URLs built on one host, user-info key names and a relative
 * image directory. DEVICE_ID is the only value computed at run time, once, when its nested class
 * is first loaded.
 */
package com.lanmero.client.util;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

/**
 * 常量数据
 */

public class ConstantUtil {

    /**
     * 返回首页碎片类型
     */
    public static class FragmentType {

        /**
         * The five tab codes run from 0 to 4 without gaps, so each code is distinct.
         */
        public static final int HOME_FRAGMENT_TYPE = 0;

        public static final int FIND_FRAGMENT_TYPE = 1;

        public static final int TASK_FRAGMENT_TYPE = 2;

        public static final int NEWS_FRAGMENT_TYPE = 3;

        public static final int MINE_FRAGMENT_TYPE = 4;
    }

    public static class Event {
        /**
         * 今日推荐类型
         */
        public static final int TODAY_RECOMMEND_TYPE = 257;
        /**
         * 短期兼职类型
         */
        public static final int SHORT_PART_TIME_TYPE = 258;
        /**
         * 周末兼职类型
         */
        public static final int WEEKEND_PART_TIME_TYPE = 259;
    }

    /**
     * Http Get Post Header
     */
    public static class HTTP {
        public static final String ACCEPT = "Accept";
        public static final String CONTENT_TYPE = "Content-Type";
        public static final String APPLICATION_JSON = "application/json";
    }

    /**
     * These two are public static but not final, so any code can reassign them, and every later
     * reader then sees the new value.
     */
    public static String SP_NAME = "lanmero_sp";//SharedPreferences标示
    public static String MANIFEST_PERMISSION = "manifest_permission";//判断AndroidManifest.xml中有没有添加权限

    public static final String BASE_HOST = "http://www.api-host.example";

    /**
     * Each URL is a compile-time constant made by appending a path to BASE_HOST.
     * GET_FOOTPRINT_LIST_URL and POST_FOOTPRINT_URL are the same string and differ only by name.
     */
    public static final String GET_INDEX_URL = BASE_HOST + "/v1/index.jhtml";//首页 - 推荐信息
    public static final String GET_BANNER_URL = BASE_HOST + "/v1/banner.jhtml";//首页 - 轮播图
    public static final String GET_ARTICLE_LIST_URL = BASE_HOST + "/v1/article.jhtml";//首页 - 资讯列表
    public static final String GET_FOOTPRINT_LIST_URL = BASE_HOST + "/v1/footprint.jhtml";//我的-代找表格的数据
    public static final String POST_FOOTPRINT_URL = BASE_HOST + "/v1/footprint.jhtml";//提交代找表格数据
    public static final String GET_CONSULTING_URL = BASE_HOST + "/v1/consulting.jhtml";//我要咨询数据
    public static final String POST_USER_INFO_URL = BASE_HOST + "/v1/user/info.jhtml";//个人中心的个人头像信息和名字

    /**
     * DEVICE_ID is concatenated when DeviceInfo is first initialised and stays fixed for the life
     * of the process, even if the network hardware changes later.
     */
    public static class DeviceInfo {
        /**
         * 设备唯一ID，由设备的 AndroidID + 网卡Mac地址 作为唯一标示。
         */
        public static final String DEVICE_ID = DeviceUtils.getAndroidID() + DeviceUtils.getMacAddress();
    }

    public static class UserInfo {
        /**
         * These are key names, not the user's data itself.
         */
        public static final String USER_ID = "userId";//用户ID
        public static final String NICK_NAME = "nickname";//用户昵称
        public static final String DEVICE_CODE = "deviceCode";//设备签名验证信息
        public static final String ACCESS_TOKEN = "accessToken";//用户签名验证信息
        public static final String SIGNATURE = "signature";//用户签名
    }

    /**
     * Relative path. On Android File.separator is "/", so this gives "com.lanmero.client/image".
     */
    public static final String IMAGE_DIR_NAME = "com.lanmero.client" + File.separator + "image";

}
