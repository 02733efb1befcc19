/*
 * Builds a Retrofit client over OkHttp with request logging and Gson conversion, and hands out
 * implementations of endpoint interfaces such as Api.
 */
package com.obvetro.zhangzhonggaokao.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    private OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    /**
     * Field initializers run in textual order, so httpClientBuilder already exists when this chain
     * builds the client from it. Each ApiService instance gets its own client.
     */
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            // The api.baseUrl setting (a system property) points the app at another server.
            .baseUrl(System.getProperty("api.baseUrl", "https://service.example"))
            //设置日志拦截输出日志信息
            .client(httpClientBuilder.addInterceptor(LogInterceptorUtil.getInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create());

    private Retrofit retrofit = retrofitBuilder.build();

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
