/*
 * Callback receiving the tool ids selected when the all-tools popup closes.
 */
package com.nortaro.aie_teacher.main.weight

interface OnAllFunDismissListener {
    fun onAllFunDismiss(ids: MutableList<String>)
}
