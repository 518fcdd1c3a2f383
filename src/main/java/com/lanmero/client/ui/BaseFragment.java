package com.lanmero.client.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanmero.client.intefaces.IOnFragmentClickListener;
import com.lanmero.client.util.SwitchInterface;

/**
 * Base for the main screen's pages: it gives them the screen switcher and the hosting activity as
 * click listener, and calls requestData whenever the page is shown to the user with its view ready.
 */
public abstract class BaseFragment extends Fragment {
    protected SwitchInterface mSwitchInterface;
    protected IOnFragmentClickListener mIOnFragmentClickListener;
    private boolean isViewCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSwitchInterface = new SwitchInterface(context);
        if (context instanceof IOnFragmentClickListener) {
            mIOnFragmentClickListener = (IOnFragmentClickListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            requestData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        super.onDestroyView();
    }

    /**
     * 请求页面数据
     */
    public abstract void requestData();
}
