/*
 * Fills HomeFragment's containerRV and homeSRL with views looked up by id in the given source
 * view, and clears both fields again on unbind.
 */
package com.lanmero.client.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmero.client.R;

/**
 * Sets the home fragment's list and refresh layout from the inflated layout.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.containerRV = Utils.findRequiredViewAsType(source, R.id.rv_home_container, "field 'containerRV'", RecyclerView.class);
    target.homeSRL = Utils.findRequiredViewAsType(source, R.id.refresh_home_layout, "field 'homeSRL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above and does
    // not touch the fragment again.
    this.target = null;

    target.containerRV = null;
    target.homeSRL = null;
  }
}
