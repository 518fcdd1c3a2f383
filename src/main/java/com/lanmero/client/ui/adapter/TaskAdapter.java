/*
 * Lists task entries in a RecyclerView with a single row design showing a fixed package icon,
 * title, description and price. setDatas replaces the backing list and updateData extends it, each
 * followed by a full refresh, and onBindViewHolder reads the entry at each position. Row taps come
 * to onClick, which forwards them to the registered IOnRecyclerViewClickListener.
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

import java.util.ArrayList;

/**
 * 类描述：任务适配器
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.PartTimeViewHolder> implements View.OnClickListener {

    private static final String TAG = "HomeTaskAdapter";

    /**
     * Only setDatas and updateData change its contents.
     */
    private ArrayList<ArticlesListBean.DataEntity> mArticleListBeans = new ArrayList<>();

    private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener;

    @NonNull
    @Override
    public PartTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout for all rows; viewType is not consulted.
        View view = View.inflate(parent.getContext(), R.layout.item_task_list, null);
        return new PartTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartTimeViewHolder holder, int position) {

        // Every row shows the same bundled package drawable; the entry's own picture is not used
        // here.
        Glide.with(LANMEROApplication.getContext()).load(R.drawable.ic_package).crossFade()
                .into(holder.iconIV);
        holder.titleTV.setText(mArticleListBeans.get(position).getTitle());
        holder.taskDesTV.setText(mArticleListBeans.get(position).getRemark());
        holder.salaryTV.setText(mArticleListBeans.get(position).getPrice());
        // Stores the entry id on the clickable root so the receiver of the click can recover which
        // task was tapped.
        holder.itemRL.setTag(mArticleListBeans.get(position).getId());
        holder.itemRL.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mArticleListBeans == null ? 0 : mArticleListBeans.size();
    }

    /**
     * 初始化文章
     */
    public void setDatas(ArrayList<ArticlesListBean.DataEntity> beans) {
        // Null or empty input leaves the existing entries untouched.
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
        // New entries go after the current ones, and then the whole list is redrawn.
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
        // The listener receives -1 rather than a position, so the task id has to be read from the
        // view's tag.
        switch (v.getId()) {
            case R.id.rl_task_item:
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
        @BindView(R.id.tv_task_img)
        ImageView iconIV;

        /**
         * 标题
         */
        @BindView(R.id.tv_task_title)
        TextView titleTV;
        /**
         * 内容
         */
        @BindView(R.id.tv_task_des)
        TextView taskDesTV;
        /**
         * 工资
         */
        @BindView(R.id.tv_task_salary)
        TextView salaryTV;
        /**
         * 根布局
         */
        @BindView(R.id.rl_task_item)
        RelativeLayout itemRL;

        /**
         * ButterKnife resolves TaskAdapter$PartTimeViewHolder_ViewBinding for this holder and
         * fills its five fields, throwing if a view id is absent.
         */
        public PartTimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
