package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.model;

import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontLinmoContract;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * Arguments go to the workbook API in the order given: fontCopy's first argument is the text and
 * its second the font id; fontFrame asks for the grid styles (type "2").
 */
public class FontLinmoModel implements FontLinmoContract.Model {

    @Override
    public Observable<ZitieBean> fontCopy(String pageSize, String content) {
        return RetrofitClient.getInstance()
                .getApi()
                .fontCopy(pageSize, content);
    }

    @Override
    public Observable<ZitiListBean> fontFrame(String fontId, Integer pageSize, Integer field) {
        return RetrofitClient.getInstance()
                .getApi()
                .fontList(fontId, "2", pageSize, field);
    }
}
