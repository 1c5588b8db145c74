/*
 * Declares the Model, View and Presenter roles for a class screen: the Presenter takes the same
 * arguments as the Model, the Model answers with RxJava Observables, and the View receives the
 * results through callbacks.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * 描写： 添加班级
 */

public interface BanjiAddContract {


    interface Model {
        /**
         * Looks up by an int id, while banjiAdd takes every value, ids included, as a String.
         */
        Observable<BanjiDetailsBean> banjiClassInfo(int classId);

        Observable<BanjiDetailsBean> banjiAdd(String id, String name, String categoryId,
                                          String campusId,
                                          String classroomId,
                                          String managerId,
                                          String courseTimeStart,
                                          String courseTimeEnd,
                                          String remark);
    }

    interface View extends MyBaseView {
        /**
         * Both callbacks receive a BanjiDetailsBean, so the callback invoked, not the bean type,
         * tells which request finished.
         */
        void onSuccessAddOrUpload(BanjiDetailsBean banDetailsBean);
        void onSuccessInfo(BanjiDetailsBean banDetailsBean);
    }

    interface Presenter {
        void banjiClassInfo(int classId);
        void banjiAdd(String id, String name, String categoryId,
                      String campusId,
                      String classroomId,
                      String managerId,
                      String courseTimeStart,
                      String courseTimeEnd,
                      String remark);
    }


}
