/*
 * Issues the asynchronous network calls behind the "mine" page: fetching user info, listing and
 * recording footprints, loading consulting data and downloading an image. Each request method
 * first checks connectivity through HttpStatusUtil, then builds any headers and parameters. It
 * then enqueues a call on the ApiStore proxy created in the constructor and reports the result
 * through an INetWorkListener. The two footprint methods read the saved access token from
 * SharedPreferences on every call, so a token stored after this object was built is still used.
 * Callers normally reach this class through getInstance, which hands out one shared instance.
 */
package com.lanmero.client.data.net.mine;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanmero.client.R;
import com.lanmero.client.data.bean.ArticleIdBean;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.bean.ConsultingBean;
import com.lanmero.client.data.bean.FootPrintBean;
import com.lanmero.client.data.bean.MessageCodeBean;
import com.lanmero.client.data.bean.UserInfoBean;
import com.lanmero.client.data.net.ApiStore;
import com.lanmero.client.intefaces.INetWorkListener;
import com.lanmero.client.util.ConstantUtil;
import com.lanmero.client.util.HttpStatusUtil;
import com.lanmero.client.util.RetrofitApiManager;
import com.lanmero.client.util.RetrofitClient;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的页面网络数据请求操作类
 */
public class MineNetWorkDataOperation {

    private static final String TAG = "MineNetWorkDataOperation";

    /**
     * Lazily created shared instance returned by getInstance; it stays null until the first call.
     */
    private static MineNetWorkDataOperation sMineNetWorkDataOperation;

    /**
     * Retrofit proxy for the ApiStore interface; every request method in this class sends its call
     * through it.
     */
    private ApiStore mApiStore;

    private RetrofitApiManager mRetrofitApiManager;

    public MineNetWorkDataOperation() {
        // Builds the ApiStore proxy from the Retrofit instance supplied by RetrofitClient; the
        // constructor is public, so calling new directly creates a second, independent proxy
        // alongside the shared one.
        mApiStore = RetrofitClient.retrofit().create(ApiStore.class);

        mRetrofitApiManager = RetrofitApiManager.build();
    }


    /**
     * Returns the shared instance, creating it on the first call; the outer lock on the class
     * makes the null check and the creation one step, so concurrent first calls still build only
     * one instance.
     */
    public static MineNetWorkDataOperation getInstance(){
        synchronized(MineNetWorkDataOperation.class){
            if(sMineNetWorkDataOperation == null){
                synchronized(MineNetWorkDataOperation.class){
                    sMineNetWorkDataOperation = new MineNetWorkDataOperation();
                }
            }
        }
        return sMineNetWorkDataOperation;
    }


