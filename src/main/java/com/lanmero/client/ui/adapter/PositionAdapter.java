/*
 * Lists job postings in a RecyclerView with a single row design. onBindViewHolder takes the entry
 * at the position, builds its time text with getJobRangeTime, fills the row and tags its root with
 * the entry id. setDatas replaces the backing list and updateData appends to it. Taps on a row
 * root reach onClick and are passed on to the registered IOnRecyclerViewClickListener.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.util.DateUtils;

import java.util.ArrayList;

/**
 * 类描述：兼职/招聘适配器
 */
public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.PartTimeViewHolder> implements View.OnClickListener {

    private static final String TAG = "PositionAdapter";

    private ArrayList<ArticlesListBean.DataEntity> mArticleListBeans = new ArrayList<>();

    private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener;

    @NonNull
    @Override
    public PartTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every entry uses the same item_job_list layout, so viewType is ignored.
        View view = View.inflate(parent.getContext(), R.layout.item_job_list, null);
        return new PartTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartTimeViewHolder holder, int position) {

        // Computed first because an empty result decides whether the time line is shown.
        String time = getJobRangeTime(mArticleListBeans.get(position));
        String payMethod = mArticleListBeans.get(position).getPaymentMethod();

        // The header icon is the same bundled star drawable for every row, not an image taken from
        // the entry.
        Glide.with(LANMEROApplication.getContext()).load(R.drawable.ic_star).crossFade()
                .into(holder.iconIV);
        holder.titleTV.setText(mArticleListBeans.get(position).getTitle());
        holder.addressTV.setText("北京");
        holder.salaryTV.setText(mArticleListBeans.get(position).getPrice());
        // Visibility is set in both branches because holders are recycled: a line hidden for one
        // entry would otherwise stay hidden when the holder is reused for an entry that has a
        // value. The pay method below follows the same rule.
        if (ObjectUtils.isEmpty(time)) {
            holder.timeTV.setVisibility(View.GONE);
        } else {
            holder.timeTV.setVisibility(View.VISIBLE);
            holder.timeTV.setText(time);
        }
        if (ObjectUtils.isEmpty(payMethod)) {
            holder.payMethodTV.setVisibility(View.GONE);
        } else {
            holder.payMethodTV.setVisibility(View.VISIBLE);
            holder.payMethodTV.setText(payMethod);
        }
        // The entry id is stored on the root view's tag so the click receiver can read it.
        holder.itemRL.setTag(mArticleListBeans.get(position).getId());
        holder.itemRL.setOnClickListener(this);
    }

    /**
     * 获取工作时间范围
     *
     * @param entity 实体Bean
     */
    private String getJobRangeTime(ArticlesListBean.DataEntity entity){

        // A non-null, non-zero effective flag, for example 1, yields the no-limit text. A null or
        // 0 flag yields the start and end timestamps formatted with DateUtils.FORMAT_YMD and
        // joined by 至.
        Integer status = entity.getEffective();
        if(!ObjectUtils.isEmpty(status) && status != 0){
            return LANMEROApplication.getContext().getString(R.string.text_no_limit);
        }else{
            return DateUtils.conVerTimestamp(entity.getStartTime(), DateUtils.FORMAT_YMD) + "至" + DateUtils.conVerTimestamp(entity.getEndTime(), DateUtils.FORMAT_YMD);
        }

    }

    @Override
    public int getItemCount() {
        return mArticleListBeans == null ? 0 : mArticleListBeans.size();
    }

    /**
     * 初始化文章
     */
    public void setDatas(ArrayList<ArticlesListBean.DataEntity> beans) {
        // Null or empty input is ignored and the current entries stay, so this cannot clear the
        // list.
        if (ObjectUtils.isEmpty(beans)) {
            return;
        }
        mArticleListBeans.clear();
        mArticleListBeans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<ArticlesListBean.DataEntity> beans) {
        if (ObjectUtils.isEmpty(beans)) {
            return;
        }
        // Appends behind the existing entries and refreshes the whole list.
        mArticleListBeans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * 监听器
     */
    public void setIOnRecyclerViewClickListener(IOnRecyclerViewClickListener listener) {
        mIOnRecyclerViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the row root id is handled, and the listener gets -1 as the position, so the entry
        // id must come from the view's tag.
        switch (v.getId()) {
            case R.id.rl_job_item:
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(v, -1);
                }
                break;
        }
    }

    public class PartTimeViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标头Icon
         */
        @BindView(R.id.tv_job_img)
        ImageView iconIV;

        /**
         * 标题
         */
        @BindView(R.id.tv_job_title)
        TextView titleTV;
        /**
         * 地址
         */
        @BindView(R.id.tv_job_address)
        TextView addressTV;
        /**
         * 时间
         */
        @BindView(R.id.tv_job_time)
        TextView timeTV;
        /**
         * 支付方式
         */
        @BindView(R.id.tv_job_pay_method)
        TextView payMethodTV;
        /**
         * 工资
         */
        @BindView(R.id.tv_job_salary)
        TextView salaryTV;
        /**
         * 根布局
         */
        @BindView(R.id.rl_job_item)
        RelativeLayout itemRL;

        public PartTimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
