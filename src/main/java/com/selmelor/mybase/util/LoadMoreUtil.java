/*
 * Decides from a total count and a page position whether paging should go on.
 */
package com.selmelor.mybase.util;

/**
 * 分页加载
 */
public class LoadMoreUtil {

    /**
     * 第page页（从1开始，每页pageSize条）加载完后是否还有下一页
     */
    public static boolean hadMore(int total, int page, int pageSize) {
        // The long product avoids int overflow; e.g. total 25, page 2, size 10 gives 20 < 25, so
        // there is more.
        return (long) page * pageSize < total;
    }
}
