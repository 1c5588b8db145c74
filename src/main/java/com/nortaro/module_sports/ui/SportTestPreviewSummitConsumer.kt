/*
 * Handles the submit response: it hides loading and always toasts msg. On code 200 it shows a
 * PublishSuccessPop that an outside touch cannot dismiss, built from the activity's
 * reportResultDataBean logo and id, with empty strings when these are null. The activity finishes
 * once the pop reports its dismissal; otherwise the response's data is cast to String and shown as
 * a second toast.
 */
package com.nortaro.module_sports.ui

import com.nortaro.module_sports.bean.AddSuccessBean
import com.nortaro.module_sports.weight.PublishSuccessPop
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer

internal class SportTestPreviewSummitConsumer(private val activity: SportTestPreviewActivity) :
    Consumer<AddSuccessBean> {
    override fun accept(it: AddSuccessBean) {
        activity.hideLoading()
        activity.toast(it.msg)
        if (it.code == 200) {
            XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(
                PublishSuccessPop(
                    activity,
                    activity.reportResultDataBean.logo ?: "",
                    activity.reportResultDataBean.id ?: "",
                    object : PublishSuccessPop.OnSuccessDismissListener {
                        override fun onSuccessDismiss() {
                            activity.finish()
                        }
                    }
                )
            ).show()
        } else {
            activity.toast(it.data as String)
        }
    }
}
