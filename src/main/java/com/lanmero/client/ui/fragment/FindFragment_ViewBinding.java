/*
 * Looks up FindFragment's five bound views in its inflated layout by resource id and assigns them
 * to the fragment's fields. unbind nulls the same fields, and a second unbind call throws
 * IllegalStateException.
 */
package com.lanmero.client.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmero.client.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type, so fragment_find must contain all five views.
    target.backImgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.adIV = Utils.findRequiredViewAsType(source, R.id.iv_find_ad, "field 'adIV'", ImageView.class);
    target.findListRV = Utils.findRequiredViewAsType(source, R.id.rv_find_list, "field 'findListRV'", RecyclerView.class);
    target.refreshLayoutSRL = Utils.findRequiredViewAsType(source, R.id.srl_find_refresh_layout, "field 'refreshLayoutSRL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared so that the check above catches a repeated
    // unbind.
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.adIV = null;
    target.findListRV = null;
    target.refreshLayoutSRL = null;
  }
}
