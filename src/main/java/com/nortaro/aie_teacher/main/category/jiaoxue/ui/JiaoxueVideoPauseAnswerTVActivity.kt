/*
 * Shows a question when a teaching video pauses and lets the user pick answer options until every
 * correct option is chosen. initView parses the "pointData" extra into a PaintListBean, shows the
 * stem text, image or audio, counts the correct options into rightList, and picks a layout manager
 * and spanCount from the option count. It then hands the answer list, answerType, rightList and
 * spanCount to VideoPauseAnswerAdapter. The adapter sizes and fills each option cell and toggles
 * isSelect on the shared beans when tapped. When the selected count equals both the
 * selected-correct count and rightList.size, it starts JiaoxueVideoPauseAnswerDoneTVActivity. All
 * audio goes through the AudioManager singleton, which is only asked to play while its state is
 * idle, and each completion listener sets it back to idle.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.PopupVideoAnswerBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.manager.AudioManager
import com.selmelor.mybase.util.FrescoUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ViewUtils
import com.selmelor.mybase.weight_tv.TvRecyclerView

/**
 * 教学视频暂停回答问题
 */
class JiaoxueVideoPauseAnswerTVActivity : MyActivity<PopupVideoAnswerBinding>() {
    /**
     * Holds one true per option whose isRight is "1", so its size is the number of correct
     * options. It is filled once in initView, and the adapter gets the same list and compares that
     * size with the selected-correct count.
     */
    private val rightList = ArrayList<Boolean>()
    /**
     * Set in initView from the option count and passed to the adapter, which divides the screen
     * height and width by it. For example, 6 options give 3. It stays 1 when answerList is null.
     */
    private var spanCount = 1 //列数，用来计算item宽高的

    /**
     * Holds the raw url of the last type-1 entry; OSSUtil.getUrl is applied only when it is
     * played. While it is empty, a tap on the voice icon shows the "无音频" toast.
     */
    var audioTopicUrl = "" //题目音频地址

