/*
 * Binds the seven views of a job row to a FootPrintAdapter.PartTimeViewHolder, which the adapter
 * uses for entries of type 1. The constructor resolves every id under source before returning, so
 * once it completes all of the holder's fields are set. unbind sets them back to null and forgets
 * the holder. A second unbind throws.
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

public class FootPrintAdapter$PartTimeViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.PartTimeViewHolder target;

  @UiThread
  public FootPrintAdapter$PartTimeViewHolder_ViewBinding(FootPrintAdapter.PartTimeViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops construction with an exception and
    // leaves the later fields unset.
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
    FootPrintAdapter.PartTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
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
