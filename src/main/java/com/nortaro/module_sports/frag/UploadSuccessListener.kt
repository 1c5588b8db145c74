/*
 * Success callback for OssOperateFileUtil uploads; it only writes an error-level log line reading
 * OnSuccess.
 */
package com.nortaro.module_sports.frag

import com.blankj.utilcode.util.LogUtils
import com.selmelor.mybase.util.OssOperateFileUtil

class UploadSuccessListener : OssOperateFileUtil.MyOssOnSuccessListener {
    override fun myOssOnSuccess() {
        LogUtils.e("OnSuccess")
    }
}
