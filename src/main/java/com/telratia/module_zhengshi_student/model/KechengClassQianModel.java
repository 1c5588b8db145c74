/*
 * Forwards a student id to the API's changeClasses call through RetrofitClient. It returns the
 * resulting KechengClassBean Observable without subscribing, leaving thread choice to the caller.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassQianContract;

import io.reactivex.Observable;

public class KechengClassQianModel implements KechengClassQianContract.Model {
    @Override
    public Observable<KechengClassBean> changeClasses(String studentId) {
        return RetrofitClient.getInstance().getApi().changeClasses(studentId);
    }
}
