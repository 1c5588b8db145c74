/*
 * Encodes a string into a 600-pixel QR code bitmap on an RxJava io thread and hands the result to
 * a listener on the Android main thread.
 */
package com.selmelor.mybase.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.king.zxing.util.CodeUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object GenerateErweima {

    // 生成二维码
    @SuppressLint("CheckResult")
    fun generate(addressUrl: String, listener: OnGenerateListener) {
        // If the encoder throws, the stack trace is printed and the listener is not called. The
        // returned subscription is not kept, so a started call cannot be cancelled.
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            emitter.onNext(CodeUtils.createQRCode(addressUrl, 600))
            emitter.onComplete()
        })
                .subscribeOn(Schedulers.io()) // 被观察者运行线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理完成后发送到的线程
                .subscribe(Consumer { bitmap ->
                    listener.onGenerate(bitmap)
                }, Consumer<Throwable> { throwable ->
                    throwable.printStackTrace()
                })
    }

    interface OnGenerateListener {
        /**
         * Called on the main thread, once per generate call that produces a bitmap.
         */
        fun onGenerate(bitmap: Bitmap)
    }
}
