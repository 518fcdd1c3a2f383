/*
 * Wires the small-image news row. The constructor finds six views by id in the inflated row
 * (image, title, content, place, time and root layout) and writes them into the holder's fields.
 * unbind clears the same six fields and drops the holder reference. The constructor is marked to
 * run on the UI thread.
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

public class NewsAdapter$NewsSmallViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsSmallViewHolder target;

  @UiThread
  public NewsAdapter$NewsSmallViewHolder_ViewBinding(NewsAdapter.NewsSmallViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view is not the stated type, so a layout edit that drops an id fails at bind time rather
    // than at first use.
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
    NewsAdapter.NewsSmallViewHolder target = this.target;
    // Unbind may succeed once; later calls see the cleared target and throw.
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
