/*
 * Shows a centred poster popup with a logo, a fixed title and a code image built from the report
 * share link for the given id, and lets the user save or share the poster. onCreate binds the
 * views and loads the content once. Both buttons render the flPopPoster frame to a PNG through
 * FileUtils.savePicture, so the saved image is whatever that frame shows at tap time. Sharing
 * passes the path returned by the save to SharePopUtil, which needs the context to be an Activity.
 */
package com.nortaro.module_sports.weight

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_sports.R
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.HttpApi
import com.selmelor.mybase.util.FileUtils
import com.selmelor.mybase.util.GenerateErweima
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.weight.SharePopUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PosterPop(context: Context,val logoUrl:String, val id:String) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivSportShareLogo =  findViewById<ImageView>(R.id.ivSportShareLogo)
        val ivSportErweima =  findViewById<ImageView>(R.id.ivSportErweima)
        val tvTestReportName =  findViewById<TextView>(R.id.tvTestReportName)
        val flPopPoster =  findViewById<FrameLayout>(R.id.flPopPoster)

        // logoUrl goes through OSSUtil.getUrl before Glide loads it into the logo view.
        GlideUtil.loadImage(context, OSSUtil.getUrl(logoUrl),ivSportShareLogo)
        tvTestReportName.text = "《DemoArt幼儿体能测评报告》 \n   解答你的疑惑"
        // When the share link is empty, no code image is generated and ivSportErweima keeps what
        // the layout gives it.
        if(HttpApi.shareSportReport(id).isNotEmpty()){
            // GenerateErweima.generate hands the bitmap back through the listener, and the
            // listener places it in the code view.
            GenerateErweima.generate(
                HttpApi.shareSportReport(id),
                object : GenerateErweima.OnGenerateListener {
                    override fun onGenerate(bitmap: Bitmap) {
                        ivSportErweima.setImageBitmap(bitmap)
                    }
                }
            )

        }

        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // The file name comes from the current time in milliseconds, so each tap writes a new
            // file rather than replacing an earlier one.
            FileUtils.savePicture(
                context,
                "${System.currentTimeMillis()}.png",
                "DemoArt",
                flPopPoster)
            MyToastUtils.toast("保存成功")
        }

        findViewById<TextView>(R.id.tvSharePoster).setOnClickListener {
            // No scheduler is set, so the save and the subscriber run synchronously on the click's
            // thread. The share popup therefore opens with the path that savePicture just
            // returned.
            Observable.create { it: ObservableEmitter<String> ->
                it.onNext(
                    FileUtils.savePicture(
                        context,
                        "${System.currentTimeMillis()}.png",
                        "DemoArt",
                        flPopPoster
                    )
                )
                it.onComplete()
            }.subscribe {
                MyToastUtils.toast("保存成功")
                LogUtils.e("地址 = $it")
                // This cast throws ClassCastException if the popup was built with a non-Activity
                // context.
                XPopup.Builder(context).asCustom(SharePopUtil(context as Activity,it))
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_poster
    }
}
