/*
 * A popup attached to an anchor offers three actions, share, save and decoration, numbered 0, 1
 * and 2. Each click reports that number to the optional listener, starts writing the bitmap held
 * in `view` to a PNG on an IO thread, and closes the popup. When the file path arrives on the main
 * thread, the same number picks the next step: 0 opens a share popup for the file, 1 shows a
 * success toast, 2 routes to a details screen with the file's path. An error while saving shows a
 * failure toast instead.
 */
package com.nortaro.module_art_image.weight

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.LinearLayout
import com.nortaro.module_art_image.R
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.selmelor.mybase.util.FileUtils
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.weight.SharePopUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class FunPopView(
    context: Context, var onFunItemClick: OnFunItemClickListener? = null, val view: Any? = null
) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The listener and savePicture get the same index, so both must keep one numbering;
        // dismiss runs at once, before the background save ends.
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            onFunItemClick?.onFunItemClick(0)
            savePicture(0)
            dismiss()
        }

        findViewById<LinearLayout>(R.id.llSave).setOnClickListener {
            onFunItemClick?.onFunItemClick(1)
            savePicture(1)
            dismiss()
        }

        findViewById<LinearLayout>(R.id.llDecoration).setOnClickListener {
            onFunItemClick?.onFunItemClick(2)
            savePicture(2)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_draw_and_share

    interface OnFunItemClickListener {
        fun onFunItemClick(position: Int)
    }

    private fun savePicture(position: Int) {
        MyToastUtils.toast("准备图片...")
        // The file is named from the current time in milliseconds plus .png and is stored under
        // the shu_pic folder.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val path = FileUtils.savePictureWithPath(context, "${System.currentTimeMillis()}.png", "shu_pic", view as Bitmap, 0)
            emitter.onNext(path)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    val file = File(s)
                    // The position captured at click time decides the follow-up; positions other
                    // than 0 to 2 save the file and do nothing more.
                    when (position) {
                        0 -> {
                            // SharePopUtil is built from an Activity, so this popup must be
                            // created with an Activity context.
                            XPopup.Builder(context).hasShadowBg(true)
                                .asCustom(SharePopUtil(context as Activity, file)).show()
                        }
                        1 -> {
                            MyToastUtils.toast("保存成功")
                        }
                        2 -> {
                            // The target route receives close set to true and the saved file's
                            // absolute path.
                            ARouter.getInstance()
                                .build("/zhuangbiao/ui/acitivity/ZhuangbiaoDetailsActivity")
                                .withBoolean("close", true).withString("filePath", file.absolutePath)
                                .navigation();
                        }
                    }
                }
            }, Consumer<Throwable> {
                MyToastUtils.toast("保存失败")
            })
    }
}
