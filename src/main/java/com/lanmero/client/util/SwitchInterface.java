/*
 * Starts activities from a given Activity, either with an optional Bundle of extras or with a
 * ready Intent. It can also finish the current screen after starting the next one.
 */
package com.lanmero.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Class:页面跳转接口
 */
public class SwitchInterface {
    private final Context context;
    private final Activity activity;

    public SwitchInterface(Context context) {
        this.context = context;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
    }

    private void switchActivity(Context context, Class<?> clazz, Bundle bundle) {
        // A null bundle starts the target with no extras; otherwise the bundle's entries are added
        // as Intent extras.
        if (bundle == null) {
            activity.startActivity(new Intent(context, clazz));
        } else {
            activity.startActivity(new Intent(context, clazz).putExtras(bundle));
        }
    }

    private void switchIntent(Intent intent) {
        // A null Intent is skipped without starting anything.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public void nextActivity(Class<?> clazz) {
        switchActivity(context, clazz, null);
    }

    public void nextBundleActivity(Class<?> clazz, Bundle bundle) {
        switchActivity(context, clazz, bundle);
    }

    public void jumpIntent(Intent intent) {
        switchIntent(intent);
    }

    public void backActivity(Class<?> clazz) {
        // The target is started before finish, so it launches from the still-live Activity.
        switchActivity(context, clazz, null);
        activity.finish();
    }
}
