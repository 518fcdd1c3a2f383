/*
 * Looks up the five views of the part-time row and stores them in PartTimeItemViewHolder: the
 * today-recommend button, the short-term and weekend tiles, and their two count labels. Unbind
 * drops all five in one pass and can run only once per binding object.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class HomeContainerAdapter$PartTimeItemViewHolder_ViewBinding implements Unbinder {
  private HomeContainerAdapter.PartTimeItemViewHolder target;

  @UiThread
  public HomeContainerAdapter$PartTimeItemViewHolder_ViewBinding(
      HomeContainerAdapter.PartTimeItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type, so a partly bound holder
    // is never returned; the first three views found here are the ones
    // HomeContainerAdapter.onClick switches on by id.
    target.todayRecommendImgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn_home_today_recommend, "field 'todayRecommendImgBtn'", ImageButton.class);
    target.shortPartTimeRL = Utils.findRequiredViewAsType(source, R.id.rl_home_short_part_time, "field 'shortPartTimeRL'", RelativeLayout.class);
    target.weekendPartTimeRL = Utils.findRequiredViewAsType(source, R.id.rl_home_weekend_part_time, "field 'weekendPartTimeRL'", RelativeLayout.class);
    target.shortPartTimeNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_home_short_part_time_number, "field 'shortPartTimeNumberTV'", TextView.class);
    target.weekendPartTimeNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_home_weekend_part_time_number, "field 'weekendPartTimeNumberTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContainerAdapter.PartTimeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the inflated views be released while the holder object itself may
    // still be referenced.
    target.todayRecommendImgBtn = null;
    target.shortPartTimeRL = null;
    target.weekendPartTimeRL = null;
    target.shortPartTimeNumberTV = null;
    target.weekendPartTimeNumberTV = null;
  }
}
