/*
 * Forwards the class list query and the class creation request to the RetrofitClient API.
 * Arguments keep their order, and each Observable is returned unsubscribed.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public class KechengClassModel implements KechengClassContract.Model {
    @Override
    public Observable<KechengClassBean> kechengClassList(int type, Integer classType) {
        // classType is a boxed Integer, so a caller may pass null; it reaches the API as is.
        return RetrofitClient.getInstance().getApi().kechengClassList(type, classType);
    }

    @Override
    public Observable<BaseBean> createClass(String classType, String name) {
        return RetrofitClient.getInstance().getApi().createClass(classType, name);
    }
}
