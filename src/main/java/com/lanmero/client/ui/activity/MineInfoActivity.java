/*
 * Displays the stored user's nickname, id and signature, read from the SharedPreferences file
 * named by ConstantUtil.SP_NAME, under a header title with a back button. Nothing is fetched from
 * the network. The values are read once in onCreate, after the views are bound.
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

import com.blankj.utilcode.util.SPUtils;
import com.lanmero.client.R;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.util.ConstantUtil;

public class MineInfoActivity extends BaseActivity {

    private static final String TAG = "MineInfoActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.tv_mine_info_nickname)
    TextView nicknameTV;
    @BindView(R.id.tv_mine_info_id)
    TextView idTV;
    @BindView(R.id.tv_mine_info_signature)
    TextView signatureTV;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_mine_info);
        // Binding must come after setContentView and before initView and initData, both of which
        // write to the bound views.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mDesignManager.addDesign(this);
        titleTV.setText(R.string.text_mine_info);
    }

    private void initData() {
        //获取用户id、昵称和签名
        String nickname = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.NICK_NAME);
        String userId = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.USER_ID);
        String signature = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(ConstantUtil.UserInfo.SIGNATURE);

        if (nicknameTV != null) {
            nicknameTV.setText(nickname);
        }

        if (idTV != null) {
            idTV.setText(userId);
        }

        if (signatureTV != null) {
            signatureTV.setText(signature);
        }
    }

    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked(View view) {
        // Only the back button's click is bound to this method, by the binding class.
        switch (view.getId()) {
            //返回键
            case R.id.imgBtn_head_back:
                goBack(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the view fields; removeDesign undoes the addDesign call in initView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
    }
}
