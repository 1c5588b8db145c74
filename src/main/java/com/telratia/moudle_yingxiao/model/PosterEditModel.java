/*
 * Wraps three calls on the RetrofitClient singleton's API: load a poster by id, load a history
 * poster by id, and save a poster with its fields and a background image part. Each returns the
 * API's Observable without scheduling, and PosterEditPresenter picks the threads.
 */
package com.telratia.moudle_yingxiao.model;

import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.telratia.moudle_yingxiao.contract.PosterEditContract;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class PosterEditModel implements PosterEditContract.Model {
    @Override
    public Observable<PosterEditBean> info(String id) {
        return RetrofitClient.getInstance().getApi().info(id);
    }

    @Override
    public Observable<PosterEditBean> historyInfo(String id) {
        return RetrofitClient.getInstance().getApi().historyInfo(id);
    }

    @Override
    public Observable<BaseYingxiaoBean> savePoster(String token, String uid, String time, String grade_id, String class_id, String title, String scene_label_ids, String small_img, String iymg_num, String student_name, MultipartBody.Part background_image) {
        // Arguments are forwarded in the order received; the API method binds them by position, so
        // reordering here would swap fields.
        return RetrofitClient.getInstance().getApi().savePoster(token, uid, time, grade_id, class_id, title,
                scene_label_ids, small_img, iymg_num, student_name, background_image);
    }
}