    /**
     * Registers the activity with ActivityManager and runs AudioManager.initOnce before any play
     * call. Every stem view is hidden first and then shown only when its data is present, so a
     * question without an image or audio shows no empty frame for it.
     */
    override fun initView() {
        ActivityManager.getManager().push(this)
        val pointData = intent.getStringExtra("pointData")
        AudioManager.get().initOnce(this)
        val paintListBean = GsonUtils.fromJson(pointData, JiaoxueDetailsListBean.PaintListBean::class.java)
        val tvVideoTopic = findViewById(R.id.tvVideoTopic) as TextView
        val ivVoiceTopic = findViewById(R.id.ivVoiceTopic) as ImageView
        val ivVoiceTopicDrawable = ivVoiceTopic.drawable as AnimationDrawable
        val flVideoTopicThumb = findViewById(R.id.flVideoTopicThumb) as FrameLayout
        val ivVideoTopicThumb = findViewById(R.id.ivVideoTopicThumb) as SimpleDraweeView
        val recyclerViewVideoAnswer = findViewById(R.id.recyclerViewVideoAnswer) as TvRecyclerView

        flVideoTopicThumb.visibility = View.GONE
        ivVoiceTopic.visibility = View.GONE
        tvVideoTopic.visibility = View.GONE

        // Enlarges the voice icon by 5% while it has focus, so the remote-control selection is
        // visible.
        ivVoiceTopic.setOnFocusChangeListener { view, hasFocus -> ViewUtils.scaleView(view, hasFocus, 1.05f) }

        //题目文字
        if (paintListBean.questionsStems.isNotEmpty()) {
            tvVideoTopic.visibility = View.VISIBLE
            tvVideoTopic.text = paintListBean.questionsStems
        }

        // Options with an isRight value other than "1" are not counted. With a null list,
        // rightList stays empty.
        if (paintListBean.answerList != null) {
            paintListBean.answerList.forEachIndexed { index, bean ->
                if (bean.isRight == "1") {
                    //统计正确的个数
                    rightList.add(true)
                }
            }
        }

        //题目音频/图片
        if (paintListBean.questionsFileUrl.isNotEmpty()) {
            // questionsFileUrl is itself a JSON string that holds a list. The anonymous TypeToken
            // keeps the generic element type that Gson needs to build QuestionsFileUrlBean items.
            val questionsFileUrlBeans: List<JiaoxueDetailsListBean.QuestionsFileUrlBean>
            = GsonUtils.fromJson<List<JiaoxueDetailsListBean.QuestionsFileUrlBean>>(
                paintListBean.questionsFileUrl,
                object : TypeToken<List<JiaoxueDetailsListBean.QuestionsFileUrlBean>>() {}.type,
            )
            // Type 0 is an image and type 1 is audio; any other type is ignored. Several image
            // entries load into the same view in turn, and each audio entry overwrites
            // audioTopicUrl, so the last entry of each type is the one kept.
            questionsFileUrlBeans.forEachIndexed { index, bean ->
                if (bean.type == 0) {
                    //图片
                    flVideoTopicThumb.visibility = View.VISIBLE
                    // The corner radius of 10dp is converted to pixels before it is passed.
                    FrescoUtil.imageLoaderFresco(
                        ivVideoTopicThumb,
                        OSSUtil.getUrl(bean.url),
                        SizeUtils.dp2px(10f).toFloat()
                    )
                } else if (bean.type == 1) {
                    //音频
                    ivVoiceTopic.visibility = View.VISIBLE
                    // The voice icon becomes visible even when this url is empty; a tap then shows
                    // a toast instead of playing.
                    audioTopicUrl = bean.url
                    if (audioTopicUrl.isNotEmpty()) {
                        // While the player is not idle, this entry's audio is skipped and the
                        // rest of initView still runs.
                        if (AudioManager.get().state != AudioManager.get().idle) {
                            return@forEachIndexed
                        }
                        // Auto-plays the stem audio when the screen opens. The animation starts
                        // first, and the completion listener later stops it and shows frame 0
                        // again.
                        ivVoiceTopicDrawable.start()
                        AudioManager.get().play(OSSUtil.getUrl(audioTopicUrl))
                        // The listener is attached after play, on the media that play set up. It
                        // is the only place here that sets the state back to idle, so no other
                        // audio can start until this clip ends.
                        AudioManager.get().media!!.setOnCompletionListener {
                            AudioManager.get().state = AudioManager.get().idle
                            ivVoiceTopicDrawable.stop()
                            ivVoiceTopicDrawable.selectDrawable(0) //停止播放时回复帧动画
                        }
                    }
                }
            }
        }

        // A tap replays the stem audio only while the player is idle; during playback the tap does
        // nothing. With no url it shows the "无音频" toast.
        ivVoiceTopic.setOnClickListener {
            if (audioTopicUrl.isNotEmpty()) {
                if (AudioManager.get().state == AudioManager.get().idle!!) {
                    ivVoiceTopicDrawable.start()
                    AudioManager.get().play(OSSUtil.getUrl(audioTopicUrl))
                    AudioManager.get().media!!.setOnCompletionListener {
                        AudioManager.get().state = AudioManager.get().idle
                        ivVoiceTopicDrawable.stop()
                        ivVoiceTopicDrawable.selectDrawable(0) //停止播放时回复帧动画
                    }
                }
            } else {
                MyToastUtils.toast("无音频")
            }
        }


        // Example: 3 text options use a single-column LinearLayoutManager but set spanCount to 4,
        // which only divides the cell height into quarters. 3 image options give a 2-column grid.
        // 12 options give 4 columns, and 16 also matches 10..16 first, so 4. 20 give 5. 0 or more
        // than 25 options end initView.
        if (paintListBean.answerList != null) {
            //1-4个选项:一列(图片类两列) 5-9个选项:三列 10-16个选项:四列 16-25个选项:五列
            if (paintListBean.answerList.size in 1..4) {
                when (paintListBean.answerType) {
                    "0", "2", "5" -> {
                        //0:文字 2:声音 5:文字+声音
                        spanCount = 4
                        recyclerViewVideoAnswer.layoutManager = LinearLayoutManager(this)
                    }
                    "1", "3", "4" -> {
                        //1:图片  3:图片+文字 4:图片+声音
                        spanCount = 2
                        recyclerViewVideoAnswer.layoutManager =
                            GridLayoutManager(this, spanCount)
                    }
                    else -> {
                        // For 1–4 options with an answerType outside 0–5, initView ends here
                        // without setting an adapter.
                        return
                    }
                }
            } else if (paintListBean.answerList.size in 5..9) {
                // 5–9 options use a three-column grid, whatever the answerType.
                spanCount = 3
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(this, spanCount)
            } else if (paintListBean.answerList.size in 10..16) {
                spanCount = 4
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(this, spanCount)
            } else if (paintListBean.answerList.size in 16..25) {
                spanCount = 5
                recyclerViewVideoAnswer.layoutManager = GridLayoutManager(this, spanCount)
            } else {
                // Reached with 0 options or more than 25; the list is shown without an adapter.
                return
            }
        }

        // Picks the row layout that the adapter's convert switches on. An unknown answerType keeps
        // the text layout.
        var answerLayoutId = R.layout.adapter_video_answer
        when (paintListBean.answerType) {
            "0", "2", "5" -> {
                //0:文字 2:声音 5:文字+声音
                answerLayoutId = R.layout.adapter_video_answer
            }
            "1", "3", "4" -> {
                //1:图片  3:图片+文字 4:图片+声音
                answerLayoutId = R.layout.adapter_video_answer_2
            }
            else -> {

            }
        }

        // The adapter gets the same bean objects and the same rightList, so the isSelect changes
        // made in the adapter mutate these beans. A null answerList becomes an empty list.
        val videoPauseAnswerAdapter = VideoPauseAnswerAdapter(
            answerLayoutId,
            paintListBean.answerList ?: ArrayList(),
            paintListBean.answerType ?: "",
            rightList,
            spanCount,
            this,
        )
        recyclerViewVideoAnswer.adapter = videoPauseAnswerAdapter
    }

