/*
 * Links WebViewActivity's fields and back-button click to views in a layout, and clears those
 * links again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each id, casts the view to the field's type, and gives the back button a
 * debouncing listener that forwards to onViewClicked. unbind nulls the fields, including the
 * WebView that the activity's onDestroy destroys first, then removes the listener; it can run only
 * once per binding.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View backImgBtnView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
        target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
        // Kept so unbind can remove the click listener later.
        backImgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
        target.progressPB = Utils.findRequiredViewAsType(source, R.id.pb_web_view_progress, "field 'progressPB'", ProgressBar.class);
        // A missing id or a view of another type makes binding throw here, before onCreate reaches
        // initView.
        target.contentWV = Utils.findRequiredViewAsType(source, R.id.wv_web_view_content, "field 'contentWV'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeat call to unbind fails at the check above.
        this.target = null;

        target.backImgBtn = null;
        target.titleTV = null;
        target.progressPB = null;
        target.contentWV = null;

        backImgBtnView.setOnClickListener(null);
        backImgBtnView = null;
    }
}
