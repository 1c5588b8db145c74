/*
 * Shows a bottom popup with a close button and WeChat, WeChat Moments, QQ and QZone buttons, and
 * passes the chosen platform to ShareUtil. The constructor data decides which ShareUtil call runs.
 * A non-empty sign means a web link share that uses url, title, des and file as the thumbnail. An
 * empty sign, which the two-argument constructor gives, means an image share of file. For sign
 * "1", choosing WeChat instead copies a stored link to the clipboard and launches WeChat.
 */
package com.selmelor.mybase.weight

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.mybase.R
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * file is typed Any? so that one constructor accepts a File, Bitmap, String or Int; shareMedia
 * reads it only through type checks.
 */
class SharePopUtil(private val activity: Activity, private val file: Any? = null, val sign: String, val url: String, val title: String, val des: String) : BottomPopupView(activity) {
    /**
     * 只分享图片
     */
    constructor(activity: Activity, file: Any) : this(activity, file, "", "", "", "")

    /**
     * Becomes true once any platform button is tapped, and nothing in this class sets it back to
     * false.
     */
    private var isClick = false

    override fun onCreate() {
        super.onCreate()
        // Closing the popup this way shares nothing, so isClick stays false.
        findViewById<ImageView>(R.id.ivDismiss).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_wx).setOnClickListener {
            shareMedia(SHARE_MEDIA.WEIXIN)
        }
        findViewById<LinearLayout>(R.id.ll_wx_friend).setOnClickListener {
            shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        findViewById<LinearLayout>(R.id.ll_qq).setOnClickListener {
            shareMedia(SHARE_MEDIA.QQ)
        }
        findViewById<LinearLayout>(R.id.ll_qq_space).setOnClickListener {
            shareMedia(SHARE_MEDIA.QZONE)
        }
    }

    private fun shareMedia(media: SHARE_MEDIA) {
        // The flag is set before dismiss runs, so it is already true by the time the popup closes.
        isClick = true
        dismiss()
        if (sign.isNotEmpty()) {//分享网页
            // Only sign "1" gets the WeChat special case; any other non-empty sign, for example
            // "2", takes the plain web share for all four platforms.
            if (sign == "1") {
                if (media == SHARE_MEDIA.WEIXIN) {//微信
                    openWX()
                } else {
                    // Smart casts pick the matching shareWeb overload; a null or other type falls
                    // back to the logo_1 mipmap as the thumbnail.
                    when (file) {
                        is File -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                        is Bitmap -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                        is String -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                        is Int -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                        else -> ShareUtil.instance().shareWeb(activity, url, title, des, R.mipmap.logo_1, media)
                    }
                }
            } else {
                when (file) {
                    is File -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                    is Bitmap -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                    is String -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                    is Int -> ShareUtil.instance().shareWeb(activity, url, title, des, file, media)
                    else -> ShareUtil.instance().shareWeb(activity, url, title, des, R.mipmap.logo_1, media)
                }
            }
        } else {//分享图片
            // An empty sign from the two-argument constructor leaves url, title and des as empty
            // strings.
            when (file) {
                is File -> ShareUtil.instance().shareImage(activity, media, file)
                is Bitmap -> ShareUtil.instance().shareImage(activity, media, file)
                is String -> ShareUtil.instance().shareImage(activity, media, file)
                is Int -> ShareUtil.instance().shareImage(activity, media, file)
                else -> ShareUtil.instance().shareWeb(activity, url, title, des, R.mipmap.logo_1, media)
            }
        }
    }

    interface OnDismissListener {
        fun onDismissPop(isClick: Boolean)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share
    }

    /**
     * 打开微信APP
     */
    private fun openWX() {
        // Reads the link from the default SPUtils store; a missing or empty value falls back to
        // the fixed share-site address.
        var ar_url = SPUtils.getInstance().getString("teachaer_url")
        if (TextUtils.isEmpty(ar_url)) {
            ar_url = "http://share-site.example"
        }
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cmb!!.setPrimaryClip(ClipData.newRawUri("lecture_label", Uri.parse(ar_url)))
        MyToastUtils.toast("复制成功,请分享")
        val uri = Uri.parse("weixin://")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
