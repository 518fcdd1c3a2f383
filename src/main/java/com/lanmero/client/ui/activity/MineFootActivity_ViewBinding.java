/*
 * Binds MineFootActivity's views. The constructor finds each required view by id under a root
 * view, casts it and stores it in the activity's field, and routes back-button clicks to
 * onViewClicked. unbind() reverses all of this exactly once.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmero.client.R;

public class MineFootActivity_ViewBinding implements Unbinder {
  private MineFootActivity target;

  private View backImgBtnView;

  @UiThread
  public MineFootActivity_ViewBinding(MineFootActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFootActivity_ViewBinding(final MineFootActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
    target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    backImgBtnView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.footListRV = Utils.findRequiredViewAsType(source, R.id.rl_mine_foot_list, "field 'footListRV'", RecyclerView.class);
    target.refreshLayoutSRL = Utils.findRequiredViewAsType(source, R.id.srl_mine_foot_refresh_layout, "field 'refreshLayoutSRL'", SmartRefreshLayout.class);
    target.emptyVS = Utils.findRequiredViewAsType(source, R.id.vs_mine_foot_empty_list, "field 'emptyVS'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFootActivity target = this.target;
    // A second unbind throws, so the activity must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.footListRV = null;
    target.refreshLayoutSRL = null;
    target.emptyVS = null;

    // backImgBtnView keeps the back button so its listener, which refers to the activity, can be
    // removed here.
    backImgBtnView.setOnClickListener(null);
    backImgBtnView = null;
  }
}
