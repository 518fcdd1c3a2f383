/*
 * Shows a list of version-info entries in a RecyclerView, each row with the same logo drawable
 * plus a title and content text taken from the backing list. setDatas replaces that list and
 * notifies the view, and getItemCount reports its size, so rows exist only after a non-empty
 * setDatas.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.VersionInfoBean;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;

import java.util.ArrayList;

public class VersionInfoAdapter extends RecyclerView.Adapter<VersionInfoAdapter.VersionInfoViewHolder> {
	private static final String TAG = "VersionInfoAdapter";
	private ArrayList<VersionInfoBean> mVersionInfoBeans = new ArrayList<>();
	private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener;

	@Override
	@NonNull
	public VersionInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflating with a null root means the layout_* attributes on the row's XML root are not
		// applied against the parent.
		View view = View.inflate(parent.getContext(), R.layout.item_version_info_list, null);
		return new VersionInfoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull VersionInfoViewHolder holder, int position) {
		// Every row loads the same logo resource through the application context, and crossFade
		// animates it in.
		Glide.with(LANMEROApplication.getContext())
				.load(R.drawable.ic_version_info_logo)
				.crossFade()
				.into(holder.logoIV);
		holder.titleTV.setText(mVersionInfoBeans.get(position).getTitle());
		holder.contentTV.setText(mVersionInfoBeans.get(position).getContent());
	}

	@Override
	public int getItemCount() {
		return mVersionInfoBeans == null ? 0 : mVersionInfoBeans.size();
	}

	public void setIOnRecyclerViewClickListener(IOnRecyclerViewClickListener onRecyclerViewClickListener) {
		this.mIOnRecyclerViewClickListener = onRecyclerViewClickListener;
	}

	public void setDatas(ArrayList<VersionInfoBean> versionInfoBeans) {
		// A null or empty argument is ignored and the old rows stay, so this method cannot clear
		// the list.
		if (ObjectUtils.isEmpty(versionInfoBeans)) {
			return;
		}

		// The beans are copied into the adapter's own list, so later adds or removes on the
		// caller's list don't change the rows until setDatas runs again.
		mVersionInfoBeans.clear();
		mVersionInfoBeans.addAll(versionInfoBeans);
		notifyDataSetChanged();
	}

	public class VersionInfoViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_version_info_logo)
		ImageView logoIV;
		@BindView(R.id.tv_version_info_title)
		TextView titleTV;
		@BindView(R.id.tv_version_info_content)
		TextView contentTV;

		public VersionInfoViewHolder(View itemView) {
			super(itemView);
			// Binding here fills logoIV, titleTV and contentTV before onBindViewHolder reads them.
			ButterKnife.bind(this, itemView);
		}
	}
}
