/*
 * Contract model that turns each request into one call on RetrofitClient2's shared API and returns
 * its Observable unchanged, leaving threading to the presenter.
 */
package com.nortaro.aie_teacher.beitie.model;

import com.nortaro.aie_teacher.beitie.bean.AuthorItemBean;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.DyListBean;
import com.nortaro.aie_teacher.beitie.contract.AuthorListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

/**
 * Authors are asked for in one page of up to 1000; a null filter is left out of the request.
 */
public class AuthorListModel implements AuthorListContract.Model {
    @Override
    public Observable<DyListBean> getDyList() {
        return RetrofitClient2.getInstance().getApi().getAuthorDylist("");
    }

    @Override
    public Observable<BeiTieAuthorBean> getAuthor(String famous, String dynasty, String name) {
        // famous, dynasty and name pass through untouched; the page and page size are constants
        // here and are not chosen by callers.
        return RetrofitClient2.getInstance().getApi().getBeiTieAuthor(famous, "1", "1000", dynasty, name);
    }

    @Override
    public Observable<AuthorItemBean> getAuthorDetail(String id) {
        return RetrofitClient2.getInstance().getApi().getAuthorInfos(id);
    }
}
