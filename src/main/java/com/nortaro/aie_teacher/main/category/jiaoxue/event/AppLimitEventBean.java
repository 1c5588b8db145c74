/*
 * Event value that pairs an int limit code with an optional function entry.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.event;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean;

public class AppLimitEventBean {
    public int limitCode;
    public AppTishengListBean.DataBean mDataBean;

    public AppLimitEventBean(int limitCode, AppTishengListBean.DataBean mDataBean) {
        this.limitCode = limitCode;
        this.mDataBean = mDataBean;
    }

    /**
     * Leaves mDataBean null, so receivers of this form must not dereference it.
     */
    public AppLimitEventBean(int limitCode) {
        this.limitCode = limitCode;
    }
}
