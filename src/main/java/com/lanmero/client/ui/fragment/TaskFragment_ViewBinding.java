/*
 * Connects a TaskFragment to its layout by finding four required views and assigning them to the
 * fragment's fields. unbind nulls those fields exactly once and throws if it is called again.
 */
package com.lanmero.client.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmero.client.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent or the view has an
    // unexpected type.
    target.backImgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.taskListRV = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'taskListRV'", RecyclerView.class);
    target.refreshLayoutSRL = Utils.findRequiredViewAsType(source, R.id.task_refresh_layout, "field 'refreshLayoutSRL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.taskListRV = null;
    target.refreshLayoutSRL = null;
  }
}
