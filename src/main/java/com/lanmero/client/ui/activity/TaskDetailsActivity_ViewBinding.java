/*
 * Binds the task-details screen's views to the fields of a TaskDetailsActivity and attaches its
 * onViewClicked handler to the back button, the address row and the contact button. The
 * constructor looks up each id under a source view and assigns it to the activity. unbind clears
 * those fields and listeners and throws if it is called a second time. The activity creates this
 * binding through ButterKnife.bind in onCreate and calls unbind in onDestroy.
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

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private TaskDetailsActivity target;

    /**
     * Own references to the clickable views, needed later to detach their listeners.
     */
    private View backImgBtnView;
    private View addressRLView;
    private View signUpContactBtnView;

    @UiThread
    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        // The window's decor view serves as the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw, so the layout has to contain all the ids bound here.
        view = Utils.findRequiredView(source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'");
        target.backImgBtn = Utils.castView(view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class);
        backImgBtnView = view;
        // Clicks are debounced and then passed to the activity with the clicked view, so it can
        // switch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast without attaching a listener.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'titleTV'", TextView.class);
        target.taskTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_title, "field 'taskTitleTV'", TextView.class);
        target.salaryTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_salary, "field 'salaryTV'", TextView.class);
        target.viewCountTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_view_count, "field 'viewCountTV'", TextView.class);
        target.taskPeriodTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_task_period, "field 'taskPeriodTV'", TextView.class);
        target.contactMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_contact_method, "field 'contactMethodTV'", TextView.class);
        target.venueTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_venue, "field 'venueTV'", TextView.class);
        // The address row gets the same handler, so its clicks reach onViewClicked too.
        view = Utils.findRequiredView(source, R.id.rl_task_details_address, "field 'addressRL' and method 'onViewClicked'");
        target.addressRL = Utils.castView(view, R.id.rl_task_details_address, "field 'addressRL'", RelativeLayout.class);
        addressRLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.taskDetailsDecTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_dec, "field 'taskDetailsDecTV'", TextView.class);
        // The contact button's clicks lead to the popup in the activity once the phone number is
        // loaded.
        view = Utils.findRequiredView(source, R.id.btn_task_details_sign_up_contact, "field 'signUpContactBtn' and method 'onViewClicked'");
        target.signUpContactBtn = Utils.castView(view, R.id.btn_task_details_sign_up_contact, "field 'signUpContactBtn'", Button.class);
        signUpContactBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_address, "field 'addressTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_time, "field 'timeTV'", TextView.class);
        target.payMethodTV = Utils.findRequiredViewAsType(source, R.id.tv_task_details_pay_method, "field 'payMethodTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields are cleared makes a second call throw instead of
        // running twice.
        TaskDetailsActivity temp = target;
        if (temp == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // After this, the activity's null checks in showTaskDetailInfo skip these views.
        temp.backImgBtn = null;
        temp.titleTV = null;
        temp.taskTitleTV = null;
        temp.salaryTV = null;
        temp.viewCountTV = null;
        temp.taskPeriodTV = null;
        temp.contactMethodTV = null;
        temp.venueTV = null;
        temp.addressRL = null;
        temp.taskDetailsDecTV = null;
        temp.signUpContactBtn = null;
        temp.addressTV = null;
        temp.timeTV = null;
        temp.payMethodTV = null;

        // Listeners are removed so the views no longer hold the activity through the handler.
        backImgBtnView.setOnClickListener(null);
        backImgBtnView = null;
        addressRLView.setOnClickListener(null);
        addressRLView = null;
        signUpContactBtnView.setOnClickListener(null);
        signUpContactBtnView = null;
    }
}
