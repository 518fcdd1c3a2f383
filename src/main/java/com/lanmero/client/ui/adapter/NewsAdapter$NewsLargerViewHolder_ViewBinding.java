/*
 * Wires the large-image news row: the constructor finds the image, title, content and root layout
 * by id inside the inflated row and stores them on the holder, and unbind nulls those same fields.
 * ButterKnife.bind on the holder finds this class by the holder's class name plus the _ViewBinding
 * suffix.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class NewsAdapter$NewsLargerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by the first unbind call.
   */
  private NewsAdapter.NewsLargerViewHolder target;

  @UiThread
  public NewsAdapter$NewsLargerViewHolder_ViewBinding(NewsAdapter.NewsLargerViewHolder target,
      View source) {
    this.target = target;

    target.imgIV = Utils.findRequiredViewAsType(source, R.id.iv_news_large_img, "field 'imgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_large_title, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_news_large_content, "field 'contentTV'", TextView.class);
    target.itemLL = Utils.findRequiredViewAsType(source, R.id.ll_news_large_item, "field 'itemLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsLargerViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIV = null;
    target.titleTV = null;
    target.contentTV = null;
    target.itemLL = null;
  }
}
