// Part of the version checker stand-in: the admin server's newest-version endpoint.
package com.allenliu.versionchecklib.net;

import com.allenliu.versionchecklib.bean.VersionBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionApi {

    /** deviceType 1 = Android phone, 4 = TV; versionCode is the installed build. */
    @GET("app/version/newest")
    Observable<VersionBean> getNewestVersion(@Query("deviceType") String deviceType, @Query("appType") String appType,
                                             @Query("versionCode") String versionCode);
}
