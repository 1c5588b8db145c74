/*
 * Placeholder page that only shows the shared empty-content view. Its loading and error callbacks
 * do nothing, so it never shows progress or errors.
 */
package com.nortaro.module_create_lesson.fragment

import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.databinding.FragmentCreateChoiceFileBinding
import com.selmelor.mybase.basekt.MyFragment

@Deprecated("Deprecated")
class CreateChoiceFileFragment : MyFragment<FragmentCreateChoiceFileBinding>() {

    override fun initView() {
        showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
    }

    /**
     * Left empty on purpose, so the base class's loading indicator is never started here.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onError(throwable: Throwable?) {

    }

}
