/*
 * Mutable node state that TreeAdapter reads and writes; check and expand stay on the object across
 * rebinds.
 */
package com.selmelor.module_jiameng.weight.treeview.entity

/**
 * 树形列表的一项：部门或人员
 * children 是下一级数据的json（负责人列表里是部门的userList）
 */
class TreeEntity {
    var id: String = ""
    var title: String = ""
    var titleSecondLevel: String = ""
    var check: Boolean = false
    var expand: Boolean = false
    var children: String = ""
}
