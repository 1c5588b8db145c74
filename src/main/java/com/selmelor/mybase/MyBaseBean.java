/*
 * Public mutable fields are read directly; code is 0 and msg null when unset.
 */
package com.selmelor.mybase;

/**
 * 只有code和msg的接口返回
 */
public class MyBaseBean {
    public int code;
    public String msg;
}
