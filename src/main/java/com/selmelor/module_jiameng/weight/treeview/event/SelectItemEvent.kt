package com.selmelor.module_jiameng.weight.treeview.event

import com.selmelor.module_jiameng.weight.treeview.entity.TreeEntity

/**
 * 树形列表选中/取消选中某一项
 */
class SelectItemEvent(val treeEntity: TreeEntity)
