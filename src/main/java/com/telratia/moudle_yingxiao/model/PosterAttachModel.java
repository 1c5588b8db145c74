/*
 * Gets the student list for a time, grade and class from the RetrofitClient singleton's API and
 * returns its Observable untouched; the presenter chooses the threads.
 */
package com.telratia.moudle_yingxiao.model;

import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.PosterAttachBean;
import com.telratia.moudle_yingxiao.contract.PosterAttachContract;

import io.reactivex.Observable;

public class PosterAttachModel implements PosterAttachContract.Model {
    @Override
    public Observable<PosterAttachBean> studentList(String time, String grade_id,String class_id) {
        return RetrofitClient.getInstance().getApi().studentList(time, grade_id, class_id);
    }
}
