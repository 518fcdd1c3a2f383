// Stand-in for utilcode's ToastUtils (com.blankj.utilcode.util): short toasts from any
// thread, always shown on the main thread.
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId));
    }

    /** Shows the text; null shows as "null". */
    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text);
    }

    private static void show(final CharSequence text) {
        final Application app = Utils.getApp();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        };
        Utils.runOnUiThread(show);
    }
}
