/*
 * Wires the five views of one task list row into HomeTaskAdapter.PartTimeViewHolder: its icon,
 * title, description, salary label and clickable container. Unbind clears all of them and may
 * happen only once per binding object.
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

public class HomeTaskAdapter$PartTimeViewHolder_ViewBinding implements Unbinder {
  private HomeTaskAdapter.PartTimeViewHolder target;

  @UiThread
  public HomeTaskAdapter$PartTimeViewHolder_ViewBinding(HomeTaskAdapter.PartTimeViewHolder target,
      View source) {
    this.target = target;

    // The holder fields are package-private, so this class has to share the adapter's package to
    // assign them; a missing id or a wrong view type throws with the field name.
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.tv_task_img, "field 'iconIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'titleTV'", TextView.class);
    target.taskDesTV = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'taskDesTV'", TextView.class);
    target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_task_salary, "field 'salaryTV'", TextView.class);
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_task_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTaskAdapter.PartTimeViewHolder target = this.target;
    // Guards against unbinding twice, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTV = null;
    target.taskDesTV = null;
    target.salaryTV = null;
    target.itemRL = null;
  }
}
