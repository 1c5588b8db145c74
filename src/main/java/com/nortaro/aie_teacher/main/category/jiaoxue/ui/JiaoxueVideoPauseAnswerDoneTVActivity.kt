/*
 * Shows a cup popup whose click calls finishAllActivity on the shared ActivityManager, to which
 * initView adds this screen. Whenever it is destroyed, it posts EventVideoBean(3) on the default
 * EventBus.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import com.nortaro.aie_teacher.databinding.PopupVideoAnswerCupBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.EventVideoBean
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.manager.ActivityManager
import org.greenrobot.eventbus.EventBus

class JiaoxueVideoPauseAnswerDoneTVActivity : MyActivity<PopupVideoAnswerCupBinding>() {

    override fun initView() {
        ActivityManager.getManager().push(this)

        binding.ivCup.setOnClickListener {
            ActivityManager.getManager().finishAllActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting after super.onDestroy means subscribers hear of it on every teardown, not only
        // after the click.
        EventBus.getDefault().post(
            EventVideoBean(3)
        )
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {

    }
}
