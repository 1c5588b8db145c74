/*
 * Drives an English placement test one question at a time: it loads the first question for a
 * level, lays out one of several answer panels by the question's option type, scores the learner's
 * answer on the device, and posts that score to get the next question until the last one leads to
 * the result screen. onSuccess renders whatever question the server returns, and
 * getNextSubjectData validates, grades and submits the current one before feeding the reply back
 * into onSuccess. The nested ResultAdapter keeps option selection in the option beans, which the
 * grader reads later. Speaking questions use an iFlytek SpeechEvaluator whose final score lands in
 * mLastResult and mTotal_score. A single shared AudioManager player serves every audio button, and
 * stopAnimAndPlayer resets all of their animations.
 */
package com.nortaro.module_english.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_english.R;
import com.nortaro.module_english.R2;
import com.nortaro.module_english.RetrofitClient;
import com.nortaro.module_english.bean.EnglishSubjectResultBean;
import com.nortaro.module_english.weight.NumberProgressBar;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.ise.Result;
import com.selmelor.mybase.ise.XmlResultParser;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.manager.AudioManager;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.weight.androidtagview.TagBean;
import com.selmelor.mybase.weight.androidtagview.TagContainerLayout;
import com.selmelor.mybase.weight.androidtagview.TagView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语测评
 **/
public class EnglishSubjectActivity extends MyActivity {

    /**
     * Log tag used only by the speech evaluator callbacks below.
     */
    private static String TAG = "EnglishSubjectActivity";

    // 是否是第一题
    private boolean mFirstSubject = true;

    /**
     * Entry point for other screens: the level id travels as the "levelId" extra, which initView
     * reads back to request the first question.
     */
    public static void action(Activity activity, String levelId) {
        Intent intent = new Intent(activity, EnglishSubjectActivity.class);
        intent.putExtra("levelId", levelId);
        activity.startActivity(intent);
    }

