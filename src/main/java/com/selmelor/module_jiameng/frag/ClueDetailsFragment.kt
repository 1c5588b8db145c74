/*
 * Shows the read-only details of one clue record. A host builds it through instance, which stores
 * a sign flag in the arguments. initView copies that flag into a field, so it must run before
 * setInfo; until then sign keeps its default of 1. setInfo parses a JSON string into a ClueAddBean
 * and writes each field into the bound views.
 */
package com.selmelor.module_jiameng.frag

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.bean.ClueAddBean
import com.selmelor.module_jiameng.databinding.FragmentClueDetailsBinding
import com.selmelor.module_jiameng.util.ClueInfoUtil
import com.selmelor.module_jiameng.util.TextUtils
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.PickUtil.CityChooseUtil

class ClueDetailsFragment : MyFragment<FragmentClueDetailsBinding>() {
    companion object {
        /**
         * sign is carried in the arguments bundle rather than a constructor parameter, so that
         * initView can read it back from there.
         */
        fun instance(sign: Int): ClueDetailsFragment {
            val fragment = ClueDetailsFragment()
            val bundle = Bundle()
            bundle.putInt("sign", sign)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 2 also shows the contract fields
    private var sign = 1

    override fun initView() {
        // The !! throws if the fragment was created without arguments, so it has to be built
        // through instance.
        sign = arguments?.getInt("sign")!!
    }

    fun setInfo(json: String) {
        val bean = GsonUtils.fromJson<ClueAddBean>(json, object : TypeToken<ClueAddBean>() {}.type)
        initViewInfo(bean)
    }

    private fun initViewInfo(bean: ClueAddBean) {
        binding.apply {
            tvClueName.text = bean.clueName // 名称
            tvClueState.text = ClueInfoUtil.clientStateData(bean.type)  // 状态
            tvClueWeight.text = ClueInfoUtil.importData(bean.importanceDegree)  // 权重
            tvClueSource.text = bean.sourceName  // 来源
            tvClueResponse.text = bean.userName  // 负责人
            tvClueAddress.text = bean.address  // 地址
            tvClueRemark.text = bean.remark  // 描述
            tvClueScale.text = bean.scale  // 规模
            // An empty amount shows as 0; otherwise the value is cast to Double and printed, so
            // 12.0 shows as "12.0".
            tvThreadSchoolNum.text = if (TextUtils.isEmpty(bean.campusAmount)) 0.toString() else (bean.campusAmount as Double).toString()  // 校区
            tvClueTeacherNum.text = if (TextUtils.isEmpty(bean.teacherAmount)) 0.toString() else (bean.teacherAmount as Double).toString()  // 老师
            tvClueStudentNum.text = if (TextUtils.isEmpty(bean.studentAmount)) 0.toString() else (bean.studentAmount as Double).toString()  // 学生
            tvClueFund.text = if (TextUtils.isEmpty(bean.budgetAmount)) 0.toString() else (bean.budgetAmount as Double).toString()

            if (sign == 2){
                // Only the exact string "1" shows 是; any other value shows 否.
                tvIsChengjiao.text = if (bean.signContract == "1") "是" else "否"
                tvMoney.text = bean.budgetAmount.toString()
                tvChengjiaoDate.text = "${bean.signTime}——${bean.terminateTime}"
            }

            // The region text is filled in the callback, joining the three names with slashes,
            // such as "A/B/C".
            CityChooseUtil.getInstance().getCityName(context, bean.province, bean.city, bean.area, object : CityChooseUtil.OnCityNameListener{
                override fun onCityName(options1: String?, options2: String?, options3: String?) {
                    tvClueCity.text = "$options1/$options2/$options3"  // 区域
                }
            })
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every error shows the same network message.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
