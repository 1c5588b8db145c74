/*
 * Carries either a KebieListBean row or a KechengShitingListBean row together with a code. Each
 * constructor sets one row and leaves the other null, so readers must check which one is present.
 */
package com.nortaro.module_caiwu.bean;

public class EventRenewBean {

    public EventRenewBean(KebieListBean.RowsBean mDataBean, int code) {
        this.mDataBean = mDataBean;
        this.code = code;
    }

    public EventRenewBean(KechengShitingListBean.RowsBean mDataShitingBean, int code) {
        this.mDataShitingBean = mDataShitingBean;
        this.code = code;
    }

    public KebieListBean.RowsBean mDataBean;
    public KechengShitingListBean.RowsBean mDataShitingBean;
    public int code;
}
