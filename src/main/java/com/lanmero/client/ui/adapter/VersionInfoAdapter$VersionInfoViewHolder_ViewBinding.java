/*
 * Binds a VersionInfoViewHolder's logo, title and content views from its item view by resource id,
 * then nulls those same three fields on unbind; a second unbind throws.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class VersionInfoAdapter$VersionInfoViewHolder_ViewBinding implements Unbinder {
  private VersionInfoAdapter.VersionInfoViewHolder target;

  @UiThread
  public VersionInfoAdapter$VersionInfoViewHolder_ViewBinding(
      VersionInfoAdapter.VersionInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view has
    // another type, and the quoted field name goes into that error message.
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.iv_version_info_logo, "field 'logoIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_version_info_title, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_version_info_content, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionInfoAdapter.VersionInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the check above instead of
    // running again.
    this.target = null;

    target.logoIV = null;
    target.titleTV = null;
    target.contentTV = null;
  }
}
