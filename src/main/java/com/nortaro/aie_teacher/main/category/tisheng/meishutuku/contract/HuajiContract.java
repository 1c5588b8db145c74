/*
 * Links a presenter, a model and a view around one request. A type string goes in, the model
 * returns an Observable of HuajiTypeBean, and the view gets that bean through onSuccess.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiTypeBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface HuajiContract {
    interface Model{
        Observable<HuajiTypeBean> getTeacherPicType(String type);
    }

    interface View extends MyBaseView {
        void onSuccess(HuajiTypeBean huajiTypeBean);
    }

    interface Presenter{
        void getTeacherPicType(String type);
    }

}
