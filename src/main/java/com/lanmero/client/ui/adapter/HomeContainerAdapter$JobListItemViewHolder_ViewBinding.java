/*
 * Fills JobListItemViewHolder.jobListRV with the job row's nested RecyclerView when the holder is
 * created, and clears it on unbind.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class HomeContainerAdapter$JobListItemViewHolder_ViewBinding implements Unbinder {
  private HomeContainerAdapter.JobListItemViewHolder target;

  @UiThread
  public HomeContainerAdapter$JobListItemViewHolder_ViewBinding(
      HomeContainerAdapter.JobListItemViewHolder target, View source) {
    this.target = target;

    // The nested list is required: a missing rlv_home_job_list, or a view there that is not a
    // RecyclerView, raises an error naming jobListRV.
    target.jobListRV = Utils.findRequiredViewAsType(source, R.id.rlv_home_job_list, "field 'jobListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContainerAdapter.JobListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.jobListRV = null;
  }
}
