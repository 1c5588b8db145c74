/*
 * Shows a file preview in an embedded web view. A given url extra is resolved through OSSUtil and
 * appended to a remote preview service address, while an absent or empty extra loads a fixed
 * default page.
 */
package com.nortaro.module_create_lesson.ui

import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.databinding.ActivityCreateFilePreviewBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.AgentWebUtil
import com.selmelor.mybase.util.OSSUtil

class CreateFilePreviewActivity : MyActivity<ActivityCreateFilePreviewBinding>() {

    override fun initView() {
        setStatusBarInVisible()

        val url = intent.getStringExtra("url")
        val mUrl = if (url.isNullOrEmpty()) {
            "http://www.preview-home.example/"
        } else {
            "http://ow365.cn/?i=OW365_APP_ID&n=5&furl=" + OSSUtil.getUrl(url)
        }
        AgentWebUtil.getInstance().initAgent(this, binding.flWeb, mUrl, true)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // Errors here only show a toast, with no retry view.
        toast(getString(R.string.bad_network))
    }

}
