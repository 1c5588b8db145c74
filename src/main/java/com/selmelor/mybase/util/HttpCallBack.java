/*
 * Callback for download progress, reporting the total amount and how much has arrived so far.
 */
package com.selmelor.mybase.util;

/**
 * 下载进度回调
 */
public interface HttpCallBack {
    void onLoading(long total, long current);
}
