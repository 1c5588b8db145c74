/*
 * Called after each request in KechengFunctionPopup succeeds or fails.
 */
package com.nortaro.aie_teacher.main.weight

interface OnHideLoadingListener {
    fun onHideLoading()
}
