/*
 * Wraps a title string as a CustomTabEntity for the tab layout, returning 0 for both icons.
 */
package com.nortaro.module_create_lesson.bean

import com.flyco.tablayout.listener.CustomTabEntity

//选项卡：只有标题，没有图标
class TabEntity(val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
