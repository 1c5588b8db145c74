/*
 * Lets a fragment take over the host activity's back button, either finishing the activity or
 * running a lambda the caller passes in.
 */
package com.selmelor.mybase.util

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** true表示关闭当前Activity；false表示执行callback **/
fun Fragment.setOnHandleBackPressed(type: Boolean = true, callback: (() -> Unit)? = null) {
    val activity = requireActivity()
    // The fragment is the lifecycle owner, so this handler is removed when the fragment is
    // destroyed.
    activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (type) {
                requireActivity().finish()
            } else {
                // With type false and no callback, the back press is consumed and nothing happens.
                if (callback != null) {
                    callback()
                }
            }
        }
    })
}
