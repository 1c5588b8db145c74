/*
 * Defines the zhengshi add contract. becomeZhengshi takes course and class ids and ends in
 * onSuccessChange with a BaseBean. getCategory takes a type string and ends in onSuccessCourse
 * with an AllCourseBean.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.AllCourseBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public interface ZhengshiAddContract {
    interface Presenter{
        void becomeZhengshi(String courseId, String classId);
        void getCategory(String type);
    }

    interface Model{
        Observable<BaseBean> becomeZhengshi(String courseId, String classId);
        Observable<AllCourseBean> getCategory(String type);
    }

    interface View extends MyBaseView {
        void onSuccessChange(BaseBean bean);
        void onSuccessCourse(AllCourseBean bean);
    }

}
