package com.nortaro.module_paizhaotuse.common;

public class Consts {
    /**
     * 有界面需要刷新时置 true，下一个回到前台的 BaseActivity 把它清掉
     */
    public static boolean shouldRefresh = false;
}
