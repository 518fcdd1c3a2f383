/*
 * Provides one shared Retrofit instance that runs over one OkHttp client and decodes bodies with
 * FastJson. The client is built in a static block when the class loads; the Retrofit instance is
 * built on the first retrofit() call.
 */
package com.lanmero.client.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Class:Retrofit请求客户端
 */
public class RetrofitClient {

    private static final String BASIC_HOST = "http://www.api-host.example";
    /**
     * volatile so that a thread seeing a non-null value also sees a fully built Retrofit; the
     * double check in retrofit() relies on this.
     */
    private static volatile Retrofit client = null;
    private static OkHttpClient sOkHttpClient;

    static {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Read timeout is 3 s and connect timeout is 10 s, in milliseconds below.
        sOkHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .build();
    }

    public static Retrofit retrofit() {
        if (client == null) {
            synchronized (RetrofitClient.class) {
                if (client == null) {
                    client = new Retrofit.Builder()
                            .baseUrl(BASIC_HOST)
                            .client(sOkHttpClient)
                            .addConverterFactory(FastJsonConverterFactory.create())
                            .build();
                }
            }
        }
        return client;
    }
}
