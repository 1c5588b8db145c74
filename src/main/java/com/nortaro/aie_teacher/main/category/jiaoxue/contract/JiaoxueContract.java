/*
 * Contract for the teaching screen, split into Model, View and Presenter. Model calls return
 * Observables, Presenter methods return nothing, and the View takes results through callbacks.
 * Each Model result type matches one View success callback, for example CampusInfoBean with
 * onSuccessChange.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.contract;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.LocationBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiaoxueContract {
    interface Model {
        Observable<JiaoxueCommonBean> getJiaoxueContent(String brandCode);

        Observable<LocationBean> location(String lng,String lat);

        Observable<CampusListBean> getCampus();

        /**
         * userId is an int while deptId is a String, matching JiaoxueModel.switchCampus.
         */
        Observable<CampusInfoBean> switchCampus(int userId, String deptId);
    }

    interface View extends MyBaseView {

        void onSuccessJiaoxueContent(JiaoxueCommonBean mJiaoxueCommonBean);

        void onSuccessLocation(LocationBean mLocationBean);
        void onSuccessCampus(CampusListBean mCampusListBean);
        void onSuccessChange(CampusInfoBean bean);

        /**
         * The only error callback declared here; it carries no sign of which request failed.
         */
        void onErrorKecheng(Throwable e);
    }
    interface Presenter {
        void getJiaoxueContent(String brandCode);
        void location(String lng,String lat);
        void getCampus();
        void switchCampus(int userId, String deptId);
    }
}
