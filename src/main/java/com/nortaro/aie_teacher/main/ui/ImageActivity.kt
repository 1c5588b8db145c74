/*
 * Shows one of two fixed intro images with a matching title, chosen by the string extra sign: "2"
 * picks one, and anything else, including a missing extra, picks the other. The upload button
 * stays hidden.
 */
package com.nortaro.aie_teacher.main.ui

import android.view.View
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityImageBinding
import com.selmelor.mybase.basekt.MyActivity

/**
 * 我的工具里的介绍图：sign 1 升级，2 创客
 */
class ImageActivity : MyActivity<ActivityImageBinding>() {

    override fun initView() {
        setStatusBarWhite()
        val chuangke = intent.getStringExtra("sign") == "2"
        binding.tvTitle.text = if (chuangke) "创客" else "升级"
        binding.ivImage.setImageResource(if (chuangke) R.mipmap.image_chuangke else R.mipmap.image_shengji)
        binding.tvUpload.visibility = View.GONE
        binding.imageBack.setOnClickListener { finish() }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }
}