    /**
     * Binds each answer option and holds the selection and completion logic. convert runs on every
     * bind and sets the click listeners again each time, so they capture the current item and that
     * holder's views.
     */
    class VideoPauseAnswerAdapter(
        layoutId: Int,
        dataList: List<JiaoxueDetailsListBean.AnswerListBean?>,
        private val answerType: String,
        private val rightList: ArrayList<Boolean>,
        private val spanCount: Int,
        private val activity: Activity,
    ) : BaseQuickAdapter<JiaoxueDetailsListBean.AnswerListBean, BaseViewHolder>(layoutId, dataList) {
        /**
         * Finds the views for the chosen layout, sizes them by the number of options, hides every
         * part and then shows the ones answerType needs, and finally sets the item and option
         * click listeners.
         */
        override fun convert(helper: BaseViewHolder?, item: JiaoxueDetailsListBean.AnswerListBean?) {
            val ivVideoAnswerChoose: ImageView
            val ivVoiceAnswerLandscape: ImageView
            val ivVideoAnswerImage: SimpleDraweeView
            val flAnswer: FrameLayout
            val ivVoiceAnswerDrawable: AnimationDrawable //横向的喇叭 或者 横向图片右下角的喇叭
            val ivVoiceAnswerLandscapeDrawable: AnimationDrawable //横向图片右下角的喇叭
            // 15 for up to 4 options and 10 otherwise. It is used only when an image is rounded.
            var imageCornerSize = 0f //图片圆角大小

            // Scales the whole option by 5% while it has remote focus.
            helper?.itemView?.setOnFocusChangeListener { view, hasFocus -> ViewUtils.scaleView(view, hasFocus, 1.05f) }

            // mLayoutResId is the layout id given to the constructor. Any other layout returns
            // before the click listeners are set.
            when (mLayoutResId) {
                R.layout.adapter_video_answer -> {
                    //0:文字 2:声音 5:文字+声音
                    ivVideoAnswerChoose = helper!!.getView(R.id.ivVideoAnswerChoose) as ImageView
                    flAnswer = helper.getView(R.id.flAnswer) as FrameLayout
                    val flAnswerBackground = helper.getView(R.id.flAnswerBackground) as FrameLayout
                    val ivVoiceAnswer = helper.getView(R.id.ivVoiceAnswer) as ImageView
                    ivVoiceAnswerLandscape = helper.getView(R.id.ivVoiceAnswerLandscape) as ImageView
                    val tvVideoAnswerContent = helper.getView(R.id.tvVideoAnswerContent) as TextView
                    ivVideoAnswerImage = helper.getView(R.id.ivVideoAnswerImage_2) as SimpleDraweeView
                    // These are the layout params of ivVoiceAnswer, the speaker icon. It becomes
                    // 40dp square for 1–4 options, 30dp for 5–9 and 25dp beyond that.
                    val flAnswerBackgroundLayoutParams = ivVoiceAnswer.layoutParams
                    // data.size is the total number of options. In each branch the three text
                    // types set the same mark drawable, so only the size bucket changes it. Other
                    // answerType values leave the mark image unchanged.
                    when (data.size) {
                        in  1..4 -> {
                            imageCornerSize = 15f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(40f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(40f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_15_fff2e2)
                            when (answerType) {
                                "0" -> {
                                    //文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                                }

                                "2" -> {
                                    //声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                                }

                                "5" -> {
                                    //文字+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red)
                                }
                            }
                        }
                        in 5..9 -> {
                            imageCornerSize = 10f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(30f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(30f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                            when (answerType) {
                                "0" -> {
                                    //文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }

                                "2" -> {
                                    //声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }

                                "5" -> {
                                    //文字+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }
                            }
                        }
                        else -> {
                            imageCornerSize = 10f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(25f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(25f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                            when (answerType) {
                                "0" -> {
                                    //文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }

                                "2" -> {
                                    //声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }

                                "5" -> {
                                    //文字+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_10)
                                }
                            }
                        }
                    }

                    // Assigning the params back applies the new width and height.
                    ivVoiceAnswer.layoutParams = flAnswerBackgroundLayoutParams
                    // Every part is hidden first and then shown per answerType, because holders
                    // are recycled. Without this, views from a previous item would stay visible.
                    // The choice mark instead follows the option's isSelect.
                    ivVideoAnswerChoose.visibility = if (item?.isSelect == true) View.VISIBLE else View.GONE
                    // The mark's selected state follows correctness, not whether the option was
                    // chosen, so a chosen wrong option shows the mark in its unselected state.
                    ivVideoAnswerChoose.isSelected = item?.isRight == "1"
                    ivVoiceAnswer.visibility = View.GONE
                    ivVoiceAnswerLandscape.visibility = View.GONE
                    tvVideoAnswerContent.visibility = View.GONE
                    ivVideoAnswerImage.visibility = View.GONE

                    // Both speaker images in this layout must hold AnimationDrawables for these
                    // casts. The two drawables are captured by the click listeners below.
                    ivVoiceAnswerDrawable = ivVoiceAnswer.drawable as AnimationDrawable //横向的喇叭
                    ivVoiceAnswerLandscapeDrawable = ivVoiceAnswerLandscape.drawable as AnimationDrawable //横向图片右下角的喇叭

                    // Image types ("1", "3", "4") go through setAnswerImage, which sets both width
                    // and height. The other types go through setAnswerItem, which sets only the
                    // height.
                    when (answerType) {
                        "0" -> {
                            //文字
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerItem(flAnswer)
                        }

                        "1" -> {
                            //图片
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "2" -> {
                            //声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            // Only for "2" is the landscape speaker shown, and only for "2" is its
                            // animation started and reset when audio plays.
                            ivVoiceAnswerLandscape.visibility = View.VISIBLE //用于手机端，TV端直接播放
                            setAnswerItem(flAnswer)
                        }

                        "3" -> {
                            //图片+文字
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "4" -> {
                            //图片+声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "5" -> {
                            //文字+声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerItem(flAnswer)
                        }
                    }
                }

                // Uses the same flow as the text layout, but its voice and content views have the
                // _2 ids and its choice marks use the stroke drawables. initView picks this layout
                // only for answerType 1, 3 and 4.
                R.layout.adapter_video_answer_2 -> {
                    //1:图片  3:图片+文字 4:图片+声音
                    ivVideoAnswerChoose = helper!!.getView(R.id.ivVideoAnswerChoose) as ImageView
                    flAnswer = helper.getView(R.id.flAnswer) as FrameLayout
                    val flAnswerBackground = helper.getView(R.id.flAnswerBackground) as FrameLayout
                    val ivVoiceAnswer = helper.getView(R.id.ivVoiceAnswer_2) as ImageView
                    ivVoiceAnswerLandscape = helper.getView(R.id.ivVoiceAnswerLandscape) as ImageView
                    val tvVideoAnswerContent = helper.getView(R.id.tvVideoAnswerContent_2) as TextView
                    ivVideoAnswerImage = helper.getView(R.id.ivVideoAnswerImage_2) as SimpleDraweeView
                    val flAnswerBackgroundLayoutParams = ivVoiceAnswer.layoutParams

                    // Uses the same size buckets as the text layout: 40dp for up to 4 options,
                    // 30dp for 5–9 and 25dp beyond.
                    when (data.size) {
                        in  1..4 -> {
                            imageCornerSize = 15f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(40f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(40f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_15_fff2e2)
                            when (answerType) {
                                "1" -> {
                                    //图片
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                                }

                                "3" -> {
                                    //图片+文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                                }

                                "4" -> {
                                    //图片+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke)
                                }
                            }
                        }
                        in 5..9 -> {
                            imageCornerSize = 10f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(30f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(30f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                            when (answerType) {
                                "1" -> {
                                    //图片
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }

                                "3" -> {
                                    //图片+文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }

                                "4" -> {
                                    //图片+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }
                            }
                        }
                        else -> {
                            imageCornerSize = 10f
                            flAnswerBackgroundLayoutParams.width = SizeUtils.dp2px(25f)
                            flAnswerBackgroundLayoutParams.height = SizeUtils.dp2px(25f)
                            flAnswerBackground.setBackgroundResource(R.drawable.r_10_fff2e2)
                            when (answerType) {
                                "1" -> {
                                    //图片
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }

                                "3" -> {
                                    //图片+文字
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }

                                "4" -> {
                                    //图片+声音
                                    ivVideoAnswerChoose.setImageResource(R.drawable.s_green_red_stroke_10)
                                }
                            }
                        }
                    }

                    // Assigning the params back applies the new speaker size.
                    ivVoiceAnswer.layoutParams = flAnswerBackgroundLayoutParams
                    ivVideoAnswerChoose.visibility = if (item?.isSelect == true) View.VISIBLE else View.GONE
                    ivVideoAnswerChoose.isSelected = item?.isRight == "1"
                    ivVoiceAnswer.visibility = View.GONE
                    ivVoiceAnswerLandscape.visibility = View.GONE
                    tvVideoAnswerContent.visibility = View.GONE
                    ivVideoAnswerImage.visibility = View.GONE
                    ivVoiceAnswerDrawable = ivVoiceAnswer.drawable as AnimationDrawable //横向的喇叭
                    ivVoiceAnswerLandscapeDrawable = ivVoiceAnswerLandscape.drawable as AnimationDrawable //横向图片右下角的喇叭

                    // Types "0", "2" and "5" are handled here as well, but through this layout's
                    // _2 views.
                    when (answerType) {
                        "0" -> {
                            //文字
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerItem(flAnswer)
                        }

                        "1" -> {
                            //图片
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "2" -> {
                            //声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            ivVoiceAnswerLandscape.visibility = View.VISIBLE //用于手机端，TV端直接播放
                            setAnswerItem(flAnswer)
                        }

                        "3" -> {
                            //图片+文字
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "4" -> {
                            //图片+声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            ivVideoAnswerImage.visibility = View.VISIBLE
                            setAnswerImage(flAnswer, ivVideoAnswerImage, item, imageCornerSize)
                        }

                        "5" -> {
                            //文字+声音
                            ivVoiceAnswer.visibility = View.VISIBLE
                            tvVideoAnswerContent.visibility = View.VISIBLE
                            tvVideoAnswerContent.text = item?.answerContent
                            setAnswerItem(flAnswer)
                        }
                    }
                }

                else -> {
                    return
                }
            }

            //item播放音频
            helper!!.itemView.setOnClickListener {
                if (!TextUtils.isEmpty(item?.answerFileUrl)) {
                    if (AudioManager.get().state == AudioManager.get().idle!!) {
                        ivVoiceAnswerDrawable.start()
                        if (answerType == "2") {
                            ivVoiceAnswerLandscapeDrawable.start()
                        }
                        AudioManager.get().play(OSSUtil.getUrl(item?.answerFileUrl))
                        // Resets the state to idle and puts both animations back on frame 0 when
                        // the clip ends, so the next tap can play again.
                        AudioManager.get().media.setOnCompletionListener {
                            AudioManager.get().state = AudioManager.get().idle
                            ivVoiceAnswerDrawable.stop()
                            ivVoiceAnswerDrawable.selectDrawable(0) //停止播放时回复帧动画
                            if (answerType == "2") {
                                ivVoiceAnswerLandscapeDrawable.stop()
                                ivVoiceAnswerLandscapeDrawable.selectDrawable(0)
                            }
                        }
                    }
                }
            }

            // First clears every selected wrong option (isRight "0"), then toggles the tapped one.
            // At most one wrong choice stays marked. Tapping an already chosen wrong option clears
            // it in the loop and then selects it again, so its toast shows again.
            flAnswer.setOnClickListener {
                this.data.forEachIndexed { index, bean ->
                    if (bean.isSelect && bean.isRight == "0") {
                        //有选中过的错误选项，那就刷新它的选中状态
                        bean.isSelect = false
                        // Hides the mark in the tapped option's view. The cleared option's own
                        // view is redrawn by the notifyItemChanged call.
                        ivVideoAnswerChoose.visibility = View.GONE
                        // answerId is passed as a payload, but the bind path ignores it. The whole
                        // item is rebound, and the rebind sets its choice mark from isSelect.
                        notifyItemChanged(index, bean.answerId)
                    }
                }
                // The tapped option's isSelect is read again after the loop, which may already
                // have cleared it.
                if (!item!!.isSelect) {
                    //本来没选中，那就选中它
                    ivVideoAnswerChoose.visibility = View.VISIBLE
                    item.isSelect = true
                    if (item.isRight == "1") {
                        ivVideoAnswerChoose.isSelected = true
                        //选中正确答案了
                    } else if (item.isRight == "0") {
                        ivVideoAnswerChoose.isSelected = false
                        MyToastUtils.toast("该选项是错误的")
                    }
                } else {
                    ivVideoAnswerChoose.visibility = View.GONE
                    item.isSelect = false
                }

                // Example with 2 correct options: choosing one correct option gives 1 selected and
                // 1 correct, not 2, so the "多选题" toast shows. Choosing the second gives 2, 2 and
                // 2, which starts the done screen. A selected wrong option makes the selected
                // count larger than the correct count. With no correct options, deselecting
                // everything gives 0, 0 and 0 and also starts the done screen.
                if (getSelectData().size == getSelectRightData().size && getSelectRightData().size == rightList.size) {
                    // This screen stays in the back stack, because the code does not finish it.
                    activity.startActivity(
                        Intent(
                            activity,
                            JiaoxueVideoPauseAnswerDoneTVActivity::class.java,
                        ),
                    )
                } else {
                    // The toast shows only when the question has more than one correct option.
                    if (rightList.size > 1) {
                        MyToastUtils.toast("多选题")
                    }
                }
                //TV端，点击选项直接播放音频
                if (ConsNormal.isTvApp()) {
                    //0:文字 1:图片  2:声音 3:图片+文字 4:图片+声音 5:文字+声音
                    when (answerType) {
                        "2", "4", "5" -> {
                            playAudioForTV(item, ivVoiceAnswerDrawable, ivVoiceAnswerLandscapeDrawable)
                        }
                    }
                }
            }
        }

        /**
         * @param item 项
         * @param ivVoiceAnswerDrawable 选项喇叭的帧动画
         * @param ivVoiceAnswerLandscapeDrawable 横向图片右下角喇叭的帧动画，声音题时一起播放
         */
        private fun playAudioForTV(
            item: JiaoxueDetailsListBean.AnswerListBean?,
            ivVoiceAnswerDrawable: AnimationDrawable,
            ivVoiceAnswerLandscapeDrawable: AnimationDrawable,
        ) {
            // Works the same way as the item click, but shows the "无音频" toast when the option has
            // no audio url.
            if (!TextUtils.isEmpty(item?.answerFileUrl)) {
                if (AudioManager.get().state == AudioManager.get().idle!!) {
                    ivVoiceAnswerDrawable.start()
                    if (answerType == "2") {
                        ivVoiceAnswerLandscapeDrawable.start()
                    }
                    AudioManager.get().play(OSSUtil.getUrl(item?.answerFileUrl))
                    // When the clip ends, sets the state back to idle and resets the animations to
                    // frame 0.
                    AudioManager.get().media!!.setOnCompletionListener {
                        AudioManager.get().state = AudioManager.get().idle
                        ivVoiceAnswerDrawable.stop()
                        ivVoiceAnswerDrawable.selectDrawable(0) //停止播放时回复帧动画
                        if (answerType == "2") {
                            ivVoiceAnswerLandscapeDrawable.stop()
                            ivVoiceAnswerLandscapeDrawable.selectDrawable(0)
                        }
                    }
                }
            } else {
                MyToastUtils.toast("无音频")
            }
        }

        /**
         * Height = (app screen height − 90dp − 10dp × spanCount) / spanCount, with integer
         * division; the width is left unchanged. Example: 1080px height, 1.5 density and spanCount
         * 4 give 135px and 60px, so (1080 − 135 − 60) / 4 = 221px.
         */
        private fun setAnswerItem(flAnswer: FrameLayout) {
            val flAnswerLayoutParams = flAnswer.layoutParams
            flAnswerLayoutParams.height = (ScreenUtils.getAppScreenHeight() -  // 设备高度
                    SizeUtils.dp2px(90f) - //Adapter上部分高度
                    SizeUtils.dp2px((5 * 2 * spanCount).toFloat()) //View上下间距的高度
                    ) / spanCount
            flAnswer.layoutParams = flAnswerLayoutParams
        }

        private fun setAnswerImage(
            flAnswer: FrameLayout,
            ivVideoAnswerImage: SimpleDraweeView,
            item: JiaoxueDetailsListBean.AnswerListBean?,
            imageCornerSize: Float,
        ) {
            //1:图片 3:图片+文字 4:图片+声音
            val flAnswerLayoutParams = flAnswer.layoutParams

            // The width is converted to Int before the division. Example: 1920px width, 1.5
            // density and spanCount 2 give (1920 − 105) × 0.6 = 1089, minus 30 gives 1059, and
            // 1059 / 2 = 529px.
            flAnswerLayoutParams.width = (
                    (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70f)) * 0.6 -
                            SizeUtils.dp2px((5 * 2 * spanCount).toFloat())
                    ).toInt() / spanCount
            // Uses the same height formula as setAnswerItem, so text and image cells in one grid
            // are equally tall.
            flAnswerLayoutParams.height = (
                    (
                            ScreenUtils.getAppScreenHeight() -
                                    SizeUtils.dp2px(90f) - //Adapter上部分高度
                                    SizeUtils.dp2px((5 * 2 * spanCount).toFloat()) //View上下间距的高度
                            )
                    ) / spanCount

            flAnswer.layoutParams = flAnswerLayoutParams

            val builder = ivVideoAnswerImage.hierarchy

            // Rounds all four corners with the same radius, converted from imageCornerSize in dp
            // to pixels.
            builder.roundingParams = RoundingParams.fromCornersRadii(
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat(),
                SizeUtils.dp2px(imageCornerSize).toFloat(),
            )

            // The image url is passed through OSSUtil.getUrl before it is loaded.
            ivVideoAnswerImage.setImageURI(OSSUtil.getUrl(item?.answerImgUrl))
        }

        /**
         * 获取已选中的正确答案
         */
        private fun getSelectRightData(): ArrayList<JiaoxueDetailsListBean.AnswerListBean> {
            // Rebuilt from data on every call. The completion check calls it twice, so both
            // results reflect the same isSelect values.
            val selectRightList = ArrayList<JiaoxueDetailsListBean.AnswerListBean>()
            this.data.forEachIndexed { index, bean ->
                if (bean.isSelect && bean.isRight == "1") {
                    selectRightList.add(bean)
                }
            }
            return selectRightList
        }

        /**
         * 得到被选中的数据
         */
        private fun getSelectData(): ArrayList<JiaoxueDetailsListBean.AnswerListBean> {
            // Counts every selected option, right or wrong. A wrong choice therefore makes this
            // count larger than the correct count and blocks completion.
            val selectList = ArrayList<JiaoxueDetailsListBean.AnswerListBean>()
            this.data.forEachIndexed { index, bean ->
                if (bean.isSelect) {
                    selectList.add(bean)
                }
            }
            return selectList
        }
    }

    /**
     * This hook is left empty, so errors reported through it have no effect on this screen.
     */
    override fun onError(throwable: Throwable?) {
    }

    /**
     * Empty, so no loading indicator is shown.
     */
    override fun showLoading() {
    }

    /**
     * Empty, to match showLoading.
     */
    override fun hideLoading() {
    }
}
