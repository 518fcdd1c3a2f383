/*
 * Wires a FootPrintAdapter.NewsSmallViewHolder to its small-image news row. The constructor finds
 * six views by id under the row view and stores them in the holder, which onBindViewHolder then
 * fills with image, title, remark, place and date. unbind clears the holder's fields and its own
 * target so the views can be released, and it may run only once.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class FootPrintAdapter$NewsSmallViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.NewsSmallViewHolder target;

  @UiThread
  public FootPrintAdapter$NewsSmallViewHolder_ViewBinding(FootPrintAdapter.NewsSmallViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks this id or holds a
    // view of another type.
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.iv_news_small_img, "field 'imgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_small_title, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_news_small_content, "field 'contentTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.tv_news_small_address, "field 'addressTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_news_small_time, "field 'timeTV'", TextView.class);
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_news_small_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintAdapter.NewsSmallViewHolder target = this.target;
    // target is nulled just below, so reaching here with null means this binding was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIV = null;
    target.titleTV = null;
    target.contentTV = null;
    target.addressTV = null;
    target.timeTV = null;
    target.itemRL = null;
  }
}
