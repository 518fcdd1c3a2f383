/*
 * Keeps a map from tags to Retrofit Calls so callers can cancel one request by its tag, or all of
 * them at once. One shared instance comes from build.
 */
package com.lanmero.client.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.ArrayMap;

import retrofit2.Call;

/**
 * Class:Retrofit管理类
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class RetrofitApiManager {
    private static final String TAG = "RetrofitApiManager";
    private static RetrofitApiManager sManager;
    /**
     * Holds one call per tag. Adding a second call under an existing tag replaces the first, which
     * can then no longer be cancelled here.
     */
    private final ArrayMap<Object, Call> callMap = new ArrayMap<>();

    public static RetrofitApiManager build() {
        if (sManager == null) {
            synchronized (RetrofitApiManager.class) {
                if (sManager == null) {
                    sManager = new RetrofitApiManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 添加到请求列表
     */
    public void add(Object tag, Call call) {
        // A null tag or call is ignored rather than stored.
        if (tag == null || call == null) {
            return;
        }
        callMap.put(tag, call);
    }

    /**
     * 从列表中移除
     */
    public void remove(Object tag) {
        if (tag == null) {
            return;
        }
        callMap.remove(tag);
    }

    /**
     * 清除请求列表
     */
    public void clear() {
        callMap.clear();
    }

    /**
     * 取消该类型请求
     */
    public void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        // Unknown tags are ignored. Cancelling leaves the entry in the map until remove or clear
        // is called.
        Call call = callMap.get(tag);
        if (call == null) {
            return;
        }
        if (!call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Iterating keySet directly works because cancel never adds or removes entries.
        for (Object tag : callMap.keySet()) {
            cancel(tag);
        }
    }
}
