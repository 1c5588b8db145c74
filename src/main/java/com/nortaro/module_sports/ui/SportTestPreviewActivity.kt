/*
 * Loads one sports assessment report by id and shows it as a read-only preview, with a way to
 * publish it. initView reads the report id and a sign flag from the Intent, picks the header
 * layout and hides the report sections. It then calls getPreviewData, which fetches the report
 * through RetrofitClient on an IO thread and passes it to setView on the main thread. setView
 * compares the report's pageCode with fixed positions of the test_type string array through the
 * is* helpers, and uses the result to decide which sections to reveal and how to fill their lists,
 * two line charts and a radar chart. Publishing opens a PublishPop popup whose confirmation calls
 * summitReportUser, which posts the shared addRecordBean as JSON.
 */
package com.nortaro.module_sports.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.adapter.InfoImageAdapter
import com.nortaro.module_sports.adapter.JiankangBianzhunAdapter
import com.nortaro.module_sports.adapter.TargetInfoDongzuoFazhanAdapter
import com.nortaro.module_sports.adapter.TargetInfoItemAdapter
import com.nortaro.module_sports.adapter.TargetInfoJieduanDuibiAdapter
import com.nortaro.module_sports.adapter.TargetInfoJinengAdapter
import com.nortaro.module_sports.adapter.TargetInfoJinqiRongyuAdapter
import com.nortaro.module_sports.adapter.TeacherRemarkAdapter
import com.nortaro.module_sports.adapter.ZhengmianDataAdapter
import com.nortaro.module_sports.bean.AddRecordBean
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.RadarChartData
import com.nortaro.module_sports.bean.ReportResultDataBean
import com.nortaro.module_sports.bean.TeacherRemarkBean
import com.nortaro.module_sports.weight.MyMarkerView
import com.nortaro.module_sports.weight.PublishPop
import com.nortaro.module_sports.weight.RadarMarkerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.utils.Utils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import com.nortaro.module_sports.databinding.ActivitySportTestPreviewBinding

// 预览页面
class SportTestPreviewActivity : MyActivity<ActivitySportTestPreviewBinding>() {

    /**
     * Report id read from the Intent extra. It is the key for getReportDetails, and on publish it
     * is converted with toInt and written into addRecordBean. When the extra is absent, calling
     * toString on the null String gives the literal text "null".
     */
    private lateinit var id: String
    /**
     * Loaded from R.array.test_type in initView before getPreviewData runs, because every is*
     * helper reads it. Positions 0 to 6 hold the names that a report's pageCode is compared
     * against.
     */
    private lateinit var typeNameArray: Array<String>
    /**
     * Type badge images in the same order as the is* helpers. setTypeName uses position 0 for the
     * type matched by isTineng and so on, up to position 6 for isShentiSuzhi.
     */
    private val typeArray: ArrayList<Int> = arrayListOf(
        R.mipmap.report_type_tineng,
        R.mipmap.report_type_shenti_zitai,
        R.mipmap.report_type_taiquandao,
        R.mipmap.report_type_zonghe_suzhi,
        R.mipmap.report_type_dongzuo,
        R.mipmap.report_type_ganjue,
        R.mipmap.report_type_shenti_suzhi,
    )
    /**
     * Badges for the four-step grade scales in setScoreLevel. Index 0 is used for A or 优秀, 1 for B
     * or 良好, 2 for C or 及格, and 3 only for D.
     */
    private val jiangpaiArray: ArrayList<Int> = arrayListOf(
        R.mipmap.jiangpai_a,
        R.mipmap.jiangpai_b,
        R.mipmap.jiangpai_c,
        R.mipmap.jiangpai_d,
    )
    /**
     * Index 0 is shown for the grade 通过 and index 1 for 不通过, and only when scoreType is "1".
     */
    private val tongguoArray: ArrayList<Int> = arrayListOf(
        R.mipmap.jiangpai_pass,
        R.mipmap.jiangpai_not_pass
    )

    /**
     * Belt images indexed by the level number 0 to 10 that setScoreLevelTaiquanDao parses, so
     * index n is the image for level n. The eleven entries cover every level that method can
     * produce.
     */
    private val seDaiArray: ArrayList<Int> = arrayListOf(
        R.mipmap.sedai0,
        R.mipmap.sedai1,
        R.mipmap.sedai2,
        R.mipmap.sedai3,
        R.mipmap.sedai4,
        R.mipmap.sedai5,
        R.mipmap.sedai6,
        R.mipmap.sedai7,
        R.mipmap.sedai8,
        R.mipmap.sedai9,
        R.mipmap.sedai10
    )

    /**
     * Created in initView and kept for the life of the page. The instance handed to PublishPop is
     * the same one that summitReportUser fills and serializes, so anything stored on it before
     * confirmation is sent with the request.
     */
    private lateinit var addRecordBean: AddRecordBean
    /**
     * Runs once when the page is built. It sets up the header and bottom bar from the sign extra,
     * hides the report sections and wires the buttons, and only then starts the fetch.
     * typeNameArray must be loaded before that call, because setView reads it through the is*
     * helpers.
     */
    override fun initView() {
        setStatusBarWhite()
        typeNameArray = resources.getStringArray(R.array.test_type)
        id = intent.getStringExtra("id").toString()//测评预览id
        // A sign of "0" gives the layout with a visible status bar, flTitle1 and the flBottomNext
        // bar. A sign of "1" gives the full-screen header and flBottomNextText. Any other value,
        // including a missing extra (null), takes the full-screen header branch but shows neither
        // bottom bar, because the two bottom checks below test "0" and "1" separately.
        val sign = intent.getStringExtra("sign")//标记
        addRecordBean = AddRecordBean()

        // Both headers and the second close button start hidden, so the branch below makes exactly
        // one header visible.
        binding.flTitle1.visibility = View.GONE
        binding.flTitle2.visibility = View.GONE
        binding.ivFinish2.visibility = View.GONE
        if (sign == "0") {
            BarUtils.setStatusBarVisibility(this, true)
            binding.llSportTestParent.setFitsSystemWindows(true)
            binding.flTitle1.visibility = View.VISIBLE
        } else {
            BarUtils.setStatusBarVisibility(this, false)
            binding.llSportTestParent.setFitsSystemWindows(false)
            binding.flTitle2.visibility = View.VISIBLE
            binding.ivFinish2.visibility = View.VISIBLE
            // In the full-screen branch the top background image is given a height equal to the
            // whole screen at full width. For example, on a screen 2400 pixels tall the view
            // becomes 2400 px high.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight()
            )
            binding.ivReportBackgroundTop.layoutParams = layoutParams
        }

        // Both bottom bars start hidden, and at most one of them is turned back on by the sign
        // checks that follow.
        binding.flBottomNext.visibility = View.GONE
        binding.flBottomNextText.visibility = View.GONE

        if (sign == "0") {
            binding.flBottomNext.visibility = View.VISIBLE
        }

        if (sign == "1") {
            binding.flBottomNextText.visibility = View.VISIBLE
        }

