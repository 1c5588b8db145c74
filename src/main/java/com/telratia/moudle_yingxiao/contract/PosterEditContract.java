package com.telratia.moudle_yingxiao.contract;

import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * MVP contract for the poster editor: the template (info), a saved poster (historyInfo) and the
 * save with the captured image. savePoster's arguments go to APIYingxiao.savePoster in its order.
 */
public interface PosterEditContract {
    interface Model {
        Observable<PosterEditBean> info(String id);

        Observable<PosterEditBean> historyInfo(String id);

        Observable<BaseYingxiaoBean> savePoster(String token, String uid, String time, String grade_id, String class_id, String title, String scene_label_ids, String small_img, String iymg_num, String student_name, MultipartBody.Part background_image);
    }

    interface View extends MyBaseView {

        void onSuccessInfo(PosterEditBean data);

        void onSuccessHisInfo(PosterEditBean data);

        void onSuccessSavePoster(BaseYingxiaoBean data);
    }

    interface Presenter {
        void info(String id);

        void historyInfo(String id);

        void savePoster(String token, String uid, String time, String grade_id, String class_id, String title, String scene_label_ids, String small_img, String iymg_num, String student_name, MultipartBody.Part background_image);
    }
}
