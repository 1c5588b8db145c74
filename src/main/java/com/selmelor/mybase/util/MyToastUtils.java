/*
 * Shows short toasts through ToastUtils; toastNew cancels the toast on screen before queuing its
 * message.
 */
package com.selmelor.mybase.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 吐司
 */
public class MyToastUtils {

    public static void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 取消上一条，立即显示新的一条
     */
    public static void toastNew(String msg) {
        ToastUtils.cancel();
        toast(msg);
    }
}
