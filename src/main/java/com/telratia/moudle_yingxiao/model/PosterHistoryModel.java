/*
 * Requests the history poster list from the RetrofitClient singleton's API with no parameters and
 * hands back the Observable, which PosterHistoryPresenter subscribes to off the main thread.
 */
package com.telratia.moudle_yingxiao.model;

import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterHistoryContract;

import io.reactivex.Observable;

public class PosterHistoryModel implements PosterHistoryContract.Model {
    @Override
    public Observable<PosterlibListBean> historylist() {
        return RetrofitClient.getInstance().getApi().historylist();
    }
}
