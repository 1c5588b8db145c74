/*
 * Offers three actions once a record is published. Closing also notifies the listener. Another
 * button opens a PosterPop for the same logo and id on top of this popup. A third shares the
 * report link for id directly.
 */
package com.nortaro.module_sports.weight

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_sports.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.HttpApi
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.weight.SharePopUtil

class PublishSuccessPop(context: Context,val logoUrl:String,val id:String,val listener: OnSuccessDismissListener) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivCloseSuccess).setOnClickListener {
            dismiss()
            listener.onSuccessDismiss()
        }
        findViewById<TextView>(R.id.tvGeneratePoster).setOnClickListener {
            // This popup stays open behind the poster popup.
            XPopup.Builder(context).asCustom(PosterPop(context,logoUrl,id)).show()
        }
        findViewById<TextView>(R.id.tvShare).setOnClickListener {
            // With no share link, the user is told to share through the poster instead, and no
            // share popup is created.
            if(HttpApi.shareSportReport(id).isNullOrEmpty()){
                MyToastUtils.toast("分享地址无效，请生成海报分享")
            }else{
                // SharePopUtil needs an Activity, so this cast throws when the popup was built
                // with another kind of context.
                XPopup.Builder(context).asCustom(
                    SharePopUtil(
                        context as Activity,"",
                        "2",
                        HttpApi.shareSportReport(id),
                        "",
                        "")
                ).show()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_publish_success_pop
    }

    interface OnSuccessDismissListener{
        fun onSuccessDismiss()
    }
}
