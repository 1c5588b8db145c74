/*
 * Defines the yixiang student contract with a filtered, paged list request and a shiting upload.
 * The Model mirrors each Presenter signature but returns an Observable: ZhengshiStudentListBean
 * for the list, delivered to onSuccess, and BaseBean for the upload, delivered to onSuccessChange.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public interface YixiangSudentContract {

    interface Presenter{
        /**
         * All six filters, the page number included, travel as strings, so the caller formats
         * them.
         */
        void yixiangList(String keyword, String yixiangDu, String laiyuan, String page, String campusId, String campusTime);
        void uploadShiting(String courseClassStudentId, String shitingTime);
    }

    interface Model{
        Observable<ZhengshiStudentListBean> yixiangList(String keyword, String yixiangDu, String laiyuan, String page, String campusId, String campusTime);
        Observable<BaseBean> uploadShiting(String courseClassStudentId, String shitingTime);
    }

    interface View extends MyBaseView {
        void onSuccess(ZhengshiStudentListBean bean);
        void onSuccessChange(BaseBean bean);
    }

}
