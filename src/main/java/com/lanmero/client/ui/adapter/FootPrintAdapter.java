/*
 * Shows a mixed list of article entries in a RecyclerView. getItemViewType maps each entry's type
 * and style to one of four row kinds, onCreateViewHolder inflates the matching layout into a
 * holder, and onBindViewHolder fills that holder from the entry at the same position. Rows live in
 * mArticleListBeans, which setDatas replaces and updateData extends, each followed by
 * notifyDataSetChanged. Each row's container view carries its entry as a tag and routes clicks
 * through onClick to the listener set with setIOnRecyclerViewClickListener.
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
 * @Descreiption 信息适配器
 */
public class FootPrintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "HomeTaskAdapter";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final static int FIND_ITEM_TYPE = 0x01;

    private final static int TASK_ITEM_TYPE = 0x02;

    private final static int NEW_SMALL_ITEM_TYPE = 0x03;
    private final static int NEW_LARGE_ITEM_TYPE = 0x04;

    /**
     * Backing list for every position-based method. It is never reassigned, only cleared and
     * refilled, so the null branch in getItemCount is not taken.
     */
    private ArrayList<ArticlesListBean.DataEntity> mArticleListBeans = new ArrayList<>();

    /**
     * Stays null until setIOnRecyclerViewClickListener is called; onClick checks for null, so
     * clicks before then are dropped.
     */
    private IOnRecyclerViewClickListener mIOnRecyclerViewClickListener ;


    @Override
    public int getItemViewType(int position) {
        // The entry's type picks the row kind, and style matters only for type 3. For example,
        // type 1 gives FIND_ITEM_TYPE (job layout), type 3 with style 1 gives NEW_SMALL_ITEM_TYPE,
        // type 3 with style 2 gives NEW_LARGE_ITEM_TYPE, and type 7 falls to the default
        // TASK_ITEM_TYPE.
        int ret = TASK_ITEM_TYPE;
        int type = mArticleListBeans.get(position).getType();
        int style = mArticleListBeans.get(position).getStyle();
        switch (type) {
            case 1 :
                ret = FIND_ITEM_TYPE;
                break;
            case 2:
                ret = TASK_ITEM_TYPE;
                break;
            case 3 :
                ret = (style == 1 ? NEW_SMALL_ITEM_TYPE : NEW_LARGE_ITEM_TYPE);
                break;
            default:
                ret = TASK_ITEM_TYPE;
                break;
        }
        return ret;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts are inflated with no parent, so the layout params of their root are not applied
        // against the RecyclerView.
        View view = null;
        switch (viewType) {
            // FIND_ITEM_TYPE rows use the job layout and PartTimeViewHolder.
            case FIND_ITEM_TYPE:
                view = View.inflate(parent.getContext(), R.layout.item_job_list, null);
                return new PartTimeViewHolder(view);
            case TASK_ITEM_TYPE:
                view = View.inflate(parent.getContext(), R.layout.item_task_list, null);
                return new TaskViewHolder(view);
            case NEW_SMALL_ITEM_TYPE:
                view = View.inflate(parent.getContext(), R.layout.item_news_small_img_list, null);
                return new NewsSmallViewHolder(view);
            case NEW_LARGE_ITEM_TYPE:
                view = View.inflate(parent.getContext(), R.layout.item_news_large_img_list, null);
                return new NewsLargerViewHolder(view);
        }
        // getItemViewType returns only the four constants above, so this null is not reached for
        // view types this adapter produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every value is read for every row, whatever its kind, and each branch below uses only
        // the ones its layout shows. So getJobRangeTime and the date conversion run even for rows
        // that ignore them.
        String title = mArticleListBeans.get(position).getTitle();
        String remark = mArticleListBeans.get(position).getRemark();
        String payMethod = mArticleListBeans.get(position).getPaymentMethod();
        String time = getJobRangeTime(mArticleListBeans.get(position));
        String price = mArticleListBeans.get(position).getPrice();
        String url = mArticleListBeans.get(position).getPicture(); // path
        String beginTime = DateUtils.conVerTimestamp(mArticleListBeans.get(position).getCreateDate(),"yyyy/MM/dd");
        int id = mArticleListBeans.get(position).getId();

        // task
        if (holder instanceof TaskViewHolder) {
            // A holder is exactly one of the four classes, so only one of these blocks runs per
            // row. Tagging the container with the entry lets a click handler recover the tapped
            // entry from the view, since onClick passes -1 instead of a position.
            Glide
                    .with(LANMEROApplication.getContext())
                    .load(R.drawable.ic_package)
                    .crossFade()
                    .into(((TaskViewHolder) holder).iconIV);
            ((TaskViewHolder)holder).titleTV.setText(title);
            ((TaskViewHolder)holder).taskDesTV.setText(remark);
            ((TaskViewHolder)holder).salaryTV.setText(price);
            ((TaskViewHolder) holder).itemRL.setTag(mArticleListBeans.get(position));
            ((TaskViewHolder) holder).itemRL.setOnClickListener(this);
        }
        // job
        if (holder instanceof PartTimeViewHolder) {
            // Job rows show a fixed place text and the validity range from getJobRangeTime, with
            // the same tag-and-click setup as task rows.
            Glide
                    .with(LANMEROApplication.getContext())
                    .load(R.drawable.ic_star)
                    .crossFade()
                    .into(((PartTimeViewHolder) holder).iconIV);
            ((PartTimeViewHolder) holder).titleTV.setText(title);
            ((PartTimeViewHolder) holder).addressTV.setText("北京");
            ((PartTimeViewHolder) holder).timeTV.setText(time);
            ((PartTimeViewHolder) holder).payMethodTV.setText(payMethod);
            ((PartTimeViewHolder) holder).salaryTV.setText(price);
            ((PartTimeViewHolder) holder).itemRL.setTag(mArticleListBeans.get(position));
            ((PartTimeViewHolder)holder).itemRL.setOnClickListener(this);
        }

        // news large image
        if (holder instanceof NewsLargerViewHolder) {
            // The picture URL gets a resize query asking the image host for a 690 wide by 270 high
            // copy; small rows below request 200 by 200 the same way.
            Glide
                    .with(LANMEROApplication.getContext())
                    .load(url + "?x-oss-process=image/resize,m_mfit,h_270,w_690")
                    .crossFade()
                    .into(((NewsLargerViewHolder) holder).imgIV);
            ((NewsLargerViewHolder) holder).titleTV.setText(title);
            ((NewsLargerViewHolder) holder).contentTV.setText(remark);
            ((NewsLargerViewHolder) holder).itemLL.setTag(mArticleListBeans.get(position));
            ((NewsLargerViewHolder) holder).itemLL.setOnClickListener(this);
        }

        // news small image
        if (holder instanceof NewsSmallViewHolder) {
            // Small news rows also show the fixed place text and the creation date from beginTime.
            Glide
                    .with(LANMEROApplication.getContext())
                    .load(url + "?x-oss-process=image/resize,m_mfit,h_200,w_200")
                    .crossFade()
                    .into(((NewsSmallViewHolder) holder).imgIV);
            ((NewsSmallViewHolder) holder).titleTV.setText(title);
            ((NewsSmallViewHolder) holder).contentTV.setText(remark);
            ((NewsSmallViewHolder) holder).addressTV.setText("北京");
            ((NewsSmallViewHolder) holder).timeTV.setText(beginTime);
            ((NewsSmallViewHolder) holder).itemRL.setTag(mArticleListBeans.get(position));
            ((NewsSmallViewHolder) holder).itemRL.setOnClickListener(this);

        }

    }

    /**
     * 根据是否为有效期来显示任务的时间
     */
    private String getJobRangeTime(ArticlesListBean.DataEntity dataEntity) {
        // Example: effective null or 0 gives "start至end", with both timestamps formatted by
        // FORMAT_YMD, while effective 1 gives the text_no_limit string instead.
        String time;
        Integer effective = dataEntity.getEffective();
        // isEmpty is true for null, so a missing effective value is handled like 0 and the ||
        // stops before effective is unboxed.
        if (ObjectUtils.isEmpty(effective) || effective == 0) {
            time = DateUtils.conVerTimestamp(dataEntity.getStartTime(),DateUtils.FORMAT_YMD) +
                    "至" + DateUtils.conVerTimestamp(dataEntity.getEndTime(),DateUtils.FORMAT_YMD);
        } else {
            time = LANMEROApplication.getContext().getString(R.string.text_no_limit);
        }
        return time;
    }


    @Override
    public int getItemCount() {
        return mArticleListBeans == null ? 0 : mArticleListBeans.size();
    }

    public void setDatas(ArrayList<ArticlesListBean.DataEntity> dataEntityList){
        // A null or empty list returns before clear, so the rows shown stay as they were rather
        // than being emptied.
        if (ObjectUtils.isEmpty(dataEntityList)) return ;
        mArticleListBeans.clear();
        mArticleListBeans.addAll(dataEntityList);
        notifyDataSetChanged();
    }

    public void updateData(ArrayList<ArticlesListBean.DataEntity> dataEntityList){
        if (ObjectUtils.isEmpty(dataEntityList)) return ;
        // Appends after the existing rows and ignores null or empty input. notifyDataSetChanged
        // redraws the whole list, not just the new range.
        mArticleListBeans.addAll(dataEntityList);
        notifyDataSetChanged();
    }

    /**
     * 兼职View holder
     */
    public class PartTimeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_job_img)
        ImageView iconIV;
        @BindView(R.id.tv_job_title)
        TextView titleTV;
        @BindView(R.id.tv_job_address)
        TextView addressTV;
        @BindView(R.id.tv_job_time)
        TextView timeTV;
        @BindView(R.id.tv_job_pay_method)
        TextView payMethodTV;
        @BindView(R.id.tv_job_salary)
        TextView salaryTV;
        @BindView(R.id.rl_job_item)
        RelativeLayout itemRL;


        public PartTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 任务View holder
     */

    public class TaskViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * Binding fails here if item_task_list lacks any of the ids above.
         */
        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 资讯 小图 View holder
     */

    public class NewsSmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news_small_img)
        ImageView imgIV;
        @BindView(R.id.tv_news_small_title)
        TextView titleTV;
        @BindView(R.id.tv_news_small_content)
        TextView contentTV;
        @BindView(R.id.tv_news_small_address)
        TextView addressTV;
        @BindView(R.id.tv_news_small_time)
        TextView timeTV;
        @BindView(R.id.rl_news_small_item)
        RelativeLayout itemRL;

        /**
         * The ids above must all be present in item_news_small_img_list.
         */
        public NewsSmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 咨询大图 View holder
     */

    public class NewsLargerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news_large_img)
        ImageView imgIV;
        @BindView(R.id.tv_news_large_title)
        TextView titleTV;
        @BindView(R.id.tv_news_large_content)
        TextView contentTV;
        @BindView(R.id.ll_news_large_item)
        LinearLayout itemLL;

        /**
         * The ids above must all be present in item_news_large_img_list.
         */
        public NewsLargerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * listener
     */
    public void setIOnRecyclerViewClickListener(IOnRecyclerViewClickListener listener) {
        // Replaces any earlier listener; passing null stops click forwarding.
        this.mIOnRecyclerViewClickListener = listener;
    }
    @Override
    public void onClick(View view) {
        // All four container ids forward the same way, with -1 as the position, and the entry is
        // available from view.getTag(). Any other id is ignored.
        switch (view.getId()) {
            case R.id.rl_job_item :
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(view,-1);
                }
                break;
            case R.id.rl_task_item :
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(view,-1);
                }
                break;
            case R.id.rl_news_small_item :
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(view,-1);
                }
                break;
            case R.id.ll_news_large_item :
                if (mIOnRecyclerViewClickListener != null) {
                    mIOnRecyclerViewClickListener.onClick(view,-1);
                }
                break;
        }
    }
}
