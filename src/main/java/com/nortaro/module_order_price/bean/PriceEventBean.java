/*
 * Wraps a single sign string set at construction.
 */
package com.nortaro.module_order_price.bean;

public class PriceEventBean {

    public String sign;

    public PriceEventBean(String sign) {
        this.sign = sign;
    }


}
