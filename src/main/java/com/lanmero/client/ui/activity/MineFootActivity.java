/*
 * Shows a paged list of articles from requestMineFootPrintListData inside a pull-to-refresh
 * layout. onCreate binds the views, sets up the adapter, loads page 0 and then wires the
 * listeners. Refresh reruns initData to load page 0 again, while load-more advances pageNumber and
 * hands the reply to updateFootPrintListData. Both paths store the server's totalRecordCount and
 * close load-more once the adapter holds that many items. Tapping an item opens the position, task
 * or news detail screen with the item's id in a Bundle.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.ui.adapter.FootPrintAdapter;
import com.lanmero.client.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

public class MineFootActivity extends BaseActivity {

    private static final String TAG = "MineFootActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.rl_mine_foot_list)
    RecyclerView footListRV;
    @BindView(R.id.srl_mine_foot_refresh_layout)
    SmartRefreshLayout refreshLayoutSRL;

    private Unbinder mUnbinder;
    /**
     * Zero-based page index sent with each list request; initData resets it to 0 and loadMore
     * increments it before asking for the next page.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * Total that the server reports for the whole list; it is compared with the adapter's item
     * count to decide when no pages remain.
     */
    private int totalRecordCount;
    private FootPrintAdapter mFootPrintAdapter;

    @BindView(R.id.vs_mine_foot_empty_list)
    ViewStub emptyVS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_mine_foot);
        // Binding must follow setContentView, because the binding class searches the window's
        // decor view and throws if a required id is absent.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        // event() runs after initView because it sets a listener on mFootPrintAdapter, which
        // initView creates.
        event();
    }

    private void initView() {
        mDesignManager.addDesign(this);
        refreshLayoutSRL.autoRefresh();
        refreshLayoutSRL.setEnableAutoLoadMore(true);

        titleTV.setText(R.string.text_mine_foot);
        mFootPrintAdapter = new FootPrintAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        footListRV.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        footListRV.setLayoutManager(manager);
        footListRV.setAdapter(mFootPrintAdapter);
    }

    /**
     * Loads the list from the first page: it resets the paging state and, on success, replaces the
     * adapter's contents, so it serves both the first load and pull-to-refresh.
     */
    private void initData() {
        pageNumber = 0;
        pageSize = 10;
        totalRecordCount = 0;
        MineNetWorkDataOperation.getInstance()
                .requestMineFootPrintListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {
                    @Override
                    public void onSuccess(ArticlesListBean response) {
                        // The answer can arrive after onDestroy has unbound the views; it is
                        // then dropped. A null or zero-length data list counts as empty and shows
                        // the empty-state stub instead of the list.
                        if (emptyVS == null) {
                            return;
                        }
                        if (ObjectUtils.isEmpty(response.getData())) {
                            emptyVS.setVisibility(View.VISIBLE);
                        } else {
                            emptyVS.setVisibility(View.GONE);
                            showFootPrintListData(response);
                        }
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(R.string.text_loading_data_failure);
                    }
                });
    }

    private void showFootPrintListData(ArticlesListBean response) {
        totalRecordCount = response.getTotalRecordCount();
        // The adapter gets a copy of the response list in place of whatever it held before.
        mFootPrintAdapter.setDatas(new ArrayList<>(response.getData()));
        // Example: with totalRecordCount 8 and 8 items shown, load-more closes at once; with 25
        // and 10 shown, it stays enabled for the next page.
        if (totalRecordCount <= mFootPrintAdapter.getItemCount()) {
            refreshLayoutSRL.finishLoadMoreWithNoMoreData();
            refreshLayoutSRL.setEnableAutoLoadMore(false);
        }
    }

    private void event() {
        //对adapter的条目点击事件进行监听
        mFootPrintAdapter.setIOnRecyclerViewClickListener(new IOnRecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Relies on the adapter having set the item's DataEntity as the clicked view's
                // tag; a null tag would fail at getType.
                ArticlesListBean.DataEntity data = (ArticlesListBean.DataEntity) view.getTag();
                int type = data.getType();//类型为１：岗位　类型为２：任务　类型为３：资讯
                int articleId = data.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", articleId);
                // A type other than 1, 2 or 3 matches no case, so the tap does nothing.
                switch (type) {
                    case 1://岗位
                        mSwitchInterface.nextBundleActivity(PositionDetailsActivity.class, bundle);
                        mActivityAnimator.pullRightPushLeft(MineFootActivity.this);
                        break;
                    case 2://任务
                        mSwitchInterface.nextBundleActivity(TaskDetailsActivity.class, bundle);
                        mActivityAnimator.pullRightPushLeft(MineFootActivity.this);
                        break;
                    case 3://资讯
                        mSwitchInterface.nextBundleActivity(NewsDetailsActivity.class, bundle);
                        mActivityAnimator.pullRightPushLeft(MineFootActivity.this);
                        break;
                }
            }
        });

        refreshLayoutSRL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing resets pageNumber to 0 and loads page 0 again, so later load-more
                // requests continue from page 1.
                initData();
                refreshLayoutSRL.finishRefresh();
            }
        });
    }


    private void loadMore() {
        // The index moves forward before the request so that the call asks for the next page;
        // onFailure moves it back.
        pageNumber++;
        MineNetWorkDataOperation.getInstance()
                .requestMineFootPrintListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {

                    @Override
                    public void onSuccess(ArticlesListBean response) {
                        updateFootPrintListData(response);
                    }

                    @Override
                    public void onFailure() {
                        // The page failed, so the next load-more asks for it again.
                        pageNumber--;
                        ToastUtils.showShort(R.string.text_loading_data_failure);
                    }
                });
    }

    private void updateFootPrintListData(ArticlesListBean articlesListBean) {
        totalRecordCount = articlesListBean.getTotalRecordCount();
        mFootPrintAdapter.updateData(new ArrayList<>(articlesListBean.getData()));
        Logger.t(TAG).d("totalRecordCount：" + totalRecordCount + "，currentCount：" + mFootPrintAdapter.getItemCount());
        // unbind in onDestroy nulls refreshLayoutSRL, so a reply that arrives after that skips
        // this step; the count compared here is the adapter's count after updateData.
        if (refreshLayoutSRL != null && totalRecordCount <= mFootPrintAdapter.getItemCount()) {
            refreshLayoutSRL.finishLoadMoreWithNoMoreData();
            refreshLayoutSRL.setEnableAutoLoadMore(false);
        }
    }

    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.imgBtn_head_back:
                goBack(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field, which is why the network callbacks check views
        // for null; removeDesign pairs with the addDesign call in initView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
    }
}
