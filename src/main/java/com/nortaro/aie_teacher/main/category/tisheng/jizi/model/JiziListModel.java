/*
 * Backs the list contract by calling the API through the shared RetrofitClient2 instance. One
 * method loads a page and the other deletes by id, and each returns the API's observable for the
 * presenter to schedule.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiDeleteBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.PageJiZiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class JiziListModel implements JiziListContract.Model{

    @Override
    public Observable<PageJiZiListBean> getJiziBeans(int pageNum) {
        // The second argument is a constant 10 sent with every page number, so changing the page
        // size means changing it here.
        return RetrofitClient2.getInstance()
                .getApi()
                .getJiZiList(pageNum, 10);
    }

    @Override
    public Observable<JiZiDeleteBean> jizi_delete(String id) {
        return RetrofitClient2.getInstance()
                .getApi()
                .deleteJiZiList(id);
    }
}
