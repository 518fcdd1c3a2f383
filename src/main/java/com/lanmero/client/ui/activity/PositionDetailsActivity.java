/*
 * Shows the details of one part-time position, identified by an integer "id" in the launching
 * intent's extras. initData sends two independent requests with that id. One loads the article
 * details; its callback fills every text view and stores the contact name and phone. The other
 * records a footprint, and its result is only logged. The sign-up button reads the stored phone
 * and contact to open a contact popup, so it acts only after the details have arrived.
 * getJobRangeTime turns the article's effective flag and its start and end timestamps into the
 * period text.
 */
package com.lanmero.client.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.lanmero.client.util.PopWindowUtils;

import java.util.Random;

/**
 * 岗位详情页面
 */
public class PositionDetailsActivity extends BaseActivity {

    private static final String TAG = "PositionDetailsActivity";

    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;                       //返回按钮

    @BindView(R.id.tv_head_title)
    TextView titleTV;                             //头部标题栏

    @BindView(R.id.tv_position_details_title)
    TextView jobtitleTV;                          //岗位标题栏

    @BindView(R.id.rl_position_details_address)
    RelativeLayout addressRL;                     //显示地址栏

    @BindView(R.id.tv_position_details_address)
    TextView addressTV;                           //显示地址内容

    @BindView(R.id.tv_position_details_time)
    TextView timeTV;                              //日期时间

    @BindView(R.id.tv_position_details_part_time_period)
    TextView partTimePeriodTV;                    //兼职时间

    @BindView(R.id.tv_position_details_pay_method)
    TextView payMethodTV;                         //支付方式

    @BindView(R.id.tv_position_details_salary)
    TextView salaryTV;                            //薪资

    @BindView(R.id.tv_position_details_view_count)
    TextView viewCountTV;                         //浏览展示

    @BindView(R.id.tv_position_details_view)
    TextView viewTV;                              //浏览次数

    @BindView(R.id.tv_position_details_recruitment)
    TextView recruitmentTV;                       //招聘人数

    @BindView(R.id.tv_position_details_part_time_date)
    TextView dateTV;                              //兼职日期

    @BindView(R.id.tv_position_details_welfare_guarantee)
    TextView welfareGuaranteeTV;                  //福利保障

    @BindView(R.id.tv_position_details_registration_method)
    TextView registrationMethodTV;                //报名方式

    @BindView(R.id.tv_position_details_contact_method)
    TextView contactMethodTV;                     //联系方式

    @BindView(R.id.tv_position_details_venue)
    TextView venueTV;                             //场地

    @BindView(R.id.tv_position_details_dec)
    TextView positionDecTV;                       //岗位介绍

    @BindView(R.id.btn_position_details_sign_up_immediately)
    Button signUpImmediatelyBtn;                  //立即报名


    private Unbinder unbinder;
    /**
     * Both fields are set from the loaded details and read by the sign-up click handler.
     */
    private String contact;                       //联系人
    private String phone;                         //号码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_position_details);

        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {

        // Paired with removeDesign in onDestroy.
        mDesignManager.addDesign(this);

        titleTV.setText(R.string.text_position_details);

    }


