/*
 * Mutable named group of items, each pairing a name with an integer icon.
 */
package com.selmelor.module_jiameng.bean

/*
* jiameng fun manager
* */
class JiamengFunManagerBean(//功能模块名
        var funName: String, var funList: List<FunItemBean>)
{
    class FunItemBean(var itemName: String, var itemIcon: Int)
}
