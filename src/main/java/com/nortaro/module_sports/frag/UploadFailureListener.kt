/*
 * Failure callback for uploads through OssOperateFileUtil; it takes no action.
 */
package com.nortaro.module_sports.frag

import com.selmelor.mybase.util.OssOperateFileUtil

class UploadFailureListener : OssOperateFileUtil.MyOssOnFailureListener {
    override fun myOssOnFailure() {
    }
}
