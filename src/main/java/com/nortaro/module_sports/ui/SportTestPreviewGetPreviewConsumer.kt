/*
 * Handles the preview-report response. It hides loading, logs the response as JSON and passes any
 * non-null code to ReloginUtil with a callback that re-requests preview data. It then shows the
 * data on code 200 and otherwise toasts the message, including when code is null.
 */
package com.nortaro.module_sports.ui

import com.nortaro.module_sports.bean.ReportResultBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.functions.Consumer

internal class SportTestPreviewGetPreviewConsumer(private val activity: SportTestPreviewActivity) :
    Consumer<ReportResultBean> {
    override fun accept(it: ReportResultBean) {
        activity.hideLoading()
        LogUtils.e(GsonUtils.toJson(it))
        if (it.code != null) {
            ReloginUtil.reLoginWithCode(
                it.code ?: 0,
                it.msg
            ) {
                activity.getPreviewData()
            }
        }
        if (it.code == 200) {
            activity.toast("成功")
            activity.setView(it.data)
        } else {
            activity.toast(it.msg)
        }
    }
}
