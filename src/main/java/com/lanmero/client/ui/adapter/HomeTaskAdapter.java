/*
 * Shows the home job list as a plain vertical list. setDatas copies article beans into the
 * adapter's own list and triggers a rebind, and onBindViewHolder fills each row from that list. A
 * tap on a row is passed on to one IOnRecyclerViewClickListener, with the row's article id stored
 * as the tapped view's tag.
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
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;

import java.util.ArrayList;

public class HomeTaskAdapter extends RecyclerView.Adapter<HomeTaskAdapter.PartTimeViewHolder> implements View.OnClickListener {
    private static final String TAG = "HomeTaskAdapter";
    /**
     * Never null: it is created here and only ever cleared and refilled, so the null check in
     * getItemCount cannot trigger.
     */
    private ArrayList<HomeBean.ArticleListBean> mArticleListBeans = new ArrayList<>();
    private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener;

    @NonNull
    @Override
    public PartTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_task_list, null);
        return new PartTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartTimeViewHolder holder, int position) {
        // Every row shows the same bundled ic_package drawable as its icon; no per-article image
        // is loaded.
        Glide.with(LANMEROApplication.getContext()).load(R.drawable.ic_package).crossFade().into(holder.iconIV);
        holder.titleTV.setText(mArticleListBeans.get(position).getTitle());
        holder.taskDesTV.setText(mArticleListBeans.get(position).getRemark());
        holder.salaryTV.setText(mArticleListBeans.get(position).getPrice());
        // The article id is attached as the container's tag because onClick reports position -1,
        // so a listener that needs the article must read it from view.getTag().
        holder.itemRL.setTag(mArticleListBeans.get(position).getId());
        holder.itemRL.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mArticleListBeans == null ? 0 : mArticleListBeans.size();
    }

    public void setDatas(ArrayList<HomeBean.ArticleListBean> datas) {
        // Null or empty data returns early, so passing an empty list leaves the current rows
        // unchanged instead of clearing them.
        if (ObjectUtils.isEmpty(datas)) {
            return;
        }
        mArticleListBeans.clear();
        mArticleListBeans.addAll(datas);
        notifyDataSetChanged();
    }


    public void setIOnRecyclerViewClickListener(IOnRecyclerViewClickListener IOnRecyclerViewClickListener) {
        mIOnRecyclerViewClickListener = IOnRecyclerViewClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_task_item:
                if (mIOnRecyclerViewClickListener != null) {
                    // The position argument is always -1; the row's identity travels only in the
                    // view's tag.
                    mIOnRecyclerViewClickListener.onClick(v, -1);
                }
                break;
        }
    }

    public void updateData(ArrayList<ArticlesListBean.DataEntity> list) {

    }

    public class PartTimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_img)
        ImageView iconIV;
        @BindView(R.id.tv_task_title)
        TextView titleTV;
        @BindView(R.id.tv_task_des)
        TextView taskDesTV;
        @BindView(R.id.tv_task_salary)
        TextView salaryTV;
        @BindView(R.id.rl_task_item)
        RelativeLayout itemRL;

        public PartTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
