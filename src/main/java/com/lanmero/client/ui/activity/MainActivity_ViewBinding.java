/*
 * Wires MainActivity's fields to its layout. The constructor finds each required id under the
 * source view and stores the four menu radio buttons, the empty radio button, the task image
 * button and the ViewPager in the activity. It routes clicks on the four radio buttons and the
 * task button to onViewClicked. Each clickable view is also kept in a field of its own so unbind
 * can detach its listener. unbind may run once: it nulls every field it set and every listener,
 * and a second call throws.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View homeRBtnView;
    private View findRBtnView;
    private View newsRBtnView;
    private View mineRBtnView;
    private View taskImgBtnView;

    @UiThread
    public MainActivity_ViewBinding ( MainActivity target ) {
        // Without an explicit source, lookups search the activity window's decor view.
        this ( target, target.getWindow ().getDecorView () );
    }

    @UiThread
    public MainActivity_ViewBinding ( final MainActivity target, View source ) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException with this description if the id is
        // absent, so the layout must contain every id bound here.
        view = Utils.findRequiredView ( source, R.id.rbtn_main_menu_home, "field 'homeRBtn' and method 'onViewClicked'" );
        target.homeRBtn = Utils.castView ( view, R.id.rbtn_main_menu_home, "field 'homeRBtn'", RadioButton.class );
        homeRBtnView = view;
        // All five click listeners share one debounce. Taps arriving before the main thread
        // re-enables clicks are dropped rather than running onViewClicked twice.
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        view = Utils.findRequiredView ( source, R.id.rbtn_main_menu_find, "field 'findRBtn' and method 'onViewClicked'" );
        target.findRBtn = Utils.castView ( view, R.id.rbtn_main_menu_find, "field 'findRBtn'", RadioButton.class );
        findRBtnView = view;
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        view = Utils.findRequiredView ( source, R.id.rbtn_main_menu_news, "field 'newsRBtn' and method 'onViewClicked'" );
        target.newsRBtn = Utils.castView ( view, R.id.rbtn_main_menu_news, "field 'newsRBtn'", RadioButton.class );
        newsRBtnView = view;
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        view = Utils.findRequiredView ( source, R.id.rbtn_main_menu_mine, "field 'mineRBtn' and method 'onViewClicked'" );
        target.mineRBtn = Utils.castView ( view, R.id.rbtn_main_menu_mine, "field 'mineRBtn'", RadioButton.class );
        mineRBtnView = view;
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        // Bound without a click listener, so unbind only nulls its field.
        target.emptyRbtn = Utils.findRequiredViewAsType ( source, R.id.rbtn_main_menu_empty, "field 'emptyRbtn'", RadioButton.class );
        view = Utils.findRequiredView ( source, R.id.imgBtn_main_menu_task, "field 'taskImgBtn' and method 'onViewClicked'" );
        target.taskImgBtn = Utils.castView ( view, R.id.imgBtn_main_menu_task, "field 'taskImgBtn'", ImageButton.class );
        taskImgBtnView = view;
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        // The pager gets no listener here; MainActivity adds its own page-change listener.
        target.contentVP = Utils.findRequiredViewAsType ( source, R.id.vp_main_content, "field 'contentVP'", ViewPager.class );
    }

    @Override
    @CallSuper
    public void unbind () {
        MainActivity target = this.target;
        // Clearing target first makes any later unbind call fail the check above.
        if (target == null) throw new IllegalStateException ( "Bindings already cleared." );
        this.target = null;

        target.homeRBtn = null;
        target.findRBtn = null;
        target.newsRBtn = null;
        target.mineRBtn = null;
        target.emptyRbtn = null;
        target.taskImgBtn = null;
        target.contentVP = null;

        // Listeners are cleared through the saved views because the activity's fields were nulled
        // above.
        homeRBtnView.setOnClickListener ( null );
        homeRBtnView = null;
        findRBtnView.setOnClickListener ( null );
        findRBtnView = null;
        newsRBtnView.setOnClickListener ( null );
        newsRBtnView = null;
        mineRBtnView.setOnClickListener ( null );
        mineRBtnView = null;
        taskImgBtnView.setOnClickListener ( null );
        taskImgBtnView = null;
    }
}
