/*
 * Shows a fixed list of two app version notes in a vertical RecyclerView, under a header with a
 * title and a back button. onCreate sets the layout, binds the views through ButterKnife, then
 * runs initView, initData and event in that order. The adapter is created in initView, so it
 * exists before initData fills it and event gives it a listener. The pull-to-refresh layout has
 * load-more turned off, and its refresh callback only ends the gesture, so the list never changes
 * after initData. onDestroy unbinds the views and removes the activity from mDesignManager,
 * undoing what onCreate and initView set up.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.VersionInfoBean;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.ui.adapter.VersionInfoAdapter;
import com.lanmero.client.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

public class VersionInfoActivity extends BaseActivity {

    private static final String TAG = "VersionInfoActivity";
    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.rv_version_info_list)
    RecyclerView versionInfoListRV;
    @BindView(R.id.srl_version_info_refresh_layout)
    SmartRefreshLayout refreshLayoutSRL;

    private Unbinder mUnbinder;
    private VersionInfoAdapter mVersionInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_version_info);
        // Binding must follow setContentView because each field is found by id in the inflated
        // layout; until this call every bound field is null.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        event();
    }

    private void initView() {
        //把创建的Activity添加到设计模式当中
        mDesignManager.addDesign(this);
        // With load-more off, only the pull-down refresh gesture is offered.
        refreshLayoutSRL.setEnableLoadMore(false);
        titleTV.setText(R.string.text_mine_version_info);
        //----------------注册recyclerview-----------------
        mVersionInfoAdapter = new VersionInfoAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The divider is added before the layout manager and adapter, and is given the same
        // vertical orientation as the list.
        versionInfoListRV.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        versionInfoListRV.setLayoutManager(linearLayoutManager);
        versionInfoListRV.setAdapter(mVersionInfoAdapter);
    }


    /**
     * Both entries get the app name as title; the adapter gets them in insertion order, so the
     * V1.0 note sits above the V1.1 note.
     */
    private void initData() {
        ArrayList<VersionInfoBean> versionInfoBeanList = new ArrayList<>();
        VersionInfoBean firstVersionInfoBean = new VersionInfoBean();
        firstVersionInfoBean.setTitle(getString(R.string.app_name));
        firstVersionInfoBean.setContent("版本：V1.0    主要内容：APP上架啦");
        VersionInfoBean secondVersionInfoBean = new VersionInfoBean();
        secondVersionInfoBean.setTitle(getString(R.string.app_name));
        secondVersionInfoBean.setContent("版本：V1.1   主要更新了：" +
                "版本兼容问题，手机主要更新了：版本兼容问题，手机.." + "\n");
        versionInfoBeanList.add(firstVersionInfoBean);
        versionInfoBeanList.add(secondVersionInfoBean);
        // The rows appear only because initView attached this adapter to the RecyclerView before
        // this call.
        mVersionInfoAdapter.setDatas(versionInfoBeanList);
    }

    private void event() {
        mVersionInfoAdapter.setIOnRecyclerViewClickListener(new IOnRecyclerViewClickListener() {
            @Override
            public void onClick(View clickView, int position) {

            }
        });
        // Each callback finishes at once, so the refresh header retracts without reloading
        // anything; without finishRefresh the layout would stay in its refreshing state.
        refreshLayoutSRL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Only the back button is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_head_back:
                goBack(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is null only if the activity is destroyed before bind ran in onCreate.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mDesignManager != null) {
            //从设计模式中移除Activity
            mDesignManager.removeDesign(this);
        }
    }

}
