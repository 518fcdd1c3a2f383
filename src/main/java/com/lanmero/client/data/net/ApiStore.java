/*
 * Declares the Retrofit endpoints the app calls, each returning a Call that the caller runs. Most
 * methods take the full address through @Url, so the client's base URL matters only for
 * getArticaleDetailData, whose path is relative. Methods with @HeaderMap let the caller add
 * headers on each request.
 */
package com.lanmero.client.data.net;

import com.lanmero.client.data.bean.ArticleDetailBean;
import com.lanmero.client.data.bean.ArticleIdBean;
import com.lanmero.client.data.bean.ArticlesListBean;
import com.lanmero.client.data.bean.BannerBean;
import com.lanmero.client.data.bean.ConsultingBean;
import com.lanmero.client.data.bean.FootPrintBean;
import com.lanmero.client.data.bean.HomeBean;
import com.lanmero.client.data.bean.MessageCodeBean;
import com.lanmero.client.data.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiStore
{
    /**
     * 轮播图
     */
    @GET
    Call<ArrayList<BannerBean>> getBannerData(@Url String fileUrl);

    /**
     * 主界面
     */
    @GET
    Call<HomeBean> getIndexData(@Url String fileUrl);

    /**
     * 找工作
     */
    @GET
    Call<ArticlesListBean> getArticalesListData(@Url String fileUrl, @QueryMap Map<String, Object> map);

    @GET
    Call<ArticlesListBean> getFootPrintListData(@HeaderMap Map<String, String> headers, @Url String fileUrl, @QueryMap Map<String, Object> map);


    /**
     * Both headers are fixed for this call. The MessageCodeBean body is serialized by the
     * converter the Retrofit client was built with.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<UserInfoBean> getUserInfoData(@Url String fileUrl, @Body MessageCodeBean requestBody);

    @POST
    Call<FootPrintBean> getFootPrintData(@HeaderMap Map<String, String> headers, @Url String fileUrl, @Body ArticleIdBean articleIdBean);

    /**
     * The leading slash replaces any path in the base URL, so id 12 requests /v1/12/article.jhtml
     * on the base host.
     */
    @GET("/v1/{id}/article.jhtml")
    Call<ArticleDetailBean> getArticaleDetailData(@Path("id") int id);

    @GET
    Call<ConsultingBean> getConsultingData(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> downloadNetImage(@Url String fileUrl);

}
