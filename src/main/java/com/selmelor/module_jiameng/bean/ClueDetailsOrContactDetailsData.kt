/*
 * Paged holder pairing detail items with a pageTotal count.
 */
package com.selmelor.module_jiameng.bean

data class ClueDetailsOrContactDetailsData(
    val data: List<ClueDetailsOrContactDetailsItemBean>,
    val pageTotal: Int
)
