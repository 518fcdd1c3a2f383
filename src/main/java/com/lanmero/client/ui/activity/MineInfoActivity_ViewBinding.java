/*
 * Connects MineInfoActivity's header views and three profile text views to its fields by looking
 * each id up under the given root view. Back-button clicks go through a debouncing listener to
 * onViewClicked. unbind() must run only once: it nulls the fields, detaches the click listener,
 * and throws if the bindings were already cleared.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  private View backImgBtnView;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // The decor view is searched, so this constructor works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageButton.
    target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    backImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.nicknameTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_nickname, "field 'nicknameTV'", TextView.class);
    target.idTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_id, "field 'idTV'", TextView.class);
    target.signatureTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_signature, "field 'signatureTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.nicknameTV = null;
    target.idTV = null;
    target.signatureTV = null;

    // Clearing the listener drops its reference to the activity, which the still-existing button
    // view would otherwise keep.
    backImgBtnView.setOnClickListener(null);
    backImgBtnView = null;
  }
}
