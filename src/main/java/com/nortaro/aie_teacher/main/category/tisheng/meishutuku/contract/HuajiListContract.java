/*
 * Declares the roles for loading a HuajiListBean by pid and keyword. The presenter forwards both
 * values to the model's Observable and hands the result to the view's onSuccess.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface HuajiListContract {
    interface Model{
        Observable<HuajiListBean> getTeacherPicList(int pid,String keyword);
    }

    interface View extends MyBaseView {
        void onSuccess(HuajiListBean huajiListBean);
    }

    interface Presenter{
        void getTeacherPicList(int pid,String keyword);
    }

}
