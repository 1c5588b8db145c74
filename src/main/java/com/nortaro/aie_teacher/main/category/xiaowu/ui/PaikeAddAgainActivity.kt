/*
 * Shows a form for creating a repeating lesson schedule and submits it to the server as one JSON
 * request. When type is "3", a course category is chosen for a single student; otherwise a class
 * is chosen. Selection popups load their data through Retrofit and RxJava, and their callbacks
 * store the chosen ids in string fields on the activity. addDone later reads those ids to build a
 * PaikeAddBean. The date range must be set before weekdays can be checked, because getWeeks fills
 * mWeekChooseList and onItemChildClick only accepts weekdays found in that list.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityPaikeAddAgainBinding
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.PaikeXingqiAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.ShangkeTimeAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventYingxiaoUploadBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeAddBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.ShangkeTimeBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.XingqiBean
import com.nortaro.aie_teacher.main.category.xiaowu.weight.BanjiListXpop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.ClassroomXPop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.ShangkeAddXPop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.TeacherListXPop
import com.nortaro.aie_teacher.main.weight.PaikeKebieListPop
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.telratia.module_zhengshi_student.bean.AllKebieBean
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.DateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the child-click listener for both the weekday adapter and the time-slot adapter;
 * onItemChildClick tells them apart by the clicked view id.
 */
