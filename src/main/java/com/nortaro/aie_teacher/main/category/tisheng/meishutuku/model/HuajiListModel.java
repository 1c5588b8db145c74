/*
 * Forwards the pid and keyword to getTeacherPicList on the api from RetrofitClient2's shared
 * instance and returns its Observable unchanged.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class HuajiListModel implements HuajiListContract.Model {
    @Override
    public Observable<HuajiListBean> getTeacherPicList(int cname, String classificationName) {
        return RetrofitClient2.getInstance().getApi().getTeacherPicList(cname, classificationName);
    }
}
