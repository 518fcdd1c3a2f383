/*
 * Wires NewsDetailsActivity's header back button and title plus seven detail views. The
 * constructor looks each id up under the root view, checks its type, stores it in the activity's
 * field, and forwards debounced back-button clicks to onViewClicked. unbind() clears the target,
 * every bound field and the click listener, and a second call throws IllegalStateException. After
 * unbind, the activity's null checks on these fields are what keep late network replies from
 * touching views.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View backImgBtnView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Searching the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so the layout
    // and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
    target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    backImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and fails if the view has another type.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.newsDetailsTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_title, "field 'newsDetailsTitleTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_address, "field 'addressTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_time, "field 'timeTV'", TextView.class);
    target.payMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_pay_method, "field 'payMethodTV'", TextView.class);
    target.viewCountTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_view_count, "field 'viewCountTV'", TextView.class);
    target.imgIV = Utils.findRequiredViewAsType(source, R.id.iv_news_details_img, "field 'imgIV'", ImageView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.tv_news_details_content, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails at the check above.
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.newsDetailsTitleTV = null;
    target.addressTV = null;
    target.timeTV = null;
    target.payMethodTV = null;
    target.viewCountTV = null;
    target.imgIV = null;
    target.contentTV = null;

    // backImgBtnView is kept only so that its listener can be removed here.
    backImgBtnView.setOnClickListener(null);
    backImgBtnView = null;
  }
}
