/*
 * Bottom popup that renders HTML caption text as styled text in an editable field. The copy button
 * puts the field's current text on the clipboard, trimmed and without markup, and marks itself
 * selected.
 */
package com.nortaro.module_art_video.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.widget.EditText
import android.widget.TextView
import com.nortaro.module_art_video.R
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.mybase.util.MyToastUtils

/**
 * 视频配文：显示配文（html），可修改，"复制文本内容"放到剪贴板
 */
class PeiwenXPopup(context: Context, private val content: String) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_peiwen

    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<EditText>(R.id.etContent)
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        etContent.setText(Html.fromHtml(content))
        tvCopy.setOnClickListener {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads the field at tap time, so any edits made in the popup are what gets copied.
            cm.setPrimaryClip(ClipData.newPlainText("lecture_label", etContent.text.toString().trim()))
            tvCopy.isSelected = true
            tvCopy.text = "复制文本成功"
            MyToastUtils.toast("已复制")
        }
    }
}
