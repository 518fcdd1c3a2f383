/*
 * Connects PartTimeServiceActivity's annotated fields and click method to its layout views. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. The back and save buttons also get a debouncing click listener that forwards to
 * onViewClicked. unbind reverses this by nulling the activity's fields and detaching both
 * listeners, and it may run only once.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class PartTimeServiceActivity_ViewBinding implements Unbinder {
  private PartTimeServiceActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View backImgBtnView;

  private View savePictureButtonView;

  @UiThread
  public PartTimeServiceActivity_ViewBinding(PartTimeServiceActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartTimeServiceActivity_ViewBinding(final PartTimeServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
    target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
    backImgBtnView = view;
    // The debouncing listener ignores taps that arrive in quick succession, and every accepted tap
    // is routed to the single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
    target.qrCodeIV = Utils.findRequiredViewAsType(source, R.id.iv_part_time_qr_code, "field 'qrCodeIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_part_time_save_picture, "field 'savePictureButton' and method 'onViewClicked'");
    target.savePictureButton = Utils.castView(view, R.id.btn_part_time_save_picture, "field 'savePictureButton'", Button.class);
    savePictureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qqNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_part_time_service_official_qq_number, "field 'qqNumberTV'", TextView.class);
    target.wechatNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_part_time_service_official_wechat_number, "field 'wechatNumberTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeServiceActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgBtn = null;
    target.titleTV = null;
    target.qrCodeIV = null;
    target.savePictureButton = null;
    target.qqNumberTV = null;
    target.wechatNumberTV = null;

    // Detaching the listeners drops their references to the activity held through target.
    backImgBtnView.setOnClickListener(null);
    backImgBtnView = null;
    savePictureButtonView.setOnClickListener(null);
    savePictureButtonView = null;
  }
}
