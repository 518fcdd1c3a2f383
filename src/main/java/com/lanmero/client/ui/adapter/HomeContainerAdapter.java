/*
 * Builds a home screen list with exactly four fixed rows: a picture banner, a scrolling
 * hot-content marquee, a part-time tile row and a nested job list, and each position acts as its
 * own view type. Callers push data through setBannerBeans and setHomeBean, and each of these
 * triggers a full rebind. onBindViewHolder then reads mBannerBeans and mHomeBean to fill whichever
 * row is being bound. Taps on banners, tiles and job items all go to one IOnHomeItemClickListener,
 * which is null-checked before each callback. The most recently created holder of each kind is
 * kept in a field and exposed through getters.
 */
package com.lanmero.client.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.lanmero.client.R;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.data.bean.BannerBean;
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.data.net.home.HomeNetWorkDataOperation;
import com.lanmero.client.intefaces.IOnHomeItemClickListener;
import com.lanmero.client.intefaces.IOnRecyclerViewClickListener;
import com.lanmero.client.util.ConstantUtil;
import com.lanmero.client.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;

public class HomeContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "HomeContainerAdapter";
    /**
     * View type ids equal row positions, because getItemViewType returns the position unchanged;
     * reordering rows means changing these values and getItemCount together.
     */
    private static final int BANNER_LAYOUT = 0;
    private static final int HOT_CONTENT_LAYOUT = 1;
    private static final int PART_TIME_ITEM_LAYOUT = 2;
    private static final int JOB_ITEM_LAYOUT = 3;
    /**
     * Each holder field is overwritten whenever onCreateViewHolder builds a holder of that type,
     * so it points at the latest one created.
     */
    private HotContentViewHolder mHotContentViewHolder;
    private PartTimeItemViewHolder mPartTimeItemViewHolder;
    /**
     * Starts as an empty HomeBean, so the bind code never dereferences a null mHomeBean before
     * setHomeBean is called.
     */
    private HomeBean mHomeBean;
    private JobListItemViewHolder mJobListItemViewHolder;
    private final Context mContext;
    private BannerViewHolder mBannerViewHolder;
    /**
     * The same list object is kept for the adapter's lifetime; setBannerBeans refills it in place,
     * and it is the list handed to the Banner in onBindViewHolder.
     */
    private ArrayList<BannerBean> mBannerBeans;
    private IOnHomeItemClickListener mIOnHomeItemClickListener;

    public HomeContainerAdapter(Context context) {
        mContext = context;
        mBannerBeans = new ArrayList<>();
        mHomeBean = new HomeBean();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflating with a null parent means the root layout params of each row layout are not
        // taken from the RecyclerView.
        switch (viewType) {
            case BANNER_LAYOUT:
                View bannerView = View.inflate(parent.getContext(), R.layout.item_home_banner_list, null);
                mBannerViewHolder = new BannerViewHolder(bannerView);
                return mBannerViewHolder;
            case HOT_CONTENT_LAYOUT:
                View hotContentView = View.inflate(parent.getContext(), R.layout.item_home_hot_content_list, null);
                mHotContentViewHolder = new HotContentViewHolder(hotContentView);
                return mHotContentViewHolder;
            case PART_TIME_ITEM_LAYOUT:
                View partTimeView = View.inflate(parent.getContext(), R.layout.item_home_part_time_earn_list, null);
                mPartTimeItemViewHolder = new PartTimeItemViewHolder(partTimeView);
                return mPartTimeItemViewHolder;
            case JOB_ITEM_LAYOUT:
                View jobView = View.inflate(parent.getContext(), R.layout.item_home_job_list, null);
                mJobListItemViewHolder = new JobListItemViewHolder(jobView);
                return mJobListItemViewHolder;
            // Unreachable while getItemCount is 4 and getItemViewType returns positions 0 to 3,
            // since those are the only types ever requested.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            //设置图片加载器
            bannerViewHolder.mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object picture, ImageView imageView) {
                    // Each picture object is cast to BannerBean because mBannerBeans is the list
                    // given to setImages; a fixed resize query beginning with "?" is appended to
                    // the URL, so getPicture is expected to return a URL without its own query
                    // string.
                    Glide.with(LANMEROApplication.getContext())
                            .load(((BannerBean) picture).getPicture() + "?x-oss-process=image/resize,m_mfit,h_350,w_750")
                            .crossFade()
                            .into(imageView);
                }
            });
            //设置图片集合
            bannerViewHolder.mBanner.setImages(mBannerBeans);
            //启动轮播
            bannerViewHolder.mBanner.start();
            // The listener is set after start(); the position it receives is used directly as an
            // index into mBannerBeans, so tapping the third picture passes mBannerBeans.get(2) and
            // 2.
            bannerViewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Skips the callback when the banner list is empty or no listener is set, so
                    // get(position) is never called on an empty list.
                    if (!ObjectUtils.isEmpty(mBannerBeans) && mIOnHomeItemClickListener != null) {
                        mIOnHomeItemClickListener.onBannerClick(mBannerBeans.get(position), position);
                    }
                }
            });
        }
        if (holder instanceof HotContentViewHolder) {
            HotContentViewHolder hotContentViewHolder = (HotContentViewHolder) holder;
            // Passes the article list with a count of 10 to getHotContentData and restarts the
            // marquee with the returned list on every rebind of this row.
            hotContentViewHolder.hotContentMV.startWithList(HomeNetWorkDataOperation.getInstance().getHotContentData(mHomeBean.getArticleList(), 10));
        }
        if (holder instanceof PartTimeItemViewHolder) {
            PartTimeItemViewHolder partTimeItemViewHolder = (PartTimeItemViewHolder) holder;
            // Both labels come from format strings filled with counts from mHomeBean: getTaskTotal
            // for the short-term tile and getFoundTotal for the weekend tile.
            partTimeItemViewHolder.shortPartTimeNumberTV.setText(LANMEROApplication.getContext().getString(R.string.text_short_term_part_time, mHomeBean.getTaskTotal()));
            partTimeItemViewHolder.weekendPartTimeNumberTV.setText(LANMEROApplication.getContext().getString(R.string.text_weekend_part_time, mHomeBean.getFoundTotal()));
            // The adapter itself handles all three taps and dispatches on view id in onClick.
            partTimeItemViewHolder.todayRecommendImgBtn.setOnClickListener(this);
            partTimeItemViewHolder.shortPartTimeRL.setOnClickListener(this);
            partTimeItemViewHolder.weekendPartTimeRL.setOnClickListener(this);
        }
        if (holder instanceof JobListItemViewHolder) {
            // Every bind of the job row creates a new inner adapter and layout manager; the divider
            // is added on the first bind only. dp2px converts the 1dp divider size to pixels.
            HomeTaskAdapter homeTaskAdapter = new HomeTaskAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            JobListItemViewHolder jobListItemViewHolder = (JobListItemViewHolder) holder;
            if (jobListItemViewHolder.jobListRV.getItemDecorationCount() == 0) {
                jobListItemViewHolder.jobListRV.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(1.0F), LANMEROApplication.getContext().getResources().getColor(R.color.color_EBEBEB)));
            }
            jobListItemViewHolder.jobListRV.setLayoutManager(layoutManager);
            jobListItemViewHolder.jobListRV.setAdapter(homeTaskAdapter);
            // Asks for 5 job entries from the same article list the marquee uses; if the result is
            // empty, setDatas returns early and the fresh inner adapter stays empty.
            homeTaskAdapter.setDatas(HomeNetWorkDataOperation.getInstance().getJobListData(mHomeBean.getArticleList(), 5));
            // Only the clicked view is forwarded; the inner adapter tags that view with the
            // article id, and the pos argument is not used here.
            homeTaskAdapter.setIOnRecyclerViewClickListener(new IOnRecyclerViewClickListener() {
                @Override
                public void onClick(View view, int pos) {
                    if (mIOnHomeItemClickListener != null) {
                        mIOnHomeItemClickListener.onJobItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * 设置滚动图数据
     *
     * @param bannerBeans 图片对象集合
     */
    public void setBannerBeans(ArrayList<BannerBean> bannerBeans) {
        // Null or empty input is ignored, leaving the previous banners in place and skipping the
        // refresh.
        if (ObjectUtils.isEmpty(bannerBeans)) {
            return;
        }
        mBannerBeans.clear();
        mBannerBeans.addAll(bannerBeans);
        // notifyDataSetChanged rebinds all four rows, not just the banner.
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void setHomeBean(HomeBean homeBean) {
        // A null HomeBean is rejected here, which keeps mHomeBean non-null for the bind code.
        if (ObjectUtils.isEmpty(homeBean)) {
            return;
        }
        // The caller's object is kept by reference, so changes made to it later show up on the
        // next rebind.
        this.mHomeBean = homeBean;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each id maps to a fixed ConstantUtil.Event code passed to onPartTimeItemClick. Any other
        // id is ignored.
        switch (v.getId()) {
            //今日推荐
            case R.id.imgBtn_home_today_recommend:
                if (mIOnHomeItemClickListener != null) {
                    mIOnHomeItemClickListener.onPartTimeItemClick(ConstantUtil.Event.TODAY_RECOMMEND_TYPE);
                }
                break;
            //短期兼职
            case R.id.rl_home_short_part_time:
                if (mIOnHomeItemClickListener != null) {
                    mIOnHomeItemClickListener.onPartTimeItemClick(ConstantUtil.Event.SHORT_PART_TIME_TYPE);
                }
                break;
            //周末兼职
            case R.id.rl_home_weekend_part_time:
                if (mIOnHomeItemClickListener != null) {
                    mIOnHomeItemClickListener.onPartTimeItemClick(ConstantUtil.Event.WEEKEND_PART_TIME_TYPE);
                }
                break;
        }
    }

    /**
     * 设置item点击回调以及滚动图点击回调
     */
    public void setIOnHomeItemClickListener(IOnHomeItemClickListener IOnHomeItemClickListener) {
        // The listener may be set before or after binding, because every callback site reads this
        // field at click time.
        mIOnHomeItemClickListener = IOnHomeItemClickListener;
    }

    /**
     * This getter and the three below return the last holder of each type created by
     * onCreateViewHolder, or null if that row has not been created yet.
     */
    public JobListItemViewHolder getJobListItemViewHolder() {
        return mJobListItemViewHolder;
    }

    public HotContentViewHolder getHotContentViewHolder() {
        return mHotContentViewHolder;
    }

    public PartTimeItemViewHolder getPartTimeItemViewHolder() {
        return mPartTimeItemViewHolder;
    }

    public BannerViewHolder getBannerViewHolder() {
        return mBannerViewHolder;
    }

    @Override
    public int getItemCount() {
        // Fixed at four rows whatever data has arrived, so the banner, marquee, tiles and job list
        // always occupy positions 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder type, so a holder is
        // never reused for a different row.
        return position;
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_home)
        public Banner mBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HotContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.marqueeview_home_hot_content)
        public MarqueeView hotContentMV;

        public HotContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PartTimeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBtn_home_today_recommend)
        public ImageButton todayRecommendImgBtn;
        @BindView(R.id.rl_home_short_part_time)
        public RelativeLayout shortPartTimeRL;
        @BindView(R.id.rl_home_weekend_part_time)
        public RelativeLayout weekendPartTimeRL;
        @BindView(R.id.tv_home_short_part_time_number)
        public TextView shortPartTimeNumberTV;
        @BindView(R.id.tv_home_weekend_part_time_number)
        public TextView weekendPartTimeNumberTV;

        public PartTimeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class JobListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_home_job_list)
        public RecyclerView jobListRV;

        public JobListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