        //初始化隐藏
        binding.flZonghe.visibility = View.GONE//综合信息
        // These sections start hidden. setView reveals each one only when the report's type
        // matches and the matching data is present, so a section that setView does not reach for a
        // given type stays hidden.
        binding.llTaiquandaoScore.visibility = View.GONE//晋级信息
        binding.flStudentInfo.visibility = View.GONE//基本信息
        binding.recyclerViewInfoImage.visibility = View.GONE//照片
        binding.flDuizhaoBiao.visibility = View.GONE//对照表
        binding.flJieduanBianhua.visibility = View.GONE//阶段变化
        binding.flSuzhi.visibility = View.GONE//综合素质
        binding.flJiankangBiaozhun.visibility = View.GONE//健康标准
        binding.flCepingJieguo.visibility = View.GONE//测评结果
        binding.flZhongyaoXing.visibility = View.GONE//重要性体现
        binding.flYingxiangWeihai.visibility = View.GONE//影响危害
        binding.recyclerViewTarget.visibility = View.GONE//推荐运动
        binding.flJinqiRongyu.visibility = View.GONE//近期荣誉
        binding.flZhengmianZhao.visibility = View.GONE//正面照
        binding.flCemianZhao.visibility = View.GONE//侧面照
        binding.flBeimianZhao.visibility = View.GONE//背面照
        binding.flJinengZhangwo.visibility = View.GONE//技能掌握
        // ivFinish, ivFinish2 and tvPrevious each just close the page, while tvPublish opens the
        // publish popup through showInfo.
        binding.ivFinish.setOnClickListener {
            finish()
        }
        binding.ivFinish2.setOnClickListener {
            finish()
        }
        binding.tvPrevious.setOnClickListener {
            finish()
        }
        binding.tvPublish.setOnClickListener {
            showInfo()
        }

