/*
 * Shows the static about screen. It binds the header views, sets the header title to the about
 * text and registers itself with DesignManager. The header back button leaves through goBack, and
 * onDestroy releases the bindings and removes the activity from DesignManager again.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanmero.client.R;
import com.lanmero.client.ui.BaseActivity;

public class AboutOurActivity extends BaseActivity {
    private static final String TAG = "AboutOurActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        super.setContentView ( R.layout.activity_about_our );

        // Binding must come before initView, which writes to titleTV.
        mUnbinder = ButterKnife.bind ( this );

        initView ();
    }

    private void initView () {
        mDesignManager.addDesign ( this );
        titleTV.setText ( R.string.text_mine_about );
    }

    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked ( View view ) {
        switch (view.getId ()) {
            case R.id.imgBtn_head_back:
                goBack ( this );
                break;
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ();

        // mUnbinder is still null if onCreate stopped before the bind call.
        if (mUnbinder != null) {
            mUnbinder.unbind ();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign ( this );
        }
    }
}
