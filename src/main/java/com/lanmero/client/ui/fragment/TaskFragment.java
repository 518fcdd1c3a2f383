/*
 * Shows a paged task list with pull-to-refresh and load-more, driven by the same page state as the
 * news list. initView builds the list and event installs the listeners. A refresh goes through
 * initData, which restarts at page 0 and replaces the adapter's items. Load-more goes through
 * loadMore, which requests pageNumber + 1 and appends the result. After each reply, the server's
 * total record count is compared with the adapter's item count, and loading stops once the list
 * holds every record.
 */
package com.lanmero.client.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.net.task.TaskNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.ui.BaseFragment;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.adapter.TaskAdapter;
import com.lanmero.client.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment {

    private static final String TAG = "TaskFragment";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.rv_task_list)
    RecyclerView taskListRV;
    @BindView(R.id.task_refresh_layout)
    SmartRefreshLayout refreshLayoutSRL;
    /**
     * Holds the binding returned by ButterKnife.bind, which onDestroyView uses to null the view
     * fields.
     */
    Unbinder unbinder;

    private int totalRecordCount;//总数量
    private int pageNumber;//当前所在页
    private int pageSize;//页面大小
    private TaskAdapter mTaskAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_task, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The order matters: event registers a click listener on mTaskAdapter, which only exists
        // after initView.
        initView();
        event();

        return view;
    }

    private void initView() {
        refreshLayoutSRL.autoRefresh();//进入界面开始刷新
        refreshLayoutSRL.setEnableAutoLoadMore(true);


        titleTV.setText(R.string.text_task);
        backImgBtn.setVisibility(View.GONE);

        mTaskAdapter = new TaskAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // DensityUtil.dp2px(1) turns one density-independent pixel into pixels, so the divider
        // keeps the same physical thickness on every screen density.
        taskListRV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(1), getResources().getColor(R.color.color_EBEBEB)));
        taskListRV.setLayoutManager(manager);
        taskListRV.setAdapter(mTaskAdapter);

    }

    @Override
    public void requestData() {

        initData();
    }

    private void initData() {
        // pageNumber restarts at 0, and each page holds ten records, so page 0 covers records 0
        // through 9.
        pageNumber = 0;
        pageSize = 10;
        totalRecordCount = 0;
        // Starting over from page 0 lifts the no-more-data mark that an earlier end of the list left.
        refreshLayoutSRL.setNoMoreData(false);
        TaskNetWorkDataOperation.getInstance().requestTaskListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {
            @Override
            public void onSuccess(ArticlesListBean data) {

                showTaskListData(data);

            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(R.string.text_loading_data_failure);
            }
        });

    }

    /**
     * Overwrites the adapter's items with the first page. If the server reports 8 records and 8
     * arrive, 8 <= 8 turns load-more off straight away.
     */
    private void showTaskListData(ArticlesListBean data) {

        totalRecordCount = data.getTotalRecordCount();
        mTaskAdapter.setDatas(new ArrayList<>(data.getData()));
        // The null check covers a reply that arrives after onDestroyView has unbound the views.
        if (refreshLayoutSRL != null && totalRecordCount <= mTaskAdapter.getItemCount()) {
            refreshLayoutSRL.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
            refreshLayoutSRL.setEnableAutoLoadMore(false);//关闭自动加载
        }
    }


    private void event() {

        mTaskAdapter.setIOnRecyclerViewClickListener(new IOnRecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Expects an Integer id tag set on the item view by the adapter. Without one, the
                // cast to int fails.
                bundle.putInt("id", (int) view.getTag());
                mSwitchInterface.nextBundleActivity(TaskDetailsActivity.class, bundle);
            }
        });

        //平直刷新的监听
        refreshLayoutSRL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The request is asynchronous, so finishLoadMore here ends the loading indicator
                // before the page has arrived.
                loadMore();
                //结束加载更多
                refreshLayout.finishLoadMore();


            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh reuses initData, so paging state and the adapter's contents
                // start over.
                initData();
                //结束刷新
                refreshLayoutSRL.finishRefresh();
            }
        });
    }

    private void loadMore() {
        pageNumber++;

        TaskNetWorkDataOperation.getInstance().requestTaskListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {
            @Override
            public void onSuccess(ArticlesListBean data) {

                updateTaskListData(data);

            }

            @Override
            public void onFailure() {
                // The page failed, so the next load-more asks for it again.
                pageNumber--;
                ToastUtils.showShort(R.string.text_loading_data_failure);
            }
        });
    }

    /**
     * Appends a later page to the items already shown. With 15 records in total, page 0 leaves 10
     * and page 1 adds 5, reaching 15 <= 15, so further loading is disabled.
     */
    private void updateTaskListData(ArticlesListBean data) {

        totalRecordCount = data.getTotalRecordCount();
        mTaskAdapter.updateData(new ArrayList<>(data.getData()));

        Logger.t(TAG).d("totalRecordCount：" + totalRecordCount +
                "，currentCount：" + mTaskAdapter.getItemCount());
        if (refreshLayoutSRL != null && totalRecordCount <= mTaskAdapter.getItemCount()) {
            refreshLayoutSRL.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
            refreshLayoutSRL.setEnableAutoLoadMore(false);//关闭自动加载
        }
    }

    /**
     * After unbind the view fields are null, which the null checks in the data handlers depend on.
     * A second call would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
