/*
 * Shows the details of one task, read by the integer "id" in the launching intent's extras.
 * onCreate binds the views and sets the title, then starts two network requests for that id. One
 * request fetches the article and fills the views on success. The other records a footprint and
 * only logs its result. The contact and phone values kept from the loaded details feed the contact
 * popup in onViewClicked. onDestroy unbinds the views.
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

public class TaskDetailsActivity extends BaseActivity {
    private static final String TAG = "TaskDetailsActivity";


    @BindView(R.id.imgBtn_head_back)
    ImageButton backImgBtn;
    @BindView(R.id.tv_head_title)
    TextView titleTV;//title
    @BindView(R.id.tv_task_details_title)
    TextView taskTitleTV;//任务标题
    @BindView(R.id.tv_task_details_salary)
    TextView salaryTV;//薪酬
    @BindView(R.id.tv_task_details_view_count)
    TextView viewCountTV;//浏览量
    @BindView(R.id.tv_task_details_task_period)
    TextView taskPeriodTV;//工作时间
    @BindView(R.id.tv_task_details_contact_method)
    TextView contactMethodTV; //联系方式
    @BindView(R.id.tv_task_details_venue)
    TextView venueTV;//地点
    @BindView(R.id.rl_task_details_address)
    RelativeLayout addressRL;
    @BindView(R.id.tv_task_details_dec)
    TextView taskDetailsDecTV;//详情描述
    @BindView(R.id.btn_task_details_sign_up_contact)
    Button signUpContactBtn; //立即联系
    @BindView(R.id.tv_task_details_address)
    TextView addressTV; //地址
    @BindView(R.id.tv_task_details_time)
    TextView timeTV; //工作时间
    @BindView(R.id.tv_task_details_pay_method)
    TextView payMethodTV;//结算方式


    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Filled only when the details request succeeds; until then both contact and phone are null.
     */
    private String contact;
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_task_details);
        // Binding must happen before initView, which writes to titleTV.
        mUnbinder = ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        mDesignManager.addDesign(this);
        titleTV.setText(R.string.text_task_detail);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the screen keeps its layout defaults.
        if (ObjectUtils.isEmpty(bundle)) {
            return;
        }
        // Bundle.getInt returns 0 if the key is missing, and that 0 is sent to both requests.
        final int articleId = bundle.getInt("id");
        // The two requests are independent, so their callbacks may arrive in either order.
        HomeNetWorkDataOperation.getInstance().requestArticleDetails(articleId, new INetWorkListener<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean articleDetailBean) {
                showTaskDetailInfo(articleDetailBean);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(R.string.text_loading_data_failure);
            }
        });
        // Its result is only logged and does not change the screen.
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
     * 展示兼职列表详情的信息
     */
    private void showTaskDetailInfo(ArticleDetailBean articleDetailBean) {
        String jobTitle = articleDetailBean.getTitle();
        String jobTimeRange = getJobRangeTime(articleDetailBean);
        String paymentMethod = articleDetailBean.getPaymentMethod();
        String price = articleDetailBean.getPrice();
        Random random = new Random();
        // nextInt(91) gives 0 to 90, so the shown count falls in the range 10 to 100 and changes
        // each time the details load.
        int viewCount = random.nextInt(91) + 10;
        String partTimePeriod = articleDetailBean.getPartTimePeriod();
        contact = articleDetailBean.getContact();
        phone = articleDetailBean.getPhone();
        // Joins phone and contact with a full-width comma; if a value is null, the text "null" is
        // shown in its place.
        String contactMethod = phone + "，" + contact;
        //地址
        String address = articleDetailBean.getAddress();
        String remark = articleDetailBean.getRemark();
        // The null checks skip a view that unbind has already cleared, which can happen when the
        // response arrives after onDestroy.
        if (null != taskTitleTV) {
            taskTitleTV.setText(jobTitle);
        }
        if (null != addressTV) {
            addressTV.setText("北京");
        }
        if (null != timeTV) {
            // An empty range, for example one whose effective value is neither 0 nor 1, hides the
            // time row instead of showing blank text.
            if (ObjectUtils.isEmpty(jobTimeRange)) {
                timeTV.setVisibility(View.GONE);
            } else {
                timeTV.setText(jobTimeRange);
            }
        }
        if (null != taskPeriodTV) {
            taskPeriodTV.setText(partTimePeriod);
        }
        if (null != payMethodTV) {
            // Same rule as the time row: with no payment method the row is hidden.
            if (ObjectUtils.isEmpty(paymentMethod)) {
                payMethodTV.setVisibility(View.GONE);
            } else {
                payMethodTV.setText(paymentMethod);
            }
        }
        if (null != salaryTV) {
            salaryTV.setText(price);
        }
        if (null != viewCountTV) {
            // The count is formatted into a string resource that takes one argument.
            viewCountTV.setText(getString(R.string.text_view_count, viewCount));
        }
        if (null != contactMethodTV) {
            contactMethodTV.setText(contactMethod);
        }
        if (null != venueTV) {
            venueTV.setText(address);
        }
        if (null != taskDetailsDecTV) {
            taskDetailsDecTV.setText(remark);
        }
    }

    //若effective为空或0，展示开始结束时间范围；若为1，表示无期限
    private String getJobRangeTime(ArticleDetailBean articleDetailBean) {
        String time = "";
        // Boxed Integer so that a missing value can be told apart from 0; the isEmpty check runs
        // first, so the unboxing comparisons below never see null.
        Integer effective = articleDetailBean.getEffective();
        if (ObjectUtils.isEmpty(effective) || effective == 0) {
            String start = DateUtils.conVerTimestamp(articleDetailBean.getStartTime(), "yyyy/MM/dd");
            String end = DateUtils.conVerTimestamp(articleDetailBean.getEndTime(), "yyyy/MM/dd");
            // Example: effective 0 yields the formatted start date, the character 至 and the
            // formatted end date. A value such as 2 matches no branch and returns "".
            time = start + "至" + end;
        } else if (effective == 1) {
            // Read from the application context rather than the activity; both resolve the same
            // string resource.
            time = LANMEROApplication.getContext().getString(R.string.text_no_limit);
        }
        return time;
    }

    @OnClick({R.id.imgBtn_head_back, R.id.btn_task_details_sign_up_contact,R.id.rl_task_details_address})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick, dispatched by the id of the clicked
        // view.
        switch (view.getId()) {
            case R.id.imgBtn_head_back:
                goBack(this);
                break;
            case R.id.btn_task_details_sign_up_contact:
                // contact and phone are still null if the details have not loaded yet, and the
                // popup waits for them.
                if (!ObjectUtils.isEmpty(phone)) {
                    String content = getString(R.string.text_contact_method_content, contact, phone);
                    // The popup is anchored to the sign-up button and receives the raw phone
                    // string as its own argument, apart from the formatted content.
                    PopWindowUtils.showContactPopWindow(TaskDetailsActivity.this, signUpContactBtn, getString(R.string.text_sign_up_contact), content, phone);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The bound views are released after the base class's own teardown, and the design manager
        // entry is removed last.
        super.onDestroy();
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
        if (mDesignManager != null) {
            mDesignManager.removeDesign(this);
        }

    }
}
