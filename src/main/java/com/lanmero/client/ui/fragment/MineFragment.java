/*
 * Shows the user's nickname, id and signature read from the SharedPreferences file
 * ConstantUtil.SP_NAME, and opens one of five activities when a menu row is tapped. The texts are
 * filled in requestData rather than in onCreateView, so they appear only once requestData runs
 * while the views are bound.
 */
package com.lanmero.client.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.lanmero.client.R;
import com.lanmero.client.ui.BaseFragment;
import com.lanmero.client.ui.activity.AboutOurActivity;
import com.lanmero.client.ui.activity.MineFootActivity;
import com.lanmero.client.ui.activity.MineInfoActivity;
import com.lanmero.client.ui.activity.PartTimeServiceActivity;
import com.lanmero.client.ui.activity.VersionInfoActivity;
import com.lanmero.client.util.ConstantUtil;

public class MineFragment extends BaseFragment {
	private static final String TAG = "MineFragment";
	Unbinder unbinder;
	@BindView(R.id.iv_mine_head)
	ImageView headIV;
	@BindView(R.id.tv_mine_nickname)
	TextView nicknameTV;
	@BindView(R.id.tv_mine_id)
	TextView idTV;
	@BindView(R.id.tv_mine_signature)
	TextView signatureTV;
	@BindView(R.id.tv_mine_info)
	TextView mineInfoTV;
	@BindView(R.id.tv_mine_footprint)
	TextView footprintTV;
	@BindView(R.id.tv_mine_server)
	TextView serverTV;
	@BindView(R.id.tv_mine_version)
	TextView versionTV;
	@BindView(R.id.tv_mine_about)
	TextView aboutTV;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mine, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void requestData() {
		initData();
	}

	private void initData() {
		String nickname = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.NICK_NAME);
		// The stored user id is placed into the text_mine_info_id format string rather than shown
		// as is.
		String mId = getString(R.string.text_mine_info_id, SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.USER_ID));
		String signature = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.SIGNATURE);
		// Each view is checked for null so that initData can run before onCreateView or after
		// onDestroyView, when the bound fields are null, without throwing.
		if (nicknameTV != null) {
			nicknameTV.setText(nickname);
		}
		if (idTV != null) {
			idTV.setText(mId);
		}
		if (signatureTV != null) {
			signatureTV.setText(signature);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls every bound view, including the three TextViews that initData writes to.
		unbinder.unbind();
	}

	/**
	 * ButterKnife registers this one handler on all five rows, and the switch picks the activity
	 * by the clicked view's id.
	 */
	@OnClick({ R.id.tv_mine_info, R.id.tv_mine_footprint, R.id.tv_mine_server, R.id.tv_mine_version, R.id.tv_mine_about })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_mine_info:
				mSwitchInterface.nextActivity(MineInfoActivity.class);
				break;
			case R.id.tv_mine_footprint:
				mSwitchInterface.nextActivity(MineFootActivity.class);
				break;
			case R.id.tv_mine_server:
				mSwitchInterface.nextActivity(PartTimeServiceActivity.class);
				break;
			case R.id.tv_mine_version:
				mSwitchInterface.nextActivity(VersionInfoActivity.class);
				break;
			case R.id.tv_mine_about:
				mSwitchInterface.nextActivity(AboutOurActivity.class);
				break;
		}
	}
}
