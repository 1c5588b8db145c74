/*
 * Defines the three roles of the drawing-list screen. A Model returns Observables for model lists,
 * class lists and all types, and a Presenter has matching request methods. A View has one success
 * callback per bean type.
 */
package com.nortaro.aie_teacher.draw.contract;

import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface DrawContract {
    interface Model {
        /**
         * isonline is a String; the list fragment sends "0".
         */
        Observable<ModelListBean> modelList(String classid, int pageNum, int pageSize,String isonline);

        /**
         * type and page are ints; the list fragment starts page at 1.
         */
        Observable<DrawClassListBean> drawclassList(int type, int page);

        Observable<DrawListAllTypeBean> listAllType();

    }

    //View:View层需要实现的接口
    interface View extends MyBaseView {

        void onSuccessModelList(ModelListBean listBean);
        void onSuccessDrawClassList(DrawClassListBean listBean);
        void onSuccessListAllType(DrawListAllTypeBean listBean);
    }

    //Presenter
    interface Presenter {

         void modelList(String classid, int pageNum, int pageSize,String isonline);

         void drawclassList(int type, int page);

         void listAllType();


    }
}
