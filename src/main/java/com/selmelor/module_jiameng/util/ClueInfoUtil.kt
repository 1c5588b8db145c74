/*
 * Supplies fixed option lists for client scale, importance and stage, each option a SelectDataBean
 * built from a label, false and a code string. The one-argument overloads turn a stored code back
 * into its label and return an empty string for unknown codes. The stage picker offers codes 0, 1
 * and 3, while the stage lookup also knows code 2.
 */
package com.selmelor.module_jiameng.util

import com.selmelor.module_jiameng.bean.SelectDataBean

object ClueInfoUtil {
    /**
     * 客户规模
     */
    fun scaleData(): java.util.ArrayList<SelectDataBean> {
        // Each call builds a new list, so changes one caller makes to it do not reach another
        // caller.
        return java.util.ArrayList<SelectDataBean>().also {
            it.add(SelectDataBean("0-100人", false, "0"))
            it.add(SelectDataBean("100-300人", false, "1"))
            it.add(SelectDataBean("300-500人", false, "2"))
            it.add(SelectDataBean("500-1000人", false, "3"))
        }
    }

    /**
     * 客户重要度等级 0：一般、1：重要、2：特别重要
     */
    fun importData(): java.util.ArrayList<SelectDataBean> {
        return java.util.ArrayList<SelectDataBean>().also {
            it.add(SelectDataBean("一般", false, "0"))
            it.add(SelectDataBean("重要", false, "1"))
            it.add(SelectDataBean("特别重要", false, "2"))
        }
    }

    /**
     * 客户重要度等级 0：一般、1：重要、2：特别重要
     */
    fun importData(import: String): String {
        // For example "1" gives "重要"; any code outside "0" to "2", including an empty one, gives
        // "".
        return when (import) {
            "0" -> {
                "一般"
            }
            "1" -> {
                "重要"
            }
            "2" -> {
                "特别重要"
            }
            else -> {
                ""
            }
        }
    }

    fun clientStateData(): java.util.ArrayList<SelectDataBean> {
        return java.util.ArrayList<SelectDataBean>().also {
            it.add(SelectDataBean("潜在客户", false, "0"))
            it.add(SelectDataBean("意向客户", false, "1"))
            // Code 2 is left out of the picker, so it only appears through the lookup below.
            it.add(SelectDataBean("无效客户", false, "3"))
        }
    }

    //客户进行阶段 0：潜在客户、1：意向客户、2：成交客户、3：无效客户
    fun clientStateData(type: String): String {
        // For example "3" gives "无效客户"; unknown codes give "".
        return when (type) {
            "0" -> {
                "潜在客户"
            }
            "1" -> {
                "意向客户"
            }
            "2" -> {
                "成交客户"
            }
            "3" -> {
                "无效客户"
            }
            else -> {
                ""
            }
        }
    }


}
