/*
 * Defines the yixiang add contract. laiyuanList takes no arguments and yields a DataLibBean for
 * onSuccessLaiyuan. saveYixiang sends a prebuilt OkHttp RequestBody and yields a YixiangAddBean
 * for onSuccess.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.DataLibBean;
import com.telratia.module_zhengshi_student.bean.YixiangAddBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface YixiangAddContract {

    interface Presenter{
        void laiyuanList();
        void saveYixiang(RequestBody body);
    }

    interface Model{
        Observable<DataLibBean> laiyuanList();
        Observable<YixiangAddBean> saveYixiang(RequestBody body);
    }

    interface View extends MyBaseView {
        void onSuccess(YixiangAddBean bean);
        void onSuccessLaiyuan(DataLibBean bean);
    }

}
