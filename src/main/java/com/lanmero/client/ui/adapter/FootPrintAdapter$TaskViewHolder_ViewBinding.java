/*
 * Binds the five views of a task row to a FootPrintAdapter.TaskViewHolder, which the adapter uses
 * for type 2 and for any unrecognized type. The constructor stores the icon, title, description,
 * price and container views. unbind nulls them and the target, and throws if called again.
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

public class FootPrintAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.TaskViewHolder target;

  @UiThread
  public FootPrintAdapter$TaskViewHolder_ViewBinding(FootPrintAdapter.TaskViewHolder target, View source) {
    this.target = target;

    target.iconIV = Utils.findRequiredViewAsType(source, R.id.tv_task_img, "field 'iconIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'titleTV'", TextView.class);
    target.taskDesTV = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'taskDesTV'", TextView.class);
    target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_task_salary, "field 'salaryTV'", TextView.class);
    // itemRL is the view the adapter tags with the row's entry and listens on; its id is what the
    // adapter's onClick matches.
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_task_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTV = null;
    target.taskDesTV = null;
    target.salaryTV = null;
    target.itemRL = null;
  }
}
