/*
 * Groups the Model, View and Presenter roles for fetching a font's download link: the Presenter
 * takes a font name, the Model returns an Observable of ZitiUrlBean, and the View receives the
 * result.
 */
package com.nortaro.aie_teacher.main.category.tisheng.contract;

import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface TishengContract {
    /**
     * 提升中心字体下载链接的互动模式接口
     */
    interface Model {
        //字体文件下载链接
        Observable<ZitiUrlBean> downloadUrl(String fontName);
    }

    //字体文件下载链接的view接口
    interface View extends MyBaseView {
        void onSuccess(ZitiUrlBean responseBody);
    }

    //字体文件下载链接的presenter接口
    interface Presenter {
        //字体文件下载链接
        void downloadUrl(String fontName);
    }
}
