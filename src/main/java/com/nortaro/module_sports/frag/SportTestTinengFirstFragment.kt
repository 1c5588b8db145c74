/*
 * Collects the user's sex and age group inside a SportTestActivity host before the next step. Both
 * choices are written into the host's reportScoreBean, which this fragment shares with the host. A
 * sex choice is also broadcast over EventBus. The age list is fetched over the network each time
 * the age field is tapped and shown in a popup. The next step opens only after both values are
 * non-empty.
 */
package com.nortaro.module_sports.frag

import android.view.View
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.EventSportBean
import com.nortaro.module_sports.bean.SelectBean
import com.nortaro.module_sports.databinding.FragmentSportTestTinengFirstBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.nortaro.module_sports.weight.SportMultipleChoicePop
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.user.UserInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 运动测试首页
 */
class SportTestTinengFirstFragment : MyFragment<FragmentSportTestTinengFirstBinding>(),View.OnClickListener {
    override fun initView() {
        binding.ivFinish.setOnClickListener(this)
        binding.llBoy.setOnClickListener(this)
        binding.llGirl.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.flSelectAge.setOnClickListener(this)
    }

    /**
     * Every branch casts activity to SportTestActivity, so this fragment must only be hosted by
     * that activity.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivFinish->{
                (activity as SportTestActivity).onBackPressed()
            }
            R.id.tvNext->{
                // The !! assumes sex and age are already non-null. An empty value shows a toast
                // and keeps the user on this page.
                if((activity as SportTestActivity).reportScoreBean.sex!!.isEmpty()
                    ||(activity as SportTestActivity).reportScoreBean.age!!.isEmpty()){
                    toast(getString(R.string.all_message))
                    return
                }
                (activity as SportTestActivity).nextOrPreFragment(1)
            }
            // The two options clear each other so only one looks selected. The same gender value
            // goes into the bean and is posted with code 100 to EventBus subscribers.
            R.id.llBoy->{
                binding.llGirl.isSelected = false
                binding.llBoy.isSelected = true
                (activity as SportTestActivity).reportScoreBean.sex = UserInfoUtil.setGenderNan()
                val eventSportBean= EventSportBean(100,UserInfoUtil.setGenderNan())
                EventBus.getDefault().post(eventSportBean)
            }
            R.id.llGirl->{
                binding.llBoy.isSelected = false
                binding.llGirl.isSelected = true
                (activity as SportTestActivity).reportScoreBean.sex = UserInfoUtil.setGenderNv()
                val eventSportBean= EventSportBean(100,UserInfoUtil.setGenderNv())
                EventBus.getDefault().post(eventSportBean)
            }
            R.id.flSelectAge->{
                getAgeData()
            }
        }

    }

    /**
     * A loading indicator is shown before the request and hidden on both success and error, so it
     * never stays on screen.
     */
    private fun getAgeData() {
        showLoading()
        RetrofitClient.getInstance().api.typeInfo("2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                hideLoading()
                if (bean.data.isNotEmpty()) {
                    // Defaults to index 0, so the popup preselects the first row when the label is
                    // empty or matches no name. If the label equals the name at index 2, hadChoice
                    // becomes 2. With duplicate names, the last match wins.
                    var hadChoice = 0
                    val allList: MutableList<SelectBean> = java.util.ArrayList()
                    for ((index, data) in bean.data.withIndex()) {
                        if (binding.tvChooseAge.text.trim().toString().isNotEmpty()) {
                            if (binding.tvChooseAge.text.trim().toString() == data.name) {
                                hadChoice = index
                            }
                        }
                        allList.add(SelectBean(data.name, data.id, false))
                    }
                    XPopup.Builder(context)
                        .asCustom(
                            context?.let {
                                // If the fragment has no context, asCustom receives null.
                                SportMultipleChoicePop(
                                    it, hadChoice, allList,
                                    object :
                                        SportMultipleChoicePop.OnMultipleChoiceListener {
                                        override fun onMultipleChoice(
                                            position: Int,
                                            value: String
                                        ) {
                                            // Writing the label lets the next reopening preselect
                                            // this value. Writing the bean satisfies the tvNext
                                            // check.
                                            binding.tvChooseAge.text = (value)
                                            (activity as SportTestActivity).reportScoreBean.age = value
                                        }
                                    })
                            }).show()
                } else {
                    toast(getString(R.string.nothing))
                }
            }) { throwable ->
                hideLoading()
                // Any request failure shows the generic network toast, whatever the cause.
                onError(throwable)
            }
    }
    /**
     * These overrides route the base class's loading hooks to startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        toast(resources.getString(R.string.bad_network))
    }




}
