/*
 * Answers the type request by calling getMuseumType on the api from RetrofitClient2's shared
 * instance, passing the string through and returning its Observable unchanged.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiTypeBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class HuajiModel implements HuajiContract.Model {
    @Override
    public Observable<HuajiTypeBean> getTeacherPicType(String cname) {
        return RetrofitClient2.getInstance().getApi().getMuseumType(cname);
    }
}
