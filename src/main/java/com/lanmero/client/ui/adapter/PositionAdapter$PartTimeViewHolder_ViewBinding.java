/*
 * Fills the job row holder. Seven views, from the header icon to the root layout, are found by id
 * in the inflated row and assigned to the holder, and unbind reverses this by nulling each of
 * them. The field description passed to each lookup appears in the exception raised when a view is
 * missing or has a different type.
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

public class PositionAdapter$PartTimeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private PositionAdapter.PartTimeViewHolder target;

  @UiThread
  public PositionAdapter$PartTimeViewHolder_ViewBinding(PositionAdapter.PartTimeViewHolder target,
      View source) {
    this.target = target;

    // The icon id begins with tv_ but is looked up as an ImageView, so the layout view with that
    // id must be an image view.
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.tv_job_img, "field 'iconIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'titleTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'addressTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'timeTV'", TextView.class);
    target.payMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_job_pay_method, "field 'payMethodTV'", TextView.class);
    target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'salaryTV'", TextView.class);
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_job_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionAdapter.PartTimeViewHolder target = this.target;
    // Guards against a double unbind, which throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTV = null;
    target.addressTV = null;
    target.timeTV = null;
    target.payMethodTV = null;
    target.salaryTV = null;
    target.itemRL = null;
  }
}
