/*
 * Displays one contact's details from a JSON string. The JSON is either the one stored in the
 * arguments by instance and read in initView, or one handed later to the public setData. Both
 * routes parse it and write each field into the bound text views through formatted string
 * resources. Loading and error callbacks forward to the base class helpers or show a network
 * toast.
 */
package com.selmelor.module_jiameng.frag

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.bean.ContactsItemDetailsData
import com.selmelor.module_jiameng.databinding.FragmentContactsDetailsBinding
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.user.UserInfoUtil

class ContactsDetailsFragment : MyFragment<FragmentContactsDetailsBinding>() {

    /**
     * Must be assigned before the private setData runs, or the lateinit access throws.
     */
    private lateinit var dataJson: String

    companion object {
        fun instance(dataJson: String): ContactsDetailsFragment {
            val fragment = ContactsDetailsFragment()
            val bundle = Bundle()
            bundle.putString("dataJson", dataJson)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setData(dataJson: String) {
        this.dataJson = dataJson
        setData()
    }

    override fun initView() {
        // The !! throws when the fragment was not built through instance and has no "dataJson"
        // argument.
        dataJson = arguments?.getString("dataJson")!!
        setData()
    }

    private fun setData() {
        val contacts = GsonUtils.fromJson<ContactsItemDetailsData>(
                dataJson,
                object : TypeToken<ContactsItemDetailsData>() {}.type
        )
        binding.tvContactName.text = getString(R.string.contact_name,contacts?.linkmanName)
        binding.tvGender.text = getString(R.string.gender, UserInfoUtil.getGender(contacts?.sex))
        binding.tvTelephone.text = getString(R.string.telephone, contacts?.linkmanMobile)
        binding.tvZhiwei.text = getString(R.string.zhiwei,contacts?.linkmanPost)
        // Only the exact string "0" selects "否". Any other value, including a null contacts object
        // or a null field, selects "是".
        binding.tvJueceren.text = getString(R.string.jueceren,if (contacts?.decisionMaker == "0") "否" else "是")
        binding.tvWeixin.text = getString(R.string.weixin_num, contacts?.wechat)
        binding.tvQQ.text = getString(R.string.qq_num, contacts?.qq)
        binding.tvRemark.text = contacts?.remark
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
