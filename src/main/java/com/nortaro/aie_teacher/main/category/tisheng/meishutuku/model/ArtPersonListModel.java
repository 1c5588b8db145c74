/*
 * Fulfils the paged list model by passing its arguments straight to the api from RetrofitClient2's
 * shared instance. psrsonList maps to pictureList, and psrsonSearch maps to pictureSearch with
 * searchType added.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtPersonListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.ArtPersonListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class ArtPersonListModel implements ArtPersonListContract.Model {
    @Override
    public Observable<ArtPersonListBean> psrsonList(int pid, int page, String type) {
        return RetrofitClient2.getInstance().getApi().pictureList(pid, page, type);
    }

    @Override
    public Observable<ArtPersonListBean> psrsonSearch(int pid, int page, String type, int searchType) {
        // The arguments keep their order here: pid, page, type, then searchType.
        return RetrofitClient2.getInstance().getApi().pictureSearch(pid,page,type,searchType);
    }
}
