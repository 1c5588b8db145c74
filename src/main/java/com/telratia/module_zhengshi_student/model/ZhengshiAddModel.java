/*
 * Forwards the becomeZhengshi request, a date plus a student number, and the category lookup by
 * type to the RetrofitClient API. Each Observable is returned unsubscribed for the caller to
 * schedule.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.AllCourseBean;
import com.telratia.module_zhengshi_student.contract.ZhengshiAddContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public class ZhengshiAddModel implements ZhengshiAddContract.Model {
    @Override
    public Observable<BaseBean> becomeZhengshi(String date, String studentNo) {
        // date goes first and studentNo second, in the same positions as they were received.
        return RetrofitClient.getInstance().getApi().becomeZhengshi(date, studentNo);
    }

    @Override
    public Observable<AllCourseBean> getCategory(String type) {
        return RetrofitClient.getInstance().getApi().getCategory(type);
    }
}
