/*
 * Fills the task row holder with its icon, title, description, salary and root layout, each found
 * by id in the inflated row, and unbind sets those five fields back to null and forgets the
 * holder. The holder class shares its simple name with the job holder, but its qualified type ties
 * this binding to the TaskAdapter one.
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

public class TaskAdapter$PartTimeViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.PartTimeViewHolder target;

  @UiThread
  public TaskAdapter$PartTimeViewHolder_ViewBinding(TaskAdapter.PartTimeViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the inflated task row makes its lookup throw while the holder is being
    // built.
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.tv_task_img, "field 'iconIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'titleTV'", TextView.class);
    target.taskDesTV = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'taskDesTV'", TextView.class);
    target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_task_salary, "field 'salaryTV'", TextView.class);
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_task_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.PartTimeViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTV = null;
    target.taskDesTV = null;
    target.salaryTV = null;
    target.itemRL = null;
  }
}
