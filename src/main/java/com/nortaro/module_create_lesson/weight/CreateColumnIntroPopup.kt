/*
 * Drawer popup that shows a column's cover, title and description. It fills its views from the
 * constructor values once the layout has been created.
 */
package com.nortaro.module_create_lesson.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.DrawerPopupView
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

@SuppressLint("ViewConstructor")
class CreateColumnIntroPopup(
    context: Context, val url: String, val title: String, val des: String
) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_column_intro
    }

    override fun onCreate() {
        super.onCreate()
        val ivThumbIntro = findViewById<ImageView>(R.id.ivThumbIntro)
        val tvTitleIntro = findViewById<TextView>(R.id.tvTitleIntro)
        val tvDesIntro = findViewById<TextView>(R.id.tvDesIntro)

        // Title and description are set exactly as given, empty strings included.
        tvTitleIntro.text = title
        tvDesIntro.text = des

        // An empty url falls back to the bundled placeholder image, and both branches load the
        // image with the same final argument, 5.
        if (url.isEmpty()) {
            GlideUtil.loadImageCorner(
                context,
                R.mipmap.image_holder,
                ivThumbIntro,
                5
            )
        } else {
            GlideUtil.loadImageCorner(
                context,
                OSSUtil.getUrl(url),
                ivThumbIntro,
                5
            )
        }
    }

}
