/*
 * Retrofit declaration of the login call, which sends the user name and password as query
 * parameters of a POST and emits the parsed BaseBean.
 */
package com.selmelor.mybase.net;

import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {
    /**
     * 登录接口，token过期后用保存的账号密码重新登录
     */
    @POST("login")
    Observable<BaseBean> login(@Query("userName") String userName,
                               @Query("password") String password);
}
