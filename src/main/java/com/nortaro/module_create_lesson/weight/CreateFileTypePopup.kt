/*
 * Bottom sheet with six rows: five typed options and a cancel row. Each option row dismisses the
 * sheet first and then runs the matching callback supplied by the caller. Cancel only dismisses.
 */
package com.nortaro.module_create_lesson.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * The callbacks take no arguments: the sheet reports only which row was tapped, and the caller has
 * to do the actual work itself.
 */
@SuppressLint("ViewConstructor")
class CreateFileTypePopup(
    context: Context,
    val onVideoClickListener: () -> Unit,
    val onImageClickListener: () -> Unit,
    val onAudioClickListener: () -> Unit,
    val onFileClickListener: () -> Unit,
    val onWechatFileClickListener: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_file_type
    }

    override fun onCreate() {
        super.onCreate()
        val tvVideo = findViewById<TextView>(R.id.tvVideo)
        val tvImage = findViewById<TextView>(R.id.tvImage)
        val tvAudio = findViewById<TextView>(R.id.tvAudio)
        val tvFile = findViewById<TextView>(R.id.tvFile)
        val tvWechatFile = findViewById<TextView>(R.id.tvWechatFile)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)

        // dismiss() is called before the callback, so a callback that opens another popup or
        // screen starts while this sheet is already dismissing.
        tvVideo.setOnClickListener {
            dismiss()
            onVideoClickListener()
        }

        tvImage.setOnClickListener {
            dismiss()
            onImageClickListener()
        }

        tvAudio.setOnClickListener {
            dismiss()
            onAudioClickListener()
        }

        tvFile.setOnClickListener {
            dismiss()
            onFileClickListener()
        }

        tvWechatFile.setOnClickListener {
            dismiss()
            onWechatFileClickListener()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }


}
