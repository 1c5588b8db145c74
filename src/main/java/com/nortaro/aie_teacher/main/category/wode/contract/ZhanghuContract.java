/*
 * Declares the roles for uploading a photo as a multipart file part and for logging out. The view
 * gets the upload result through onSuccess and the logout result through onSuccessLogout. Logout
 * failures have their own onExitError callback, apart from the base view's error handling.
 */
package com.nortaro.aie_teacher.main.category.wode.contract;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.PhotoChangeBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ZhanghuContract {

    interface View extends MyBaseView {
        void onSuccess(PhotoChangeBean data);

        void onExitError(Throwable e);

        void onSuccessLogout(CommonBean data);

    }

    interface  Presenter {
        void userUpdate(MultipartBody.Part file);

        void logout();
    }

    interface  Model {
        Observable<PhotoChangeBean> userUpdate(MultipartBody.Part file);

        Observable<CommonBean> logout();

    }
}
