/*
 * Popup that shows the given image URLs in a banner with autoplay off, loading them through
 * ImageLoadConfigUtil2. Each URL is logged, and tapping any page dismisses the popup.
 */
package com.selmelor.module_jiameng.weight

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.module_jiameng.R
import com.nortaro.module_home.util.ImageLoadConfigUtil2
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class BannerPop (context: Context, val images: List<String>) : CenterPopupView(context) {
    override fun onCreate() {
        val banner = findViewById<Banner>(R.id.banner)
        banner.isAutoPlay(false)
            .setImages(images)
            .setImageLoader(ImageLoadConfigUtil2())
            .start()
        images.forEachIndexed { _, s ->
            LogUtils.e(s)
        }

        banner.setOnBannerListener(object : OnBannerListener {
            // The clicked position is ignored; a tap on any page closes the popup.
            override fun OnBannerClick(position: Int) {
               dismiss()
            }

        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_banner
    }
}
