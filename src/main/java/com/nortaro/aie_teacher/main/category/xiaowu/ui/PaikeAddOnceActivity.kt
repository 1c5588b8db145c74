/*
 * Lets a user create one single lesson schedule, or change an existing one, and send it to the
 * server. initView reads the launch extras: a blank "id" means a new entry, otherwise the entry is
 * fetched with paikeInfo and copied into the views. Each field is picked from a popup fed by its
 * own request (classes, classrooms, teachers, durations, categories) or from a date or time
 * picker, and each pick writes both a view text and one of the m-prefixed id fields. addDone
 * checks those fields, builds a PaikeAddBean from them and from the view texts, and posts it to
 * paikeAdd or paikeUpdate. Type "3" switches to the one-to-one path, which hides the class row and
 * sends a student id.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityPaikeAddOnceBinding
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.ListAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventYingxiaoUploadBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeAddBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeDurationBean
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeInfoBean
import com.nortaro.aie_teacher.main.category.xiaowu.weight.BanjiListXpop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.ClassroomXPop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.DurationListXPop
import com.nortaro.aie_teacher.main.category.xiaowu.weight.TeacherListXPop
import com.nortaro.aie_teacher.main.weight.PaikeKebieListPop
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.telratia.module_zhengshi_student.bean.AllKebieBean
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * State lives in two places: ids are held in the m-prefixed fields, while date, time, duration and
 * hour values are read back from the view texts at submit time, so both must be kept in step
 * whenever a picker writes.
 */
class PaikeAddOnceActivity : MyActivity<ActivityPaikeAddOnceBinding>() {

    private var mCategoryID: String = ""
    private var mCategoryName: String = ""
    private var mClassId: String = ""
    private var mTeacherId: String = ""
    private var mClassroomId: String = ""
    /**
     * Set from the intent, then overwritten by the loaded details in edit mode; isOneVsOne
     * compares it with "3".
     */
    private var mType: String? = "0"
    private var mStudentId: String? = ""
    /**
     * Sent in addDone as both courseId and categoryId; filled by the category popup or by the
     * loaded details.
     */
    private var mCourseId: String = ""

    /**
     * Created on the first successful class list and reused afterwards, so later lists only
     * refresh mListXpop's data.
     */
    private var mBanjiShow: BasePopupView? = null
    private var mListAdapter: ListAdapter? = null
    private var mListXpop: BanjiListXpop? = null
    /**
     * Latest class list; the popup callback resolves the clicked index against this field, so it
     * always reads the most recent response.
     */
    private var mBanjiListBean: BanjiListBean? = null
    /**
     * Duration in minutes from the duration popup; stays 0 in edit mode until the user picks one,
     * which chooseTime handles by parsing the view text.
     */
    private var mSelectDuration = 0
    /**
     * Epoch millis of the last time picked in chooseTime; 0 means no pick yet, so the duration
     * popup falls back to parsing the shown start time.
     */
    private var mSelectTimeLong: Long = 0

    /**
     * Id of the schedule entry being edited; null or empty selects new-entry mode.
     */
    private var mManagerId: String? = null
    private var mListBean: PaikeInfoBean.DataBean? = null
    private var mNewAdd = false

