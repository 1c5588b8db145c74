/*
 * Progress callback for OssOperateFileUtil uploads that ignores the reported current and total
 * sizes.
 */
package com.nortaro.module_sports.frag

import com.selmelor.mybase.util.OssOperateFileUtil

class UploadProgressListener : OssOperateFileUtil.MyOssProgressCallbackListener {
    override fun myOssProgress(currentSize: Long, totalSize: Long) {
    }
}
