/*
 * Forwards a prebuilt request body for saving a yixiang entry, and a parameterless laiyuan list
 * query, to the RetrofitClient API. Each Observable is returned unsubscribed.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.DataLibBean;
import com.telratia.module_zhengshi_student.bean.YixiangAddBean;
import com.telratia.module_zhengshi_student.contract.YixiangAddContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class YixiangAddModel implements YixiangAddContract.Model {
    @Override
    public Observable<YixiangAddBean> saveYixiang(RequestBody requestBody) {
        // The body is sent exactly as the caller built it; this class adds no fields or encoding.
        return RetrofitClient.getInstance().getApi().saveYixiang(requestBody);
    }

    @Override
    public Observable<DataLibBean> laiyuanList() {
        return RetrofitClient.getInstance().getApi().laiyuanList();
    }
}
