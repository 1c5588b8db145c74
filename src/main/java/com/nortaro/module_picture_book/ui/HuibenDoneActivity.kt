/*
 * Shows the end-of-book screen with a finish button and a share button. Both buttons scale through
 * ViewUtils.scaleView as they gain or lose focus. Finish posts EventBookInfoBean code 4 before
 * closing, while share only closes the activity and posts nothing.
 */
package com.nortaro.module_picture_book.ui

import android.view.View
import com.nortaro.module_picture_book.bean.EventBookInfoBean
import com.nortaro.module_picture_book.databinding.PopupAudioDoneBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ViewUtils
import org.greenrobot.eventbus.EventBus

class HuibenDoneActivity : MyActivity<PopupAudioDoneBinding>() {
    override fun initView() {
        // Focus changes, as from key navigation, scale each button up or back down.
        binding.ivFinish.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            ViewUtils.scaleView(v!!, hasFocus)
        }
        binding.ivShare.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            ViewUtils.scaleView(v!!, hasFocus)
        }
        binding.ivFinish.setOnClickListener { view: View? ->
            EventBus.getDefault().post(EventBookInfoBean(4))
            finish()
        }
        // Closes the activity and does nothing else.
        binding.ivShare.setOnClickListener { view: View? ->
            finish()
        }
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onError(throwable: Throwable?) {}
}
