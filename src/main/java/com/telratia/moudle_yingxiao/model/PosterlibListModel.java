/*
 * Fetches one page of the poster list filtered by time, sort, labels and grade from the
 * RetrofitClient singleton's API. The five strings pass through in the order received, and the
 * Observable comes back unscheduled.
 */
package com.telratia.moudle_yingxiao.model;

import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterlibListContract;

import io.reactivex.Observable;

public class PosterlibListModel implements PosterlibListContract.Model {
    @Override
    public Observable<PosterlibListBean> posterlabelList(String page, String time, String sort, String labels, String grade_id) {
        return RetrofitClient.getInstance().getApi().posterlabelList(page, time, sort, labels, grade_id);
    }
}
