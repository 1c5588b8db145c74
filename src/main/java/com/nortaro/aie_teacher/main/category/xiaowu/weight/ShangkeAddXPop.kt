/*
 * Collects a class start time and a duration in a centered popup, derives the end time from them,
 * and hands all three to the caller as a ShangkeTimeBean. The start time comes from an hour/minute
 * picker, which also keeps its timestamp in mSelectTimeLong. The duration comes from a server list
 * shown in DurationListXPop, which keeps the minutes in mSelectDuration. Each of the two
 * selections recomputes the end-time text when the other value already exists. Save checks both
 * texts, calls the listener, then dismisses.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.bean.ShangkeTimeBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.util.DateUtil
import com.selmelor.mybase.util.MyToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Description：上课时间录入弹窗
 */
@SuppressLint("ViewConstructor")
class ShangkeAddXPop(context: Context, val onSaveShangKeTimeListener: (ShangkeTimeBean) -> Unit) : CenterPopupView(context) {
    private lateinit var mTvShangkeTime: TextView
    private lateinit var mTvShangkeDuration: TextView
    private lateinit var mTvXiakeTime: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.pop_shangke_add
    }

    override fun onCreate() {
        //上课时间
        mTvShangkeTime = findViewById<TextView>(R.id.tvShangkeTime)
        //上课时长
        mTvShangkeDuration = findViewById<TextView>(R.id.tvShangkeDuration)
        //下课时间
        mTvXiakeTime = findViewById<TextView>(R.id.tvXiakeTime)
        // The duration list only opens after a start time is set, because the end time is computed
        // from the stored start timestamp.
        mTvShangkeDuration.setOnClickListener {
            val shangkeTime = mTvShangkeTime.text.toString()
            if (TextUtils.isEmpty(shangkeTime)){
                MyToastUtils.toastNew("请先选择上课时间")
                return@setOnClickListener
            }
            getDurationList()
        }

        mTvShangkeTime.setOnClickListener { chooseTime() }
        findViewById<ImageView>(R.id.ivShangkeClose).setOnClickListener { dismiss() }
        // Only the start and duration texts are checked. The end text is filled by the duration
        // callback whenever a start time exists, so both being set implies an end time.
        findViewById<Button>(R.id.btnShangkeSave).setOnClickListener {
            val shangkeTime = mTvShangkeTime.text.toString()
            val shangkeDuration = mTvShangkeDuration.text.toString()
            if (TextUtils.isEmpty(shangkeTime)) {
                MyToastUtils.toastNew("请选择上课时间")
            } else if (TextUtils.isEmpty(shangkeDuration)) {
                MyToastUtils.toastNew("请选择上课时长")
            } else {
                val shangkeTimeBean = ShangkeTimeBean()
                //上课时间
                shangkeTimeBean.courseTimeStart = mTvShangkeTime.text.toString()
                //上课时长
                shangkeTimeBean.courseTimeLength = "" + mSelectDuration.toString()
                //下课时间
                shangkeTimeBean.courseTimeEnd = mTvXiakeTime.text.toString()
                onSaveShangKeTimeListener(shangkeTimeBean)
                this.dismiss()
            }
        }
    }

    /**
     * Minutes of the chosen duration. The value 0 means none has been chosen yet, and chooseTime
     * then skips the end-time update.
     */
    var mSelectDuration = 0

    //获取上课时长列表
    private fun getDurationList() {
        var apiServer = RetrofitClient.getInstance().api
        apiServer.paikeDurationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The list opens only for code 200 with non-null data. Other codes show the
                    // server's msg, and request or parse errors reach the second Consumer.
                    if (it.code == 200) {
                        if (it.data != null) {
                            XPopup.Builder(context).asCustom(DurationListXPop(context, it.data) { selectPosition ->
                                mSelectDuration = it.data[selectPosition].timeLength
                                mTvShangkeDuration.text = "${mSelectDuration}分钟"

                                val shangkeTime = mTvShangkeTime.text.toString()
                                if (!TextUtils.isEmpty(shangkeTime.trim())) {
                                    // End is the start timestamp plus minutes × 60 000 ms. For
                                    // example, a 09:00 start with 45 minutes gives 45 min later.
                                    // The result is formatted by DateUtil.long2Date with ":00"
                                    // appended.
                                    val timeEnd = mSelectTimeLong + mSelectDuration * 60 * 1000
                                    mTvXiakeTime.text = "${DateUtil.long2Date(timeEnd)}:00"

                                }
                            }).show()

                        }
                    } else {
                        MyToastUtils.toastNew(it.msg)
                    }
                }, Consumer {
                    MyToastUtils.toastNew("时长获取失败")
                })
    }

    /**
     * Timestamp of the last picked start time from DateUtil.date2Long. It stays 0 until a time is
     * picked.
     */
    var mSelectTimeLong: Long = 0

    private fun chooseTime() {
        // The flags follow pickerview's year, month, day, hour, minute, second order, so only the
        // hour and minute columns show.
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date: Date, v: View? ->
            val formatter = SimpleDateFormat("HH:mm")
            val formattedTime: String = formatter.format(date)
            //选择的时间戳
            mSelectTimeLong  = DateUtil.date2Long(date)
            // Seconds are fixed to ":00" because the picker has no seconds column.
            mTvShangkeTime.text = "${formattedTime}:00"

            if (mSelectDuration > 0) {
                // Uses the picked date's own milliseconds, the same instant just stored in
                // mSelectTimeLong.
                val timeEnd = date.time + mSelectDuration * 60 * 1000
                mTvXiakeTime.text = "${DateUtil.long2Date(timeEnd)}:00"
            }
        }).setType(booleanArrayOf(false, false, false, true, true, false)).isDialog(true)
                .build()
        // Because of isDialog(true) the picker lives in a dialog. Its container is stretched to
        // full width and its window is moved to the bottom with a slide animation.
        val dialog = pvTime.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
        pvTime.show()

    }
}
