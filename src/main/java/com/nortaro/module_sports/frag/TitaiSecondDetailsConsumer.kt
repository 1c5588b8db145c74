/*
 * Handles the response that lists posture detail items for the second test step. It hides the
 * loading indicator, routes the code through ReloginUtil with a retry of fragment.getData, and on
 * code 200 sorts the items. The kept items feed the fragment's adapter and are appended to the
 * shared reportScoreBean.targetInfos.
 */
package com.nortaro.module_sports.frag

import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.SportDetailsInfoBean
import com.nortaro.module_sports.ui.SportTestActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.functions.Consumer

internal class TitaiSecondDetailsConsumer(
    private val fragment: SportTestTitaiSecondFragment,
    private val titaiSecondInfoAdapter: SportTestTitaiSecondFragment.TitaiSecondInfoAdapter
) : Consumer<SportDetailsInfoBean> {
    override fun accept(it: SportDetailsInfoBean) {
        fragment.hideLoading()
        LogUtils.e("second = " + GsonUtils.toJson(it))
        it.code?.let {code ->
            ReloginUtil.reLoginWithCode(code, it.msg, object : ReloginUtil.OnReLoginListener {
                override fun reLogin() {
                    fragment.getData()
                }
            })
        }
        if (it.code != null && it.code == 200) {
            if (it.data?.isNotEmpty() == true) {
                val listLeftData: ArrayList<DetailsInfoDataBean> = ArrayList();
                val listRightData: ArrayList<DetailsInfoDataBean> = ArrayList();
                // Items with dataType "3" go to listRightData, "1" items are dropped, and every
                // other type, such as "2", lands in listLeftData, which becomes the adapter's
                // data.
                for (item in it.data.withIndex()) {
                    if (item.value.dataType == "3" || item.value.dataType == "4") {
                        if (item.value.dataType == "3") {
                            listRightData.add(item.value)
                        }
                        if (item.value.dataType == "4") {
                        }
                    } else {
                        if (item.value.dataType != "1") {// 过滤 dataType 为 1 的数据
                            listLeftData.add(item.value)
                        }
                    }
                }

                // addAll appends to whatever targetInfos already holds, and the cast requires that
                // list to be an ArrayList.
                titaiSecondInfoAdapter.setNewData(listLeftData)
                ((fragment.activity as SportTestActivity).reportScoreBean.targetInfos as ArrayList<DetailsInfoDataBean>).addAll(titaiSecondInfoAdapter.data)
            }
        }
    }
}
