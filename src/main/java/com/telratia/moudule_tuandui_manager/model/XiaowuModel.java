/*
 * Passes deptId and userid unchanged to the API's getXiaowuList request and returns its
 * Observable; XiaowuPresenter subscribes, picks the threads and reports the list or error.
 */
package com.telratia.moudule_tuandui_manager.model;

import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.contract.XiaowuContract;

import io.reactivex.Observable;

public class XiaowuModel implements XiaowuContract.Model{
    @Override
    public Observable<XiaowuListBean> getXiaowuList(String deptId, String userid) {
        return RetrofitClient.getInstance().getApi().getXiaowuList(deptId,userid);
    }
}
