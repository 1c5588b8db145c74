/*
 * Uploads a local file to one fixed bucket, or deletes an object from it, through the shared
 * client held by BaseApp.oss. Both calls are asynchronous and return at once. The outcome arrives
 * through the listener interfaces, with ossUrlName as the object key. Upload reports progress as
 * the SDK sends it. On failure, each method calls the failure listener before logging and gives it
 * no error detail.
 */
package com.selmelor.mybase.util

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.selmelor.mybase.BaseApp
import java.io.File

object OssOperateFileUtil {

    /* 上传文件 */
    fun uploadFile(nativeFileRealPath: String, ossUrlName: String, progressListener: MyOssProgressCallbackListener, successListener: MyOssOnSuccessListener, failureListener: MyOssOnFailureListener) {
        // The local path is turned into a file Uri for the request; ossUrlName is the object key
        // inside the bucket.
        val put = PutObjectRequest("ygzmk-private", ossUrlName, Uri.fromFile(File(nativeFileRealPath)))
        // Current and total sizes are passed on unchanged; for example, 512000 and 1024000 mean
        // half the file has been sent.
        val progressCallback: OSSProgressCallback<PutObjectRequest> = OSSProgressCallback { request, currentSize, totalSize ->
            progressListener.myOssProgress(currentSize, totalSize)
        }
        put.progressCallback = progressCallback
        BaseApp.oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                successListener.myOssOnSuccess()
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                failureListener.myOssOnFailure()
                clientExcepion?.printStackTrace()
                // Request exception
                LogUtils.e(serviceException?.errorCode) // 错误码
                LogUtils.e(serviceException?.requestId) // RequestId
                LogUtils.e(serviceException?.hostId)
                LogUtils.e(serviceException?.rawMessage)
            }
        })
    }

    /* 删除文件 */
    fun deleteFile(ossUrlName: String, successListener: MyOssOnSuccessListener, failureListener: MyOssOnFailureListener) {
        val delete = DeleteObjectRequest("ygzmk-private", ossUrlName)
        BaseApp.oss.asyncDeleteObject(delete, object : OSSCompletedCallback<DeleteObjectRequest?, DeleteObjectResult?> {
            override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                successListener.myOssOnSuccess()
            }

            override fun onFailure(request: DeleteObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                failureListener.myOssOnFailure()
                // Unlike upload, deletion logs only the client exception; server error details are
                // not logged.
                clientExcepion?.printStackTrace()
            }
        })
    }

    /**
     * Progress, success and failure are separate interfaces, so a caller supplies three objects
     * for each upload.
     */
    interface MyOssProgressCallbackListener {
        fun myOssProgress(currentSize: Long, totalSize: Long)
    }

    interface MyOssOnSuccessListener {
        fun myOssOnSuccess()
    }

    interface MyOssOnFailureListener {
        fun myOssOnFailure()
    }
}
