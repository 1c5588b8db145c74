/*
 * Shows a full-screen quiz popup for a point in a paused video and reports back once the learner
 * has picked every correct answer and no wrong one. onCreate parses the JSON point into a
 * PaintListBean, fills in the question stem, image and audio, counts the correct answers into
 * rightList, then picks a layout manager, a row layout and spanCount from the answer count and
 * answerType. The nested adapter uses these values to size each answer cell and to track
 * selection. When every correct answer is picked it opens VideoCupPop, and confirming that popup
 * dismisses this one and calls the outer listener. The question audio and the answer audio share
 * the AudioManager singleton, which is released on dismiss.
 */
package com.nortaro.aie_teacher.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.manager.AudioManager
import com.selmelor.mybase.util.FrescoUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.weight_tv.TvRecyclerView

/**
 * The popup takes the point as a JSON string and parses it itself in onCreate. The listener is
 * called only after the cup popup is confirmed.
 */
class VideoPauseAnswerPop(
    context: Context,
    private val pointString: String,
    val listener: OnSelectAllAnswerListener
) : CenterPopupView(context) {

    /**
     * Set from the last type-1 entry in questionsFileUrl. The stem voice icon plays this URL on
     * tap, and an empty value shows the "无音频" toast instead.
     */
    private var audioTopicUrl = ""

    //正确答案个数
    private val rightList = ArrayList<Boolean>()
    /**
     * Passed to the adapter, which divides the cell width and height by it. In the linear case it
     * is 4 even though there are no columns, so a row takes about a quarter of the height.
     */
    private var spanCount = 1

    override fun onCreate() {
        // initOnce is called here because the stem audio may start playing from inside this
        // method.
        AudioManager.get().initOnce(context)
        val model = GsonUtils.fromJson(pointString, JiaoxueDetailsListBean.PaintListBean::class.java)

        val tvVideoTopic = findViewById<TextView>(R.id.tvVideoTopic)
        val ivVoiceTopic = findViewById<ImageView>(R.id.ivVoiceTopic)
        // This cast needs the ivVoiceTopic layout to set an animation-list as its image. Any other
        // drawable throws ClassCastException here.
        val drawableVoiceTopic = ivVoiceTopic.drawable as AnimationDrawable
        val flVideoTopicThumb = findViewById<FrameLayout>(R.id.flVideoTopicThumb)
        val ivVideoTopicThumb = findViewById<SimpleDraweeView>(R.id.ivVideoTopicThumb)

        val recyclerViewVideoAnswer = findViewById<TvRecyclerView>(R.id.recyclerViewVideoAnswer)

        // All stem views start hidden, and each one is shown only if its data is present below.
        flVideoTopicThumb.visibility = GONE
        ivVoiceTopic.visibility = GONE
        tvVideoTopic.visibility = GONE

        if (model.questionsStems.isNotEmpty()) {
            tvVideoTopic.visibility = VISIBLE
            tvVideoTopic.text = model.questionsStems
        }

        // Only isRight == "1" counts. Answers with other values add nothing, so the list size is
        // the number of correct answers.
        if (model.answerList != null) {
            for ((_, item) in model.answerList.withIndex()) {
                if (item.isRight == "1") {
                    rightList.add(true)
                }
            }
        }

        // questionsFileUrl is itself a JSON array. Each entry's type picks the media: 0 shows an
        // image thumbnail with 10dp corners, and 1 shows the voice icon and autoplays.
        if (model.questionsFileUrl.isNotEmpty()) {
            val listFile: List<JiaoxueDetailsListBean.QuestionsFileUrlBean> =
                GsonUtils.fromJson(model.questionsFileUrl,
                    object : TypeToken<List<JiaoxueDetailsListBean.QuestionsFileUrlBean>>() {}.type)
            for ((_, item) in listFile.withIndex()) {
                when (item.type) {
                    0 -> {
                        flVideoTopicThumb.visibility = VISIBLE

                        FrescoUtil.imageLoaderFresco(
                            ivVideoTopicThumb,
                            OSSUtil.getUrl(item.url),
                            SizeUtils.dp2px(10f).toFloat()
                        )
                    }
                    1 -> {
                        ivVoiceTopic.visibility = VISIBLE
                        audioTopicUrl = item.url
                        if (audioTopicUrl.isNotEmpty()) {
                            // Playback starts only when the shared player is idle. If it is not
                            // idle, the stem audio stays silent and the animation does not start.
                            if (AudioManager.get().state == AudioManager.get().idle) {
                                drawableVoiceTopic.start()
                                AudioManager.get().play(OSSUtil.getUrl(audioTopicUrl))
                                AudioManager.get().media
                                    .setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                                        override fun onCompletion(mp: MediaPlayer?) {
                                            // The completion callback sets the shared state back
                                            // to idle so the next tap can play, and it resets the
                                            // animation to its first frame.
                                            AudioManager.get().state = AudioManager.get().idle
                                            drawableVoiceTopic.stop()
                                            drawableVoiceTopic.selectDrawable(0)
                                        }
                                    })
                            }
                        } else {
                            MyToastUtils.toast("无音频")
                        }
                    }
                }
            }
        }


        // Replays the stem audio with the same idle check and completion reset as the autoplay
        // above.
        ivVoiceTopic.setOnClickListener {
            if (audioTopicUrl.isNotEmpty()) {
                if (AudioManager.get().state == AudioManager.get().idle) {

                    drawableVoiceTopic.start()
                    AudioManager.get().play(OSSUtil.getUrl(audioTopicUrl))
                    AudioManager.get().media.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                        override fun onCompletion(mp: MediaPlayer?) {
                            AudioManager.get().state = AudioManager.get().idle
                            drawableVoiceTopic.stop()
                            drawableVoiceTopic.selectDrawable(0)
                        }
                    })
                }
            } else {
                MyToastUtils.toast("无音频")
            }
        }

        // Answer counts are sorted into bands. Example: 7 answers gives a 3-column grid, and 16
        // falls in the 10..16 band, so it gets 4 columns. A count of 0 or over 25 returns at once,
        // so no adapter is ever set.
        if (model.answerList != null) {
            val testCount = model.answerList.size
            if (testCount in 1..4) {
                // A null answerType, or one outside "0"-"5", returns from onCreate before the
                // adapter is created, leaving the list empty.
                when (model.answerType ?: return) {
                    "1", "3", "4" -> {
                        spanCount = 2
                        recyclerViewVideoAnswer.layoutManager = GridLayoutManager(context, spanCount)
                    }
                    "0", "2", "5" -> {
                        spanCount = 4
                        recyclerViewVideoAnswer.layoutManager = LinearLayoutManager(context)
                    }
                    else -> return
                }
            } else if (testCount in 5..9) {
                spanCount = 3
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(context, spanCount)
            } else if (testCount in 10..16) {
                spanCount = 4
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(context, spanCount)
            } else if (testCount in 16..25) {
                spanCount = 5
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(context, spanCount)
            } else {
                return
            }
        }
        // Image-bearing types ("1", "3", "4") use adapter_video_answer_2, and all others use
        // adapter_video_answer. convert resolves different view ids for each layout.
        val layoutId = when (model.answerType) {
            "0", "2", "5" -> R.layout.adapter_video_answer
            "1", "3", "4" -> R.layout.adapter_video_answer_2
            else -> R.layout.adapter_video_answer
        }
        // If answerList is null, no layout manager was set above, and the adapter gets an empty
        // list.
        val adapterVideoAnswer = VideoPauseAnswerAdapter(
            layoutId,
            model.answerList ?: ArrayList(), model.answerType ?: "", rightList, spanCount,
            object : OnSelectAllAnswerListener {
                // Runs when the cup popup is confirmed. It closes this popup first, then tells the
                // outer listener.
                override fun onSelectAll() {
                    dismiss()
                    listener.onSelectAll()
                }
            })
        recyclerViewVideoAnswer.adapter = adapterVideoAnswer
    }

    /**
     * Uses the full screen height and width, so the popup covers the screen.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight())
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth())
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases the shared AudioManager on dismiss, which ends any stem or answer audio started
        // from this popup.
        AudioManager.get().release()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_answer
    }

    /**
     * Binds answers in one of two layouts. Selection is kept on each AnswerListBean's isSelect,
     * and completion is checked against the rightList count passed in.
     */
    class VideoPauseAnswerAdapter(
        layoutId: Int,
        dataList: List<JiaoxueDetailsListBean.AnswerListBean>,
        val answerType: String,
        val rightList: ArrayList<Boolean>,
        private val spanCount: Int,
        val listener: OnSelectAllAnswerListener
    ) :
        BaseQuickAdapter<JiaoxueDetailsListBean.AnswerListBean, BaseViewHolder>(layoutId, dataList) {

        /**
         * Views are recycled, so every bind resets each view's visibility and size from the item
         * and answerType.
         */
        override fun convert(holder: BaseViewHolder?, item: JiaoxueDetailsListBean.AnswerListBean?) {
            val ivVideoAnswerChoose: ImageView
            val adapterVideoAnswerContent: TextView
            val ivVoiceAnswer: ImageView
            val ivVoiceAnswerLandscape: ImageView
            val ivVideoAnswerImage_2: SimpleDraweeView
            val flAnswer: FrameLayout
            val flAnswerBackground: FrameLayout
            val drawableVoice: AnimationDrawable
            val drawableVoiceLandscape: AnimationDrawable
            // The two layouts share most ids but differ in the voice icon and text ids. An unknown
            // layout id skips binding.
            when (mLayoutResId) {
                R.layout.adapter_video_answer -> {
                    ivVideoAnswerChoose = holder!!.getView(R.id.ivVideoAnswerChoose)
                    flAnswer = holder.getView(R.id.flAnswer)
                    flAnswerBackground = holder.getView(R.id.flAnswerBackground)
                    ivVoiceAnswer = holder.getView(R.id.ivVoiceAnswer)
                    adapterVideoAnswerContent = holder.getView(R.id.tvVideoAnswerContent)
                    ivVoiceAnswerLandscape = holder.getView(R.id.ivVoiceAnswerLandscape)
                    ivVideoAnswerImage_2 = holder.getView(R.id.ivVideoAnswerImage_2)
                }
                R.layout.adapter_video_answer_2 -> {
                    ivVideoAnswerChoose = holder!!.getView(R.id.ivVideoAnswerChoose)
                    flAnswer = holder.getView(R.id.flAnswer)
                    flAnswerBackground = holder.getView(R.id.flAnswerBackground)
                    ivVoiceAnswer = holder.getView(R.id.ivVoiceAnswer_2)
                    adapterVideoAnswerContent = holder.getView(R.id.tvVideoAnswerContent_2)
                    ivVoiceAnswerLandscape = holder.getView(R.id.ivVoiceAnswerLandscape)
                    ivVideoAnswerImage_2 = holder.getView(R.id.ivVideoAnswerImage_2)
                }
                else -> return
            }
            val params = ivVoiceAnswer.layoutParams
            //判断声音大小
            val imageCornerSize: Float
            // data.size sets the tier for the voice icon size, the image corner radius and the
            // corner-matched backgrounds. Example: 3 answers gives a 40dp icon and 15dp corners, 6
            // gives 30dp and 10dp, and 12 gives 25dp and 10dp.
            val audioSize = if (data.size in 1..4) {
                imageCornerSize = 15f
                flAnswerBackground.setBackgroundResource(R.drawable.r_15_fff2e2)
                //是否选中
                when (answerType) {
                    "0" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                    "1" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                    "2" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                    "3" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                    "4" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                    "5" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                }
                40f
            } else if (data.size in 5..9) {
                imageCornerSize = 10f
                flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                //是否选中
                when (answerType) {
                    "0" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                    "1" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "2" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                    "3" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "4" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "5" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                }
                30f
            } else {
                imageCornerSize = 10f
                flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                //是否选中
                when (answerType) {
                    "0" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                    "1" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "2" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                    "3" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "4" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                    "5" -> ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                }
                25f
            }
            params.width = SizeUtils.dp2px(audioSize)
            params.height = SizeUtils.dp2px(audioSize)
            ivVoiceAnswer.layoutParams = params


            // Everything is hidden first, and the answerType switch below shows only what that
            // type needs.
            ivVoiceAnswer.visibility = GONE
            adapterVideoAnswerContent.visibility = GONE
            ivVoiceAnswerLandscape.visibility = GONE
            ivVideoAnswerImage_2.visibility = GONE
            // The choice mark follows the answer's isSelect.
            ivVideoAnswerChoose.visibility = if (item?.isSelect == true) VISIBLE else GONE
            // isSelected follows isRight, which picks the selector state that marks a chosen
            // answer as correct or wrong.
            ivVideoAnswerChoose.isSelected = item?.isRight == "1"

            // Both casts need animation-list images in the row layouts, or they throw.
            drawableVoice = ivVoiceAnswer.drawable as AnimationDrawable
            drawableVoiceLandscape = ivVoiceAnswerLandscape.drawable as AnimationDrawable

            // Types with an image get a width and height set by setAnswerImage. The others get
            // only a height from setAnswerItem.
            when (answerType) {
                //文字
                "0" -> {
                    adapterVideoAnswerContent.visibility = VISIBLE
                    adapterVideoAnswerContent.text = item?.answerContent
                    setAnswerItem(flAnswer)
                }
                //图片
                "1" -> {
                    ivVideoAnswerImage_2.visibility = VISIBLE
                    setAnswerImage(flAnswer, ivVideoAnswerImage_2, item, imageCornerSize)
                }
                //语音
                "2" -> {
                    ivVoiceAnswer.visibility = VISIBLE
                    ivVoiceAnswerLandscape.visibility = VISIBLE
                    setAnswerItem(flAnswer)
                }
                //文字+图片
                "3" -> {
                    ivVideoAnswerImage_2.visibility = VISIBLE
                    adapterVideoAnswerContent.visibility = VISIBLE
                    adapterVideoAnswerContent.text = item?.answerContent
                    setAnswerImage(flAnswer, ivVideoAnswerImage_2, item, imageCornerSize)
                }
                //图片+语音
                "4" -> {
                    ivVoiceAnswer.visibility = VISIBLE
                    ivVideoAnswerImage_2.visibility = VISIBLE
                    setAnswerImage(flAnswer, ivVideoAnswerImage_2, item, imageCornerSize)
                }
                //文字+语音
                "5" -> {
                    ivVoiceAnswer.visibility = VISIBLE
                    adapterVideoAnswerContent.visibility = VISIBLE
                    adapterVideoAnswerContent.text = item?.answerContent
                    setAnswerItem(flAnswer)
                }
            }


            //音频点击
            ivVoiceAnswer.setOnClickListener {
                if (!item?.answerFileUrl.isNullOrEmpty()) {
                    if (AudioManager.get().state == AudioManager.get().idle) {

                        drawableVoice.start()
                        // Only the voice-only type shows the second (landscape) icon, so only that
                        // type animates it.
                        if (answerType == "2") {
                            drawableVoiceLandscape.start()
                        }
                        // Uses the shared AudioManager, so answer audio plays only when neither
                        // the stem nor another answer is playing.
                        AudioManager.get().play(OSSUtil.getUrl(item?.answerFileUrl))
                        AudioManager.get().media
                            .setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                                override fun onCompletion(mp: MediaPlayer?) {
                                    AudioManager.get().state = AudioManager.get().idle
                                    drawableVoice.stop()
                                    drawableVoice.selectDrawable(0)
                                    if (answerType == "2") {
                                        drawableVoiceLandscape.stop()
                                        drawableVoiceLandscape.selectDrawable(0)
                                    }
                                }
                            })
                    }
                } else {
                    MyToastUtils.toast("无音频")
                }
            }

            // A tap first clears every selected wrong answer and refreshes those rows, using
            // answerId as the payload. It then toggles the tapped answer.
            flAnswer.setOnClickListener {
                // This loop also hides the tapped row's mark. So a tapped wrong answer that was
                // already selected is cleared here and then set again by the toggle below.
                for ((index, answerItem) in data.withIndex()) {
                    if (answerItem.isSelect && answerItem.isRight == "0") {
                        answerItem.isSelect = false
                        ivVideoAnswerChoose.visibility = GONE
                        notifyItemChanged(index, answerItem.answerId)
                    }
                }

                //是否选中
                if (!(item?.isSelect!!)) {
                    ivVideoAnswerChoose.visibility = VISIBLE
                    item.isSelect = true
                    if (item.isRight == "1") {
                        ivVideoAnswerChoose.isSelected = true
                    } else if (item.isRight == "0") {
                        ivVideoAnswerChoose.isSelected = false
                        MyToastUtils.toast("该选项是错误的")
                    }
                } else {
                    ivVideoAnswerChoose.visibility = GONE
                    item.isSelect = false
                }
                //选择所有正确答案后，显示cup弹窗
                if (getSelectData().size == getSelectRightData().size && getSelectRightData().size == rightList.size) {
                    // The cup popup's onCup calls the wrapper listener from onCreate, which
                    // dismisses this popup and notifies the caller.
                    XPopup.Builder(mContext)
                        .asCustom(VideoCupPop(mContext, object : VideoCupPop.OnCupListener {
                            override fun onCup() {
                                listener.onSelectAll()
                            }
                        }))
                        .show()
                } else {
                    if (rightList.size > 1) {
                        MyToastUtils.toast("多选题")
                    }
                }
            }
        }

        /**无图片时，answer布局的高度*/
        private fun setAnswerItem(flAnswer: FrameLayout) {
            val params = flAnswer.layoutParams
            // Removes 90dp of fixed height, plus 10dp of spacing per span, then splits the rest
            // across spanCount rows. Example at density 2 with spanCount 4 and 1080px height:
            // (1080 - 180 - 80) / 4 = 205px.
            params.height  = (ScreenUtils.getAppScreenHeight() - (SizeUtils.dp2px(72f + 18f))  - SizeUtils.dp2px((5 * (spanCount)*2).toFloat())) / spanCount
            flAnswer.layoutParams = params
        }

        /**有图片时，answer布局的宽高度*/
        private fun setAnswerImage(
            flAnswer: FrameLayout,
            ivVideoAnswerImage: SimpleDraweeView,
            item: JiaoxueDetailsListBean.AnswerListBean?,
            imageCornerSize: Float
        ) {
            val flAnswerParams = flAnswer.layoutParams

            // The width is 60% of the screen minus 35dp on each side, less 10dp per span. Example
            // at density 2 with spanCount 2 on a 1920x1080 screen: ((1920 - 140) * 0.6 - 40) / 2 =
            // 514px wide and (1080 - 180 - 40) / 2 = 430px high.
            val imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35f * 2)) * 0.6 -
                    SizeUtils.dp2px(5 * spanCount * 2f)
            val imageHeight = ScreenUtils.getAppScreenHeight() - (SizeUtils.dp2px(72f + 18f)) -
                    SizeUtils.dp2px(5 * spanCount * 2f)

            flAnswerParams.width = (imageWidth / spanCount).toInt()
            flAnswerParams.height = (imageHeight / spanCount).toInt()
            flAnswer.layoutParams = flAnswerParams

            //设置图片圆角
            val hierarchy = ivVideoAnswerImage.hierarchy
            // All four corners get the size-tier radius chosen in convert, so the image matches
            // the rounded background.
            val roundingParams = RoundingParams.fromCornersRadii(
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat()
            )
            hierarchy.roundingParams = roundingParams
            // answerImgUrl is turned into a full URL by OSSUtil before Fresco loads it.
            ivVideoAnswerImage.setImageURI(OSSUtil.getUrl(item?.answerImgUrl))
        }

        /**
         * 获取所有选中的正确答案
         */
        fun getSelectRightData(): ArrayList<JiaoxueDetailsListBean.AnswerListBean> {
            // This local list shadows the rightList property. The result is rebuilt from data on
            // every call, so it always reflects the current isSelect flags.
            val rightList = ArrayList<JiaoxueDetailsListBean.AnswerListBean>()
            for ((_, item) in data.withIndex()) {
                if (item.isSelect && item.isRight == "1") {
                    rightList.add(item)
                }
            }
            return rightList
        }

        /**
         * 获取所有选中的答案
         */
        fun getSelectData(): ArrayList<JiaoxueDetailsListBean.AnswerListBean> {
            // Counts every selected answer, right or wrong. The completion check compares this
            // with getSelectRightData to detect any wrong pick.
            val rightList = ArrayList<JiaoxueDetailsListBean.AnswerListBean>()
            for ((_, item) in data.withIndex()) {
                if (item.isSelect) {
                    rightList.add(item)
                }
            }
            return rightList
        }
    }


    /**
     * Called once, after every correct answer is picked and the cup popup is confirmed.
     */
    interface OnSelectAllAnswerListener {
        fun onSelectAll()
    }
}
