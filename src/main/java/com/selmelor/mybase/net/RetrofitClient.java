/*
 * Lazily builds one shared Retrofit, whose OkHttp client stamps the token header on every request,
 * and one APIService created from it. Both getters are synchronized on the class, so concurrent
 * first calls still create a single instance.
 */
package com.selmelor.mybase.net;

import com.selmelor.mybase.util.TokenUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：所有模块共用的服务器地址，每个请求带上token
 */
public class RetrofitClient {

    public static final String BASE_URL = "http://admin.school-app.example/admin-run/api/";

    private static RetrofitClient instance;
    private static Retrofit retrofit;

    private final APIService api;

    private RetrofitClient() {
        // Uses the shared Retrofit, so this API and those of other modules share one client and
        // one interceptor.
        api = getRetrofit().create(APIService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }

    /**
     * 各模块的RetrofitClient用它创建自己的接口
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read at request time, so a token saved after the client was
                        // built is still sent; header replaces any earlier value of that name.
                        Request request = chain.request().newBuilder()
                                .header(TokenUtil.TOKEN_SIGN, TokenUtil.getToken())
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
