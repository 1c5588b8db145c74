/*
 * Declares three lookups (teachers, classrooms, and a list requested with type, id, limit and
 * offset), each returning an Observable from the Model and each with its own View callback
 * carrying the same bean type.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.LeibieListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface BanjiChooseContract {


    interface Model {
        Observable<BanjiTeacherListBean> teacherList(String philosophyId);
        Observable<BanjiClassroomList> classroomList(String campusId);
        /**
         * limit and offset are passed as Strings while type and id are ints; the result reaches
         * the View through onSuccessCourse.
         */
        Observable<LeibieListBean> getLeibieList(int type, int id, String limit, String offset);
    }

    interface View extends MyBaseView {
        void onSuccessTeacherList(BanjiTeacherListBean teacherList);
        void onSuccessClassroom(BanjiClassroomList classroomList);
        void onSuccessCourse(LeibieListBean courseList);
    }

    interface Presenter {
        void teacherList(String philosophyId);
        void classroomList(String campusId);
        void getLeibieList(int type, int id, String limit, String offset);
    }


}
