/*
 * Loads the poster labels: posterlabel calls the API's sceneList on the RetrofitClient singleton
 * and returns its Observable with no threading of its own.
 */
package com.telratia.moudle_yingxiao.model;

import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.PosterLibBean;
import com.telratia.moudle_yingxiao.contract.PosterLibContract;

import io.reactivex.Observable;

public class PosterLibModel implements PosterLibContract.Model {
    @Override
    public Observable<PosterLibBean> posterlabel() {
        return RetrofitClient.getInstance().getApi().sceneList();
    }
}
