/*
 * Shows a pause popup with repeat and start buttons that grow while focused. A click posts
 * EventVideoBean(1) for repeat or EventVideoBean(2) for start on the default EventBus, then closes
 * the popup.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import com.nortaro.aie_teacher.databinding.PopupVideoPauseBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.EventVideoBean
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * TV端暂停按钮点击交互
 * 按钮1：重复
 * 按钮2：开始
 *
 */
class JiaoxueVideoPauseTVActivity : MyActivity<PopupVideoPauseBinding>() {


    override fun initView() {
        binding.llRepeat.setOnFocusChangeListener { view, hasFocus ->
            ViewUtils.scaleView(view!!, hasFocus)
        }

        binding.llStart.setOnFocusChangeListener { view, hasFocus ->
            ViewUtils.scaleView(view!!, hasFocus)
        }

        binding.llRepeat.setOnClickListener {
            EventBus.getDefault().post(
                EventVideoBean(1)
            )

            // The event is posted before finish, so the popup is still open when it is sent.
            finish()
        }

        binding.llStart.setOnClickListener {
            EventBus.getDefault().post(
                EventVideoBean(2)
            )

            finish()
        }
    }

    /**
     * No request runs here, so the loading and error hooks are left empty.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }
}
