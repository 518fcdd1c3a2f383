/*
 * Binds the position-details screen's views to the fields of a PositionDetailsActivity and wires
 * three of them to its onViewClicked handler. The two-argument constructor looks up each view by
 * id in a source view, stores it in the activity, and keeps its own references to the three
 * clickable views. unbind reverses this: it clears the activity's fields and detaches the click
 * listeners. It must be called at most once, after the views are no longer needed.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class PositionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private PositionDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View backImgBtnView;
    private View addressRLView;
    private View signUpImmediatelyBtnView;

    @UiThread
    public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionDetailsActivity_ViewBinding(final PositionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
        target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
        backImgBtnView = view;
        // The debouncing listener drops rapid repeat clicks, and each tap is passed on with its
        // view so onViewClicked can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only show text are looked up and cast in a single call and get no listener.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
        target.jobtitleTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_title, "field 'jobtitleTV'", TextView.class);
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_address, "field 'addressTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_time, "field 'timeTV'", TextView.class);
        target.payMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_pay_method, "field 'payMethodTV'", TextView.class);
        target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_salary, "field 'salaryTV'", TextView.class);
        target.viewTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_view, "field 'viewTV'", TextView.class);
        target.recruitmentTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_recruitment, "field 'recruitmentTV'", TextView.class);
        target.dateTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_part_time_date, "field 'dateTV'", TextView.class);
        target.partTimePeriodTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_part_time_period, "field 'partTimePeriodTV'", TextView.class);
        target.welfareGuaranteeTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_welfare_guarantee, "field 'welfareGuaranteeTV'", TextView.class);
        target.registrationMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_registration_method, "field 'registrationMethodTV'", TextView.class);
        target.contactMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_contact_method, "field 'contactMethodTV'", TextView.class);
        target.venueTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_venue, "field 'venueTV'", TextView.class);
        // The address row is clickable and shares the same handler as the back button.
        view = Utils.findRequiredView(source, R.id.rl_position_details_address, "field 'addressRL' and method 'onViewClicked'");
        target.addressRL = Utils.castView(view, R.id.rl_position_details_address, "field 'addressRL'", RelativeLayout.class);
        addressRLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.positionDecTV = Utils.findRequiredViewAsType(source, R.id.tv_position_details_dec, "field 'positionDecTV'", TextView.class);
        // The sign-up button is the third and last view routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_position_details_sign_up_immediately, "field 'signUpImmediatelyBtn' and method 'onViewClicked'");
        target.signUpImmediatelyBtn = Utils.castView(view, R.id.btn_position_details_sign_up_immediately, "field 'signUpImmediatelyBtn'", Button.class);
        signUpImmediatelyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the others; unbind clears it last as well.
        target.viewCountTV=Utils.findRequiredViewAsType(source,R.id.tv_position_details_view_count,"field 'viewCountTV'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any other clearing, so a
        // repeated call fails fast with the exception below.
        PositionDetailsActivity temp = target;
        if (temp == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Nulling every bound field lets the activity drop its view references; code that touches
        // these fields afterwards sees null.
        temp.backImgBtn = null;
        temp.titleTV = null;
        temp.jobtitleTV = null;
        temp.addressTV = null;
        temp.timeTV = null;
        temp.payMethodTV = null;
        temp.salaryTV = null;
        temp.viewTV = null;
        temp.recruitmentTV = null;
        temp.dateTV = null;
        temp.partTimePeriodTV = null;
        temp.welfareGuaranteeTV = null;
        temp.registrationMethodTV = null;
        temp.contactMethodTV = null;
        temp.venueTV = null;
        temp.addressRL = null;
        temp.positionDecTV = null;
        temp.signUpImmediatelyBtn = null;
        temp.viewCountTV=null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listener classes.
        backImgBtnView.setOnClickListener(null);
        backImgBtnView = null;
        addressRLView.setOnClickListener(null);
        addressRLView = null;
        signUpImmediatelyBtnView.setOnClickListener(null);
        signUpImmediatelyBtnView = null;
    }
}
