/*
 * Binds the banner row's Banner view into BannerViewHolder.mBanner when the holder is built, and
 * nulls that field again on unbind so the holder no longer references the view.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lanmero.client.R;

public class HomeContainerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeContainerAdapter.BannerViewHolder target;

  @UiThread
  public HomeContainerAdapter$BannerViewHolder_ViewBinding(HomeContainerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Throws if banner_home is missing from the row or is not a Banner; the quoted field name is
    // used in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContainerAdapter.BannerViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
