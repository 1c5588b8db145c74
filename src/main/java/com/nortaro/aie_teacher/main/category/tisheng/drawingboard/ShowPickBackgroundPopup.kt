/*
 * A bottom sheet with album, camera and cancel rows. The album and camera rows close the sheet and
 * then run the matching callback passed to the constructor, which by default does nothing.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard

import android.content.Context
import android.widget.TextView
import com.nortaro.aie_teacher.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Both callbacks are vars, so a caller can swap them after the popup is built, as long as it does
 * so before a row is tapped.
 */
class ShowPickBackgroundPopup(
    context: Context,
    var onAlbumClick: () -> Unit = {},
    var onCameraClick: () -> Unit = {}
) :
    BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.drawing_pick_bg_dialog_layout
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_pick_dialog_album).setOnClickListener {
            dismiss()
            onAlbumClick.invoke()
        }
        findViewById<TextView>(R.id.tv_pick_dialog_camera).setOnClickListener {
            dismiss()
            onCameraClick.invoke()
        }
        findViewById<TextView>(R.id.bt_pick_dialog_cancel).setOnClickListener {
            dismiss()
        }
    }
}
