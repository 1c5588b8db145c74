/*
 * Declares the roles for a paged list screen. The presenter asks the model for one page by number
 * or deletes an entry by id. The view gets the page through onSuccess and the deletion result
 * through onDeleteSuccess.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.contract;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiDeleteBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.PageJiZiListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiziListContract {

    interface View extends MyBaseView {
        void onSuccess(PageJiZiListBean bean);
        void onDeleteSuccess(JiZiDeleteBean bean);
    }

    interface Model {
        Observable<PageJiZiListBean> getJiziBeans(int pageNum);
        Observable<JiZiDeleteBean> jizi_delete(String id);
    }

    interface Presenter {
        void getJiziBeans(int pageNum);
        void jizi_delete(String id);
    }

}
