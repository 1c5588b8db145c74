/*
 * Holds a single JiZiNewBean.DataBean. The constructor sets it, and the getter and setter let code
 * that receives this holder read or replace it.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.event;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;

public class Bus_JiziUpdata {

    private JiZiNewBean.DataBean jiziBean;

    public JiZiNewBean.DataBean getJiziBean() {
        return jiziBean;
    }

    public void setJiziBean(JiZiNewBean.DataBean jiziBean) {
        this.jiziBean = jiziBean;
    }

    public Bus_JiziUpdata(JiZiNewBean.DataBean jiziBean) {
        this.jiziBean = jiziBean;
    }
}
