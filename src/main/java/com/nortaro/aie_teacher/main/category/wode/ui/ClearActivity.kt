/*
 * Cache screen that shows the size of the app's cache directory. On tap it clears the internal and
 * external caches, then refreshes the size and confirms with a toast.
 */
package com.nortaro.aie_teacher.main.category.wode.ui

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.nortaro.aie_teacher.databinding.ActivityClearBinding
import com.selmelor.mybase.basekt.MyActivity

/**
 * 清除缓存：显示应用缓存的大小，点击清除
 */
class ClearActivity : MyActivity<ActivityClearBinding>() {

    companion object {
        @JvmStatic
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, ClearActivity::class.java))
        }
    }

    override fun initView() {
        setStatusBarWhite()
        showSize()
        binding.rlClear.setOnClickListener {
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanExternalCache()
            showSize()
            toast("清除成功")
        }
    }

    private fun showSize() {
        // Only cacheDir is measured, so the external cache is not part of the size shown.
        binding.tvSize.text = FileUtils.getSize(cacheDir)
    }

    /**
     * The loading and error hooks do nothing because this screen makes no requests.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }
}
