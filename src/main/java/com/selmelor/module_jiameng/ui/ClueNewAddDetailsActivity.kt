/*
 * Runs a four-step form for adding a clue, or editing one when the "clueSign" extra is "1".
 * initView reads a ClueAddBean from the "clueInfo" JSON extra and shows one fragment per step in a
 * ViewPager2 that cannot be swiped. The header's right button calls skipToNext, which checks the
 * current step, advances the pager, the step indicator and the button label together, and on the
 * last step submits the bean. A response code of 200 posts EventBean(444) on EventBus and closes
 * the activities held by ActivityManager.
 */
package com.selmelor.module_jiameng.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.baoyachi.stepview.HorizontalStepView
import com.baoyachi.stepview.bean.StepBean
import com.blankj.utilcode.util.GsonUtils
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueAddBean
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.databinding.ActivityClueNewAddDetailsBinding
import com.selmelor.module_jiameng.frag.ClueAddStepFourFragment
import com.selmelor.module_jiameng.frag.ClueAddStepOneFragment
import com.selmelor.module_jiameng.frag.ClueAddStepThreeFragment
import com.selmelor.module_jiameng.frag.ClueAddStepTwoFragment
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.manager.ActivityManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class ClueNewAddDetailsActivity : MyActivity<ActivityClueNewAddDetailsBinding>(),
    View.OnClickListener {

    /**
     * Index of the current step, from 0 to maxIndex. It selects the pager page, the indicator
     * states and the entry of tvRightArr shown on the button.
     */
    private var position = 0
    /**
     * Built with a string template, so a missing extra becomes the text "null". Only the exact
     * value "1" turns on edit mode.
     */
    private lateinit var clueSign: String
    private lateinit var tvRight: TextView
    private lateinit var horStepView: HorizontalStepView
    private lateinit var stepList: ArrayList<StepBean>
    /**
     * Button labels indexed by position. The array needs maxIndex + 1 entries, and the last one is
     * the submit label.
     */
    private val tvRightArr = arrayOf("下一步", "下一步", "下一步", "提交")
    /**
     * 3 matches the four fragments and the four indicator entries, so position 3 is the final
     * step.
     */
    private var maxIndex = 3

    /**
     * Replaced in initView by the bean parsed from the intent. skipToNext checks its fields, and
     * both submit methods send all of it as JSON.
     */
    var clueAddBean = ClueAddBean()

    override fun initView() {
        setStatusBarWhite()
        // Registers this activity so that finishAllActivity after a successful submit can close
        // it.
        ActivityManager.getManager().push(this)

        val clueInfo = intent?.getStringExtra("clueInfo")
        //跳过来的类型：1：编辑
        clueSign = "${intent.getStringExtra("clueSign")}"

        clueAddBean = GsonUtils.fromJson(clueInfo, ClueAddBean::class.java)
        position = 0

        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvRight = findViewById(R.id.tvRight)

        tvTitle.text = if (clueSign == "1") "编辑线索" else "添加线索"
        tvRight.text = tvRightArr[position]

        tvRight.visibility = View.VISIBLE
        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)

        initStepData()
        initStepInfo()
    }

    /**
     * setStepData has to fill stepList before setStepViewTexts reads it. The chain keeps the
     * configured view for later refreshes in skipToNext.
     */
    private fun initStepData() {
        stepList = java.util.ArrayList()
        setStepData()
        horStepView = binding.stepView
            .setStepViewTexts(stepList)
            .setTextSize(12)
            .showTextPosition(true)
            .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_266efe))
            .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_f0f5ff))
            .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_266efe))
            .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_f0f5ff))
            .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.round_266efe))
            .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.round_f0f5ff))
    }

    /**
     * Rebuilds all four entries from position. Steps up to and including position get state 1,
     * later ones get -1. For example, position 1 gives 1, 1, -1, -1.
     */
    private fun setStepData() {
        stepList.clear()
        stepList.add(StepBean("线索", if (position >= 0) 1 else -1))
        stepList.add(StepBean("联系人", if (position >= 1) 1 else -1))
        stepList.add(StepBean("负责人", if (position >= 2) 1 else -1))
        stepList.add(StepBean("其他", if (position >= 3) 1 else -1))
    }

    /**
     * The four fragments are created once and kept in this list. Only the first step receives
     * clueSign.
     */
    private fun initStepInfo() {
        val fragments = ArrayList<Fragment>()
        val chooseStepOne = ClueAddStepOneFragment(clueSign)
        val chooseStepTwo = ClueAddStepTwoFragment()
        val chooseStepThree = ClueAddStepThreeFragment()
        val chooseStepFour = ClueAddStepFourFragment()
        fragments.add(chooseStepOne)
        fragments.add(chooseStepTwo)
        fragments.add(chooseStepThree)
        fragments.add(chooseStepFour)

        //这个属性代表不允许滑动
        binding.vpThreadInfo.isUserInputEnabled = false
        //默认
        binding.vpThreadInfo.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        //设置适配器
        binding.vpThreadInfo.adapter = StepInfoAdapter(this, fragments)
    }

    /**
     * Returns the fragment instances built in initStepInfo instead of creating new ones. The page
     * count therefore follows the list size.
     */
    inner class StepInfoAdapter(fragmentActivity: FragmentActivity, val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onClick(it: View?) {
        when(it?.id) {
            R.id.imageBack -> finish()
            R.id.tvRight -> {
                skipToNext()
            }
        }
    }

    /**
     * When position equals maxIndex, it submits without further checks and leaves position
     * unchanged. Otherwise a failed check for step 0 or 1 shows a toast and returns before
     * position, the pager or the label change. Step 2 has no check here.
     */
    fun skipToNext() {
        if (position == maxIndex) {
            if (clueSign == "1") {
                submitEditClue()
            } else {
                submitNewClue()
            }
        } else if (position < maxIndex) {
            when(position) {
                0 -> {
                    //基础信息
                    if (TextUtils.isEmpty(clueAddBean.clueName)) {
                        toast(getString(R.string.edit_must))
                        return
                    }
                }
                1 -> {
                    //联系人
                    if (clueAddBean.linkmans != null) {
                        // A null linkmans list passes. Any entry missing a mobile number or a name
                        // stops the advance, e.g. a single entry with a name but an empty mobile.
                        for ((index, linkman) in clueAddBean.linkmans!!.withIndex()) {
                            if (TextUtils.isEmpty(linkman.linkmanMobile)|| TextUtils.isEmpty(linkman.linkmanName)) {
                                toast(getString(R.string.edit_must))
                                return
                            }
                        }
                    }
                }
            }

            // The pager page and the indicator are moved only after the increment, so both show
            // the new step.
            position ++
            binding.vpThreadInfo.currentItem = position
            setStepData()
            horStepView.setStepViewTexts(stepList)
        }
        // Runs on every path that does not return early. When position goes from 2 to 3, the label
        // switches to the submit text.
        tvRight.text = tvRightArr[position]
    }

    private fun submitNewClue() {
        showLoading()
        // The whole bean is serialized, including fields from steps with no check.
        val post = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(clueAddBean))
        val client = RetrofitClient.getInstance().api
        // The request runs on the io scheduler, and both callbacks run on the main thread so they
        // can touch the UI.
        client.addClue(post)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                toast(it.msg)
                // For any other code, the server message is shown and the activity stays on the
                // last step so the user can press submit again.
                if (it.code == 200) {
                    val eventBean = EventBean(444)
                    EventBus.getDefault().post(eventBean)
                    ActivityManager.getManager().finishAllActivity()
                }
            },{
                // A failed request hides the loader and shows a fixed message. It does not go
                // through onError.
                hideLoading()
                toast("新增失败")
            })
    }

    private fun submitEditClue() {
        showLoading()
        val post = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(clueAddBean))
        val client = RetrofitClient.getInstance().api
        // The edit call sends the same JSON body plus clueId as a string.
        client.editClue(post, clueAddBean.clueId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                toast(it.msg)
                if (it.code == 200) {
                    val eventBean = EventBean(444)
                    EventBus.getDefault().post(eventBean)
                    ActivityManager.getManager().finishAllActivity()
                }
            },{
                hideLoading()
                toast("编辑失败")
            })
    }

    /**
     * Delegates to the loading indicator provided by MyActivity.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows a generic network message for errors passed in here. The submit methods handle their
     * own failures inline.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

}
