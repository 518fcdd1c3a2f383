/*
 * Fills the view fields of a FootPrintAdapter.NewsLargerViewHolder from its row view and later
 * clears them. The constructor looks up the image, title, content and container views by id, and
 * unbind drops both the holder and its view references. unbind may run only once per instance.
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

public class FootPrintAdapter$NewsLargerViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.NewsLargerViewHolder target;

  @UiThread
  public FootPrintAdapter$NewsLargerViewHolder_ViewBinding(FootPrintAdapter.NewsLargerViewHolder target,
      View source) {
    this.target = target;

    // Looks up the id under source and casts the view to the given type; a missing view throws,
    // with the quoted field name in the message.
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.iv_news_large_img, "field 'imgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_large_title, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_news_large_content, "field 'contentTV'", TextView.class);
    target.itemLL = Utils.findRequiredViewAsType(source, R.id.ll_news_large_item, "field 'itemLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintAdapter.NewsLargerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIV = null;
    target.titleTV = null;
    target.contentTV = null;
    target.itemLL = null;
  }
}