    /**
     * 用户数据请求
     * @param listener
     */
    public void requestMineData(MessageCodeBean messageCodeBean, final INetWorkListener<UserInfoBean> listener){

        //当前无网络
        if(!HttpStatusUtil.checkNetwork()){
            // With no network the method returns before any request is sent, and the listener
            // receives no callback.
            return;
        }

        // Sends messageCodeBean to the user-info endpoint; enqueue returns at once and the result
        // arrives later in one of the two callbacks below.
        mApiStore.getUserInfoData("http://www.client.example/v1/user/info.jhtml", messageCodeBean)
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {

                        // Exceptions raised while handling the response, including any thrown from
                        // listener.onSuccess, land in the catch below, which then calls onFailure.
                        try {
                            //获取不成功
                            if(!response.isSuccessful()){
                                //判断网络异常类型
                                HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                                // A non-2xx status is handed to HttpStatusUtil for its status
                                // handling, and the method returns without calling the listener.
                                return;
                            }

                            UserInfoBean userInfoBean = response.body();

                            // ObjectUtils.isEmpty treats null as empty, so a missing body fires
                            // neither onSuccess nor onFailure.
                            if(!ObjectUtils.isEmpty(userInfoBean)){
                                listener.onSuccess(userInfoBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        // Retrofit calls this when no usable HTTP response arrived, such as on a
                        // connection or I/O error or a body that could not be converted.
                        t.printStackTrace();
                        listener.onFailure();
                    }
                });
    }


    /**
     * 足迹页面请求
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void requestMineFootPrintListData(int pageNumber, int pageSize, final INetWorkListener<ArticlesListBean> listener){

        //当前无网络
        if(!HttpStatusUtil.checkNetwork()){
            // Here a missing network is reported to the listener as a failure before any request
            // is built.
            listener.onFailure();
            return;
        }

        // Header map for this call; it carries only the Authorization entry.
        Map<String, String> accessMap = new ArrayMap<>(1);

        //获取存储的accessToken
        String accessTokenStr = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(
                ConstantUtil.UserInfo.ACCESS_TOKEN);

        // The stored token is read from SharedPreferences at call time and sent unchanged as the
        // Authorization value.
        accessMap.put("Authorization", accessTokenStr);

        // Paging parameters: pageNumber 2 with pageSize 20 gives {pageNumber=2, pageSize=20},
        // which is passed to getFootPrintListData as it stands.
        Map<String, Object> pagerMap = new ArrayMap<>(2);

        pagerMap.put("pageNumber", pageNumber);
        pagerMap.put("pageSize", pageSize);

        mApiStore.getFootPrintListData(accessMap, "http://www.client.example/v1/footprint.jhtml", pagerMap)
                .enqueue(new Callback<ArticlesListBean>() {
                    @Override
                    public void onResponse(Call<ArticlesListBean> call, Response<ArticlesListBean> response) {
                        try {
                            //获取不成功
                            if (!response.isSuccessful()) {
                                //判断网络异常类型
                                HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                                // In this method a non-2xx status reaches both HttpStatusUtil and
                                // listener.onFailure.
                                listener.onFailure();
                                return;
                            }

                            ArticlesListBean articlesListBean = response.body();

                            // A null body still produces no callback.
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
                        t.printStackTrace();
                        listener.onFailure();
                    }
                });
    }

    /**
     * 足迹记录请求
     * @param articleId
     * @param listener
     */
    public void requestRecordFootPrintData(int articleId, final INetWorkListener<FootPrintBean> listener){

        //当前无网络
        if(!HttpStatusUtil.checkNetwork()){
            // With no network the method returns silently, without calling the listener.
            return;
        }

        // The capacity of 1 is only a starting size; the ArrayMap grows as the three headers below
        // are added.
        Map<String, String> stringMap = new ArrayMap<>(1);

        // Declares JSON for both the request body and the accepted response, matching the
        // ArticleIdBean sent below.
        stringMap.put(ConstantUtil.HTTP.CONTENT_TYPE, ConstantUtil.HTTP.APPLICATION_JSON);

        stringMap.put(ConstantUtil.HTTP.ACCEPT, ConstantUtil.HTTP.APPLICATION_JSON);

        //获取存储的accessToken
        String accessTokenStr = SPUtils.getInstance(ConstantUtil.SP_NAME).getString(
                ConstantUtil.UserInfo.ACCESS_TOKEN);

        stringMap.put("Authorization", accessTokenStr);

        // Request body that wraps only the article id, so articleId 42 is sent as an ArticleIdBean
        // holding 42.
        ArticleIdBean articleIdBean = new ArticleIdBean();

        articleIdBean.setArticleId(articleId);

        // Uses the same endpoint address as the footprint list, but goes through getFootPrintData
        // with the header map and the body.
        mApiStore.getFootPrintData(stringMap, "http://www.client.example/v1/footprint.jhtml", articleIdBean)
                .enqueue(new Callback<FootPrintBean>() {
                    @Override
                    public void onResponse(Call<FootPrintBean> call, Response<FootPrintBean> response) {
                        try {
                            //获取不成功
                            if (!response.isSuccessful()) {
                                //判断网络异常类型
                                HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                                // A non-2xx status goes only to HttpStatusUtil; the listener hears
                                // nothing.
                                return;
                            }

                            FootPrintBean footPrintBean = response.body();

                            if (!ObjectUtils.isEmpty(footPrintBean)) {
                                listener.onSuccess(footPrintBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<FootPrintBean> call, Throwable t) {
                        t.printStackTrace();
                        listener.onFailure();
                    }
                });
    }


    /**
     * 请求服务数据
     * @param listener
     */
    public void requestServiceData(final INetWorkListener<ConsultingBean> listener){

        //当前无网络
        if(!HttpStatusUtil.checkNetwork()){
            // With no network the method returns silently, without calling the listener.
            return;
        }

        // Takes no headers or parameters; only the endpoint address is passed.
        mApiStore.getConsultingData("http://www.client.example/v1/consulting.jhtml")
                .enqueue(new Callback<ConsultingBean>() {
                    @Override
                    public void onResponse(Call<ConsultingBean> call, Response<ConsultingBean> response) {
                        try {
                            //获取不成功
                            if (!response.isSuccessful()) {
                                //判断网络异常类型
                                HttpStatusUtil.checkHttpSatus(response.code(), response.raw().toString());
                                return;
                            }

                            ConsultingBean consultingBean = response.body();

                            if (!ObjectUtils.isEmpty(consultingBean)) {
                                listener.onSuccess(consultingBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsultingBean> call, Throwable t) {
                        t.printStackTrace();
                        listener.onFailure();
                    }
                });
    }


    /**
     * 下载网络图片
     *
     * @param serviceUrl
     * @param listener
     */
    public void requestNetImageData(String serviceUrl, final INetWorkListener<ResponseBody> listener) {

        // With no network nothing is sent and nothing is shown to the user.
        if (!HttpStatusUtil.checkNetwork()) {
            return;
        }

        // serviceUrl is passed straight to downloadNetImage, and the raw ResponseBody is not
        // parsed here.
        mApiStore.downloadNetImage(serviceUrl)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        //如果请求成功
                        if (response.isSuccessful()) {
                            // Only 2xx responses reach the listener, which gets the body as-is and
                            // is left to read it; a non-2xx response produces no callback and no
                            // toast.
                            listener.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                        // Transport failures are shown to the user as a short toast from the
                        // string resources instead of reaching the listener.
                        ToastUtils.showShort(R.string.text_server_save_failure);
                    }
                });
    }
}