class PaikeAddAgainActivity : MyActivity<ActivityPaikeAddAgainBinding>(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The id fields hold an empty string until a popup callback sets them. addDone treats empty as
     * not chosen and converts the others with toInt, so any value set here must be all digits.
     */
    private var mCategoryId = ""
    private var mClassId = ""
    private var mTeacherId = ""
    private var mClassroomId = ""
    private val dateFormat = "yyyy-MM-dd"
    private val mWeekChooseList = arrayListOf<String?>()
    private var mXingqiList: MutableList<XingqiBean?>? = null
    /**
     * Set to 1 by the start-date field and to 2 by the end-date field just before chooseDate runs;
     * the shared picker callback uses it to decide which field to fill.
     */
    private var mDateSign = 0
    /**
     * Read from the launch intent. Only "3" counts as one-to-one in isOneVsOne, and the value is
     * also copied into the request's type field.
     */
    private var type: String? = "0"
    var courseTimeStart = ""
    var courseTimeEnd = ""
    private var studentId: String? = ""
    /**
     * Sent as courseTimeLength in addDone. In this file it is only ever reset to 0, when the
     * add-slot popup is opened.
     */
    var mSelectDuration = 0
    private var mCourseId: String? = ""
    private val mCategoryID: String = ""
    private var mCategoryName: String? = ""

    override fun initView() {
        setStatusBarWhite()
        type = intent.getStringExtra("type")
        studentId = intent.getStringExtra("studentId")
        binding.tvTitle.text = "新建重复排课"
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = "完成"

        // One-to-one scheduling hides the class row and shows the course category row; other types
        // do the reverse.
        if (isOneVsOne()) {
            binding.llBanji.visibility = View.GONE
            binding.llKebie.visibility = View.VISIBLE
        } else {
            binding.llBanji.visibility = View.VISIBLE
            binding.llKebie.visibility = View.GONE
        }

        // The measured sizes of the weekday row and its label are passed to the adapter through
        // setSize, so each weekday item is sized to fit that row.
        mMeasuredHeight = SizeUtils.getMeasuredHeight(binding.llXingqi)
        mMeasuredWidth = SizeUtils.getMeasuredWidth(binding.tvXingqi)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // getXingqiInfo also assigns mXingqiList. The adapter and getXingqiString therefore work
        // on the same seven beans, and isChecked changes made through clicks are visible to both.
        mXingqiAdapter =
            PaikeXingqiAdapter(R.layout.adapter_paike_xingqi, getXingqiInfo())

        binding.recyclerView.adapter = mXingqiAdapter
        //获取日期范围内得星期列表
        mXingqiAdapter!!.setWeekData(mWeekChooseList)
        mXingqiAdapter!!.setOnItemChildClickListener(this)
        mXingqiAdapter!!.setSize(mMeasuredWidth, mMeasuredHeight)

        // The slot adapter starts empty. addDone reads the slots back from mTimeAdapter.data
        // rather than from this field.
        mShangkeTimeList = arrayListOf()
        binding.rvShangkeTime.layoutManager = LinearLayoutManager(this)
        mTimeAdapter =
            ShangkeTimeAdapter(R.layout.adapter_shangke_time, mShangkeTimeList)
        binding.rvShangkeTime.adapter = mTimeAdapter
        mTimeAdapter!!.setOnItemChildClickListener(this)

        binding.imageBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener { addDone() }

        binding.tvClassName.setOnClickListener { banjiList() }
        binding.ivMore.setOnClickListener { banjiList() }

        binding.tvStartDate.setOnClickListener {
            mDateSign = 1
            chooseDate()
        }
        binding.tvOverDate.setOnClickListener {
            mDateSign = 2
            chooseDate()
        }

        binding.tvJiaoshi.setOnClickListener { getJiaoshiList() }
        binding.tvTeacherName.setOnClickListener { getTeacherList() }

        binding.flCheck.setOnClickListener {
            binding.checkBoxCheck.isChecked = !binding.checkBoxCheck.isChecked
        }
        // Each new slot from the popup is inserted at index 0, so the newest slot is always first.
        // addDone later takes the single-lesson times from timeList[0].
        binding.flAddShangkeTime.setOnClickListener {
            mSelectDuration = 0;
            XPopup.Builder(this)
                .asCustom(ShangkeAddXPop(this) {
                    courseTimeStart = it.courseTimeStart
                    courseTimeEnd = it.courseTimeEnd
                    mTimeAdapter!!.addData(0, it)
                    mTimeAdapter!!.notifyDataSetChanged()
                }).show()
        }

        binding.tvKebieName.setOnClickListener { getKebieListData() }
        binding.ivHourAdd.setOnClickListener {
            // The counter is parsed from the text view itself, so that text must always hold an
            // integer. Adding one also re-enables the minus button.
            binding.tvExpendHour.text = (binding.tvExpendHour.text.toString().toInt() + 1).toString()
            binding.ivHourMinus.isEnabled = true
        }
        // Decrements only while the value is at least 1 and disables the button once it reaches 0.
        // For example, 1 becomes 0 and the button is disabled; a press at 0 changes nothing.
        binding.ivHourMinus.setOnClickListener {
            if (binding.tvExpendHour.text.toString().toInt() >= 1)
                binding.tvExpendHour.text = (binding.tvExpendHour.text.toString().toInt() - 1).toString()
            if (binding.tvExpendHour.text.toString().toInt() < 1)
                binding.ivHourMinus.isEnabled = false
        }
    }

    /**
     * One-to-one mode always loads the campus teacher list. Other modes need a class first; role
     * "5" then fills in the current user as teacher with no network call.
     */
    private fun getTeacherList() {
        if (isOneVsOne()) {
            getTeacherList_2()
            return
        }
        if (TextUtils.isEmpty(mClassId)) {
            toast("请先选择班级")
            return
        }
        if (UserInfoUtil.getRoleType() == "5") {
            mTeacherId = UserInfoUtil.getUserId()
            binding.tvTeacherName.text = UserInfoUtil.getRealName()
        } else
            getTeacherList_2()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    private var mBanjiShow: BasePopupView? = null
    private var mListXpop: BanjiListXpop? = null
    private var mBanjiListBean: BanjiListBean? = null

    /**
     * The popup is built once and cached in mBanjiShow; later responses reshow it and replace its
     * data. The empty-list toast is only checked when the popup is first built. The item callback
     * reads the index from the latest response, and one pick fills class, category, teacher and
     * classroom together.
     */
    private fun onSuccessBanjiList(listBean: BanjiListBean?) {
        if (listBean?.code == 200) {
            mBanjiListBean = listBean
            if (mBanjiShow == null) {
                if (listBean.data == null || listBean.data.size <= 0) {
                    toast("请先创建班级")
                    return
                }
                mListXpop = BanjiListXpop(
                    this,
                    listBean.data
                ) {
                    val bean = mBanjiListBean!!.data[it]
                    mClassId = "" + bean.classId
                    mCategoryId = "" + bean.categoryId
                    binding.tvClassName.text = bean.className
                    mTeacherId = "" + bean.userId
                    binding.tvTeacherName.text =
                        if (TextUtils.isEmpty(bean.userName)) "" else bean.userName
                    mClassroomId = bean.classroomId
                    binding.tvJiaoshi.text = bean.classroomName
                }
                mBanjiShow =
                    XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(mListXpop)
                        .show()
            } else {
                if (!mBanjiShow!!.isShow) {
                    mBanjiShow!!.show()
                }
                mListXpop!!.setData(listBean.data)
            }
        } else {
            toast(listBean?.msg)
        }
    }

    /**
     * Builds a new classroom popup on every response. A null data list shows nothing and no
     * message.
     */
    private fun onSuccessClassroomList(listBean: BanjiClassroomList?) {
        if (listBean?.data != null) {
            XPopup.Builder(this)
                .asCustom(ClassroomXPop(this, listBean.data!!) {
                    val bean = listBean.data!![it]
                    mClassroomId = "" + bean.classroomId
                    binding.tvJiaoshi.text = bean.classroomName
                }).show()
        }
    }

    /**
     * The teacher popup's height is capped at 80% of the screen; a screen 2000 px tall gives a
     * limit of 1600 px.
     */
    private fun onSuccessTeacherList(listBean: BanjiTeacherListBean?) {
        if (listBean?.data != null) {
            XPopup.Builder(this)
                .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
                .asCustom(TeacherListXPop(this, listBean.data!!) {
                    val bean = listBean.data!![it]
                    mTeacherId = "" + bean.userId
                    binding.tvTeacherName.text = bean.realName
                })
                .show()
        }
    }

    /**
     * Every request failure in this activity shows the same generic network message.
     */
    override fun onError(throwable: Throwable) {
        toast("网络异常")
    }

    /**
     * The course category list is loaded for studentId. Each outcome hides the loading indicator:
     * a non-empty list opens the picker, an empty list or a non-200 code shows a toast, and a null
     * response only hides the indicator.
     */
    private fun getKebieListData() {
        showLoading()
        RetrofitClient.getInstance().api.getAllkebieWithStudentInfo(studentId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<AllKebieBean> {
                override fun accept(t: AllKebieBean?) {
                    hideLoading()
                    if (t != null) {
                        if (t.code == 200) {
                            if (t.data!!.size > 0) {
                                chooseKebieItem(t)
                            } else
                                toast("数据为空")
                        } else
                            toast(t.msg)
                    }
                }
            }, object : Consumer<Throwable?> {
                // Failures dismiss the loading indicator and show the network error message.
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }
            })
    }

    /**
     * The picked id goes into mCourseId and the name into mCategoryName. addDone later sends that
     * id as both courseId and categoryId.
     */
    private fun chooseKebieItem(allKebieBean: AllKebieBean?) {
        XPopup.Builder(this)
            .asCustom(PaikeKebieListPop(this, allKebieBean!!.data,
                object : PaikeKebieListPop.OnKebieItemClickListener {
                    override fun kebieItemClick(id: String, categoryName: String) {
                        mCourseId = id
                        mCategoryName = categoryName
                        binding.tvKebieName.text = mCategoryName
                    }
                })).show()
    }

    /**
     * Checks run in form order and stop at the first failure with a toast. A class is only
     * required outside one-to-one mode, but classroom and teacher are always required.
     */
    private fun addDone() {
        if (TextUtils.isEmpty(mClassId) && isOneVsOne() == false) {
            toast("请选择班级")
            return
        }
        if (TextUtils.isEmpty(getViwContent(binding.tvStartDate))) {
            toast("请选择开始日期")
            return
        }
        if (TextUtils.isEmpty(getViwContent(binding.tvOverDate))) {
            toast("请选择结束日期")
            return
        }
        if (getXingqiString()!!.size <= 0) {
            toast("请选择周几上课")
            return
        }
        if (mTimeAdapter!!.data.size <= 0) {
            toast("请添加上课时间")
            return
        }

        if (TextUtils.isEmpty(mClassroomId)) {
            toast("请选择教室")
            return
        }
        if (TextUtils.isEmpty(mTeacherId)) {
            toast("请选择老师")
            return
        }

        // Each slot becomes one repeat entry: its start joins the start date with the slot's start
        // time, and its end joins the end date with the slot's end time. For a start date S and a
        // slot 08:00–09:30, timeStart is "S 08:00". courseTimeLength must be a numeric string for
        // toInt to succeed.
        val allTime = ArrayList<PaikeAddBean.RepeatTimesBean>()
        val timeList = mTimeAdapter!!.data
        for (i in timeList.indices) {
            val bean = PaikeAddBean.RepeatTimesBean()
            val timeB = timeList[i]
            bean.timeStart = getViwContent(binding.tvStartDate) + " " + timeB.courseTimeStart
            bean.timeLength = timeB.courseTimeLength.toInt()
            bean.timeEnd = getViwContent(binding.tvOverDate) + " " + timeB.courseTimeEnd
            allTime.add(bean)
        }
        val gson = GsonUtils.toJson(timeList)
        val days = getDays();
        showLoading()
        val paikeAddBean = PaikeAddBean()
        paikeAddBean.classroomId = mClassroomId.toInt()          //教室id
        paikeAddBean.courseDate = getViwContent(binding.tvStartDate)        //日期
        courseTimeStart = timeList[0].courseTimeStart
        courseTimeEnd = timeList[0].courseTimeEnd
        // The single-lesson start and end fields use the start date plus the times of the most
        // recently added slot still in the list. The full set of slots goes into repeatTimes.
        paikeAddBean.courseTimeEnd =                    //上课结束时间
            getViwContent(binding.tvStartDate) + " " + courseTimeEnd
        paikeAddBean.courseTimeLength = mSelectDuration  //上课时长
        paikeAddBean.courseTimeStart =                   //上课开始时间
            getViwContent(binding.tvStartDate) + " " + courseTimeStart
        // "1" is sent when the checkbox is ticked, which allows scheduling conflicts; otherwise
        // "0" is sent.
        paikeAddBean.isConflict = if (binding.checkBoxCheck.isChecked) "1" else "0"         //是否允许排课冲突
        paikeAddBean.managerType = "0"
        // An empty count field sends 0; any other text is parsed as an integer.
        paikeAddBean.num =                               //排课数量
            if (TextUtils.isEmpty(getViwContent(binding.tvPaikeNumber))) 0 else getViwContent(binding.tvPaikeNumber).toInt()
        paikeAddBean.userId = mTeacherId.toInt()                 //老师id
        paikeAddBean.workType = "1"                     //排课类型
        paikeAddBean.type = type
        // The optional ids are only set when present, so the bean's own defaults apply for any
        // missing value.
        if (!TextUtils.isEmpty(mCourseId)) paikeAddBean.courseId = mCourseId!!.toInt()
        if (!TextUtils.isEmpty(mClassId)) paikeAddBean.classesId = mClassId.toInt()
        if (!TextUtils.isEmpty(mCourseId)) paikeAddBean.categoryId = mCourseId!!
        if (!TextUtils.isEmpty(mCategoryName)) paikeAddBean.categoryName = mCategoryName!!

        // In one-to-one mode the single launching student is sent as a one-element stuIds list.
        if (type == "3") {
            val students = arrayListOf<String?>()
            students.add(studentId)
            paikeAddBean.stuIds = students
        }

        // The checked weekdays are sent as integers, as mapped by getXingqiString.
        paikeAddBean.ruleString = getXingqiString()
        paikeAddBean.repeatTimes = allTime
        val f_fff = arrayListOf<String?>()
        f_fff.add(getViwContent(binding.tvStartDate))
        f_fff.add(getViwContent(binding.tvOverDate))
        // repeatDates always holds two strings, the start date and then the end date.
        paikeAddBean.repeatDates = f_fff
        paikeAddBean.customClassHours = getViwContent(binding.tvExpendHour).toInt()
        val gson__ = GsonUtils.toJson(paikeAddBean)
        val body =
            RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(paikeAddBean))
        // A 200 code shows the server message, posts EventYingxiaoUploadBean(999) on the default
        // EventBus and closes the screen. Any other code or a network error keeps the form open so
        // it can be resubmitted.
        RetrofitClient.getInstance().api.paikeAdd(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BaseBean?> {
                override fun accept(t: BaseBean?) {
                    hideLoading()
                    if (t!!.code == 200) {
                        toast(t.msg)
                        EventBus.getDefault().post(EventYingxiaoUploadBean(999))
                        finish()
                    } else toast(t.msg)
                }
            }, object : Consumer<Throwable?> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }
            })
    }

    private fun isOneVsOne(): Boolean {
        return type == "3"
    }

    /**
     * Parses both date fields with the yyyy-MM-dd pattern and returns DateUtil's result unchanged.
     * getWeeks splits that result on commas and parses each part with the same pattern.
     */
    private fun getDays(): String? {
        val betweenDays =
            DateUtil.betweenDays(
                DateUtil.string2Date(getViwContent(binding.tvStartDate), dateFormat),
                DateUtil.string2Date(getViwContent(binding.tvOverDate), dateFormat)
            )
        return betweenDays
    }

    /**
     * Rebuilds the list of weekdays that fall inside the range; any part that fails to parse is
     * skipped. Checked weekdays whose position+1, as text, is no longer in the list are unchecked,
     * so narrowing the range drops selections that are now out of range.
     */
    private fun getWeeks() {
        val d = getDays();
        mWeekChooseList.clear()
        if (!TextUtils.isEmpty(d)) {
            val days = d!!.split(",").toTypedArray()
            for (day in days) {
                val sdf = SimpleDateFormat(dateFormat)
                try {
                    val week: String = DateUtil.date2Week(sdf.parse(day))
                    mWeekChooseList.add(week)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        mXingqiList?.forEach {
            if (it != null && !mWeekChooseList.contains((it.position + 1).toString())) it.isChecked = false
        }
        mXingqiAdapter?.notifyDataSetChanged()
    }

    private var mShangkeTimeList: List<ShangkeTimeBean>? = null

    /**
     * 1星期数据处理
     */
    fun getXingqiInfo(): MutableList<XingqiBean?> {
        // Builds one unchecked bean per drawable, using the drawable's index as the bean's
        // position, and replaces any previous list.
        mXingqiList = arrayListOf()
        for (i in xingqiPic.indices) {
            mXingqiList!!.add(XingqiBean(xingqiPic[i], i, false))
        }
        return mXingqiList!!
    }

    /**
     * Positions 0–5 map to 1–6 and position 6 maps to 0. For example, checked positions 0 and 6
     * give [1, 0].
     */
    fun getXingqiString(): MutableList<Int?>? {
        val stringBuilder = arrayListOf<Int?>()
        for (i in mXingqiList!!.indices) {
            val bean: XingqiBean? = mXingqiList!![i]
            if (bean!!.isChecked == true) {
                if (bean.position == 6) stringBuilder.add(0) else stringBuilder.add(bean.position + 1)
            }
        }
        return stringBuilder
    }

    private val xingqiPic = intArrayOf(
        R.drawable.s_xingqiyi,
        R.drawable.s_xingqier,
        R.drawable.s_xingqisan,
        R.drawable.s_xingqisi,
        R.drawable.s_xingqiwu,
        R.drawable.s_xingqiliu,
        R.drawable.s_xingqiri
    )
    private var mMeasuredHeight = 0
    private var mMeasuredWidth = 0
    private var mXingqiAdapter: PaikeXingqiAdapter? = null
    var mTimeAdapter: ShangkeTimeAdapter? = null

    /**
     * Deleting a slot removes it from the adapter's data. A weekday tap toggles the view's
     * selected state and copies it into the bean, but only when position+1 is in the current
     * range.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.ivDeleteShangke -> {
                mTimeAdapter!!.remove(position)
                mTimeAdapter!!.notifyItemChanged(position)
            }
            R.id.flXingqiItem -> {
                if (mWeekChooseList.contains((position + 1).toString())) {
                    view.isSelected = !view.isSelected
                    mXingqiList!![position]!!.isChecked = view.isSelected
                } else {
                    toast("该天不在日期范围内")
                    return
                }
            }
        }
    }

    /**
     * 2选择日期
     */
    private fun chooseDate() {
        // The picker shows year, month and day only. The callback formats the date with the
        // yyyy-MM-dd pattern and writes it to the field chosen by mDateSign. Weekdays are
        // recomputed only once both fields are filled.
        val pvTime: TimePickerView =
            TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                val sdf = SimpleDateFormat(dateFormat)
                if (mDateSign == 1) {
                    binding.tvStartDate.text = sdf.format(date)
                } else {
                    binding.tvOverDate.text = sdf.format(date)
                }
                if (!TextUtils.isEmpty(getViwContent(binding.tvStartDate)) && !TextUtils.isEmpty(
                        getViwContent(
                            binding.tvOverDate
                        )
                    )
                ) {
                    getWeeks()
                }
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .build()
        // Makes the dialog full width and shows it at the bottom of the screen with a slide
        // animation.
        val mDialog = pvTime.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
        pvTime.show()
    }

    /**
     * Each loader shows the loading indicator before its request and hides it in both the success
     * and error callbacks.
     */
    private fun banjiList() {
        showLoading()
        RetrofitClient.getInstance().api.banjiListSelect()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BanjiListBean?> {
                override fun accept(t: BanjiListBean?) {
                    hideLoading()
                    onSuccessBanjiList(t)
                }
            }, object : Consumer<Throwable?> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }
            })
    }

    private fun getJiaoshiList() {
        showLoading()
        RetrofitClient.getInstance()
            .api.banjiClassroomList(UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BanjiClassroomList?> {
                override fun accept(t: BanjiClassroomList?) {
                    hideLoading()
                    onSuccessClassroomList(t);
                }
            }, object : Consumer<Throwable?> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }
            })
    }

    private fun getTeacherList_2() {
        showLoading()
        RetrofitClient.getInstance()
            .api.banjiTeacherList(UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BanjiTeacherListBean?> {
                override fun accept(t: BanjiTeacherListBean?) {
                    hideLoading()
                    onSuccessTeacherList(t)
                }
            }, object : Consumer<Throwable?> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }
            })
    }

    /**
     * Removes leading and trailing characters whose code is at or below a space, so a field
     * holding only whitespace counts as empty in the validation checks.
     */
    private fun getViwContent(view: TextView): String {
        return view.text.toString().trim { it <= ' ' }
    }

    companion object {
        /**
         * Starts this screen with the "type" and "studentId" extras that initView reads.
         */
        fun action(activity: Activity, type: String?, studentId: String?) {
            activity.startActivity(
                Intent(activity, PaikeAddAgainActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("studentId", studentId)
            )
        }
    }
}