        //获取预览数据
        getPreviewData()
    }

    /**
     * 获得测评预览数据
     */
    fun getPreviewData() {
        // The loading indicator is shown before the request and hidden in both the success
        // consumer and the error consumer below, so either outcome clears it.
        showLoading()
        LogUtils.e("id = $id")
        // The request runs on Schedulers.io and its results are delivered on the Android main
        // thread. This order is required because setView and onError change views.
        RetrofitClient.getInstance().api.getReportDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    hideLoading()
                    // The data field may be null, and in that case setView returns at once and
                    // every hidden section stays hidden.
                    setView(it.data)
                },
                Consumer {
                    hideLoading()
                    // Errors go to the onError override at the end of the class, which shows the
                    // bad-network view and a toast.
                    onError(it)
                })
    }

    /**
     * Holds the report most recently passed to setView. It is assigned only when a non-null report
     * arrives, and reading this lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportResultDataBean: ReportResultDataBean
    /**
     * 设置界面数据
     */
    fun setView(report: ReportResultDataBean?) {
        // With no report nothing is drawn. A null pageCode is treated as an empty string in every
        // type check in this method.
        if (report == null) return
        val context: Context = this
        //除 动作发展 类型其他都显示
        if (!isDongzuoFazhan(report.pageCode?:"")) {
            // The summary block and the student information are shown for every report type except
            // the one matched by isDongzuoFazhan.
            binding.flZonghe.visibility = View.VISIBLE
            binding.flStudentInfo.visibility = View.VISIBLE
        }
        reportResultDataBean = report
        binding.tvStudentName.text = report.name
        binding.tvTeacherName.text = "测评老师：${report.teacherName}"
        binding.tvTestTime.text = "测评时间：${report.createTime}"
        // The brand logo is loaded from the OSS address built from report.logo.
        GlideUtil.loadImage(context, OSSUtil.getUrl(report.logo), binding.ivPinpaiLogo)
        //设置测试类型图片
        setTypeName(report.pageCode?:"")
        //设置总评结果等级
        setScoreLevel(report)
        //设置跆拳道评价等级
        if (isTaiquandao(report.pageCode?:"")) {
            // The belt-level block is shown and filled only for the type matched by isTaiquandao.
            binding.llTaiquandaoScore.visibility = View.VISIBLE
            setScoreLevelTaiquanDao(report)
        }

        //近期荣誉  综合素质
        if (isZongheSuzhi(report.pageCode?:"") && report.targetInfos != null && report.targetInfos.isNotEmpty()) {
            //近期荣誉
            binding.flJinqiRongyu.visibility = View.VISIBLE
            // In the honours section, entries with dataType "3" fill the list. Of the entries with
            // dataType "4", only the first one's inputValue is shown as the extra text. For
            // example, dataTypes "3", "4", "3", "4" give a list of two rows and text from the
            // first "4" entry. When there is no "4" entry the text is set to null, which a
            // TextView shows as empty.
            val allDataList = ArrayList<DetailsInfoDataBean>()
            val rongyuOtherList = ArrayList<DetailsInfoDataBean>()
            for ((i, info) in report.targetInfos.withIndex()) {
                if (info.dataType == "3") {
                    allDataList.add(info)
                }
                if (info.dataType == "4") {
                    rongyuOtherList.add(info)
                }
            }
            binding.tvJinqiRongyuOther.text = rongyuOtherList.firstOrNull()?.inputValue
            // Nested scrolling is turned off so that the outer scrolling page, not this list,
            // handles scrolling. The same setup is repeated for every list below.
            binding.recyclerViewJinqiRongyu.isNestedScrollingEnabled = false
            binding.recyclerViewJinqiRongyu.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewJinqiRongyu.adapter =
                TargetInfoJinqiRongyuAdapter(R.layout.adapter_jinqi_rongyu, allDataList)
        }

        //设置基本信息
        binding.tvStudentHeight.text = "身高：${report.height}"
        binding.tvStudentAge.text = "年龄：${report.age}"
        binding.tvStudentWeight.text = "体重：${report.personWeight}"

        //照片
        if (report.remardImageList != null && report.remardImageList.isNotEmpty() && !TextUtils.isEmpty(
                report.remardImageList[0].imageUrl
            )
        ) {
            // The photo grid is shown only when the first image has a URL, and the later entries
            // go to InfoImageAdapter without being checked. The grid has three columns, so seven
            // photos take three rows.
            binding.recyclerViewInfoImage.visibility = View.VISIBLE
            binding.recyclerViewInfoImage.isNestedScrollingEnabled = false
            binding.recyclerViewInfoImage.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerViewInfoImage.adapter =
                InfoImageAdapter(R.layout.adapter_image, report.remardImageList)
        }

        //对照表
        if (isTineng(report.pageCode?:"") || isTitai(report.pageCode?:"") || isShentiSuzhi(report.pageCode?:"")) {
            // The height chart and the weight chart are drawn only for the three types matched by
            // isTineng, isTitai and isShentiSuzhi.
            binding.flDuizhaoBiao.visibility = View.VISIBLE
            setLineChartView(report)
            setLineChartView2(report)
        }

        //正面照  侧面照  背面照
        if (report.evaluationImageList != null && report.evaluationImageList.isNotEmpty() && !TextUtils.isEmpty(
                report.evaluationImageList[0].imageUrl
            )
        ) {
            // All three posture frames are shown as soon as the first evaluation image has a URL.
            // Each item then fills the frame chosen by its imageType, "0", "1" or "2". An item
            // with any other imageType is ignored.
            binding.flZhengmianZhao.visibility = View.VISIBLE
            binding.flCemianZhao.visibility = View.VISIBLE
            binding.flBeimianZhao.visibility = View.VISIBLE
            for ((i, imageItem) in report.evaluationImageList.withIndex()) {
                if (imageItem.imageType == "0") {//正面照
                    // When UserInfoUtil.isGender(report.sex) is true the boy_* standard silhouette
                    // is used, otherwise the girl_* one. The student's photo loads next to it with
                    // corner radius 5. The same choice is repeated for the side and back frames.
                    if (UserInfoUtil.isGender(report.sex)) {
                        binding.ivZhengmianBiaozhunTu.setImageResource(R.mipmap.boy_front_heavy)
                    } else {
                        binding.ivZhengmianBiaozhunTu.setImageResource(R.mipmap.girl_front_heavy)
                    }
                    GlideUtil.loadImageCorner(
                        context,
                        OSSUtil.getUrl(imageItem.imageUrl),
                        binding.ivZhengmianBiaozhunTuPerson,
                        5
                    )
                }
                if (imageItem.imageType == "1") {//侧面照
                    if (UserInfoUtil.isGender(report.sex)) {
                        binding.ivCemianBiaozhunTu.setImageResource(R.mipmap.boy_side_heavy)
                    } else {
                        binding.ivCemianBiaozhunTu.setImageResource(R.mipmap.girl_side_heavy)
                    }
                    GlideUtil.loadImageCorner(
                        context,
                        OSSUtil.getUrl(imageItem.imageUrl),
                        binding.ivCemianBiaozhunTuPerson,
                        5
                    )
                }
                if (imageItem.imageType == "2") {//背面照
                    if (UserInfoUtil.isGender(report.sex)) {
                        binding.ivBeimianBiaozhunTu.setImageResource(R.mipmap.boy_back_heavy)
                    } else {
                        binding.ivBeimianBiaozhunTu.setImageResource(R.mipmap.girl_back_heavy)
                    }
                    GlideUtil.loadImageCorner(
                        context,
                        OSSUtil.getUrl(imageItem.imageUrl),
                        binding.ivBeimianBiaozhunTuPerson,
                        5
                    )
                }
            }
        }

        //身体姿态
        if (isTitai(report.pageCode?:"") && report.targetInfos != null && report.targetInfos.isNotEmpty()) {
            // Posture items are split by type "1", "2" and "3" into three lists for the front,
            // side and back rows, and any other type is dropped. This block fills the rows inside
            // the frames but does not change their visibility; the image block above controls
            // that.
            val zhengmianList = ArrayList<DetailsInfoDataBean>()
            val cemianList = ArrayList<DetailsInfoDataBean>()
            val beimianList = ArrayList<DetailsInfoDataBean>()
            for ((i, info) in report.targetInfos.withIndex()) {
                if (info.type == "1") {
                    zhengmianList.add(info)
                } else if (info.type == "2") {
                    cemianList.add(info)
                } else if (info.type == "3") {
                    beimianList.add(info)
                }
            }
            binding.recyclerViewZhengmianZhao.isNestedScrollingEnabled = false
            binding.recyclerViewZhengmianZhao.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewZhengmianZhao.adapter =
                ZhengmianDataAdapter(R.layout.adapter_zhengmianzhao_item, zhengmianList)
            binding.recyclerViewCemianZhao.isNestedScrollingEnabled = false
            binding.recyclerViewCemianZhao.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewCemianZhao.adapter =
                ZhengmianDataAdapter(R.layout.adapter_zhengmianzhao_item, cemianList)
            binding.recyclerViewBeimianZhao.isNestedScrollingEnabled = false
            binding.recyclerViewBeimianZhao.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewBeimianZhao.adapter =
                ZhengmianDataAdapter(R.layout.adapter_zhengmianzhao_item, beimianList)
        }

        //阶段变化  综合素质
        if (isZongheSuzhi(report.pageCode?:"") && report.targetInfos != null && report.targetInfos.isNotEmpty()) {
            // The stage comparison list takes only the targetInfos items whose type is "1".
            binding.flJieduanBianhua.visibility = View.VISIBLE
            val allDataList = ArrayList<DetailsInfoDataBean>()
            for ((i, info) in report.targetInfos.withIndex()) {
                if (info.type == "1") {
                    allDataList.add(info)
                }
            }
            binding.recyclerViewJieduanDuibi.isNestedScrollingEnabled = false
            binding.recyclerViewJieduanDuibi.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewJieduanDuibi.adapter =
                TargetInfoJieduanDuibiAdapter(R.layout.adapter_jieduan_duibi, allDataList)
        }
        //技能掌握 除身体姿态的其他类型
        if (!isTitai(report.pageCode?:"")) {
            //技能掌握  动作发展除外
            if (!isDongzuoFazhan(report.pageCode?:"")) {
                // The skills section appears for every type other than those matched by isTitai
                // and isDongzuoFazhan, and only when targetInfos is non-empty.
                if (report.targetInfos != null && report.targetInfos.isNotEmpty()) {
                    binding.flJinengZhangwo.visibility = View.VISIBLE
                    if (isTaiquandao(report.pageCode?:"")) {
                        // For the taekwondo type the section heading is replaced with 数据分析.
                        binding.tvJinengZhangwo.text = "数据分析"
                    }
                    binding.recyclerViewJineng.isNestedScrollingEnabled = false
                    binding.recyclerViewJineng.layoutManager = LinearLayoutManager(context)
                    val allDataList = ArrayList<DetailsInfoDataBean>()
                    for ((i, info) in report.targetInfos.withIndex()) {
                        // Only entries whose type is "1" pass this test, so the skills list has
                        // the same rows as the stage comparison list for the same report.
                        if (info.type == "1" && info.type != "3" && info.type != "4") {
                            allDataList.add(info)
                        }
                    }
                    binding.recyclerViewJineng.adapter =
                        TargetInfoJinengAdapter(R.layout.adapter_jinengzhangwo, allDataList)

                    //推荐运动
                    binding.recyclerViewTarget.visibility = View.VISIBLE
                    binding.recyclerViewTarget.isNestedScrollingEnabled = false
                    binding.recyclerViewTarget.layoutManager = LinearLayoutManager(context)
                    binding.recyclerViewTarget.adapter =
                        TargetInfoItemAdapter(
                            R.layout.adapter_target_item,
                            allDataList,
                            isGanjueTonghe(report.pageCode ?: "")//根据感觉统合类型添加不同的显示
                        )
                }
            }
        }

        //测评结果  动作发展类型
        if (isDongzuoFazhan(report.pageCode?:"") && report.targetInfos != null && report.targetInfos.isNotEmpty()) {
            // The assessment result for the isDongzuoFazhan type gets the whole, unfiltered
            // targetInfos list, together with the report's age.
            binding.flCepingJieguo.visibility = View.VISIBLE
            binding.recyclerViewCepingJieguo.isNestedScrollingEnabled = false
            binding.recyclerViewCepingJieguo.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewCepingJieguo.adapter = TargetInfoDongzuoFazhanAdapter(
                R.layout.adapter_target_item_dongzuo,
                report.targetInfos,
                report.age
            )
        }

        //素质（雷达图）体能  感觉统合  身体素质
        if (isTineng(report.pageCode?:"") || isGanjueTonghe(report.pageCode?:"") || isShentiSuzhi(report.pageCode?:"")) {
            // The radar section is shown only when the first radar item has an avgScore. Later
            // items with an empty avgScore are skipped inside setRadarChartView and setData.
            if (report.radarChartData != null && !TextUtils.isEmpty(report.radarChartData.firstOrNull()?.avgScore)) {
                binding.flSuzhi.visibility = View.VISIBLE
                //设置雷达图
                setRadarChartView(report.radarChartData)
            }
        }


        //教师评语
        if (!TextUtils.isEmpty(report.sportsPerformance) || !TextUtils.isEmpty(report.sportsAdvice) || !TextUtils.isEmpty(
                report.coachMessage
            )
        ) {
            // Teacher remarks are added in a fixed order: performance, then advice, then message.
            // Each is added only when its text is non-empty. For example, when only the advice and
            // the message are set, the list has two rows: advice, then message.
            binding.flTeacherRemark.visibility = View.VISIBLE
            binding.recyclerViewTeacherRemark.isNestedScrollingEnabled = false
            binding.recyclerViewTeacherRemark.layoutManager = LinearLayoutManager(context)
            val list = ArrayList<TeacherRemarkBean>()
            if (!TextUtils.isEmpty(report.sportsPerformance))
                list.add(
                    TeacherRemarkBean(
                        "运动表现",
                        R.mipmap.teacher_remark_1,
                        report.sportsPerformance.toString()
                    )
                )
            if (!TextUtils.isEmpty(report.sportsAdvice))
                list.add(
                    TeacherRemarkBean(
                        "运动建议",
                        R.mipmap.teacher_remark_2,
                        report.sportsAdvice.toString()
                    )
                )
            if (!TextUtils.isEmpty(report.coachMessage))
                list.add(
                    TeacherRemarkBean(
                        "教练寄语",
                        R.mipmap.teacher_remark_3,
                        report.coachMessage.toString()
                    )
                )
            binding.recyclerViewTeacherRemark.adapter =
                TeacherRemarkAdapter(R.layout.adapter_teacher_remark, list)
        }

        //健康标准 体能 感觉统合 身体素质
        if (isTineng(report.pageCode?:"") || isGanjueTonghe(report.pageCode?:"") || isShentiSuzhi(report.pageCode?:"")) {
            // The health standard table is shown when the first item has a qualityName. The
            // report's age and sex are passed to the adapter together with the full list.
            if (report.heathStandard != null && !TextUtils.isEmpty(report.heathStandard.firstOrNull()?.qualityName)) {
                //健康标准
                binding.flJiankangBiaozhun.visibility = View.VISIBLE
                binding.recyclerViewJiankangBiaozhun.isNestedScrollingEnabled = false
                binding.recyclerViewJiankangBiaozhun.layoutManager = LinearLayoutManager(context)
                binding.recyclerViewJiankangBiaozhun.adapter = JiankangBianzhunAdapter(
                    R.layout.adapter_jiankang_biaozhun,
                    report.age,
                    report.sex,
                    report.heathStandard
                )
            }
        }
        //重要性体现
        if (isTineng(report.pageCode?:"") || isDongzuoFazhan(report.pageCode?:"") || isGanjueTonghe(report.pageCode?:"") || isShentiSuzhi(report.pageCode?:"")) {
            //重要性体现
            binding.flZhongyaoXing.visibility = View.VISIBLE
            // The importance image is chosen with the isGanjueTonghe check first and the
            // isDongzuoFazhan check second. The two remaining types, isTineng and isShentiSuzhi,
            // both get zhongyaoxing.
            if (isGanjueTonghe(report.pageCode?:"")){
                binding.ivZhongyaoxing.setImage(ImageSource.resource(R.mipmap.zhongyaoxing2))
            }else if (isDongzuoFazhan(report.pageCode?:"")){
                binding.ivZhongyaoxing.setImage(ImageSource.resource(R.mipmap.zhongyaoxing3))
            }else{
                binding.ivZhongyaoxing.setImage(ImageSource.resource(R.mipmap.zhongyaoxing))
            }

        }

        //影响危害  体能 身体姿态 感觉统合 身体素质 动作发展
        if (isTineng(report.pageCode?:"") || isTitai(report.pageCode?:"") || isDongzuoFazhan(report.pageCode?:"") || isGanjueTonghe(report.pageCode?:"") || isShentiSuzhi(
                report.pageCode?:""
            )) {
            //影响危害  体能 身体姿态 感觉统合 身体素质 动作发展
            binding.flYingxiangWeihai.visibility = View.VISIBLE
            // These are separate if statements, so when more than one matches, the last one
            // decides the image. For the isShentiSuzhi type none of them runs, so no image is set
            // here.
            if (isTineng(report.pageCode?:"")) {
                binding.ivYingxiang.setImage(ImageSource.resource(R.mipmap.yingxiang1))
            }
            if (isTitai(report.pageCode?:"")) {
                binding.ivYingxiang.setImage(ImageSource.resource(R.mipmap.yingxiang2))
            }
            if (isGanjueTonghe(report.pageCode?:"")) {
                binding.ivYingxiang.setImage(ImageSource.resource(R.mipmap.yingxiang3))
            }
            if (isDongzuoFazhan(report.pageCode?:"")) {
                // For the motion-development type the section title is also changed, to 知识拓展.
                binding.tvYingxiang.text = "知识拓展"
                binding.ivYingxiang.setImage(ImageSource.resource(R.mipmap.zhishituozhan))
            }
        }

    }

    /**
     * 设置测试类型图片
     */
    private fun setTypeName(typeName: String) {
        // The first helper that matches, in this order, chooses the typeArray position. The modulo
        // keeps the index inside the seven-item list; for example, 6 % 7 is 6. If no helper
        // matches, ivTypeName is left as it is.
        if (isTineng(typeName)) {
            binding.ivTypeName.setImageResource(typeArray[0 % typeArray.size])
        } else if (isTitai(typeName))
            binding.ivTypeName.setImageResource(typeArray[1 % typeArray.size])
        else if (isTaiquandao(typeName))
            binding.ivTypeName.setImageResource(typeArray[2 % typeArray.size])
        else if (isZongheSuzhi(typeName))
            binding.ivTypeName.setImageResource(typeArray[3 % typeArray.size])
        else if (isDongzuoFazhan(typeName))
            binding.ivTypeName.setImageResource(typeArray[4 % typeArray.size])
        else if (isGanjueTonghe(typeName))
            binding.ivTypeName.setImageResource(typeArray[5 % typeArray.size])
        else if (isShentiSuzhi(typeName))
            binding.ivTypeName.setImageResource(typeArray[6 % typeArray.size])
    }

    /**
     * 设置跆拳道晋级评价
     */
    private fun setScoreLevelTaiquanDao(report: ReportResultDataBean) {
        //获取段位
        var type = -1
        // Both "3" and "三" set type to 3, and that selects sedai3. A level that is not recognised
        // leaves type at -1, so ivTaiquandaoLevel is not changed. The label below is written in
        // every case, and a null level or name appears as the text null in the string template.
        var beltImage = seDaiArray[9 % seDaiArray.size]//默认
        when (report.taekwondoTevel) {
            "0", "零" -> {
                type = 0
            }
            "1", "一" -> {
                type = 1
            }
            "2", "二" -> {
                type = 2
            }
            "3", "三" -> {
                type = 3
            }
            "4", "四" -> {
                type = 4
            }
            "5", "五" -> {
                type = 5
            }
            "6", "六" -> {
                type = 6
            }
            "7", "七" -> {
                type = 7
            }
            "8", "八" -> {
                type = 8
            }
            "9", "九" -> {
                type = 9
            }
            "10", "十" -> {
                type = 10
            }
        }
        if (type >= 0) {
            beltImage = seDaiArray[type % seDaiArray.size]
            binding.ivTaiquandaoLevel.setImageResource(beltImage)
        }
        binding.tvTaiquanDaoLevel.text = "晋级色带：${report.taekwondoTevel}级 ${report.taekwondo}"
    }

    /**
     * 设置总评结果等级
     */
    private fun setScoreLevel(report: ReportResultDataBean) {
        // The badge is chosen by scoreType. "0" and any value other than "1" or "2" use the same A
        // to D mapping. "1" is the pass/fail scale, and "2" is the three-step scale. For example,
        // scoreType "2" with grade 良好 shows jiangpaiArray[1]. A grade not listed leaves
        // ivResultScore unchanged, and an empty grade skips the step.
        when (report.scoreType) {
            "0" -> {
                if (report.gradeLevel.length > 0) {
                    when (report.gradeLevel) {
                        "A" -> binding.ivResultScore.setImageResource(jiangpaiArray[0 % jiangpaiArray.size])
                        "B" -> binding.ivResultScore.setImageResource(jiangpaiArray[1 % jiangpaiArray.size])
                        "C" -> binding.ivResultScore.setImageResource(jiangpaiArray[2 % jiangpaiArray.size])
                        "D" -> binding.ivResultScore.setImageResource(jiangpaiArray[3 % jiangpaiArray.size])
                    }
                }
            }
            "1" -> {//跆拳道通过不通过
                if (report.gradeLevel.length > 0) {
                    when (report.gradeLevel) {
                        "通过" -> binding.ivResultScore.setImageResource(tongguoArray[0 % tongguoArray.size])
                        "不通过" -> binding.ivResultScore.setImageResource(tongguoArray[1 % tongguoArray.size])
                    }
                    // Only the pass/fail scale writes the grade text, and it does so even when the
                    // grade is neither 通过 nor 不通过.
                    binding.tvTaiquanDaoSuccess.text = report.gradeLevel
                }
            }
            "2" -> {//优秀 良好 及格
                if (report.gradeLevel.length > 0) {
                    when (report.gradeLevel) {
                        "优秀" -> binding.ivResultScore.setImageResource(jiangpaiArray[0 % jiangpaiArray.size])
                        "良好" -> binding.ivResultScore.setImageResource(jiangpaiArray[1 % jiangpaiArray.size])
                        "及格" -> binding.ivResultScore.setImageResource(jiangpaiArray[2 % jiangpaiArray.size])
                    }
                }
            }
            else -> {//abcd
                if (report.gradeLevel.length > 0) {
                    when (report.gradeLevel) {
                        "A" -> binding.ivResultScore.setImageResource(jiangpaiArray[0 % jiangpaiArray.size])
                        "B" -> binding.ivResultScore.setImageResource(jiangpaiArray[1 % jiangpaiArray.size])
                        "C" -> binding.ivResultScore.setImageResource(jiangpaiArray[2 % jiangpaiArray.size])
                        "D" -> binding.ivResultScore.setImageResource(jiangpaiArray[3 % jiangpaiArray.size])
                    }
                }
            }
        }
    }

    /**
     * Each is* helper compares pageCode with one fixed position of typeNameArray using exact,
     * case-sensitive string equality. The modulo only matters if the array is shorter than seven
     * entries. For example, with five entries 6 % 5 is 1, and isShentiSuzhi would then test the
     * same name as isTitai.
     */
    private fun isTineng(typeSign: String): Boolean {
        return typeSign == typeNameArray[0 % typeNameArray.size]
    }

    private fun isTitai(typeSign: String): Boolean {
        return typeSign == typeNameArray[1 % typeNameArray.size]
    }

    private fun isTaiquandao(typeSign: String): Boolean {
        return typeSign == typeNameArray[2 % typeNameArray.size]
    }

    private fun isZongheSuzhi(typeSign: String): Boolean {
        return typeSign == typeNameArray[3 % typeNameArray.size]
    }

    private fun isDongzuoFazhan(typeSign: String): Boolean {
        return typeSign == typeNameArray[4 % typeNameArray.size]
    }

    private fun isGanjueTonghe(typeSign: String): Boolean {
        return typeSign == typeNameArray[5 % typeNameArray.size]
    }

    private fun isShentiSuzhi(typeSign: String): Boolean {
        return typeSign == typeNameArray[6 % typeNameArray.size]
    }

    /**
     * Builds the height-for-age chart. chartLine1 can be touched, dragged and pinch-zoomed, and
     * shows a marker. chartLine11 sits on a transparent background with no touch, no axes and the
     * same y range. The x axis covers ages 3 to 21 and the y axis covers heights 100 to 185.
     */
    private fun setLineChartView(report: ReportResultDataBean) {
        binding.chartLine1.setBackgroundColor(Color.WHITE)
        binding.chartLine11.setBackgroundColor(Color.TRANSPARENT)

        binding.chartLine1.getDescription().setEnabled(false)
        binding.chartLine11.getDescription().setEnabled(false)

        binding.chartLine1.setTouchEnabled(true)

        // 不显示网格背景
        binding.chartLine1.setDrawGridBackground(false)
        //设置nodata
        binding.chartLine1.setNoDataText("没有数据熬")
        binding.chartLine11.setNoDataText("")

        //值描述
        val mv =
            MyMarkerView(this@SportTestPreviewActivity, R.layout.custom_marker_view)
        // The marker needs the chart reference so it can keep its popup inside the chart bounds.
        mv.setChartView(binding.chartLine1)
        binding.chartLine1.marker = mv

        binding.chartLine1.setDragEnabled(true)
        binding.chartLine1.setScaleEnabled(true)

        binding.chartLine11.setDragEnabled(false)
        binding.chartLine11.setScaleEnabled(false)
        binding.chartLine1.setPinchZoom(true)
        binding.chartLine11.setPinchZoom(false)

        var xAxis: XAxis

        xAxis = binding.chartLine1.getXAxis()
        xAxis.enableGridDashedLine(10f, 10f, 0f)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // The x range from 3 to 21 matches the first and last reference points below.
        xAxis.axisMaximum = 21f
        xAxis.axisMinimum = 3f

        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))

        var leftAxis = binding.chartLine1.getAxisLeft()
        var leftAxis1 = binding.chartLine11.getAxisLeft()

        binding.chartLine1.getAxisRight().setEnabled(false)
        binding.chartLine1.getAxisLeft().setEnabled(true)

        binding.chartLine11.getAxisRight().setEnabled(false)
        binding.chartLine11.getAxisLeft().setEnabled(false)

        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // chartLine11 gets the same left-axis range as chartLine1 so the two charts line up
        // vertically.
        leftAxis.axisMaximum = 185f
        leftAxis.axisMinimum = 100f

        leftAxis1.axisMaximum = 185f
        leftAxis1.axisMinimum = 100f

        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))
        leftAxis1.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))

        // 限制线
        var llXAxis = LimitLine(10f, "Index 10")
        llXAxis.lineWidth = 4f
        llXAxis.enableDashedLine(10f, 10f, 0f)
        llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        llXAxis.textSize = 10f

        var ll1 = LimitLine(150f, "Upper Limit")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll1.textSize = 10f

        var ll2 = LimitLine(-30f, "Lower Limit")
        ll2.lineWidth = 4f
        ll2.enableDashedLine(10f, 10f, 0f)
        ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll2.textSize = 10f

        leftAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawLimitLinesBehindData(true)

        // 动画数据
        binding.chartLine1.animateX(1500)

        // 获取图表的图例
        var l = binding.chartLine1.getLegend()

        // The EMPTY legend form removes the colour key, and because the data-set labels are empty,
        // no legend text is drawn either.
        l.form = Legend.LegendForm.EMPTY

        binding.chartLine11.animateX(1500)

        // 获取图表的图例
        l = binding.chartLine11.getLegend()

        l.form = Legend.LegendForm.EMPTY

        //设置参数
        var entries1 = mutableListOf<Entry>()

        // Plots the student's point with age on x, raised to 3 when it is lower, and height on y.
        // For example, age 2 and height "95cm" give (3, 100), because 95 is below 100. "120cm" and
        // "120CM" both give 120 once dropLast(2) removes the unit. "120" without a unit gives 120,
        // and a unit-less value under 100 is not raised. toFloat throws NumberFormatException for
        // text that is not a number.
        var y1 = if (report.age.toFloat() < 3f) 3f else report.age.toFloat()//第一个参数是x 年龄
        var y2 =
            if ((report.height.contains("cm") || report.height.contains("CM")) && report.height.dropLast(
                    2
                ).toFloat() < 100f
            ) {// 身高小于3岁儿童的标准 则用3岁的标准   100 -->3岁标准
                100f
            } else {
                if (report.height.contains("cm") || report.height.contains("CM")) report.height.dropLast(
                    2
                ).toFloat() else report.height.toFloat()
            }
        entries1.add(
            Entry(
                y1,
                y2,
                resources.getDrawable(R.drawable.round_2bce96)//加入一个不可描绘的圆 只用来显示 降低穿插线
            )
        )//第一个参数是x 年龄 第二个参数是身高

        // The reference curve is a fixed list of heights, one point every two years from (3, 100)
        // to (21, 175).
        var entries = mutableListOf<Entry>()
        entries.add(
            Entry(
                3f,
                100f,
                resources.getDrawable(R.drawable.round_2bce96)//加入一个不可描绘的圆 只用来显示 降低穿插线
            )
        )//第一个参数是x 年龄 第二个参数是身高
        entries.add(Entry(5f, 112f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(7f, 128f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(9f, 140f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(11f, 153f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(13f, 162f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(15f, 164f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(17f, 170f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(19f, 172f, resources.getDrawable(R.drawable.round_2bce96)))
        entries.add(Entry(21f, 175f, resources.getDrawable(R.drawable.round_2bce96)))


        var set1: LineDataSet
        var set2: LineDataSet

        var dataSets = mutableListOf<LineDataSet>()
        // If chartLine1 already holds data, only the first data set's values are replaced and the
        // data and chart are told to recompute. The styling and the student's point are left as
        // they were. Otherwise both sets are built from scratch.
        if (binding.chartLine1.data != null && binding.chartLine1.data.dataSetCount > 0) {
            set1 = binding.chartLine1.data.getDataSetByIndex(0) as LineDataSet
            set1.values = entries
            set1.notifyDataSetChanged()
            binding.chartLine1.data.notifyDataChanged()
            binding.chartLine1.notifyDataSetChanged()
        } else {
            // 创建数据集

            set1 = LineDataSet(entries, "DataSet 1")
            set2 = LineDataSet(entries1, "DataSet 1")
            set1.setLabel("")
            set2.setLabel("")

            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawHighlightIndicators(false);
            set1.setDrawIcons(false)

            set1.color = Color.parseColor("#2BCE96")
            set1.setCircleColor(Color.BLACK)
            set1.lineWidth = 2f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)//是否将实心小圆点变为空心
            set1.formLineWidth = 1f//图例线条的宽度
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)

            set1.setDrawFilled(true)

            //填充区域到左轴最小值
            set1.setFillFormatter(object : IFillFormatter {
                override fun getFillLinePosition(
                    dataSet: ILineDataSet?,
                    dataProvider: LineDataProvider?
                ): Float {
                    return binding.chartLine1.axisLeft.axisMinimum
                }
            })

            // 根据版本设置
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_green)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.BLACK
            }

            // 前半段
            dataSets = ArrayList()
            dataSets.add(set1)

            // 后半段
            var dataSets2 = mutableListOf<LineDataSet>()
            // Both sets go into chartLine1's data, with the reference curve first and the
            // student's point second.
            dataSets.add(set2)

            val data = LineData(dataSets)

            // 设置数据
            binding.chartLine1.setData(data)

            var data2 = LineData(dataSets2)

            binding.chartLine11.setData(data2)
        }

        // 去掉点和数值
        dataSets = binding.chartLine1.data.dataSets as MutableList<LineDataSet>
        for (set in dataSets) {
            val lineDataSet = set as LineDataSet
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.setDrawFilled(true);

            set1.fillDrawable =
                ContextCompat.getDrawable(this@SportTestPreviewActivity, R.drawable.fade_green)

            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
        }

    }

    /**
     * Builds the weight-for-age chart with the same structure as setLineChartView. It differs in
     * its y range of 15 to 80, its reference points from (3, 15) to (21, 65), the kg/KG unit
     * handling and the purple styling.
     */
    private fun setLineChartView2(report: ReportResultDataBean) {
        binding.chartLine2.setBackgroundColor(Color.WHITE)
        binding.chartLine22.setBackgroundColor(Color.TRANSPARENT)

        binding.chartLine2.getDescription().setEnabled(false)
        binding.chartLine22.getDescription().setEnabled(false)

        binding.chartLine2.setTouchEnabled(true)

        // 不显示网格背景
        binding.chartLine2.setDrawGridBackground(false)
        //设置nodata
        binding.chartLine2.setNoDataText("没有数据熬")
        binding.chartLine22.setNoDataText("")


        val mv =
            MyMarkerView(this@SportTestPreviewActivity, R.layout.custom_marker_view)
        mv.setChartView(binding.chartLine2)
        binding.chartLine2.marker = mv

        binding.chartLine2.setDragEnabled(true)
        binding.chartLine2.setScaleEnabled(true)

        binding.chartLine22.setDragEnabled(false)
        binding.chartLine22.setScaleEnabled(false)
        binding.chartLine2.setPinchZoom(true)
        binding.chartLine22.setPinchZoom(false)

        var xAxis: XAxis

        xAxis = binding.chartLine2.getXAxis()
        xAxis.enableGridDashedLine(10f, 10f, 0f)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.axisMaximum = 21f
        xAxis.axisMinimum = 3f

        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))

        var leftAxis = binding.chartLine2.getAxisLeft()
        var leftAxis1 = binding.chartLine22.getAxisLeft()

        binding.chartLine2.getAxisRight().setEnabled(false)
        binding.chartLine2.getAxisLeft().setEnabled(true)

        binding.chartLine22.getAxisRight().setEnabled(false)
        binding.chartLine22.getAxisLeft().setEnabled(false)

        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.axisMaximum = 80f
        leftAxis.axisMinimum = 15f

        leftAxis1.axisMaximum = 80f
        leftAxis1.axisMinimum = 15f

        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))
        leftAxis1.setTextColor(ContextCompat.getColor(this, R.color.color_d6d6d6))

        // 限制线
        var llXAxis = LimitLine(10f, "Index 10")
        llXAxis.lineWidth = 4f
        llXAxis.enableDashedLine(10f, 10f, 0f)
        llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        llXAxis.textSize = 10f

        var ll1 = LimitLine(150f, "Upper Limit")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll1.textSize = 10f

        var ll2 = LimitLine(-30f, "Lower Limit")
        ll2.lineWidth = 4f
        ll2.enableDashedLine(10f, 10f, 0f)
        ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll2.textSize = 10f

        leftAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawLimitLinesBehindData(true)

        // 动画数据
        binding.chartLine2.animateX(1500)

        // 获取图表的图例
        var l = binding.chartLine2.getLegend()

        l.form = Legend.LegendForm.EMPTY

        binding.chartLine22.animateX(1500)

        // 获取图表的图例
        l = binding.chartLine22.getLegend()

        l.form = Legend.LegendForm.EMPTY

        //设置参数
        var entries1 = mutableListOf<Entry>()

        // For example, age 2 and weight "12.5kg" give (3, 15), because 12.5 is below 15. "30KG"
        // gives 30, and "30" without a unit also gives 30.
        var y1 = if (report.age.toFloat() < 3f) 3f else report.age.toFloat()//第一个参数是x 年龄
        var y2 =
            if ((report.personWeight.contains("kg") || report.personWeight.contains("KG")) && report.personWeight.dropLast(
                    2
                ).toFloat() < 15f
            ) {// 体重小于3岁儿童的标准 则用3岁的标准   15 -->3岁标准
                15f
            } else {
                if (report.personWeight.contains("kg") || report.personWeight.contains("KG")) report.personWeight.dropLast(
                    2
                ).toFloat() else report.personWeight.toFloat()
            }
        entries1.add(
            Entry(
                y1,
                y2,
                resources.getDrawable(R.drawable.round_8080ff)//加入一个不可描绘的圆 只用来显示 降低穿插线
            )
        )//第一个参数是x 年龄 第二个参数是体重


        // The reference weights are fixed, one point every two years, and the last one is 65 at
        // age 21.
        var entries = mutableListOf<Entry>()
        entries.add(
            Entry(
                3f,
                15f,
                resources.getDrawable(R.drawable.round_8080ff)//加入一个不可描绘的圆 只用来显示 降低穿插线
            )
        )//第一个参数是x 年龄 第二个参数是体重
        entries.add(Entry(5f, 20f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(7f, 25f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(9f, 30f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(11f, 37f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(13f, 48f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(15f, 57f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(17f, 60f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(19f, 63f, resources.getDrawable(R.drawable.round_8080ff)))
        entries.add(Entry(21f, 65f, resources.getDrawable(R.drawable.round_8080ff)))


        var set1: LineDataSet
        var set2: LineDataSet

        var dataSets = mutableListOf<LineDataSet>()
        // Same reuse rule as the height chart: if chartLine2 already holds data, only the
        // reference values of the first set are replaced.
        if (binding.chartLine2.data != null && binding.chartLine2.data.dataSetCount > 0) {
            set1 = binding.chartLine2.data.getDataSetByIndex(0) as LineDataSet
            set1.values = entries
            set1.notifyDataSetChanged()
            binding.chartLine2.data.notifyDataChanged()
            binding.chartLine2.notifyDataSetChanged()
        } else {
            // 创建数据集

            set1 = LineDataSet(entries, "DataSet 1")
            set2 = LineDataSet(entries1, "DataSet 1")
            set1.setLabel("")
            set2.setLabel("")

            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawHighlightIndicators(false);
            set1.setDrawIcons(false)

            set1.color = Color.parseColor("#8080ff")
            set1.setCircleColor(Color.BLACK)
            set1.lineWidth = 2f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)//是否将实心小圆点变为空心
            set1.formLineWidth = 1f//图例线条的宽度
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)

            set1.setDrawFilled(true)

            //填充区域到左轴最小值
            set1.setFillFormatter(object : IFillFormatter {
                override fun getFillLinePosition(
                    dataSet: ILineDataSet?,
                    dataProvider: LineDataProvider?
                ): Float {
                    return binding.chartLine2.axisLeft.axisMinimum
                }
            })

            // 根据版本设置
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable =
                    ContextCompat.getDrawable(this@SportTestPreviewActivity, R.drawable.fade_purse)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.BLACK
            }

            // 前半段
            dataSets = ArrayList()
            dataSets.add(set1)

            // 后半段
            var dataSets2 = mutableListOf<LineDataSet>()
            dataSets.add(set2)

            val data = LineData(dataSets)

            // 设置数据
            binding.chartLine2.setData(data)

            var data2 = LineData(dataSets2)

            binding.chartLine22.setData(data2)
        }

        // 去掉点和数值
        dataSets = binding.chartLine2.data.dataSets as MutableList<LineDataSet>
        for (set in dataSets) {
            val lineDataSet = set as LineDataSet
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.setDrawFilled(true);

            set1.fillDrawable =
                ContextCompat.getDrawable(this@SportTestPreviewActivity, R.drawable.fade_purse)

            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
        }

    }

    /**
     * 设置雷达图
     */
    private fun setRadarChartView(radarChartData: List<RadarChartData>) {
        //make controls background transparent
        binding.chartRadar.setBackgroundColor(Color.TRANSPARENT)
        // Sets up the radar chart's web lines in light grey and turns touch off. It attaches a
        // marker and loads the data through setData before starting the animation. The axis labels
        // and the y maximum are then built from the same radar list that setData used.
        val description: Description = binding.chartRadar.getDescription()
        description.setEnabled(false)

        binding.chartRadar.setWebLineWidth(1f)
        binding.chartRadar.setWebColor(Color.LTGRAY)
        binding.chartRadar.setWebLineWidthInner(1f)
        binding.chartRadar.setWebColorInner(Color.LTGRAY)
        binding.chartRadar.setWebAlpha(100)

        binding.chartRadar.setTouchEnabled(false)


        val mv = RadarMarkerView(this@SportTestPreviewActivity, R.layout.radar_markerview)
        mv.setChartView(binding.chartRadar) // For bounds control

        binding.chartRadar.setMarker(mv) // Set the marker to the chart

        //set data
        setData(radarChartData)

        // Let the chart animate
        binding.chartRadar.animateXY(
            1400, 1400,
            Easing.EaseInOutQuad
        )

        // Set formatter to show nothing in the middle of the chart but only draw the xAxis's labels
        val xAxis: XAxis = binding.chartRadar.getXAxis()
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTextColor(resources.getColor(R.color.color_666))
        var qualityNameList = ArrayList<String>()
        // Labels and the y maximum are computed in one pass. Only items with a non-empty avgScore
        // get a label, the same rule setData uses, so label i belongs to point i. axisMaximum ends
        // up as the last item's standard, or 100 when that standard is null or empty; for example,
        // standards "100" and "120" give 120.
        var axisMaximum = 100f
        for ((i, item) in radarChartData.withIndex()) {
            axisMaximum = if (item.standard.isNullOrEmpty())
                100f
            else
                item.standard!!.toFloat()
            if (!TextUtils.isEmpty(item.avgScore)) qualityNameList.add(item.qualityName.toString())
        }

        // 按下标显示素质名称
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The chart passes a point's index as value. The modulo wraps it into the label
                // list, so with five names index 5 shows name 0. The list is never empty here,
                // because setView calls this method only when the first item has an avgScore.
                return qualityNameList[value.toInt() % qualityNameList.size]
            }
        }


        val yAxis: YAxis = binding.chartRadar.yAxis
        // The y labels are hidden, and the web scales from 0 to the axisMaximum worked out above.
        yAxis.setLabelCount(5, false)
        yAxis.setTextSize(9f)
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = axisMaximum
        yAxis.setDrawLabels(false)

        val l: Legend = binding.chartRadar.legend
        // The legend is centred at the top. Its form is EMPTY and the data-set label is blank, so
        // no legend entry is drawn.
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 5f
        l.textColor = resources.getColor(R.color.color_666)
        l.setForm(Legend.LegendForm.EMPTY)
    }

    /**
     * Adds one RadarEntry for each item that has a non-empty avgScore, in list order. For example,
     * "78.5" becomes 78.5f. toFloat throws NumberFormatException for text that is not a number.
     */
    private fun setData(radarChartData: List<RadarChartData>) {

        val entries1 = ArrayList<RadarEntry>()

        radarChartData.withIndex().forEach {
            if (!TextUtils.isEmpty(it.value.avgScore))//是否有平均值
                entries1.add(RadarEntry(it.value.avgScore?.toFloat() ?: 0f))
        }

        var set1 = RadarDataSet(entries1, "")
        set1.color = Color.parseColor("#32C5FF")
        set1.fillColor = Color.parseColor("#32C5FF")
        set1.setDrawFilled(true)
        set1.fillAlpha = 50
        set1.lineWidth = 1f
        set1.setDrawHighlightCircleEnabled(true)
        set1.setDrawHighlightIndicators(false)
        set1.setLabel("")

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)

        val data = RadarData(sets)
        data.setValueTextSize(8f)
        // Values are turned off at the data level first. The loop after setData then turns them on
        // again for every set, so value text at size 8 in color_666 is what finally gets drawn.
        data.setDrawValues(false)

        data.setValueTextColor(resources.getColor(R.color.color_666))

        binding.chartRadar.setData(data)
        for (set in binding.chartRadar.getData().dataSets) {
            set.setDrawValues(true)
        }
        // invalidate forces a redraw with the new data.
        binding.chartRadar.invalidate()
    }

    private fun showInfo() {
        val context: Context = this
        // The popup cannot be closed by touching outside it, so the user must act inside it. Its
        // onSure callback starts summitReportUser.
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .asCustom(PublishPop(context,addRecordBean,object :PublishPop.OnSureListener{
                override fun onSure() {
                    summitReportUser()
                }
            }))
            .show()
    }


    /**
     * Fills addRecordBean with the campus id as deptId and the report id, both converted with
     * toInt, so both must be numeric text. It logs the JSON and posts it with addReport, using the
     * same thread setup as getPreviewData.
     */
    @SuppressLint("CheckResult")
    private fun summitReportUser() {
        showLoading()
        addRecordBean.deptId=UserInfoUtil.getCampusId().toInt()
        addRecordBean.id=id.toInt()
        LogUtils.e("recordBean = ${GsonUtils.toJson(addRecordBean)}")
        // OkHttp's RequestBody.create with the application/json media type wraps the same Gson
        // string that was logged above.
        var body = RequestBody.create(MediaType.parse("application/json"),GsonUtils.toJson(addRecordBean))
        RetrofitClient.getInstance().api.addReport(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // On success the publish-success popup opens and the page closes when it is
                // closed. On failure the page stays open and a toast is shown.
                SportTestPreviewSummitConsumer(this),
                Consumer { hideLoading()
                    // On failure the loading indicator is cleared and 提交失败 is shown.
                    toast("提交失败")})
    }

    override fun onPause() {
        super.onPause()
        // Video playback handled by the global GSYVideoManager is paused with the page, resumed
        // with it, and fully released when the page is destroyed.
        GSYVideoManager.onPause() //暂停播放
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume() //恢复播放
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos();
    }

    override fun showLoading() {
        // The loading hooks used by the requests map to the base class's startLoading and
        // finishLoading.
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // A failed report fetch shows the bad-network view, which is given an empty click
        // listener, and then a toast with the bad_network string.
        showBadNetworkView(View.OnClickListener { })
        toast(resources.getString(R.string.bad_network))
    }

}
