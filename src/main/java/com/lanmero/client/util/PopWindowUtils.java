/*
 * Shows a full-screen contact popup with a title, a message and a confirm button. The button
 * closes the popup and copies a phone number to the clipboard. One static field holds the window,
 * so dismissPopWindow can close it from anywhere.
 */
package com.lanmero.client.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanmero.client.R;

/**
 * Class:弹出框
 */
public class PopWindowUtils {
    /**
     * Holds only the most recently shown popup: each show overwrites it, and a dismiss resets it
     * to null.
     */
    private static PopupWindow sPopupWindow;

    public static void showContactPopWindow(Context context, View view, String title, String content, String phone) {
        View popView = View.inflate(context, R.layout.pop_contact_layout,null);
        TextView tvPopTitle = popView.findViewById(R.id.tv_pop_title);
        TextView tvPopContent = popView.findViewById(R.id.tv_pop_content);
        Button tvPopConfirm = popView.findViewById(R.id.tv_pop_confirm);

        tvPopTitle.setText(title);
        tvPopContent.setText(content);
        // The order is dismiss, copy, toast, so the window is gone before the user sees the copy
        // confirmation.
        tvPopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
                ClipboardUtils.copyText(phone);
                ToastUtils.showShort(R.string.text_copy_success);
            }
        });

        // MATCH_PARENT in both directions makes the popup cover the whole screen, centred on the
        // window that holds the given anchor view.
        sPopupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sPopupWindow.setOutsideTouchable(false);
        sPopupWindow.setFocusable(true);
        sPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    public static void dismissPopWindow() {
        // Does nothing when no popup is stored or it is already hidden, so repeated calls have no
        // effect.
        if (sPopupWindow != null && sPopupWindow.isShowing()) {
            sPopupWindow.dismiss();
            sPopupWindow = null;
        }
    }
}
