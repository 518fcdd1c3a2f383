/*
 * Fetches a paged article list and reports the outcome to an INetWorkListener. requestFindListData
 * checks connectivity, builds the query and enqueues an asynchronous Retrofit call. Its callback
 * turns each result into onSuccess or onFailure. The ApiStore proxy is created once per instance
 * in the constructor, and getInstance shares a single instance.
 */
package com.lanmero.client.data.net.find;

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

public class FindNetWorkDataOperation
{
    private static final String TAG                       = "FindNetWorkDataOperation";
    private static       FindNetWorkDataOperation sFindNetWorkDataOperation = null;
    private ApiStore mApiStore;
    private RetrofitApiManager mRetrofitApiManager;

    public FindNetWorkDataOperation()
    {
        mApiStore = RetrofitClient.retrofit().create(ApiStore.class);
        mRetrofitApiManager = RetrofitApiManager.build();
    }

    /**
     * Every call takes the class lock, so this method creates only one instance; the inner block
     * reenters the same monitor. The constructor is public, so other instances can still be made
     * directly.
     */
    public static FindNetWorkDataOperation getInstance()
    {
        synchronized (FindNetWorkDataOperation.class)
        {
            if (sFindNetWorkDataOperation == null)
            {
                synchronized (FindNetWorkDataOperation.class)
                {
                    sFindNetWorkDataOperation = new FindNetWorkDataOperation();
                }
            }
        }
        return sFindNetWorkDataOperation;
    }

    /**
     * 获取发现列表数据
     */
    public void requestFindListData(int pageNum, int pageSize,final INetWorkListener<ArticlesListBean> listener)
    {
        // Offline, the request is dropped and the listener hears of the failure.
        if (!HttpStatusUtil.checkNetwork())
        {
            listener.onFailure();
            return;
        }

        // For pageNum 2 and pageSize 10, the query carries pageNumber=2, pageSize=10 and a fixed
        // type=1.
        ArrayMap<String, Object> map = new ArrayMap<>(3);
        map.put("pageNumber", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", 1);

        // An absolute @Url overrides the client's base URL for this call.
        Call<ArticlesListBean> call = mApiStore.getArticalesListData("http://www.app-server.example/v1/article.jhtml", map);
        call.enqueue(new Callback<ArticlesListBean>()
        {
            @Override
            public void onResponse(Call<ArticlesListBean> call, Response<ArticlesListBean> response)
            {
                try
                {
                    // A null or empty body calls neither onSuccess nor onFailure. A non-2xx status
                    // goes to checkHttpSatus, then to onFailure.
                    if (response.isSuccessful())
                    {
                        ArticlesListBean bean = response.body();

                        if (!ObjectUtils.isEmpty(bean))
                        {
                            listener.onSuccess(bean);
                        }
                    }
                    else
                    {
                        HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                        listener.onFailure();
                    }
                }
                catch (Exception e)
                {
                    // Exceptions thrown by listener.onSuccess land here too, so a listener whose
                    // onSuccess throws is then also told onFailure.
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            // Retrofit calls this for transport errors, such as no connection or a timeout, and
            // not for HTTP error codes.
            @Override
            public void onFailure(Call<ArticlesListBean> call, Throwable t)
            {
                t.printStackTrace();
                listener.onFailure();
            }
        });

    }
}
