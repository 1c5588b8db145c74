/*
 * Passes deptId and bUserId unchanged to the API's getAllLesson request and returns its
 * Observable; PersonChangeSummitPresenter picks the threads and handles the reply.
 */
package com.telratia.moudule_tuandui_manager.model;

import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeSummitContract;

import io.reactivex.Observable;

public class PersonChangeSummitModel implements PersonChangeSummitContract.Model{
    @Override
    public Observable<AllLessonBean> getKemu(String deptId, String bUserId) {
        return RetrofitClient.getInstance().getApi().getAllLesson(deptId,bUserId);
    }
}
