/*
 * Requests one page of the news article list and passes the result to an INetWorkListener.
 * getInstance shares one instance, whose ApiStore proxy, built in the constructor, sends the call.
 * The request puts type 3 on the article-list endpoint, which separates it from the task list that
 * sends type 2 to the same endpoint.
 */
package com.lanmero.client.data.net.news;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ObjectUtils;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.net.ApiStore;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.util.HttpStatusUtil;
import com.lanmero.client.util.RetrofitApiManager;
import com.lanmero.client.util.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新闻页面网络数据请求操作类
 */
public class NewsNetWorkDataOperation {

    private static final String TAG = "NewsNetWorkDataOperation";

    private static NewsNetWorkDataOperation sNewsNetWorkDataOperation;

    private ApiStore mApiStore;

    private RetrofitApiManager mRetrofitApiManager;

    public NewsNetWorkDataOperation() {
        mApiStore = RetrofitClient.retrofit().create(ApiStore.class);

        mRetrofitApiManager = RetrofitApiManager.build();
    }


    /**
     * Creates the shared instance on the first call under the class lock, so concurrent callers
     * get the same object.
     */
    public static NewsNetWorkDataOperation getInstance(){
        synchronized(NewsNetWorkDataOperation.class){
            if(sNewsNetWorkDataOperation == null){
                synchronized(NewsNetWorkDataOperation.class){
                    sNewsNetWorkDataOperation = new NewsNetWorkDataOperation();
                }
            }
        }
        return sNewsNetWorkDataOperation;
    }

    /**
     * 请求最新文章数据
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void requestNewsListData(int pageNumber, int pageSize, final INetWorkListener<ArticlesListBean> listener) {
        //当前无网络
        if (!HttpStatusUtil.checkNetwork()) {
            // A missing network is reported as a failure right away, before any parameters are
            // built.
            listener.onFailure();
            return;
        }

        // Parameters for the article endpoint: pageNumber 1 with pageSize 10 yields {pageNumber=1,
        // pageSize=10, type=3}.
        ArrayMap<String, Object> stringMap = new ArrayMap<>(3);
        stringMap.put("pageNumber", pageNumber);
        stringMap.put("pageSize", pageSize);
        stringMap.put("type", 3);

        mApiStore.getArticalesListData("http://www.client.example/v1/article.jhtml", stringMap)
                .enqueue(new Callback<ArticlesListBean>() {
                    @Override
                    public void onResponse(Call<ArticlesListBean> call, Response<ArticlesListBean> response) {
                        try {
                            //获取不成功
                            if (!response.isSuccessful()) {
                                //判断网络异常类型
                                HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                                // A non-2xx status is passed to HttpStatusUtil and also reported
                                // as onFailure.
                                listener.onFailure();
                                return;
                            }

                            ArticlesListBean articlesListBean = response.body();

                            // A null body produces neither callback, while exceptions, including
                            // ones thrown from onSuccess, go to the catch and become onFailure.
                            if (!ObjectUtils.isEmpty(articlesListBean)) {
                                listener.onSuccess(articlesListBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArticlesListBean> call, Throwable t) {
                        // Called for connection or conversion errors when no usable response
                        // arrived.
                        t.printStackTrace();
                        listener.onFailure();
                    }
                });
    }

}
