/*
 * Keeps a title and two icon ints fixed at construction and returns them unchanged from the
 * CustomTabEntity getters.
 */
package com.nortaro.aie_teacher.main.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 主页底部标签：标题和选中、未选中的图标
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
