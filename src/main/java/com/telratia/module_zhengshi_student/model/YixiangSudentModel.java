/*
 * Forwards the paged yixiang list query and the shiting update to the RetrofitClient API.
 * Arguments keep their order, and each Observable is returned unsubscribed.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangSudentContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public class YixiangSudentModel implements YixiangSudentContract.Model {
    @Override
    public Observable<ZhengshiStudentListBean> yixiangList(String name, String laiyuanId, String grade, String status, String page, String size) {
        // The paging values page and size are strings, passed through unchanged along with the
        // filters.
        return RetrofitClient.getInstance().getApi().yixiangList(name, laiyuanId, grade, status, page, size);
    }

    @Override
    public Observable<BaseBean> uploadShiting(String shitingDate, String studentNo) {
        // Calls the API's updateShiting even though this method is named uploadShiting.
        return RetrofitClient.getInstance().getApi().updateShiting(shitingDate, studentNo);
    }
}
