/*
 * Supplies the drawing screens' network data. Each method passes its arguments unchanged to the
 * API from RetrofitClient2.getInstance() and returns that Observable without subscribing, which
 * leaves threading and subscription to the caller, DrawPresenter.
 */
package com.nortaro.aie_teacher.draw.model;

import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.nortaro.aie_teacher.draw.contract.DrawContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class DrawModel implements DrawContract.Model{
    @Override
    public Observable<DrawClassListBean> drawclassList(int page, int pageSize) {
        return RetrofitClient2.getInstance().getApi().drawclassList(page,pageSize);
    }

    @Override
    public Observable<DrawListAllTypeBean> listAllType() {
        return RetrofitClient2.getInstance().getApi().listAllType();
    }

    @Override
    public Observable<ModelListBean> modelList(String modelClass, int page, int pageSize, String isShareInfo) {
        return RetrofitClient2.getInstance().getApi().modelList(modelClass,page,pageSize,isShareInfo);
    }
}
