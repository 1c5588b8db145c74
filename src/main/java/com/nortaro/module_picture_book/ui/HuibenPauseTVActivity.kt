/*
 * Shows the pause screen with finish and restart buttons, each scaled by ViewUtils.scaleView when
 * focus changes. Finish posts EventBookInfoBean code 4 and restart posts code 5. Either way the
 * event is posted before the activity closes, so subscribers learn the choice while this screen is
 * still finishing.
 */
package com.nortaro.module_picture_book.ui

import android.view.View
import com.nortaro.module_picture_book.bean.EventBookInfoBean
import com.nortaro.module_picture_book.databinding.PopupAudioPauseBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ViewUtils
import org.greenrobot.eventbus.EventBus

class HuibenPauseTVActivity : MyActivity<PopupAudioPauseBinding>() {

    override fun initView() {
        binding.llFinish.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            ViewUtils.scaleView(v!!, hasFocus)
        }
        binding.llRestart.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            ViewUtils.scaleView(v!!, hasFocus)
        }
        // Code 4 is the same value the done screen's finish button posts.
        binding.llFinish.setOnClickListener { view: View? ->
            EventBus.getDefault().post(EventBookInfoBean(4))
            finish()
        }
        // Code 5 is posted only from this button.
        binding.llRestart.setOnClickListener { view: View? ->
            EventBus.getDefault().post(EventBookInfoBean(5))
            finish()
        }
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onError(throwable: Throwable?) {}
}
