/*
 * Shows one image full-size over a blurred copy of the same image. The url and sign are passed in
 * through the constructor. A sign of "1" shows the background layers, and tapping the image then
 * opens the host activity's bottom list. A sign of "2" hides those layers and ignores taps.
 */
package com.nortaro.module_create_lesson.fragment

import android.graphics.Bitmap
import android.view.View
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.databinding.FragmentCreateImageBigBinding
import com.nortaro.module_create_lesson.ui.CreateImageBigActivity
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class CreateImageBigFragment(val url: String, val sign: String) :
    MyFragment<FragmentCreateImageBigBinding>() {

    private var hadLoad = false

    override fun initView() {
        // Values other than "1" and "2" leave both background views as the layout defines them.
        if (sign == "1") {
            binding.ivThumbBackground.visibility = View.VISIBLE
            binding.ivBackgroundTrans.visibility = View.VISIBLE
        } else if (sign == "2") {
            binding.ivThumbBackground.visibility = View.GONE
            binding.ivBackgroundTrans.visibility = View.GONE
        }
        // Both loads use the same resolved URL: one fills the blurred background, and the other
        // sets the main bitmap.
        GlideUtil.loadImageBlur(mActivity, OSSUtil.getUrl(url), binding.ivThumbBackground)
        GlideUtil.loadImageBitmap(context, OSSUtil.getUrl(url), object : GlideUtil.OnGlideLoadBitmapListener {
            override fun onGlideLoadBitmap(resource: Bitmap?) {
                binding.ivThumb.setImageBitmap(resource)
                // The loading indicator is cleared only after the bitmap callback runs.
                hideLoading()
            }
        })
        binding.ivThumb.setOnClickListener {
            // This cast assumes the host is CreateImageBigActivity. Any other host throws a
            // ClassCastException on tap.
            if (sign == "1") {
                (activity as CreateImageBigActivity).showBottomList()
            } else if (sign == "2") {

            }
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        // On an error, a short bad-network message is shown instead of an error view.
        toast(getString(R.string.bad_network))
    }

}