    /**
     * ButterKnife binds these views from the R2 ids; they can only be used after the base activity
     * has inflated getLayoutId() and bound them.
     */
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.progressEnglishSubject)
    NumberProgressBar mProgressEnglishSubject;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvSubjectName)
    TextView mTvSubjectName;
    @BindView(R2.id.ivVoiceIcon)
    ImageView mIvVoiceIcon;
    @BindView(R2.id.rvEnglishResult)
    RecyclerView mRvEnglishResult;
    @BindView(R2.id.tvSubjectSkip)
    TextView mTvSubjectSkip;
    @BindView(R2.id.tvSubjectNext)
    TextView mTvSubjectNext;
    @BindView(R2.id.viewBottomLine)
    View mViewBottomLine;
    @BindView(R2.id.ivSubjectImg)
    ImageView mIvSubjectImg;
    @BindView(R2.id.tagShowLayout)
    TagContainerLayout mTagShowLayout;
    @BindView(R2.id.tagSelectLayout)
    TagContainerLayout mTagSelectLayout;
    @BindView(R2.id.llEnglishSubjectSentence)
    LinearLayout mLlEnglishSubjectSentence;
    @BindView(R2.id.flVoiceIcon)
    FrameLayout mFlVoiceIcon;
    @BindView(R2.id.ivVoiceSpeechImg)
    ImageView mIvVoiceSpeechImg;
    @BindView(R2.id.tvVoiceSpeechTip)
    TextView mTvVoiceSpeechTip;
    @BindView(R2.id.llVoiceSpeech)
    LinearLayout mLlVoiceSpeech;
    @BindView(R2.id.ivVoiceSpeechHuatong)
    ImageView mIvVoiceSpeechHuatong;
    @BindView(R2.id.flVoiceSpeech)
    FrameLayout mFlVoiceSpeech;


    /**
     * Speaker and microphone animations. Each is stopped and reset to frame 0 in
     * stopAnimAndPlayer, so any new one must be added there too.
     */
    private AnimationDrawable mAnimationDrawable;
    private AnimationDrawable mAnimationDrawableOnlyVoice;
    private AnimationDrawable mAnimationDrawableTuyin;
    private AnimationDrawable mIvVoiceSpeechAnim;
    private EnglishSubjectResultBean.DataBean mDataBean;//题目信息
    private EnglishSubjectActivity mContext;
    private String mLevelId;
    /**
     * 音频地址
     */
    private String mAudioTimuUrl = "";
    /**
     * 最后一步
     */
    private boolean mIsLast = false;
    // 测试id
    private int mTestId = -1;

    /**
     * Layout inflated by the base activity before initView runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_english_subject;
    }

    @Override
    public void initView() {
        // Registers the screen with the app-wide activity stack.
        ActivityManager.getManager().push(this);
        mContext = this;
        setStatusBarInVisible();
        mTvTitle.setText("英语测评");
        mLevelId = getIntent().getStringExtra("levelId");
        // The request is made without callbacks, so loading continues without waiting for the
        // user's answer; recording and the audio file path depend on these grants.
        requestPermissions();
        // The casts require both icons to carry an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) mIvVoiceIcon.getDrawable();
        mIvVoiceSpeechAnim = (AnimationDrawable) mIvVoiceSpeechImg.getDrawable();
        // Sets up the shared player once; every play() call in this screen goes through it.
        AudioManager.get().initOnce(this);
        mProgressEnglishSubject.setShowImage(true);
        mProgressEnglishSubject.setText("");
        mProgressEnglishSubject.setProLineHeight(10);
        mProgressEnglishSubject.setProgressColor(Color.parseColor("#f46a04"));
        if (mFirstSubject) {
            getFirstSubjectData();
        }
    }

    /**
     * Asks for storage, settings and microphone access; setParams writes the evaluator's wav file
     * to external storage, and speaking questions record audio.
     */
    private void requestPermissions() {
        PermissionUtils.permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        ).request();
    }

    /**
     * Shows the spinner, fetches the level's first question on the io scheduler, and handles the
     * reply on the main thread, since onSuccess touches views.
     */
    private void getFirstSubjectData() {
        showLoading();
        RetrofitClient.getInstance().getApi().firstSubject(mLevelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EnglishSubjectResultBean>() {
                    @Override
                    public void accept(EnglishSubjectResultBean bean) throws Exception {
                        hideLoading();
                        onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onError(e);
                    }
                });
    }

    /**
     * Renders one question reply. It is used for the first question and for every next question,
     * so each view it shows must first be reset here.
     */
    private void onSuccess(EnglishSubjectResultBean bean) {
        // If the reply code calls for a new login, the listener retries by fetching the first
        // question again rather than the current one.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getFirstSubjectData();
            }
        });
        if (bean.data == null) {//无数据提示暂无数据
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
            return;
        }
        if (bean.data.equals("")) {//无数据提示暂无数据
            toast(getResources().getString(R.string.non));
            return;
        }
        // Round-trips the untyped data field through JSON to turn it into the typed question bean.
        mDataBean = GsonUtils.fromJson(GsonUtils.toJson(bean.data), EnglishSubjectResultBean.DataBean.class);
        // Saved now because the submit callback checks it after the next reply arrives, so it
        // always describes the question that was just answered.
        mIsLast = !TextUtils.isEmpty(mDataBean.isLast) && mDataBean.isLast.equals("1");
        // Integer.parseInt throws NumberFormatException if testId is null or not a number.
        mTestId = Integer.parseInt(mDataBean.testId);
        mTagShowLayout.setTags();
        mTagSelectLayout.setTags();
        // Only a 200 code lays the question out; other codes leave the old views on screen.
        if (bean.code == 200) {//请求成功
            // A new adapter is created for every question, so its per-question flags such as
            // isClickable start fresh.
            mRvEnglishResult.setLayoutManager(new LinearLayoutManager(this));
            mResultAdapter = new ResultAdapter(R.layout.adapter_english_result, null);
            mRvEnglishResult.setAdapter(mResultAdapter);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRvEnglishResult.getLayoutParams();
            params.leftMargin = SizeUtils.dp2px(0);
            params.rightMargin = SizeUtils.dp2px(0);
            mRvEnglishResult.setLayoutParams(params);
            mLlVoiceSpeech.setVisibility(View.GONE);//说话的 界面
            mLlEnglishSubjectSentence.setVisibility(View.GONE);//拼句子的界面
            mRvEnglishResult.setVisibility(View.GONE);//图文的界面
            if (!TextUtils.isEmpty(mDataBean.isLast) && mDataBean.isLast.equals("1")) {//判断是不是最后一道题
                mTvSubjectNext.setText("完成");
            }
            // Progress uses counts from the server, for example totalCount 20 and currentCount 3
            // show 3 of 20.
            mProgressEnglishSubject.setMaxProgress(mDataBean.totalCount);
            mProgressEnglishSubject.setProgress(mDataBean.currentCount);
            String subjectType = mDataBean.subjectType;//答案类型
            String optionType = mDataBean.optionType;//选项类型  0纯文字，1/3/4图片选项，2文字语音，5文字拼句，6说话
            String type = mDataBean.type;//题目类型 0选择，1拼句，2说话
            String singleChoice = mDataBean.singleChoice;//0单选，其他为多选

            mResultAdapter.setOptionType(optionType);
            mResultAdapter.setType(type);
            mResultAdapter.setSingleChoice(singleChoice);

            // The question's speaker icon is shown only when it has audio, and that audio then
            // plays automatically below.
            mIvVoiceIcon.setVisibility(TextUtils.isEmpty(mDataBean.audio) ? View.GONE : View.VISIBLE);
            mFlVoiceIcon.setVisibility(TextUtils.isEmpty(mDataBean.audio) ? View.GONE : View.VISIBLE);
            mIvSubjectImg.setVisibility(TextUtils.isEmpty(mDataBean.image) ? View.GONE : View.VISIBLE);
            mRvEnglishResult.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mDataBean.audio)) {//地址不为空则播放
                mAudioTimuUrl = mDataBean.audio;
                startTopicVoice();
            }
            if (!TextUtils.isEmpty(mDataBean.image)) {//图片不为空则显示
                GlideUtil.loadImage(mContext, OSSUtil.getUrl(mDataBean.image), mIvSubjectImg);
            }

            // The option type picks the panel: text-only and text-with-audio options stay in the
            // one-column list, image options use two columns, 5 opens the sentence builder and 6
            // opens the speaking panel.
            if (optionType.equals("0")) {//纯文字
                mTvSubjectName.setText(mDataBean.content != null ? mDataBean.content : "");
            } else if (optionType.equals("1") || optionType.equals("3") || optionType.equals("4")) {//图片选项，两列显示
                mTvSubjectName.setText(mDataBean.content != null ? mDataBean.content : "");
                // Replaces the linear manager set above, so image options for types 1, 3 and 4 sit
                // two to a row.
                mRvEnglishResult.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else if (optionType.equals("2")) {//文字语音
                mTvSubjectName.setText(mDataBean.content != null ? mDataBean.content : "");
            } else if (optionType.equals("5")) {//5文字拼句
                setViewLineMargin();
                mTagSelectLayout.setOnTagClickListener(mTagSelectListener);
                mTvSubjectName.setText(mDataBean.content != null ? mDataBean.content : "");
                mLlEnglishSubjectSentence.setVisibility(View.VISIBLE);
                // The options become tags in the word bank; each tag's numeric id is parsed from
                // the option id so the built sentence can be compared by id when it is graded.
                mOptionList = mDataBean.optionList;
                List<TagBean> tagList = new ArrayList<>();
                for (int i = 0; i < mOptionList.size(); i++) {
                    // Integer.parseInt throws if an option id is not numeric.
                    tagList.add(new TagBean(mOptionList.get(i).content, Integer.parseInt(mOptionList.get(i).id)));
                }
                mTagShowLayout.setTags(tagList);
                mTagShowLayout.setOnTagClickListener(mTagShowListener);
            } else if (optionType.equals("6")) {//6说话
                // The sample answer audio for speaking questions, played from the speaking panel's
                // own button.
                mAudioSpeechUrl = mDataBean.answerAudio;
                mLlVoiceSpeech.setVisibility(View.VISIBLE);
                // Only one play button is shown: when the question already has its own speaker
                // icon, the speaking panel's button is hidden.
                if (mFlVoiceIcon.getVisibility() == View.VISIBLE) {
                    mFlVoiceSpeech.setVisibility(View.GONE);
                } else {
                    mFlVoiceSpeech.setVisibility(View.VISIBLE);
                }
                mTvSubjectName.setText(mDataBean.content != null ? mDataBean.content : "");
                LogUtils.e(mDataBean.answerAudioContent);
                // A new evaluator is created for each speaking question, and it resets the
                // previous result so an old recording cannot be graded again.
                initSpeech();
            }
            // Options go into the adapter for every option type, including sentence and speaking
            // questions.
            mResultAdapter.setNewData(mDataBean.optionList);

        }
    }

    /**
     * Shared by both requests; it clears the spinner and shows the throwable's message.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
        toast(e.getMessage());
    }

    /**
     * Microphone animation and vibrator, both set up in initSpeech.
     */
    private AnimationDrawable mAnimVoiceSpeech;
    private Vibrator mVibrator; //震动

    /**
     * One handler for the header, playback and navigation buttons; skip and next both go through
     * getNextSubjectData and differ only in the type code passed.
     */
    @OnClick({R2.id.imageBack, R2.id.ivVoiceIcon, R2.id.flVoiceIcon, R2.id.tvSubjectSkip, R2.id.tvSubjectNext, R2.id.ivVoiceSpeechImg, R2.id.flVoiceSpeech})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {//返回
            onBackTip();
        } else if (id == R.id.ivVoiceIcon || id == R.id.flVoiceIcon) {//图标播放
            startTopicVoice();
        } else if (id == R.id.tvSubjectSkip) {//跳过本题
            getNextSubjectData(1);
        } else if (id == R.id.tvSubjectNext) {//提交答案，进入到下一题
            getNextSubjectData(2);
        } else if (id == R.id.ivVoiceSpeechImg || id == R.id.flVoiceSpeech) {//图标播放
            // The sample answer can only play after a question has loaded; it plays through the
            // shared player and stops its animation when the clip ends.
            if (mDataBean != null) {
                mIvVoiceSpeechAnim.start();
                AudioManager.get().play(OSSUtil.getUrl(mAudioSpeechUrl));
                AudioManager.get().getMedia().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mIvVoiceSpeechAnim.stop();
                    }
                });
            } else {
                toast("数据获取失败");
            }
        }
    }

    /**
     * Plays the question audio with the speaker animation. The completion listener goes on the
     * shared MediaPlayer after play(), and each later play call replaces it.
     */
    private void startTopicVoice() {
        mAnimationDrawable.start();
        AudioManager.get().play(OSSUtil.getUrl(mAudioTimuUrl));
        // When the clip ends the animation is stopped and reset to its first frame, so the icon
        // does not freeze mid-frame.
        AudioManager.get().getMedia().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.stop();//动画停止
                    mAnimationDrawable.selectDrawable(0);
                }
            }
        });
    }

    /**
     * Type code for a real answer submission; any other value is treated as a skip.
     */
    private int NEXT_TYPE_NEXT = 2;

    /**
     * Needs the test id taken from a question reply; -1 means no reply was parsed. The result
     * screen gets the id as a string, and this activity closes so Back does not return to a
     * finished test.
     */
    private void gotoResult() {
        if (mTestId == -1) {
            toast("测试id不存在");
            return;
        }
        EnglishTestResultActivity.action(this, mTestId + "", 1);
        finish();
    }

    /**
     * type=1,跳过.
     * type=2,下一题
     */
    private void getNextSubjectData(int type) {
        // Grades the current answer on the device and posts the verdict: answerResult "0" means
        // correct and "1" means wrong. Skipping always sends "1".
        if (mDataBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mDataBean.id + "")) {
            return;
        }
        if (TextUtils.isEmpty(mDataBean.testId + "")) {
            return;
        }
        // Next loses its selected look right away; if validation returns early, it stays
        // unselected until the learner answers again.
        setNextEnable(false);
        // The default verdict of "0" is replaced on every path below that reaches the request.
        String answerResult = "0";
        if (type == NEXT_TYPE_NEXT) {//根据选项类型 判断题目 是否正确
            if (mDataBean.type.equals("0")) {//单选/多选题
                //判断是否选中一个
                int selectSize = 0;
                // Selection lives in each option bean's isSelected, as set by the adapter's click
                // handling, so the count is read straight from the adapter data.
                for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                    EnglishSubjectResultBean.DataBean.OptionListBean optionListBean = mResultAdapter.getData().get(i);
                    if (optionListBean.isSelected) {
                        selectSize = selectSize + 1;
                    }
                }
                if (selectSize <= 0) {
                    toast("请作答...");
                    return;
                }
                // For single choice the selected option's id must equal answerOptions as a string;
                // for example, answer "12" with option 12 selected gives "0".
                if (mDataBean.singleChoice.equals("0")) {//单选题
                    answerResult = "1";
                    for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                        EnglishSubjectResultBean.DataBean.OptionListBean optionListBean = mResultAdapter.getData().get(i);
                        if (optionListBean.isSelected) {
                            if (mDataBean.answerOptions.equals(optionListBean.id + "")) {
                                answerResult = "0";
                            } else {
                                answerResult = "1";
                            }
                        }
                    }
                } else {//多选题
                    // Selected ids are joined in list order, not click order. For example,
                    // selecting options 7 then 3 in a list ordered 3, 7, 9 builds "3,7," and then
                    // "3,7", which must match answerOptions exactly.
                    StringBuilder selectAll = new StringBuilder();
                    for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                        EnglishSubjectResultBean.DataBean.OptionListBean optionListBean = mResultAdapter.getData().get(i);
                        if (optionListBean.isSelected) {
                            selectAll.append(optionListBean.id + ",");
                        }
                    }
                    // Removes the trailing comma; the count check above ensures the builder is not
                    // empty here.
                    selectAll.deleteCharAt(selectAll.length() - 1);//截取最后一个，
                    if (mDataBean.answerOptions.equals(selectAll.toString())) {
                        answerResult = "0";
                    } else {
                        answerResult = "1";
                    }
                }
            } else if (mDataBean.type.equals("1")) {//文字拼句
                // The sentence is graded by tag ids in the order they were added; for example,
                // adding words with ids 4, 1, 2 gives "4,1,2", and only an exact match with
                // answerOptions counts as correct.
                if (mTagSelectLayout.getTags().size() <= 0) {
                    toast("请组句子...");
                    return;
                }
                if (mTagSelectLayout.getTags().size() <= 0) {
                    toast("您还没有组句子");
                    return;
                }
                StringBuilder selectAll = new StringBuilder();
                for (int i = 0; i < mTagSelectLayout.getTags().size(); i++) {
                    TagBean tagBean = mTagSelectLayout.getTags().get(i);
                    selectAll.append(tagBean.id).append(",");
                }
                selectAll.deleteCharAt(selectAll.length() - 1);//截取最后一个，
                if (mDataBean.answerOptions.equals(selectAll.toString())) {
                    answerResult = "0";
                } else {
                    answerResult = "1";
                }
            } else if (mDataBean.type.equals("2")) {//说话
                // A speaking answer needs a final evaluator result. It counts as correct only when
                // reference text exists and the parsed total score is above 2.5, so a score of
                // exactly 2.5 is wrong.
                if (TextUtils.isEmpty(mLastResult)) {
                    toast("请重新录入语音!");
                    return;
                }
                //根据评测得分判断是否正确
                if (!TextUtils.isEmpty(mDataBean.answerAudioContent) && mTotal_score > 2.5) {
                    answerResult = "0";
                } else {
                    answerResult = "1";
                }
            } else {
                answerResult = "1";
            }

        } else {//跳过按答错处理
            answerResult = "1";
        }
        // Playback and animations are stopped and both buttons disabled so a second tap cannot
        // post the same answer twice while the request runs.
        stopAnimAndPlayer();
        mTvSubjectSkip.setEnabled(false);
        mTvSubjectNext.setEnabled(false);
        stopAnimAndPlayer();

        showLoading();
        // Sends the question id, test id and verdict; the fourth argument is always empty here.
        RetrofitClient.getInstance().getApi()
                .nextSubject(mDataBean.id + "", mDataBean.testId + "", answerResult, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EnglishSubjectResultBean>() {
                    @Override
                    public void accept(EnglishSubjectResultBean bean) throws Exception {
                        hideLoading();
                        setEnable();
                        // mIsLast still belongs to the question just submitted, so after the final
                        // answer the reply is not rendered and the result screen opens.
                        if (mIsLast) {
                            gotoResult();
                        } else {
                            onSuccess(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Re-enables the buttons after a failure so the learner can submit again.
                        onError(e);
                        setEnable();
                    }
                });
    }

    /**
     * Re-enables skip and next after a submit request finishes.
     */
    private void setEnable() {
        mTvSubjectSkip.setEnabled(true);
        mTvSubjectNext.setEnabled(true);
    }

    /**
     * With no words picked yet, an 80dp top margin keeps the empty answer area open; once words
     * are added the margin drops to 0.
     */
    private void setViewLineMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewBottomLine.getLayoutParams();
        // This reads the answer layout's tags, so it must run after each add or remove.
        if (mTagSelectLayout.getTags().size() <= 0) {
            lp.topMargin = SizeUtils.dp2px(80);
        } else {
            lp.topMargin = SizeUtils.dp2px(0);
        }
        mViewBottomLine.setLayoutParams(lp);
    }

    /**
     * Word bank clicks: a tag is added to the answer only if its id is not already there, so each
     * word can be used once, and the picked word is greyed out.
     */
    private TagView.OnTagClickListener mTagShowListener = new TagView.OnTagClickListener() {
        @Override
        public void onTagClick(int position, TagBean tagBean) {
            for (int i = 0; i < mTagSelectLayout.getTags().size(); i++) {
                TagBean bean = mTagSelectLayout.getTags().get(i);
                if (bean.id == tagBean.id) {
                    return;
                }
            }
            // The same TagBean object now sits in both layouts; the answer side reads only its id
            // and text.
            mTagSelectLayout.addTag(tagBean);
            TagView tagView = mTagShowLayout.getTagView(position);
            tagView.setTagTextColor(getResources().getColor(R.color.translation));
            tagView.setTagBackgroundColor(getResources().getColor(R.color.color_ccc));
            tagView.postInvalidate();//刷新tag
            setViewLineMargin();
            // Next gets its selected look as soon as at least one word has been placed.
            setNextEnable(mTagSelectLayout.getTags().size() > 0);

        }

        @Override
        public void onTagLongClick(final int position, TagBean tagBean) {
        }

        @Override
        public void onTagCrossClick(int position) {
        }
    };
    /**
     * Answer clicks: the word comes out of the sentence and its bank tag, found by id, gets its
     * normal colours back.
     */
    private TagView.OnTagClickListener mTagSelectListener = new TagView.OnTagClickListener() {
        @Override
        public void onTagClick(int position, TagBean tagBean) {
            // The tag is read before removeTag so its id is still there for the bank lookup.
            TagBean selectedTag = mTagSelectLayout.getTags().get(position);
            for (int i = 0; i < mTagShowLayout.getTags().size(); i++) {
                TagBean bean = mTagShowLayout.getTags().get(i);
                if (selectedTag.id == bean.id) {
                    TagView tagView = mTagShowLayout.getTagView(i);
                    tagView.setTagTextColor(getResources().getColor(R.color.color_333));
                    tagView.setTagBackgroundColor(getResources().getColor(R.color.translation));
                    tagView.postInvalidate();//刷新tag
                }
            }
            // Later answer tags shift down one position after the removal.
            mTagSelectLayout.removeTag(position);
            mTagSelectLayout.postInvalidate();
            setViewLineMargin();
        }

        @Override
        public void onTagLongClick(final int position, TagBean tagBean) {
        }

        @Override
        public void onTagCrossClick(int position) {
        }
    };
    /**
     * Rebuilt for each question in onSuccess.
     */
    private ResultAdapter mResultAdapter;
    /**
     * Set only for sentence questions, where it feeds the word bank.
     */
    private List<EnglishSubjectResultBean.DataBean.OptionListBean> mOptionList;//选项信息

    /**
     * Lays out options for choice questions in one of three row styles picked by mOptionType, and
     * stores each selection in the bean's isSelected so getNextSubjectData can grade from the data
     * list.
     */
    class ResultAdapter extends BaseQuickAdapter<EnglishSubjectResultBean.DataBean.OptionListBean, BaseViewHolder> {

        private String mType;
        private String mOptionType;
        private String mSingleChoice;
        /**
         * Becomes true on the first option or voice tap; after that, rebinding skips the image
         * load so refreshing rows to show selection does not reload the pictures.
         */
        private boolean isClickable = false;

        public ResultAdapter(int layoutResId, List<EnglishSubjectResultBean.DataBean.OptionListBean> data) {
            super(layoutResId, data);
        }


        /**
         * Rows are recycled, so all three layouts are hidden first and only the one matching the
         * option type is shown.
         */
        @Override
        protected void convert(BaseViewHolder helper, EnglishSubjectResultBean.DataBean.OptionListBean item) {
            LinearLayout llType_0 = helper.getView(R.id.llType_0);
            LinearLayout llType_134 = helper.getView(R.id.llType_134);
            LinearLayout llType_2 = helper.getView(R.id.llType_2);
            ImageView ivResultSelectedType_0 = helper.getView(R.id.ivResultSelectedType_0);
            ImageView ivResultSelectedType_2 = helper.getView(R.id.ivResultSelectedType_2);
            llType_0.setVisibility(View.GONE);
            llType_134.setVisibility(View.GONE);
            llType_2.setVisibility(View.GONE);
            if ("0".equals(mOptionType)) {//纯文字
                llType_0.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvNameType_0, item.content);
                llType_0.setSelected(item.isSelected);//设置selected状态
                ivResultSelectedType_0.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
                llType_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickChooseItem(helper, item);
                    }
                });
            } else if ("1".equals(mOptionType) || "3".equals(mOptionType) || "4".equals(mOptionType)) {//图片选项
                llType_134.setSelected(item.isSelected);
                llType_134.setVisibility(View.VISIBLE);
                ImageView ivResultImg = helper.getView(R.id.ivResultImg);
                ImageView ivResultImgSelect = helper.getView(R.id.ivResultImgSelect);
                TextView tvResultImgDes = helper.getView(R.id.tvResultImgDes);
                ImageView ivResultVoiceIcon = helper.getView(R.id.ivResultVoiceIcon);
                tvResultImgDes.setVisibility(View.GONE);
                ivResultVoiceIcon.setVisibility(View.GONE);

                // Makes each image square with a side of half of what is left after 60dp on each
                // side. For example, a 1080px screen at density 3 gives (1080 − 2 × 180) / 2 =
                // 360px.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivResultImg.getLayoutParams();
                params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60) * 2) / 2;
                params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60) * 2) / 2;
                ivResultImg.setLayoutParams(params);
                ivResultImgSelect.setLayoutParams(params);
                // 点击选项后不再重新加载图片
                if (!isClickable) {
                    GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item.image), ivResultImg, 20);
                }
                // Clicking the image cell selects the option; the voice icon below has its own
                // handler and only plays audio.
                llType_134.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isClickable = true;
                        clickChooseItem(helper, item);
                    }
                });
                if ("3".equals(mOptionType)) {//显示文字描述
                    tvResultImgDes.setVisibility(View.VISIBLE);
                    tvResultImgDes.setText(item.content);
                } else if ("4".equals(mOptionType)) {//显示语音图标
                    ivResultVoiceIcon.setVisibility(View.VISIBLE);
                    // Picture-with-audio options: the shared field points at the last icon bound
                    // or tapped, so stopAnimAndPlayer only resets that one.
                    mAnimationDrawableTuyin = (AnimationDrawable) ivResultVoiceIcon.getDrawable();
                    ivResultVoiceIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isClickable = true;
                            // Taken again on tap because binding later rows may have pointed the
                            // field at another row's icon.
                            mAnimationDrawableTuyin = (AnimationDrawable) ivResultVoiceIcon.getDrawable();
                            AudioManager.get().play(OSSUtil.getUrl(item.audio));
                            AudioManager.get().getMedia().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mAnimationDrawableTuyin.stop();
                                    mAnimationDrawableTuyin.selectDrawable(0);
                                }
                            });
                            mAnimationDrawableTuyin.start();
                        }
                    });
                }
            } else if ("2".equals(mOptionType)) {//文字语音
                // Text-with-audio rows select and play at once; stopAnimAndPlayer runs first so an
                // earlier clip and its animation do not overlap the new one.
                ImageView ivResultOnlyVoiceIcon = helper.getView(R.id.ivResultOnlyVoiceIcon);
                llType_2.setSelected(item.isSelected);//设置selected状态
                ivResultSelectedType_2.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
                llType_2.setVisibility(View.VISIBLE);
                llType_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stopAnimAndPlayer();
                        clickChooseItem(helper, item);
                        mAnimationDrawableOnlyVoice = (AnimationDrawable) ivResultOnlyVoiceIcon.getDrawable();
                        AudioManager.get().play(OSSUtil.getUrl(item.audio));
                        AudioManager.get().getMedia().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimationDrawableOnlyVoice.stop();
                                mAnimationDrawableOnlyVoice.selectDrawable(0);
                            }
                        });
                        mAnimationDrawableOnlyVoice.start();
                    }
                });
            }

        }

        /**
         * Single choice (mSingleChoice "0") keeps only the clicked position selected and redraws
         * every row; any other value toggles the clicked option and redraws that row only.
         */
        private void clickChooseItem(BaseViewHolder helper, EnglishSubjectResultBean.DataBean.OptionListBean bean) {
            // mSingleChoice must be set before any click, or this throws NullPointerException.
            if (mSingleChoice.equals("0")) {//单选题
                for (int i = 0; i < getData().size(); i++) {
                    EnglishSubjectResultBean.DataBean.OptionListBean dataBean = getData().get(i);
                    dataBean.isSelected = helper.getAdapterPosition() == i;
                }
                notifyDataSetChanged();
            } else {
                bean.isSelected = !bean.isSelected;
                notifyItemChanged(helper.getAdapterPosition());
            }
            // Next's selected look follows whether at least one option is selected.
            setNextEnable(getSelectSize() > 0);
        }

        /**
         * Counts selected options in the activity's current adapter, which is this instance once
         * onSuccess has set it.
         */
        public int getSelectSize() {
            int selectSize = 0;
            for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                EnglishSubjectResultBean.DataBean.OptionListBean optionListBean = mResultAdapter.getData().get(i);
                if (optionListBean.isSelected) {
                    selectSize = selectSize + 1;
                }
            }
            return selectSize;
        }

        /**
         * The setters below hold the current question's codes; onSuccess calls them before
         * setNewData so the first binding already uses the right layout.
         */
        public void setType(String type) {
            mType = type;
        }

        public void setSingleChoice(String singleChoice) {
            mSingleChoice = singleChoice;
        }


        public void setOptionType(String optionType) {
            mOptionType = optionType;
        }
    }

    /**
     * Leaving the screen stops any clip and resets all speaker animations.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopAnimAndPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Frees the evaluator and releases the shared player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The evaluator exists only when a speaking question has been shown.
        if (null != mIse) {
            mIse.destroy();
            mIse = null;
        }
        AudioManager.get().release();
        stopAnimAndPlayer();
    }

    /**
     * These connect the base class's loading calls to its spinner methods.
     */
    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Created in initSpeech; the touch handler reads it, and onDestroy frees it.
     */
    private SpeechEvaluator mIse;//说话
    private String tip = "按住开始说";
    private String tip2 = "松开停止说话";
    private String mAudioSpeechUrl = "";

    /**
     * Sets up hold-to-talk recording for a speaking question: pressing starts an evaluation
     * against the reference text, and releasing stops it so the final result arrives in
     * mEvaluatorListener.
     */
    private void initSpeech() {
        mLastResult = "";
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 初始化SpeechEvaluator
        mIse = SpeechEvaluator.createEvaluator(this, null);
        // Parameters are set right after creation, before any evaluation can start.
        setParams();
        mAnimVoiceSpeech = (AnimationDrawable) mIvVoiceSpeechHuatong.getDrawable();
        // Returning true from every event, including ACTION_DOWN, keeps the UP and CANCEL events
        // coming to this listener.
        mIvVoiceSpeechHuatong.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // A new press cancels any running evaluation and clears the old result and
                    // score, so only the latest attempt is graded.
                    case MotionEvent.ACTION_DOWN: {
                        mAnimVoiceSpeech.start();
                        if (null != mIse) {
                            mIse.cancel();
                            mLastResult = "";
                            mTotal_score = 0;
                        }
                        // Short vibration to confirm the press.
                        mVibrator.vibrate(100);
                        mTvVoiceSpeechTip.setText(tip2);
                        // Without reference text there is nothing to compare against, so recording
                        // does not start; the animation already began and stops when the finger
                        // lifts.
                        if (TextUtils.isEmpty(mDataBean.answerAudioContent)) {
                            toast("对比文本为空，请工作人员添加文本信息");
                            return true;
                        }

                        mIse.startEvaluating(mDataBean.answerAudioContent, null, mEvaluatorListener);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }
                    // Lifting the finger or a cancelled gesture both end the recording and restore
                    // the hint text.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        mAnimVoiceSpeech.stop();
                        mAnimVoiceSpeech.selectDrawable(0);
                        mTvVoiceSpeechTip.setText(tip);
                        // Stopping triggers scoring, and the final result arrives later in
                        // onResult.
                        mIse.stopEvaluating();
                        break;
                    }
                }
                return true;
            }
        });

    }

    /**
     * Final result XML from the evaluator; an empty value means no usable recording yet, and
     * grading refuses to submit.
     */
    private String mLastResult = "";//语音的结果
    /**
     * Parsed total score, compared against 2.5 when grading.
     */
    private float mTotal_score = 0;

    // 评测监听接口
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(TAG, "evaluator result :" + isLast);
            // Only the final callback is kept: its XML string is parsed for total_score, and Next
            // becomes selected once a non-empty result is in.
            if (isLast) {
                StringBuilder builder = new StringBuilder();
                builder.append(result.getResultString()).append("");
                mLastResult = builder.toString();
                XmlResultParser resultParser = new XmlResultParser();
                Result xmlResult = resultParser.parse(mLastResult);
                mTotal_score = xmlResult.total_score;
                setNextEnable(!TextUtils.isEmpty(mLastResult));
            }
        }

        // Evaluator failures are shown as a toast and the hint text is reset; mLastResult stays
        // empty, so grading will ask for a new recording.
        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, error.getErrorCode() + "," + error.getErrorDescription());
            if (error != null) {
                toast(error.getErrorDescription());
                mTvVoiceSpeechTip.setHint(tip);
            } else {
                Log.d(TAG, "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "evaluator stoped");
        }

        // Called repeatedly while recording; only the audio chunk length is logged.
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Stops the shared player if it is playing and resets every speaker and microphone animation
     * to its first frame; null animations are skipped, so it is safe to call before anything has
     * loaded.
     */
    private void stopAnimAndPlayer() {
        if (AudioManager.get().getMedia() != null && AudioManager.get().isPlaying()) {
            AudioManager.get().stopPlayer();
        }
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable.selectDrawable(0);
        }
        if (mIvVoiceSpeechAnim != null) {
            mIvVoiceSpeechAnim.stop();
            mIvVoiceSpeechAnim.selectDrawable(0);
        }

        if (mAnimationDrawableTuyin != null) {
            mAnimationDrawableTuyin.stop();
            mAnimationDrawableTuyin.selectDrawable(0);
        }

        if (mAnimationDrawableOnlyVoice != null) {
            mAnimationDrawableOnlyVoice.stop();
            mAnimationDrawableOnlyVoice.selectDrawable(0);
        }
        if (mAnimationDrawableOnlyVoice != null) {
            mAnimationDrawableOnlyVoice.stop();
            mAnimationDrawableOnlyVoice.selectDrawable(0);
        }
        if (mAnimVoiceSpeech != null) {
            mAnimVoiceSpeech.stop();
            mAnimVoiceSpeech.selectDrawable(0);
        }
    }


    /**
     * 功能说明：参数设置
     */
    private void setParams() {

        // 设置评测语种
        String lag = "en_us";
        // Evaluator settings: US English, read-sentence scoring and complete result detail, which
        // gives the XML that onResult parses.
        mIse.setParameter("language", lag);
        // 设置评测题型
        String category = "read_sentence";
        mIse.setParameter("category", category);

        // 设置结果等级
        String result_level = "complete";
        mIse.setParameter("result_level", result_level);

        // 设置音频保存路径
        String mAudioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/ise.wav";
        // The recording is saved as a wav file in the msc folder of external storage, which needs
        // the storage permission requested in initView.
        mIse.setParameter("audio_format", "wav");  //保存音频格式
        mIse.setParameter("ise_audio_path", mAudioPath);

        mIse.setParameter("text_encoding", "utf-8");//设置字符编码

        mIse.setParameter("vad_bos", "2000");//用户等待最大时长。

        mIse.setParameter("vad_eos", "2000");//用户在说话过程中允许的最大停顿。

        // The maximum recording length is set to -1 here, so recording ends when the finger lifts.
        mIse.setParameter("speech_timeout", "-1");//最长录音。

        mIse.setParameter("aue", "opus");//设置音频编码
    }

    // 设置下一题按钮的选中状态
    private void setNextEnable(boolean enable) {
        // Only the selected look changes; Next stays clickable, and getNextSubjectData does the
        // real validation.
        mTvSubjectNext.setSelected(enable);
    }

    /**
     * Set only after the learner confirms leaving, so the next back press closes the screen.
     */
    private boolean isFinish = false;

    /**
     * The first back press shows a confirmation; confirming sets isFinish and calls this method
     * again, and that second call goes to the default handler.
     */
    @Override
    public void onBackPressed() {
        if (isFinish) {
            super.onBackPressed();
        } else {
            onBackTip();
        }
    }

    /**
     * Used by both the header back button and the system back key.
     */
    private void onBackTip() {
        new XPopup.Builder(this)
                .asConfirm("", "测试未完成，是否退出？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The flag must be set before the call, or onBackPressed would open the
                        // dialog again.
                        isFinish = true;
                        onBackPressed();
                    }
                })
                .show();
    }

}
