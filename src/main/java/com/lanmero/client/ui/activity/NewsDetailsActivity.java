/*
 * Shows one article's details. It reads the article id from the launching Intent's extras,
 * requests the details, and separately sends the same id to requestRecordFootPrintData. The
 * details reply fills the title, date, payment method, image and body text through
 * showNewsDetailInfo, while the footprint reply is only logged. Each view write is null-checked
 * because a reply can arrive after onDestroy has unbound the views.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.ArticleDetailBean;
import com.lanmero.client.data.bean.FootPrintBean;
import com.lanmero.client.data.net.home.HomeNetWorkDataOperation;
import com.lanmero.client.data.net.mine.MineNetWorkDataOperation;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.ui.BaseActivity;
import com.lanmero.client.util.DateUtils;

import java.util.Random;

public class NewsDetailsActivity extends BaseActivity {

    private static final String TAG = "NewsDetailsActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;
    @BindView(R.id.tv_news_details_title)
    TextView newsDetailsTitleTV;
    @BindView(R.id.tv_news_details_address)
    TextView addressTV;
    @BindView(R.id.tv_news_details_time)
    TextView timeTV;
    @BindView(R.id.tv_news_details_pay_method)
    TextView payMethodTV;
    @BindView(R.id.tv_news_details_view_count)
    TextView viewCountTV;
    @BindView(R.id.iv_news_details_img)
    ImageView imgIV;
    @BindView(R.id.tv_news_details_content)
    TextView contentTV;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_news_details);
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mDesignManager.addDesign(this);
        //设置标题
        titleTV.setText(R.string.text_news_details);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the screen keeps its layout defaults.
        if (ObjectUtils.isEmpty(bundle)) {
            return;
        }

        // The key matches the "id" put by MineFootActivity; Bundle.getInt returns 0 when the key
        // is absent.
        int articleId = bundle.getInt("id");
        HomeNetWorkDataOperation.getInstance()
                .requestArticleDetails(articleId, new INetWorkListener<ArticleDetailBean>() {
                    @Override
                    public void onSuccess(ArticleDetailBean response) {
                        showNewsDetailInfo(response);
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(R.string.text_loading_data_failure);
                    }
                });

        // 记录浏览足迹，参数为文章id
        MineNetWorkDataOperation.getInstance()
                .requestRecordFootPrintData(articleId, new INetWorkListener<FootPrintBean>() {
                    @Override
                    public void onSuccess(FootPrintBean response) {
                        Logger.t(TAG).d(response);
                    }

                    @Override
                    public void onFailure() {
                        Logger.t(TAG).d("requestRecordFootPrintData failure！");
                    }
                });
    }

    private void showNewsDetailInfo(ArticleDetailBean detailsBean) {
        String articleTitle = detailsBean.getTitle();
        String createDate = DateUtils.conVerTimestamp(detailsBean.getCreateDate(), "yyyy/MM/dd");
        String paymentMethod = detailsBean.getPaymentMethod();
        // nextInt(91) returns 0 to 90, so the shown count ranges from 10 to 100 and changes on
        // each display.
        int randomViewCount = new Random().nextInt(91) + 10;
        // Appends resize parameters with width 690 and height 270 to the picture address.
        String imgUrl = detailsBean.getPicture() + "?x-oss-process=image/resize,m_mfit,h_270,w_690";
        String remark = detailsBean.getRemark();

        if (newsDetailsTitleTV != null) {
            newsDetailsTitleTV.setText(articleTitle);
        }

        if (addressTV != null) {
            addressTV.setText("北京");
        }

        if (timeTV != null) {
            // An empty formatted date hides the field instead of leaving a blank line; the payment
            // method below follows the same rule.
            if (ObjectUtils.isEmpty(createDate)) {
                timeTV.setVisibility(View.GONE);
            } else {
                timeTV.setText(createDate);
            }
        }

        if (payMethodTV != null) {
            if (ObjectUtils.isEmpty(paymentMethod)) {
                payMethodTV.setVisibility(View.GONE);
            } else {
                payMethodTV.setText(paymentMethod);
            }
        }

        if (viewCountTV != null) {
            // getString formats the count into the text_view_count resource string.
            viewCountTV.setText(getString(R.string.text_view_count, randomViewCount));
        }

        if (imgIV != null) {
            // Glide is given the application context, so the load is not tied to this activity's
            // lifecycle.
            Glide.with(LANMEROApplication.getContext())
                    .load(imgUrl)
                    .crossFade()
                    .into(imgIV);
        }

        if (contentTV != null) {
            contentTV.setText(remark);
        }
    }

    @OnClick({R.id.imgBtn_head_back})
    public void onViewClicked(View view) {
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
        // Unbinding nulls the view fields that showNewsDetailInfo checks before writing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
    }

}
