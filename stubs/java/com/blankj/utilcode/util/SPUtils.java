// Stand-in for utilcode's SPUtils (com.blankj.utilcode.util): one named SharedPreferences
// file of the running Application, with string and boolean values.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    /** Handle on the preferences file of that name (looked up on each call). */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores the string; a null value removes the key. */
    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" when absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