    override fun initView() {
        setStatusBarWhite()

        mManagerId = intent.getStringExtra("id")
        mType = intent.getStringExtra("type")
        mStudentId = intent.getStringExtra("studentId")
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra and an empty
        // string both start a new entry.
        mNewAdd = TextUtils.isEmpty(mManagerId)

        if (mNewAdd) {
            binding.tvTitle.text = "新建单次排课"
            // One-to-one entries have no class to pick, so the category row takes the class row's
            // place.
            if (isOneVsOne()){
                binding.llBanji.visibility = View.GONE
                binding.llKebie.visibility = View.VISIBLE
            }else{
                binding.llBanji.visibility = View.VISIBLE
                binding.llKebie.visibility = View.GONE
            }
        } else {
            binding.tvTitle.text = "临时调课"
            // The details arrive asynchronously; until then the id fields stay empty and addDone
            // would reject a submit.
            getDetailsData()
        }

        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = "完成"

        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.tvRight.setOnClickListener {
            addDone()
        }
        // The class name text and the ivMore arrow open the same list; getBanjiList refuses in
        // edit mode.
        binding.tvClassName.setOnClickListener {
            getBanjiList()
        }

        binding.ivMore.setOnClickListener {
            getBanjiList()
        }

        binding.tvStartDate.setOnClickListener {
            chooseDate()
        }

        binding.tvShangkeTime.setOnClickListener {
            chooseTime()
        }

        binding.tvShangkeDuration.setOnClickListener {
            getDurationList()
        }

        binding.tvJiaoshi.setOnClickListener {
            getJiaoshiList()
        }

        binding.tvTeacherName.setOnClickListener {
            getTeacherList()
        }
        // The frame is the tap target for the checkbox; its state becomes isConflict in addDone.
        binding.flCheck.setOnClickListener {
            binding. checkBoxCheck.isChecked = !binding. checkBoxCheck.isChecked
        }
        binding.tvKebieName.setOnClickListener {
            getKebieListData()
        }
        binding.tvKebieName.setOnClickListener {
            getKebieListData()
        }
        // The hour counter is plain text parsed on each tap; adding re-enables minus, since minus
        // disables itself at 0.
        binding.ivHourAdd.setOnClickListener {
            binding.tvExpendHour.text= (binding.tvExpendHour.text.toString().toInt()+1).toString()
            binding.ivHourMinus.isEnabled = true
        }
        binding.ivHourMinus.setOnClickListener {
            // Example: text "1" gives hours 1, which is at least 1, so text becomes "0"; the
            // re-read value 0 is below 1 and minus is disabled. At "0" a tap changes nothing.
            var hours = binding.tvExpendHour.text.toString().toInt()
            if (hours >= 1){
                binding.tvExpendHour.text= (binding.tvExpendHour.text.toString().toInt()-1).toString()
            }
            hours = binding.tvExpendHour.text.toString().toInt()
            if(hours < 1){
                binding.ivHourMinus.isEnabled = false
            }
        }

    }

    /**
     * One-to-one always fetches the campus teacher list. In class mode a class must be chosen
     * first, and role type "5" is pinned to the logged-in user instead of opening the list.
     */
    private fun getTeacherList() {
        if (isOneVsOne()){
            getTeacherList_2()
            return
        }
        if (TextUtils.isEmpty(mClassId)) {
            toast("请先选择班级")
            return
        }
        if (UserInfoUtil.getRoleType() == "5") {
            mTeacherId = UserInfoUtil.getUserId()
            binding. tvTeacherName.text = UserInfoUtil.getRealName()
            toast("您为教师权限，无法修改")
        } else {
            getTeacherList_2()
        }
    }

    /**
     * Only new entries may change the class.
     */
    private fun getBanjiList() {
        if (mNewAdd) {
            getBanjiList_2()
        } else {
            toast("临时调课不能修改班级")
        }
    }

