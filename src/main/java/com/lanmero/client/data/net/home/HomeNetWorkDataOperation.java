/*
 * Issues the banner, index and article detail requests and trims article lists for display. Each
 * request method checks connectivity, enqueues an asynchronous Retrofit call and passes a
 * non-empty 2xx body to onSuccess. Here an offline device returns with no callback, and a non-2xx
 * status goes only to checkHttpSatus. onFailure therefore comes only from a thrown exception or a
 * transport failure. getHotContentData and getJobListData make no network calls; they take a limit
 * where zero or less means no limit.
 */
package com.lanmero.client.data.net.home;

import com.blankj.utilcode.util.ObjectUtils;
import com.lanmero.client.data.bean.ArticleDetailBean;
import com.lanmero.client.data.bean.BannerBean;
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.data.net.ApiStore;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.util.HttpStatusUtil;
import com.lanmero.client.util.RetrofitApiManager;
import com.lanmero.client.util.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeNetWorkDataOperation
{
    private static final String TAG                         = "HomeNetWorkDataOperation";
    private static       HomeNetWorkDataOperation sHomeNetWorkDataOperation = null;
    private ApiStore mApiStore;
    private RetrofitApiManager mRetrofitApiManager;

    public HomeNetWorkDataOperation()
    {
        mApiStore = RetrofitClient.retrofit().create(ApiStore.class);
        mRetrofitApiManager = RetrofitApiManager.build();
    }

    /**
     * Every call takes the class lock, so one shared instance is created on first use; the
     * constructor is still public.
     */
    public static HomeNetWorkDataOperation getInstance()
    {
        synchronized (HomeNetWorkDataOperation.class)
        {
            if (sHomeNetWorkDataOperation == null)
            {
                synchronized (HomeNetWorkDataOperation.class)
                {
                    sHomeNetWorkDataOperation = new HomeNetWorkDataOperation();
                }
            }
        }
        return sHomeNetWorkDataOperation;
    }

    /**
     * 获取轮播图
     */
    public void requestBannerData(final INetWorkListener<ArrayList<BannerBean>> listener)
    {
        if (!HttpStatusUtil.checkNetwork())
        {
            // Offline, the method returns without calling the listener, so a caller waiting on it
            // gets no signal.
            return;
        }

        Call<ArrayList<BannerBean>> call = mApiStore.getBannerData("http://www.app-server.example/v1/banner.jhtml");
        call.enqueue(new Callback<ArrayList<BannerBean>>()
        {
            @Override
            public void onResponse(Call<ArrayList<BannerBean>> call, Response<ArrayList<BannerBean>> response)
            {
                try
                {
                    if (response.isSuccessful())
                    {
                        ArrayList<BannerBean> bean = response.body();
                        if (!ObjectUtils.isEmpty(bean))
                        {
                            listener.onSuccess(bean);
                        }
                    }
                    else
                    {
                        // A non-2xx status is handed only to checkHttpSatus, so the listener gets
                        // neither callback.
                        HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BannerBean>> call, Throwable t)
            {
                t.printStackTrace();
                listener.onFailure();
            }
        });

    }

    /**
     * 主界面
     */
    public void requestIndexData(final INetWorkListener<HomeBean> listener)
    {
        if (!HttpStatusUtil.checkNetwork())
        {
            return;
        }

        Call<HomeBean> call = mApiStore.getIndexData("http://www.app-server.example/v1/index.jhtml");
        call.enqueue(new Callback<HomeBean>()
        {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response)
            {
                try
                {
                    if (response.isSuccessful())
                    {
                        HomeBean homeBean = response.body();
                        if (!ObjectUtils.isEmpty(homeBean))
                        {
                            listener.onSuccess(homeBean);
                        }
                    }
                    else
                    {
                        HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t)
            {
                t.printStackTrace();
                listener.onFailure();
            }
        });
    }

    /**
     * 获取滚动新闻播放内容
     */
    public List<String> getHotContentData(List<HomeBean.ArticleListBean> articleList, int limit)
    {
        // For a list of 5 articles, limit 3 gives the first 3 titles, while limit 10 or 0 gives
        // all 5. A null or empty list gives a new empty list. Titles are copied as they are, null
        // included.
        if (ObjectUtils.isEmpty(articleList))
        {
            return new ArrayList<>();
        }
        List<String> hotContent = new ArrayList<>();

        if (limit <= 0)
        {
            for (HomeBean.ArticleListBean articleListBean : articleList)
            {
                hotContent.add(articleListBean.getTitle());
            }
        }
        else
        {
            for (int i = 0; i < articleList.size() && i < limit; i++)
            {
                hotContent.add(articleList.get(i).getTitle());
            }
        }
        return hotContent;
    }

    /**
     * 获取工作列表
     */
    public ArrayList<HomeBean.ArticleListBean> getJobListData(List<HomeBean.ArticleListBean> articleList, int limit)
    {
        // Returns a new list holding the same article objects. Adding or removing entries does not
        // change articleList, but edits to an article do. Limits work as in getHotContentData.
        if (ObjectUtils.isEmpty(articleList))
        {
            return new ArrayList<>();
        }
        ArrayList<HomeBean.ArticleListBean> jobList = new ArrayList<>();

        if (limit <= 0)
        {
            jobList.addAll(articleList);
        }
        else
        {
            for (int i = 0; i < articleList.size() && i < limit; i++)
            {
                jobList.add(articleList.get(i));
            }
        }
        return jobList;
    }

    /**
     * 详情
     */
    public void requestArticleDetails(int id, final INetWorkListener<ArticleDetailBean> listener)
    {
        if (!HttpStatusUtil.checkNetwork())
        {
            return;
        }

        // id goes into the relative path, so 7 requests /v1/7/article.jhtml on the base URL's
        // host.
        Call<ArticleDetailBean> call = mApiStore.getArticaleDetailData(id);
        call.enqueue(new Callback<ArticleDetailBean>()
        {
            @Override
            public void onResponse(Call<ArticleDetailBean> call, Response<ArticleDetailBean> response)
            {
                try
                {
                    if (response.isSuccessful())
                    {
                        ArticleDetailBean bean = response.body();
                        if (!ObjectUtils.isEmpty(bean))
                        {
                            listener.onSuccess(bean);
                        }
                    }
                    else
                    {
                        HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                    }
                }
                catch (Exception e)
                {
                    // This also catches exceptions thrown by listener.onSuccess, after which
                    // onFailure is called as well.
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailBean> call, Throwable t)
            {
                t.printStackTrace();
                listener.onFailure();
            }
        });
    }

}
