/*
 * Links VersionInfoActivity's fields and back-button click to views in a layout, and clears those
 * links again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each id under the given root, casts the view to the field's type, and gives
 * the back button a click listener that forwards to onViewClicked. unbind nulls the fields and
 * removes that listener, and it can run only once per binding.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmero.client.R;

public class VersionInfoActivity_ViewBinding implements Unbinder {
    private VersionInfoActivity target;

    private View backImgBtnView;

    @UiThread
    public VersionInfoActivity_ViewBinding(VersionInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionInfoActivity_ViewBinding(final VersionInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
        target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
        // Kept so unbind can remove the click listener from this view.
        backImgBtnView = view;
        // The debouncing listener ignores a second click that comes before re-enabling, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
        target.versionInfoListRV = Utils.findRequiredViewAsType(source, R.id.rv_version_info_list, "field 'versionInfoListRV'", RecyclerView.class);
        target.refreshLayoutSRL = Utils.findRequiredViewAsType(source, R.id.srl_version_info_refresh_layout, "field 'refreshLayoutSRL'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionInfoActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call to unbind fails at the check
        // above.
        this.target = null;

        target.backImgBtn = null;
        target.titleTV = null;
        target.versionInfoListRV = null;
        target.refreshLayoutSRL = null;

        backImgBtnView.setOnClickListener(null);
        backImgBtnView = null;
    }
}
