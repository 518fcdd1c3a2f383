/*
 * Builds the home screen from one RecyclerView whose HomeContainerAdapter receives banner data and
 * index data from two separate requests, refreshed by pull-to-refresh with load-more switched off.
 * The fragment receives the adapter's item clicks and turns them into activity launches, or into a
 * type choice passed to mIOnFragmentClickListener. It starts and stops the banner's auto-play and
 * the hot-content flipper as the list scrolls and settles, and as the fragment starts, stops,
 * hides or shows. It uses view holders fetched once from the adapter in initView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.BannerBean;
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.data.net.home.HomeNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.intefaces.IOnHomeItemClickListener;
import com.lanmero.client.ui.BaseFragment;
import com.lanmero.client.ui.activity.TaskDetailsActivity;
import com.lanmero.client.ui.activity.WebViewActivity;
import com.lanmero.client.ui.adapter.HomeContainerAdapter;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements IOnHomeItemClickListener {
	private static final String TAG = "HomeFragment";
	private Unbinder unbinder;
	@BindView(R.id.rv_home_container)
	RecyclerView containerRV;
	@BindView(R.id.refresh_home_layout)
	SmartRefreshLayout homeSRL;
	private HomeContainerAdapter mHomeContainerAdapter;
	private HomeContainerAdapter.BannerViewHolder mBannerViewHolder;
	private HomeContainerAdapter.HotContentViewHolder mHotContentViewHolder;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		unbinder = ButterKnife.bind(this, view);
		initView();
		event();
		return view;
	}

	private void initView() {
		homeSRL.autoRefresh();
		homeSRL.setEnableLoadMore(false);
		mHomeContainerAdapter = new HomeContainerAdapter(getActivity());
		LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		containerRV.setLayoutManager(linearLayoutManage);
		containerRV.setAdapter(mHomeContainerAdapter);
		// The holders are read once, right after the adapter is set. If the adapter returns null
		// here they stay null, which is why every start and stop call below checks them first.
		mBannerViewHolder = mHomeContainerAdapter.getBannerViewHolder();
		mHotContentViewHolder = mHomeContainerAdapter.getHotContentViewHolder();
	}

	@Override
	public void requestData() {
		initData();
	}

	private void initData() {
		// The banner and index requests are independent: each success updates its own part of the
		// adapter, and either one can fail alone with a toast.
		HomeNetWorkDataOperation.getInstance().requestBannerData(new INetWorkListener<ArrayList<BannerBean>>() {
			@Override
			public void onSuccess(ArrayList<BannerBean> result) {
				mHomeContainerAdapter.setBannerBeans(result);
			}

			@Override
			public void onFailure() {
				ToastUtils.showShort(R.string.text_loading_data_failure);
			}
		});
		HomeNetWorkDataOperation.getInstance().requestIndexData(new INetWorkListener<HomeBean>() {
			@Override
			public void onSuccess(HomeBean result) {
				mHomeContainerAdapter.setHomeBean(result);
			}

			@Override
			public void onFailure() {
				ToastUtils.showShort(R.string.text_loading_data_failure);
			}
		});
	}

	private void event() {
		homeSRL.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				initData();
				// finishRefresh closes the header right after both requests are sent, without
				// waiting for their results.
				refreshlayout.finishRefresh();
			}
		});
		// The fragment itself receives banner, part-time and job clicks through the
		// IOnHomeItemClickListener methods below.
		mHomeContainerAdapter.setIOnHomeItemClickListener(this);

		containerRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Dragging or settling pauses the banner and the flipper, and going idle resumes
				// them. The isFlipping guards keep start and stop from being repeated on the
				// flipper.
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						if (mBannerViewHolder != null) {
							mBannerViewHolder.mBanner.startAutoPlay();
						}
						if (mHotContentViewHolder != null && !mHotContentViewHolder.hotContentMV.isFlipping()) {
							mHotContentViewHolder.hotContentMV.startFlipping();
						}
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:
					case RecyclerView.SCROLL_STATE_SETTLING:
						if (mBannerViewHolder != null) {
							mBannerViewHolder.mBanner.stopAutoPlay();
						}
						if (mHotContentViewHolder != null && mHotContentViewHolder.hotContentMV.isFlipping()) {
							mHotContentViewHolder.hotContentMV.stopFlipping();
						}
						break;
				}
			}
		});

	}

	@Override
	public void onBannerClick(BannerBean bannerBean, int position) {
		Bundle bundle = new Bundle();
		// The banner's url and name are passed to WebViewActivity under the keys url and title.
		bundle.putString("url", bannerBean.getUrl());
		bundle.putString("title", bannerBean.getName());
		mSwitchInterface.nextBundleActivity(WebViewActivity.class, bundle);
	}

	@Override
	public void onPartTimeItemClick(int position) {
		// The position is passed unchanged to onTypeClick.
		mIOnFragmentClickListener.onTypeClick(position);
	}

	@Override
	public void onJobItemClick(View view) {
		// The clicked view's tag must be an Integer id or the unboxing cast throws; it is sent to
		// TaskDetailsActivity under the key id.
		int tag = (int) view.getTag();
		Bundle bundle=new Bundle();
		bundle.putInt("id",tag);
		mSwitchInterface.nextBundleActivity(TaskDetailsActivity.class,bundle);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mBannerViewHolder != null) {
			mBannerViewHolder.mBanner.startAutoPlay();
		}
		if (mHotContentViewHolder != null && !mHotContentViewHolder.hotContentMV.isFlipping()) {
			mHotContentViewHolder.hotContentMV.startFlipping();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		if (mBannerViewHolder != null) {
			mBannerViewHolder.mBanner.stopAutoPlay();
		}
		if (mHotContentViewHolder != null && mHotContentViewHolder.hotContentMV.isFlipping()) {
			mHotContentViewHolder.hotContentMV.stopFlipping();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			if (mBannerViewHolder != null) {
				mBannerViewHolder.mBanner.stopAutoPlay();
			}
			if (mHotContentViewHolder != null && mHotContentViewHolder.hotContentMV.isFlipping()) {
				mHotContentViewHolder.hotContentMV.stopFlipping();
			}

		} else {
			if (mBannerViewHolder != null) {
				mBannerViewHolder.mBanner.startAutoPlay();
			}
			if (mHotContentViewHolder != null && !mHotContentViewHolder.hotContentMV.isFlipping()) {
				mHotContentViewHolder.hotContentMV.startFlipping();
			}

		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding clears containerRV and homeSRL; the adapter and holder fields are not bound
		// views and keep their values.
		unbinder.unbind();
	}
}
