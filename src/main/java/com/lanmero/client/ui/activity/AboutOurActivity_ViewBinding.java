/*
 * Connects AboutOurActivity's annotated fields to its layout. The constructor looks each id up
 * under the source view, stores the header back button and title in the activity, and routes
 * back-button clicks to onViewClicked. unbind reverses this once, clearing the fields and the
 * listener; a second call throws.
 */
package com.lanmero.client.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmero.client.R;

public class AboutOurActivity_ViewBinding implements Unbinder {
    private AboutOurActivity target;

    private View backImgBtnView;

    @UiThread
    public AboutOurActivity_ViewBinding ( AboutOurActivity target ) {
        this ( target, target.getWindow ().getDecorView () );
    }

    @UiThread
    public AboutOurActivity_ViewBinding ( final AboutOurActivity target, View source ) {
        this.target = target;

        View view;
        // Throws an IllegalStateException naming this field if the layout lacks the id.
        view = Utils.findRequiredView ( source, R.id.imgBtn_head_back, "field 'backImgBtn' and method 'onViewClicked'" );
        target.backImgBtn = Utils.castView ( view, R.id.imgBtn_head_back, "field 'backImgBtn'", ImageButton.class );
        // Kept so unbind can detach the click listener after the target has been cleared.
        backImgBtnView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View v ) {
                target.onViewClicked ( v );
            }
        } );
        target.titleTV = Utils.findRequiredViewAsType ( source, R.id.tv_head_title, "field 'titleTV'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind () {
        AboutOurActivity target = this.target;
        if (target == null) throw new IllegalStateException ( "Bindings already cleared." );
        this.target = null;

        target.backImgBtn = null;
        target.titleTV = null;

        backImgBtnView.setOnClickListener ( null );
        backImgBtnView = null;
    }
}
