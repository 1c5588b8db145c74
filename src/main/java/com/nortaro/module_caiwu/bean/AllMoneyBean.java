/*
 * Holds the fee/order/sum response, with the total carried as a string in data.sum.
 */
package com.nortaro.module_caiwu.bean;

public class AllMoneyBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String sum;
    }
}
