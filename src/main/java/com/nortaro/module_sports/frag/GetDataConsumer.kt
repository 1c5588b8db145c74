/*
 * Handles the details response for the fragment: it hides loading, passes the response code to the
 * relogin check, then sorts the returned items into the fragment's adapters. Items of type "3" go
 * to the multiple-choice list and make its section visible, type "4" only supplies that section's
 * title, type "1" is dropped, and every other type fills the main info list. For two of the
 * activity's test types, each main item also gets its own image list and grid adapter, kept
 * index-aligned with the info adapter.
 */
package com.nortaro.module_sports.frag

import android.view.View
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.SportDetailsInfoBean
import com.nortaro.module_sports.databinding.FragmentSportTestTinengSecondBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.imageselect.GridImageAdapter
import io.reactivex.functions.Consumer

internal class GetDataConsumer<T>(val fragment: SportTestTinengSecondFragment) : Consumer<SportDetailsInfoBean> {
    override fun accept(bean: SportDetailsInfoBean) {
        fragment.hideLoading()
        LogUtils.e("data = ${GsonUtils.toJson(bean)}")

        // A relogin here calls back into the fragment's getData so the request can run again; this
        // response is still processed below either way.
        bean.code?.let { code ->
            ReloginUtil.reLoginWithCode(code, bean.msg, GetDataReLoginListener(this, bean))
        }

        if (!bean.data.isNullOrEmpty()){
            val list = ArrayList<DetailsInfoDataBean>()
            val multipleList = ArrayList<DetailsInfoDataBean>()

            bean.data.forEachIndexed { index, element ->
                if(element.dataType == "3" || element.dataType == "4"){
                    if (element.dataType == "3"){
                        (fragment.binding as FragmentSportTestTinengSecondBinding).llMultiple.visibility = View.VISIBLE
                        multipleList.add(element)
                    }
                    if (element.dataType == "4"){
                        (fragment.binding as FragmentSportTestTinengSecondBinding).tvMultipleName.text = element.name
                    }
                } else {
                    if (element.dataType != "1"){
                        list.add(element)
                    }
                }
            }

            fragment.infoAdapter.setNewData(list)

            // One entry is appended to both mSelectList and mAdapterList per info item, so info
            // position n indexes both lists.
            if (fragment.typeSign == (fragment.mContext as SportTestActivity).typeArray[4] ||
                fragment.typeSign == (fragment.mContext as SportTestActivity).typeArray[5]){
                fragment.infoAdapter.data.forEachIndexed { index, detailsInfoDataBean ->
                    fragment.mSelectList.add(ArrayList())
                    fragment.mAdapterList.add(GridImageAdapter(fragment.mContext, fragment.onAddPicClickListener))
                }
            }

            // Every returned item, including dropped type "1" entries, is also appended to the
            // upload bean's and the activity's report bean's target lists; the casts require both
            // lists to be ArrayList instances.
            fragment.multipleAdapter.setNewData(multipleList)

            (fragment.scoreUploadBean.sportTargetInfos as ArrayList<DetailsInfoDataBean>).addAll(bean.data)
            ((fragment.activity as SportTestActivity).reportScoreBean.targetInfos as ArrayList<DetailsInfoDataBean>).addAll(bean.data)
        }
    }
}
