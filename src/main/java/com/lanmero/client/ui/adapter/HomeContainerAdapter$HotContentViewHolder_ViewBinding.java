/*
 * Connects the hot-content row's MarqueeView to HotContentViewHolder.hotContentMV when the holder
 * is built, and releases that reference on unbind, which is allowed once per binding object.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.lanmero.client.R;

public class HomeContainerAdapter$HotContentViewHolder_ViewBinding implements Unbinder {
  private HomeContainerAdapter.HotContentViewHolder target;

  @UiThread
  public HomeContainerAdapter$HotContentViewHolder_ViewBinding(
      HomeContainerAdapter.HotContentViewHolder target, View source) {
    this.target = target;

    // Fails at bind time, naming hotContentMV, if marqueeview_home_hot_content is absent or not a
    // MarqueeView, so onBindViewHolder can use the field without a null check.
    target.hotContentMV = Utils.findRequiredViewAsType(source, R.id.marqueeview_home_hot_content, "field 'hotContentMV'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContainerAdapter.HotContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotContentMV = null;
  }
}