    /**
     * 初始化页面数据
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();

        // Without extras no request is sent, so the page stays on its empty layout.
        if (ObjectUtils.isEmpty(bundle)) {
            return;
        }


        // Bundle.getInt returns 0 when the key is absent, so extras that lack "id" still send a
        // request for id 0.
        final int articleId = bundle.getInt("id");

        HomeNetWorkDataOperation.getInstance().requestArticleDetails(articleId, new INetWorkListener<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean articleDetailBean) {
                showPositionDetailInfo(articleDetailBean);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(R.string.text_loading_data_failure);
            }
        });

        // Runs in parallel with the details request; its outcome changes only the log, not the
        // page.
        MineNetWorkDataOperation.getInstance().requestRecordFootPrintData(articleId, new INetWorkListener<FootPrintBean>() {
            @Override
            public void onSuccess(FootPrintBean footPrintBean) {
                Logger.t(TAG).d(footPrintBean);
            }

            @Override
            public void onFailure() {
                Logger.t(TAG).d("requestRecordFootPrintData failure！");
            }
        });

    }

    /**
     * 显示的岗位详情信息
     *
     * @param articleDetailBean
     */
    private void showPositionDetailInfo(ArticleDetailBean articleDetailBean) {
        String title = articleDetailBean.getTitle();
        String jobTimeRange = getJobRangeTime(articleDetailBean);

        String paymentMethod = articleDetailBean.getPaymentMethod();
        String price = articleDetailBean.getPrice();
        // nextInt(91) yields 0 to 90, so the shown view count is a value from 10 to 100, drawn
        // again on each load.
        int viewCount = new Random().nextInt(91) + 10;
        String number = articleDetailBean.getNumber();
        String partTimeDate = articleDetailBean.getPartTimeDate();
        String partTimePeriod = articleDetailBean.getPartTimePeriod();
        String welfare = articleDetailBean.getWelfare();
        String registrationForm = articleDetailBean.getRegistrationForm();
        contact = articleDetailBean.getContact();
        phone = articleDetailBean.getPhone();
        // Joined as phone first, then contact, with a full-width comma between them.
        String contactMethod = phone + "，" + contact;
        String address = articleDetailBean.getAddress();
        String positionDec = articleDetailBean.getRemark();

        // Each view is checked because unbind in onDestroy sets these fields to null, and a late
        // response must not touch them.
        if (jobtitleTV != null) {
            jobtitleTV.setText(title);
        }

        if (addressTV != null) {
            addressTV.setText("北京");
        }

        if (timeTV != null) {
            // getJobRangeTime returns an empty range when the effective flag is neither null, 0
            // nor 1; in that case the time row is hidden instead of showing blank text.
            if (ObjectUtils.isEmpty(jobTimeRange)) {
                timeTV.setVisibility(View.GONE);
            } else {
                timeTV.setText(jobTimeRange);
            }
        }

        if (partTimePeriodTV != null) {
            if (ObjectUtils.isEmpty(partTimePeriod)) {
                partTimePeriodTV.setVisibility(View.GONE);
            } else {
                partTimePeriodTV.setText(partTimePeriod);
            }

        }

        if (payMethodTV != null) {
            payMethodTV.setText(paymentMethod);
        }

        if (salaryTV != null) {
            salaryTV.setText(price);
        }

        if (viewCountTV != null) {
            // The random count is passed as a format argument into the string resource.
            viewCountTV.setText(getString(R.string.text_view_count, viewCount));

        }


        if (recruitmentTV != null) {
            recruitmentTV.setText(number);
        }

        if (dateTV != null) {
            dateTV.setText(partTimeDate);
        }

        if (partTimePeriodTV != null) {
            partTimePeriodTV.setText(partTimePeriod);
        }

        if (welfareGuaranteeTV != null) {
            welfareGuaranteeTV.setText(welfare);
        }

        if (registrationMethodTV != null) {
            registrationMethodTV.setText(registrationForm);
        }

        if (contactMethodTV != null) {
            contactMethodTV.setText(contactMethod);
        }

        if (venueTV != null) {
            venueTV.setText(address);
        }

        if (positionDecTV != null) {
            positionDecTV.setText(positionDec);
        }
    }


    @OnClick({R.id.imgBtn_head_back, R.id.rl_position_details_address, R.id.btn_position_details_sign_up_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_head_back:
                goBack(this);
                break;

            // Before the details load, contact and phone are still null, and the popup waits for
            // them.
            case R.id.btn_position_details_sign_up_immediately:         //立即报名

                // The popup needs a phone number, so taps are ignored until the details have
                // supplied one.
                if (!ObjectUtils.isEmpty(phone)) {
                    // The resource is filled with contact first and phone second, the reverse of
                    // the order shown on the page.
                    String contactMethod = getString(R.string.text_contact_method_content,contact,phone);
                    // The popup is anchored to the sign-up button and receives the phone
                    // separately from the display text.
                    PopWindowUtils.showContactPopWindow(this, signUpImmediatelyBtn, getString(R.string.text_sign_up_immediately), contactMethod, phone);
                }
                break;
        }
    }

    /**
     * 获取岗位开始/结束时间
     *
     * @param articleDetailBean
     * @return
     */
    private String getJobRangeTime(ArticleDetailBean articleDetailBean) {

        String jobTimeRange = "";
        Integer effective = articleDetailBean.getEffective();           //是否为长期岗位

        // The null check comes first, so the comparison with 0 never unboxes a null Integer. Null
        // and 0 both produce the dated form: the start and end timestamps, each formatted with
        // "yyyy/MM/dd", joined by 至.
        if (ObjectUtils.isEmpty(effective) || (effective == 0)) {           //有限
            jobTimeRange = DateUtils.conVerTimestamp(articleDetailBean.getStartTime(), "yyyy/MM/dd") + "至" + DateUtils.conVerTimestamp(articleDetailBean.getEndTime(), "yyyy/MM/dd");

        } else if (effective == 1) {
            // A flag of 1 shows the no-limit text in place of dates.
            jobTimeRange = LANMEROApplication.getContext().getString(R.string.text_no_limit);
        }

        return jobTimeRange;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, and the null checks in showPositionDetailInfo
        // rely on that.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }
    }
}
