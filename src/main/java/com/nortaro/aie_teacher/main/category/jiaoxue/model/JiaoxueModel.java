/*
 * Implements JiaoxueContract.Model: each of the four methods forwards its arguments to the shared
 * RetrofitClient API and returns that Observable unchanged, with no scheduling or error handling
 * added.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.model;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.LocationBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class JiaoxueModel implements JiaoxueContract.Model {

    @Override
    public Observable<JiaoxueCommonBean> getJiaoxueContent(String brandCode) {
        return RetrofitClient.getInstance().getApi().getJiaoxueContent(brandCode);
    }

    @Override
    public Observable<LocationBean> location(String lng, String lat) {
        // Longitude comes before latitude, and both are passed as Strings in the same order the
        // API method takes them.
        return RetrofitClient.getInstance().getApi().getLocation(lng, lat);
    }

    @Override
    public Observable<CampusListBean> getCampus() {
        // Takes no arguments, so the request carries no campus filter from this layer.
        return RetrofitClient.getInstance().getApi().campus();
    }

    /**
     * 切换校区
     *
     * @param userId
     * @param deptId
     * @return
     */
    @Override
    public Observable<CampusInfoBean> switchCampus(int userId, String deptId) {
        // userId and deptId are forwarded unchanged; the result's data is an untyped Object, as
        // declared in CampusInfoBean.
        return RetrofitClient.getInstance().getApi().switchCampus(userId,deptId);
    }
}
