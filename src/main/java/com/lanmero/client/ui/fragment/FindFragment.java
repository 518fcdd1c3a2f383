/*
 * Shows a paged list of positions with pull-to-refresh and load-more, fetched from
 * FindNetWorkDataOperation ten records at a time. initData resets the paging fields and fetches
 * page 0, replacing the adapter's rows, while loadMore advances pageNumber and fetches the next
 * page through updateData. Both success paths compare the reported total against the adapter's
 * item count and turn load-more off once the total is reached. Tapping a row opens
 * PositionDetailsActivity with the row view's tag as the id.
 */
package com.lanmero.client.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.net.find.FindNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.ui.BaseFragment;
import com.lanmero.client.ui.activity.PositionDetailsActivity;
import com.lanmero.client.ui.adapter.PositionAdapter;
import com.lanmero.client.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

public class FindFragment extends BaseFragment {
	private static final String TAG = "FindFragment";
	Unbinder unbinder;
	@BindView(R.id.rv_find_list)
	RecyclerView findListRV;
	@BindView(R.id.srl_find_refresh_layout)
	SmartRefreshLayout refreshLayoutSRL;
	@BindView(R.id.tv_head_title)
	TextView titleTV;
	@BindView(R.id.imgBtn_head_back)
	ImageButton backImgBtn;
	@BindView(R.id.iv_find_ad)
	ImageView adIV;
	private PositionAdapter mPositionAdapter;
	//页面号
	private int pageNumber;
	//页面大小
	private int pageSize;
	//共有多少条记录
	private int totalRecordCount;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_find, container, false);
		unbinder = ButterKnife.bind(this, view);
		initView();
		// event() must follow initView(), because it registers listeners on the adapter that
		// initView creates.
		event();
		return view;
	}

	private void initView() {
		refreshLayoutSRL.autoRefresh();
		refreshLayoutSRL.setEnableAutoLoadMore(true);
		titleTV.setText(R.string.text_find);
		backImgBtn.setVisibility(View.GONE);
		mPositionAdapter = new PositionAdapter();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		findListRV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 5, getResources()
				.getColor(R.color.color_EBEBEB)));
		findListRV.setLayoutManager(linearLayoutManager);
		findListRV.setAdapter(mPositionAdapter);
	}

	@Override
	public void requestData() {
		initData();
	}

	private void initData() {
		// Pages are zero-based: the first request asks for page 0, and each loadMore asks for
		// pageNumber + 1.
		pageNumber = 0;
		pageSize = 10;
		totalRecordCount = 0;
		// Starting over from page 0 lifts the no-more-data mark that an earlier end of the list left.
		refreshLayoutSRL.setNoMoreData(false);
		FindNetWorkDataOperation.getInstance().requestFindListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {
			@Override
			public void onSuccess(ArticlesListBean result) {
				showFindListData(result);
			}

			@Override
			public void onFailure() {
				ToastUtils.showShort(R.string.text_loading_data_failure);
			}
		});

	}

	private void showFindListData(ArticlesListBean result) {
		totalRecordCount = result.getTotalRecordCount();
		mPositionAdapter.setDatas(new ArrayList<>(result.getData()));

		// The adapter now holds only this page. With 10 rows and a total of 10 or fewer, the end
		// is reached at once and auto load-more is switched off; with a total of 25 it stays on.
		// The null check covers a reply that arrives after onDestroyView has unbound the layout.
		if (refreshLayoutSRL != null && totalRecordCount <= mPositionAdapter.getItemCount()) {
			refreshLayoutSRL.finishLoadMoreWithNoMoreData();
			refreshLayoutSRL.setEnableAutoLoadMore(false);
		}
	}

	private void event() {
		mPositionAdapter.setIOnRecyclerViewClickListener(new IOnRecyclerViewClickListener() {
			@Override
			public void onClick(View view, int position) {
				Bundle bundle=new Bundle();
				// The cast needs the clicked view's tag to be an Integer, and a null or other tag
				// throws.
				bundle.putInt("id",(int) view.getTag());

				mSwitchInterface.nextBundleActivity(PositionDetailsActivity.class,bundle);
			}

		});
		refreshLayoutSRL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				loadMore();
				// finishLoadMore runs as soon as loadMore returns, not when the page arrives; the
				// end-of-data state is set later in updateFindListData.
				refreshlayout.finishLoadMore();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// A refresh starts paging over from page 0 and replaces the rows.
				initData();
				refreshLayoutSRL.finishRefresh();
			}
		});
	}

	private void loadMore() {
		// The page number is raised before the request so that the call asks for the next page;
		// onFailure steps it back.
		pageNumber = pageNumber + 1;
		FindNetWorkDataOperation.getInstance().requestFindListData(pageNumber, pageSize, new INetWorkListener<ArticlesListBean>() {
			@Override
			public void onSuccess(ArticlesListBean result) {
				updateFindListData(result);
			}

			@Override
			public void onFailure() {
				// The page failed, so the next load-more asks for it again.
				pageNumber = pageNumber - 1;
				ToastUtils.showShort(R.string.text_loading_data_failure);
			}
		});
	}

	private void updateFindListData(ArticlesListBean result) {
		totalRecordCount = result.getTotalRecordCount();
		mPositionAdapter.updateData(new ArrayList<>(result.getData()));
		Logger.t(TAG).d("totalRecordCount：" + totalRecordCount + "，currentCount：" + mPositionAdapter
				.getItemCount());
		// The check compares the total with whatever count the adapter reports after updateData.
		// For example, a total of 18 against 20 rows ends load-more, but against 10 rows it does
		// not.
		if (refreshLayoutSRL != null && totalRecordCount <= mPositionAdapter.getItemCount()) {
			refreshLayoutSRL.finishLoadMoreWithNoMoreData();
			refreshLayoutSRL.setEnableAutoLoadMore(false);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the bound views, which is why the success handlers check
		// refreshLayoutSRL before using it.
		unbinder.unbind();
	}
}
