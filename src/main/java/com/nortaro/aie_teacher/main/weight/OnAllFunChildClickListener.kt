/*
 * Callback reporting a click by its parent and child positions.
 */
package com.nortaro.aie_teacher.main.weight

interface OnAllFunChildClickListener {
    fun onAllFunChildClick(parentPosition: Int, childPosition: Int)
}
