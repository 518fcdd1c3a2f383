/*
 * Shows a list of article entries in a RecyclerView using two row designs, a small-image row and a
 * large-image row. getItemViewType maps each entry's style to one of the two type constants,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the entry at the same position. setDatas replaces the shared entry list and
 * updateDatas appends to it, each followed by a full refresh. Row taps reach this class as the
 * click listener and are forwarded to the registered IOnRecyclerViewClickListener.
 */
package com.lanmero.client.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.util.DateUtils;

import java.util.ArrayList;

/**
 * 类描述：新闻适配器
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "NewsAdapter";

    // 小图样式
    public static final int NEWS_SMAll_LAYOUT = 1;

    // 大图样式
    public static final int NEWS_LARGE_LAYOUT = 2;

    /**
     * Backing list read by every position-based method; it is never reassigned and changes only
     * through setDatas and updateDatas.
     */
    private ArrayList<ArticlesListBean.DataEntity> mDataEntities = new ArrayList<>();

    /**
     * Optional; clicks are dropped while it is null.
     */
    private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        // viewType is whatever getItemViewType returned, which is always one of the two layout
        // constants.
        switch (viewType) {
            case NEWS_SMAll_LAYOUT:
                view = View.inflate(parent.getContext(), R.layout.item_news_small_img_list, null);
                return new NewsSmallViewHolder(view);

            case NEWS_LARGE_LAYOUT:
                view = View.inflate(parent.getContext(), R.layout.item_news_large_img_list, null);
                return new NewsLargerViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The id is kept so it can be attached to the row root as a tag, where whoever receives
        // the click can read it back from the view.
        final int newsId = mDataEntities.get(position).getId();
        final String title = mDataEntities.get(position).getTitle();
        final String content = mDataEntities.get(position).getRemark();
        final String imageUrl = mDataEntities.get(position).getPicture();
        final Long createTime = mDataEntities.get(position).getCreateDate();

        String time = "";
        // A missing creation date leaves the time text empty; otherwise the timestamp is rendered
        // through DateUtils with the pattern yyyy/MM/dd.
        if (!ObjectUtils.isEmpty(createTime)) {
            time = DateUtils.conVerTimestamp(createTime, "yyyy/MM/dd");
        }

        // Small rows also show the date and a fixed place text, and their RelativeLayout root
        // carries the article id as its tag and this adapter as its click listener.
        if (holder instanceof NewsSmallViewHolder) {
            // The query appended to the image address asks for a resized copy: 200 by 200 here,
            // and 690 wide by 270 high for the large row below. crossFade fades the image in once
            // it loads.
            DrawableRequestBuilder<String> requestBuilder = Glide.with(LANMEROApplication.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,m_mfit,h_200,w_200").crossFade();
            requestBuilder.into(((NewsSmallViewHolder) holder).imgIV);
            ((NewsSmallViewHolder) holder).titleTV.setText(title);
            ((NewsSmallViewHolder) holder).contentTV.setText(content);
            ((NewsSmallViewHolder) holder).addressTV.setText("北京");
            ((NewsSmallViewHolder) holder).timeTV.setText(time);
            ((NewsSmallViewHolder) holder).itemRL.setTag(newsId);
            ((NewsSmallViewHolder) holder).itemRL.setOnClickListener(this);
        }

        // Large rows show only image, title and summary, with the id tag and click listener on the
        // LinearLayout root.
        if (holder instanceof NewsLargerViewHolder) {
            DrawableRequestBuilder<String> requestBuilder = Glide.with(LANMEROApplication.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,m_mfit,h_270,w_690").crossFade();
            requestBuilder.into(((NewsLargerViewHolder) holder).imgIV);
            ((NewsLargerViewHolder) holder).titleTV.setText(title);
            ((NewsLargerViewHolder) holder).contentTV.setText(content);
            ((NewsLargerViewHolder) holder).itemLL.setTag(newsId);
            ((NewsLargerViewHolder) holder).itemLL.setOnClickListener(this);

        }

    }

    @Override
    public int getItemCount() {
        return mDataEntities == null ? 0 : mDataEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only style 2 selects the large layout; any other style, for example 1 or 3, falls to the
        // small layout.
        int type = mDataEntities.get(position).getStyle();
        switch (type) {
            case 2:
                type = NEWS_LARGE_LAYOUT;
                break;
            default:
                type = NEWS_SMAll_LAYOUT;
                break;
        }

        return type;
    }

    /**
     * 初始化文章
     */
    public void setDatas(ArrayList<ArticlesListBean.DataEntity> articleBeans) {
        // A null or empty list returns without touching the current entries, so this method cannot
        // be used to empty the list.
        if (ObjectUtils.isEmpty(articleBeans)) {
            return;
        }
        mDataEntities.clear();
        mDataEntities.addAll(articleBeans);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void updateDatas(ArrayList<ArticlesListBean.DataEntity> articleBeans){
        if (ObjectUtils.isEmpty(articleBeans)) {
            return;
        }
        // Appends after the existing entries, and then the whole list is redrawn rather than just
        // the new range.
        mDataEntities.addAll(articleBeans);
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
        // Both row roots pass -1 instead of a position, so the receiver has to take the article id
        // from the view's tag.
        switch (v.getId()) {
            case R.id.rl_news_small_item:
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(v, -1);
                }
                break;
            case R.id.ll_news_large_item:
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(v, -1);
                }
                break;
        }
    }

    /**
     * 小图风格
     */
    public class NewsSmallViewHolder extends RecyclerView.ViewHolder {

        /**
         * 题目
         */
        @BindView(R.id.tv_news_small_title)
        TextView titleTV;
        /**
         * 时间
         */
        @BindView(R.id.tv_news_small_time)
        TextView timeTV;
        /**
         * 图片
         */
        @BindView(R.id.iv_news_small_img)
        ImageView imgIV;
        /**
         * 内容
         */
        @BindView(R.id.tv_news_small_content)
        TextView contentTV;
        /**
         * 所在地点
         */
        @BindView(R.id.tv_news_small_address)
        TextView addressTV;

        /**
         * 根布局
         */
        @BindView(R.id.rl_news_small_item)
        RelativeLayout itemRL;


        /**
         * Bind fills the annotated fields through NewsAdapter$NewsSmallViewHolder_ViewBinding, and
         * it throws if an id is missing from the inflated row.
         */
        public NewsSmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 大图风格
     */
    public class NewsLargerViewHolder extends RecyclerView.ViewHolder {
        /**
         * 题目
         */
        @BindView(R.id.tv_news_large_title)
        TextView titleTV;
        /**
         * 图片
         */
        @BindView(R.id.iv_news_large_img)
        ImageView imgIV;
        /**
         * 内容
         */
        @BindView(R.id.tv_news_large_content)
        TextView contentTV;
        /**
         * Item根布局
         */
        @BindView(R.id.ll_news_large_item)
        LinearLayout itemLL;

        public NewsLargerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