    /**
     * mManagerId is non-empty here because initView only calls this in edit mode; toInt requires
     * it to be numeric text. Any code other than 200 leaves the form empty with no message.
     */
    private fun getDetailsData() {
        showLoading()
        RetrofitClient.getInstance().api.paikeInfo(mManagerId!!.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it?.code == 200) {
                    setDetailsDataView(it.data)
                }
            }, {
                hideLoading()
                toast("详情获取失败")
            })

    }

    /**
     * Copies the loaded entry into views and id fields. The duration is shown with the 分钟 suffix,
     * which addDone and chooseTime later strip off, because mSelectDuration stays 0 after a load.
     */
    private fun setDetailsDataView(data: PaikeInfoBean.DataBean) {
        mListBean = data
        binding. tvClassName.text = mListBean!!.className
        binding. tvJiaoshi.text = mListBean!!.classroomName
        binding.tvTeacherName.text = mListBean!!.realName
        binding.tvExpendHour.text = mListBean!!.customClassHours.toString()
        binding.tvStartDate.text = DateUtil.string2String2(mListBean!!.courseTimeStart)
        binding.tvShangkeTime.text = DateUtil.string2Time(mListBean!!.courseTimeStart)
        binding.tvShangkeDuration.text = mListBean!!.courseTimeLength.toString()+"分钟"
        binding.tvXiakeTime.text = DateUtil.string2Time(mListBean!!.courseTimeEnd)
        // Appending "" turns the numeric ids into strings so the same emptiness checks and toInt
        // calls apply as for picked values.
        mClassId = mListBean!!.classesId.toString() + ""
        mCourseId = mListBean!!.courseId
        mTeacherId = mListBean!!.userId.toString() + ""
        mCategoryID = mListBean!!.courseId.toString() + ""
        mClassroomId = mListBean!!.classroomId.toString() + ""
        mCategoryName = mListBean!!.categoryName
        mType = mListBean!!.type
        // One-to-one takes the first student id, or "" when the list is empty; both branches hide
        // the category row.
        if (isOneVsOne()){
            mStudentId = if (mListBean!!.stuIds.size>0) mListBean!!.stuIds[0] else ""
            binding.ivMore.visibility = View.GONE
            binding.llKebie.visibility = View.GONE
        }else{
            binding.ivMore.visibility = View.VISIBLE
            binding.llKebie.visibility = View.GONE
        }
    }

    /**
     * Route the base class's loading hooks to its start/finish loading helpers, so every request
     * in this screen shows the same indicator.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every request failure in this screen ends here and shows the same network message.
     */
    override fun onError(throwable: Throwable) {
        toast(resources.getString(R.string.bad_network))
    }

    /**
     * Non-200 shows the server message. An empty list only blocks the first opening; once the
     * popup exists, later lists are passed to setData and shown without that check.
     */
    private fun onSuccessBanjiList(listBean: BanjiListBean) {
        if (listBean.code != 200) {
            toast(listBean.msg)
            return
        }

        mBanjiListBean = listBean
        if (mBanjiShow == null) {
            if (listBean.data == null || listBean.data!!.size <= 0) {
                toast("请先创建班级")
                return
            }
            mListXpop =
                BanjiListXpop(this, listBean.data as List<BanjiDetailsBean.RowsBean>) {
                    // Picking a class also fills the category id, teacher and classroom from that
                    // row.
                    val rowsBean = mBanjiListBean!!.data!![it]
                    mClassId = rowsBean.classId.toString() + ""
                    mCategoryID = rowsBean.categoryId.toString() + ""
                    binding. tvClassName.text = rowsBean.className
                    mTeacherId = rowsBean.userId.toString() + ""
                    var teacherName = rowsBean.userName
                    // A class with no teacher name falls back to the logged-in user only for role
                    // "5"; other roles keep the row's (possibly empty) name and id.
                    if (TextUtils.isEmpty(rowsBean.userName) && UserInfoUtil.getRoleType() == "5") {
                        teacherName = UserInfoUtil.getRealName()
                        mTeacherId = UserInfoUtil.getUserId()
                    }
                    binding.tvTeacherName.text = teacherName

                    // Classroom id is copied as is, without the "" conversion the other ids need.
                    mClassroomId = rowsBean.classroomId
                    binding. tvJiaoshi.text = rowsBean.classroomName
                }
            mBanjiShow =
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .asCustom(mListXpop)
            mBanjiShow!!.show()
        } else {
            if (!mBanjiShow!!.isShow) {
                mBanjiShow!!.show()
            }
            mListXpop!!.setData(listBean.data as List<BanjiDetailsBean.RowsBean>)
        }
    }

    /**
     * A new popup is built on each success; an empty or null list shows nothing and no message.
     */
    private fun onSuccessClassroomList(listBean: BanjiClassroomList) {
        if (listBean.code != 200) {
            toast("没有教室")
            return
        }
        if (listBean.data != null && listBean.data!!.size > 0) {
            XPopup.Builder(this)
                .asCustom(
                    ClassroomXPop(this, listBean.data!!) {
                        val data = listBean.data!![it]
                        mClassroomId = data.classroomId.toString() + ""
                        binding. tvJiaoshi.text = data.classroomName
                    }
                )
                .show()
        }
    }

    /**
     * Stores the chosen teacher's id and shows the real name; an empty or null list shows a
     * message instead.
     */
    private fun onSuccessTeacherList(listBean: BanjiTeacherListBean) {
        if (listBean.data != null && listBean.data!!.size > 0) {
            XPopup.Builder(this)
                .asCustom(
                    TeacherListXPop(this, listBean.data!!) {
                        val data = listBean.data!![it]
                        mTeacherId = data.userId.toString() + ""
                        binding.tvTeacherName.text = data.realName
                    }
                )
                .show()

        } else {
            toast("没有老师")
        }
    }

    /**
     * Picking a duration shows it and, when a start time is already shown, recomputes the end time
     * from start plus duration.
     */
    private fun onSuccessDurationList(bean: PaikeDurationBean) {
        if (bean.data != null) {
            XPopup.Builder(this)
                .asCustom(
                    DurationListXPop(this, bean.data!!) {
                        val data = bean.data!![it]
                        mSelectDuration = data.timeLength
                        setDuration("" + mSelectDuration.toString())
                        val timeStart = getStartDate(binding. tvShangkeTime)
                        if (!TextUtils.isEmpty(timeStart)) {
                            // Example: a 45-minute pick gives 45 * 60 * 1000 = 2,700,000 ms added
                            // to the start.
                            val longTime = mSelectDuration * 60 * 1000L
                            // Without a picked time, the shown text such as "09:30:00" is parsed
                            // with "HH:mm"; DateFormat.parse reads the leading "09:30" and ignores
                            // the rest.
                            val startLong = if (mSelectTimeLong != 0L) mSelectTimeLong
                                else SimpleDateFormat("HH:mm").parse(timeStart).time
                            val date = DateUtil.long2Date(startLong + longTime)
                            setShangkeTime(date, binding. tvXiakeTime)
                        }
                    }
                )
                .show()
        } else {
            toast(bean.msg)
        }
    }
    /**
     * Fetches categories for mStudentId with null as the second argument. Failures only hide the
     * loading indicator, without a message.
     */
    private fun getKebieListData(){
        showLoading()
        RetrofitClient.getInstance().api.getAllkebieWithStudentInfo(mStudentId,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code != 200) {
                    toast(it.msg)
                    return@subscribe
                }
                if (it.data.size>0){
                    chooseKebieItem(it)
                }else{
                    toast("数据为空")
                }
            },{
                hideLoading()
            })
    }
    /**
     * The chosen id goes to mCourseId, which addDone sends as courseId and categoryId.
     */
    private fun chooseKebieItem(baseBean: AllKebieBean){
        XPopup.Builder(this)
            .asCustom(
                PaikeKebieListPop(this,baseBean.data,object : PaikeKebieListPop.OnKebieItemClickListener {
                    override fun kebieItemClick(id: String, categoryName: String) {
                        mCourseId = id
                        mCategoryName = categoryName
                        binding.tvKebieName.text = mCategoryName
                    }

                })
            )
            .show()
    }

    /**
     * Checks run in a fixed order and stop at the first failure; each check reads either an id
     * field or the trimmed view text, so any blank required view blocks the submit.
     */
    private fun addDone() {
        // The class is required only outside one-to-one mode.
        if (TextUtils.isEmpty(mClassId)) {
            if (!isOneVsOne()){
                toast("请选择班级")
                return
            }
        }
        if (TextUtils.isEmpty(mClassroomId)) {
            toast("请选择教室")
            return
        }
        if (TextUtils.isEmpty(mTeacherId)) {
            toast("请选择老师")
            return
        }
        if (TextUtils.isEmpty(getStartDate(binding. tvStartDate))) {
            toast("请选择上课时间")
            return
        }
        if (TextUtils.isEmpty(getStartDate(binding. tvShangkeTime))) {
            toast("请选择上课时长")
            return
        }
        if (TextUtils.isEmpty(getStartDate(binding. tvShangkeDuration))) {
            toast("请选择下课时间")
            return
        }

        // The new and edit branches build the same bean, but the edit branch also parses the
        // duration from its text, sets deptId and managerId, and calls paikeUpdate instead.
        if (mNewAdd) {//新增
            showLoading()
            val addBean = PaikeAddBean()
            addBean.classroomId = mClassroomId.toInt()
            // Hours come from the counter's text, which only the plus and minus taps and the
            // loaded details write.
            addBean.customClassHours = getStartDate(binding. tvExpendHour).toInt()
            addBean.courseDate =
                getStartDate(binding. tvStartDate)
            // Start and end are the date text, a space, and the time text, each time already
            // carrying the ":00" that setShangkeTime appends.
            addBean.courseTimeEnd = getStartDate(binding. tvStartDate) + " " +
                    getStartDate(binding. tvXiakeTime)
            addBean.courseTimeLength =
                mSelectDuration
            addBean.courseTimeStart = getStartDate(binding. tvStartDate) + " " +
                    getStartDate(binding. tvShangkeTime)
            // Checked box sends "1", unchecked "0".
            addBean.isConflict = if (!binding.checkBoxCheck.isChecked) "0" else "1"
            addBean.managerType = "0"
            addBean.num = 1
            addBean.userId = mTeacherId.toInt()
            addBean.workType = "0"
            addBean.type = mType
            // Optional ids are only set when present, so a class-mode entry without a category
            // leaves those bean fields at their defaults.
            if (!TextUtils.isEmpty(mCourseId))
                addBean.courseId = mCourseId.toInt()
            if (!TextUtils.isEmpty(mClassId))
                addBean.classesId = mClassId.toInt()
            if (!TextUtils.isEmpty(mCourseId))
                addBean.categoryId = mCourseId
            if (!TextUtils.isEmpty(mCategoryName))
                addBean.categoryName = mCategoryName
            // One-to-one sends a single-element list holding mStudentId, which may be "" when the
            // loaded entry had no students.
            if (isOneVsOne()){
                addBean.stuIds = arrayListOf(mStudentId)
            }

            // Disabled until either callback runs, so a second tap cannot send a duplicate request
            // while one is in flight.
            binding.tvRight.isEnabled = false

            val body = RequestBody.create(
                MediaType.parse("application/json"),
                GsonUtils.toJson(addBean)
            )
            RetrofitClient.getInstance().api.paikeAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    binding.tvRight.isEnabled = true
                    toast(it?.msg)
                    // The server message is shown in both cases; only code 200 broadcasts
                    // EventYingxiaoUploadBean(999) and closes the screen.
                    if (it?.code == 200) {
                        EventBus.getDefault().post(EventYingxiaoUploadBean(999))
                        finish()
                    }
                }, {
                    hideLoading()
                    binding.tvRight.isEnabled = true
                    onError(it)
                })
        } else {//修改
            showLoading()
            // Example: "45分钟" loses its last two characters and becomes "45". Text without the
            // suffix leaves "" and toInt would throw, so the view must always be written through
            // setDuration or setDetailsDataView.
            val timeLength = getStartDate(binding. tvShangkeDuration)
            var timeLengthInt = ""
            if (timeLength.endsWith("分钟")) {
                timeLengthInt = timeLength.substring(0, timeLength.length - 2)
            }

            val updateBean = PaikeAddBean()
            updateBean.classroomId = mClassroomId.toInt()
            updateBean.customClassHours = getStartDate(binding. tvExpendHour).toInt()
            updateBean.courseDate = getStartDate(binding. tvStartDate)
            updateBean.courseTimeEnd = getStartDate(binding. tvStartDate) + " " +
                    getStartDate(binding. tvXiakeTime)
            updateBean.courseTimeLength = timeLengthInt.toInt()
            updateBean.courseTimeStart = getStartDate(binding. tvStartDate) + " " +
                    getStartDate(binding. tvShangkeTime)
            updateBean.isConflict = if (!binding.checkBoxCheck.isChecked) "0" else "1"
            updateBean.managerType = "0"
            // The campus id must be numeric text for toInt.
            updateBean.deptId = UserInfoUtil.getCampusId().toInt()
            updateBean.managerId = mManagerId!!.toInt()
            updateBean.num = 1
            updateBean.userId = mTeacherId.toInt()
            updateBean.workType = "0"
            updateBean.type = mType
            if (!TextUtils.isEmpty(mCourseId))
                updateBean.courseId = mCourseId.toInt()
            if (!TextUtils.isEmpty(mClassId))
                updateBean.classesId = mClassId.toInt()
            if (!TextUtils.isEmpty(mCourseId))
                updateBean.categoryId = mCourseId
            if (!TextUtils.isEmpty(mCategoryName))
                updateBean.categoryName = mCategoryName
            if (isOneVsOne()){
                updateBean.stuIds = arrayListOf(mStudentId)
            }
            binding.tvRight.isEnabled = false

            val body = RequestBody.create(
                MediaType.parse("application/json"),
                GsonUtils.toJson(updateBean)
            )
            // Writes the outgoing JSON to the error log before sending.
            LogUtils.e(GsonUtils.toJson(updateBean))
            RetrofitClient.getInstance().api.paikeUpdate(mManagerId!!.toInt(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        hideLoading()
                        toast(it.msg)
                        binding.tvRight.isEnabled = true
                        if (it.code == 200) {
                            EventBus.getDefault().post(EventYingxiaoUploadBean(999))
                            finish()
                        }
                    },
                    {
                        hideLoading()
                        binding.tvRight.isEnabled = true
                        onError(it)
                    }
                )
        }
    }

    /**
     * Returns the view text with leading and trailing characters up to and including space
     * removed; every read of a form value goes through here.
     */
    private fun getStartDate(tvStartDate: TextView): String {
        return tvStartDate.text.toString().trim { it <= ' ' }
    }

    /**
     * Example: "45" is shown as "45分钟"; the suffix is what addDone and chooseTime strip.
     */
    fun setDuration(duration: String) {
        binding.tvShangkeDuration.text = "${duration}分钟"
    }

    private fun isOneVsOne(): Boolean {
        return mType == "3"
    }

    /**
     * Year-month-day picker; the result is written as yyyy-MM-dd text, which addDone uses as
     * courseDate and as the date part of start and end.
     */
    private fun chooseDate() {
        val pvTime: TimePickerView =
            TimePickerBuilder(this, OnTimeSelectListener { date, v ->

                val year = SimpleDateFormat("yyyy-MM-dd").format(date)
                binding.tvStartDate.text = year

            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .build()
        // Sets the dialog container to full width at the bottom with a slide animation; skipped
        // when the picker gives no dialog.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            }
        }
        pvTime.show()
    }

    /**
     * Hour-minute picker; writes the start time and, when a duration is already shown, the end
     * time.
     */
    private fun chooseTime() {
        val pvTime: TimePickerView =
            TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                val time = SimpleDateFormat("HH:mm").format(date)
                // Stored so the duration popup can add minutes to the actual picked instant
                // instead of re-parsing text.
                mSelectTimeLong = DateUtil.date2Long(date)

                setShangkeTime(time, binding. tvShangkeTime)
                if (!TextUtils.isEmpty(getStartDate(binding. tvShangkeTime))){
                    if (!TextUtils.isEmpty(getStartDate(binding. tvShangkeDuration))){


                        // Example: start 09:30 with mSelectDuration 45 adds 2,700,000 ms, giving
                        // an end of 10:15 in the string from DateUtil.long2Date, then ":00" is
                        // appended.
                        var longTime = mSelectDuration * 60 * 1000L
                        // no duration picked yet (e.g. loaded from details): parse it from the shown text
                        if (mSelectDuration == 0){
                            if (!TextUtils.isEmpty(getStartDate(binding. tvShangkeDuration))) {
                                val timeLength = getStartDate(binding. tvShangkeDuration)
                                var timeLengthInt = ""
                                if (timeLength.endsWith("分钟")) {
                                    timeLengthInt = timeLength.substring(0, timeLength.length - 2)
                                }
                                longTime = timeLengthInt.toInt() * 60*1000L
                            }
                        }


                        // Uses the picked Date's millis directly rather than mSelectTimeLong.
                        val endTime = DateUtil.long2Date(date.time + longTime)
                        setShangkeTime(endTime, binding. tvXiakeTime)
                    }
                }
            })
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .isDialog(true)
                .build()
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            }
        }
        pvTime.show()
    }

    /**
     * Appends seconds, so "09:30" becomes "09:30:00"; the view must be non-null.
     */
    fun setShangkeTime(time: String, tvShangkeTime: TextView?) {
        tvShangkeTime!!.text = time + ":00"
    }

    //获取课程时长列表
    @SuppressLint("CheckResult")
    private fun getDurationList() {
        showLoading()

        RetrofitClient.getInstance().api.paikeDurationList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    onSuccessDurationList(it)
                },
                {
                    hideLoading()
                    onError(it)
                }
            )
    }

    //获取班级list
    @SuppressLint("CheckResult")
    private fun getBanjiList_2() {
        showLoading()
        RetrofitClient.getInstance().api.banjiListSelect()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    onSuccessBanjiList(it)
                },
                {
                    hideLoading()
                    onError(it)
                }
            )
    }

    //获取教室list
    @SuppressLint("CheckResult")
    private fun getJiaoshiList() {
        showLoading()
        RetrofitClient.getInstance().api.banjiClassroomList(UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    onSuccessClassroomList(it)
                },
                {
                    hideLoading()
                    onError(it)
                }
            )
    }

    //获取老师list
    @SuppressLint("CheckResult")
    private fun getTeacherList_2() {
        showLoading()
        RetrofitClient.getInstance().api.banjiTeacherList(UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    onSuccessTeacherList(it)
                },
                {
                    hideLoading()
                    onError(it)
                }
            )
    }


    companion object {

        /**
         * @param type 班课排课 0 或是 1v1 3
         */
        @JvmStatic
        fun action(activity: Activity, id: String?, type: String? ,studentId:String?) {
            val intent = Intent(activity, PaikeAddOnceActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("studentId", studentId)
            activity.startActivity(intent)
        }
    }
}
