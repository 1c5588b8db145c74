/*
 * Shows a full-screen image banner passed in as a JSON list, starting at the given position, with
 * a page counter. Tapping any image closes the screen.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import androidx.viewpager.widget.ViewPager
import com.nortaro.aie_teacher.databinding.ActivityJiaoxueBigImageTvBinding
import com.nortaro.aie_teacher.utils.ImageLoadConfigUtil
import com.blankj.utilcode.util.GsonUtils
import com.selmelor.mybase.basekt.MyActivity
import com.google.gson.reflect.TypeToken

class JiaoxueBigImageTVActivity : MyActivity<ActivityJiaoxueBigImageTvBinding>() {
    override fun initView() {

        // Defaults to 0 when the extra is absent.
        var position = intent.getIntExtra("position", 0)
        binding.let {
            // Each untyped list item is handed to ImageLoadConfigUtil to load.
            val data =
                GsonUtils.fromJson<List<Any>>(intent.getStringExtra("data"), object : TypeToken<List<Any>>() {}.type)
            it.bannerBigImage.isAutoPlay(false)
            it.bannerBigImage.setBannerStyle(0)
            it.bannerBigImage.setImages(data)
                .setImageLoader(ImageLoadConfigUtil()).start(position + 1)
            it.bannerBigImage.setOnBannerListener { finish() }

            // The counter is 1-based: for position 2 with five images it reads "3 / 5".
            it.tvPage.text = "${position + 1} / ${data.size}"
            it.bannerBigImage.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // This position shadows the outer one and is 0-based, so one is added.
                    binding.tvPage.text = "${position + 1} / ${data.size}"
                }

            })
        }

    }

    /**
     * The error and loading hooks are left empty, so nothing is shown for them.
     */
    override fun onError(throwable: Throwable?) {
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
