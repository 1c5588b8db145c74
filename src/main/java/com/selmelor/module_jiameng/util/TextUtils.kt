/*
 * Treats a value as empty when Gson serializes it to an empty string literal or empty text.
 */
package com.selmelor.module_jiameng.util

import com.blankj.utilcode.util.GsonUtils

object TextUtils {
    fun isEmpty(content: Any): Boolean {
        return GsonUtils.toJson(content) == "\"\"" || GsonUtils.toJson(content) == ""
    }
}
