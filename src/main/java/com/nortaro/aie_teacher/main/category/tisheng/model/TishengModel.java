/*
 * Fetches font information for a name by returning the fontInfo call from the workbook
 * RetrofitClient's API. The Observable is returned unsubscribed, so the caller picks the threads.
 */
package com.nortaro.aie_teacher.main.category.tisheng.model;

import com.nortaro.aie_teacher.main.category.tisheng.contract.TishengContract;
import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;

import io.reactivex.Observable;

public class TishengModel implements TishengContract.Model {

    @Override
    public Observable<ZitiUrlBean> downloadUrl(String name) {
        return RetrofitClient.getInstance().getApi().fontInfo(name);
    }
}
