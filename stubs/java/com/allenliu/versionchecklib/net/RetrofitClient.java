// Stand-in for the version checker's RetrofitClient: Retrofit (Gson, RxJava2) against the admin server.
package com.allenliu.versionchecklib.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final String BASE_URL = "http://admin.school-app.example/admin-run/api/";

    private static RetrofitClient instance;
    private final VersionApi api;

    private RetrofitClient() {
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VersionApi.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) instance = new RetrofitClient();
        return instance;
    }

    public VersionApi getApi() {
        return api;
    }
}
