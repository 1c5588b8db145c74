/*
 * Groups the interfaces for two requests, each with its own success callback on the view. fontCopy
 * takes a page size and content and yields a ZitieBean that reaches onSuccessVideo. fontFrame
 * takes a fontId and two Integer values and yields a ZitiListBean that reaches onSuccessFrame.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract;

import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface FontLinmoContract {

    interface Model{

        Observable<ZitieBean> fontCopy(String pageSize, String content);

        /**
         * pageSize and field are boxed Integer values, so callers may pass null.
         */
        Observable<ZitiListBean> fontFrame(String fontId, Integer pageSize, Integer field);
    }

    interface View extends MyBaseView {

        void onSuccessVideo(ZitieBean bean);

        void onSuccessFrame(ZitiListBean bean);
    }

    interface Presenter{

        void fontCopy(String pageSize, String content);

        void fontFrame(String fontId, Integer pageSize, Integer field);
    }
}
