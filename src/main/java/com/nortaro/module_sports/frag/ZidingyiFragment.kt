/*
 * Fragment that only shows the base class's no-content view with the logo and an empty message,
 * and routes the base loading and error hooks to the spinner and a bad-network toast.
 */
package com.nortaro.module_sports.frag

import androidx.fragment.app.Fragment
import com.nortaro.module_sports.R
import com.nortaro.module_sports.databinding.FragmentZidingyiBinding
import com.selmelor.mybase.basekt.MyFragment

class ZidingyiFragment:MyFragment<FragmentZidingyiBinding>() {

    companion object {
        /**
         * Lets Java callers use ZidingyiFragment.instance() without going through Companion.
         */
        @JvmStatic
        fun instance():Fragment{
            return ZidingyiFragment()
        }
    }

    override fun initView() {
        showNoContentView("",R.mipmap.logo_1)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(resources.getString(R.string.bad_network))
    }
}
