/*
 * Wires a MineFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields. It then attaches a debounced click listener to five of
 * them, and all five forward to the fragment's single onViewClicked. The five clicked views are
 * also kept here so that unbind can later detach their listeners. unbind clears every field the
 * constructor set, and it may run only once per binding.
 */
package com.lanmero.client.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is the marker that makes a second unbind
   * throw.
   */
  private MineFragment target;

  /**
   * These five fields exist so that unbind can remove the listeners attached in the constructor
   * after it has already cleared the fragment's own fields.
   */
  private View mineInfoClick;
  private View footprintClick;
  private View serverClick;
  private View versionClick;
  private View aboutClick;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception quoting the description string if the id is missing or
    // the view has another type. A layout change therefore fails at bind time instead of leaving a
    // null field.
    target.headIV = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'headIV'", ImageView.class);
    target.nicknameTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'nicknameTV'", TextView.class);
    target.idTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'idTV'", TextView.class);
    target.signatureTV = Utils.findRequiredViewAsType(source, R.id.tv_mine_signature, "field 'signatureTV'", TextView.class);
    // The lookup and the cast are separate steps because the same view serves both as the
    // fragment's field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_mine_info, "field 'mineInfoTV' and method 'onViewClicked'");
    target.mineInfoTV = Utils.castView(view, R.id.tv_mine_info, "field 'mineInfoTV'", TextView.class);
    mineInfoClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The clicked view is passed through so
    // that onViewClicked can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_footprint, "field 'footprintTV' and method 'onViewClicked'");
    target.footprintTV = Utils.castView(view, R.id.tv_mine_footprint, "field 'footprintTV'", TextView.class);
    footprintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_server, "field 'serverTV' and method 'onViewClicked'");
    target.serverTV = Utils.castView(view, R.id.tv_mine_server, "field 'serverTV'", TextView.class);
    serverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_version, "field 'versionTV' and method 'onViewClicked'");
    target.versionTV = Utils.castView(view, R.id.tv_mine_version, "field 'versionTV'", TextView.class);
    versionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "field 'aboutTV' and method 'onViewClicked'");
    target.aboutTV = Utils.castView(view, R.id.tv_mine_about, "field 'aboutTV'", TextView.class);
    aboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nicknameTV = null;
    target.idTV = null;
    target.signatureTV = null;
    target.mineInfoTV = null;
    target.footprintTV = null;
    target.serverTV = null;
    target.versionTV = null;
    target.aboutTV = null;

    // Setting the listeners to null stops the views from holding the anonymous listeners, which
    // reach back to the fragment.
    mineInfoClick.setOnClickListener(null);
    mineInfoClick = null;
    footprintClick.setOnClickListener(null);
    footprintClick = null;
    serverClick.setOnClickListener(null);
    serverClick = null;
    versionClick.setOnClickListener(null);
    versionClick = null;
    aboutClick.setOnClickListener(null);
    aboutClick = null;
  }
}
