/*
 * Called just before each request in KechengFunctionPopup starts.
 */
package com.nortaro.aie_teacher.main.weight

interface OnShowLoadingListener {
    fun onShowLoading()
}
