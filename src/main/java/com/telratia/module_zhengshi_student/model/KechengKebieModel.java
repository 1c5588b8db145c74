/*
 * Forwards a class type id and a time type, both strings, to the API's kebieList call through
 * RetrofitClient. The Observable is returned unsubscribed, leaving threading to the caller.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.KechengKebieListBean;
import com.telratia.module_zhengshi_student.contract.KechengKebieContract;

import io.reactivex.Observable;

public class KechengKebieModel implements KechengKebieContract.Model {
    @Override
    public Observable<KechengKebieListBean> kebieList(String classTypeId, String timeType) {
        return RetrofitClient.getInstance().getApi().kebieList(classTypeId, timeType);
    }
}
