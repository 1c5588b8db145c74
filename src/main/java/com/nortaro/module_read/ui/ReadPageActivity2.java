/*
 * Runs a picture-book reading screen that loads a unit's pages from the server, shows one
 * PageItemFragment per page in a ViewPager and plays the page audio, either the whole page or one
 * rect's time slice, through the shared AudioPlayer. It also records the reader with
 * SpeechEvaluator against the current text, parses the XML result into scores shown in ResultPop,
 * and uploads the recording. The fields data, selectedIndex, rectIndex, readType, evaText, isWord,
 * voiceUrl, timeLong and startTime are shared by the click handlers, the EventBus subscribers and
 * the player callbacks, so each path sets them before it calls palyMusic or startEvaluating.
 * Playback ends in onPublish once progress reaches timeLong, and onPlayerStart seeks to startTime
 * when it is non-zero. onCreate registers with EventBus and AudioPlayer before initView, and
 * onDestroy undoes both.
 */
package com.nortaro.module_read.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_read.R;
import com.nortaro.module_read.RetrofitClient;
import com.nortaro.module_read.bean.LianDuIndexEvent;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.MusicBean;
import com.nortaro.module_read.bean.RecordBean;
import com.nortaro.module_read.db.DBManager;
import com.nortaro.module_read.event.CurrentRectIndexEvent;
import com.nortaro.module_read.event.PlayMusicEvent;
import com.nortaro.module_read.event.ReadTypeEvent;
import com.nortaro.module_read.execute.PlayOnlineMusic;
import com.nortaro.module_read.fragment.PageItemFragment;
import com.nortaro.module_read.result.Result;
import com.nortaro.module_read.result.xml.XmlResultParser;
import com.nortaro.module_read.service.AudioPlayer;
import com.nortaro.module_read.service.OnPlayerEventListener;
import com.nortaro.module_read.service.PlayService;
import com.nortaro.module_read.widget.SlideScoreView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.MyToastUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.XClickUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadPageActivity2 extends AppCompatActivity implements OnPlayerEventListener {

    /**
     * Set when the evaluator's recorder becomes ready and again when speech ends or recording is
     * stopped by hand; their difference decides isRecorded, the upload duration and the playback
     * length of the user's own recording.
     */
    private long startMillis;
    private long endMillis;
    /**
     * File the evaluator writes its recording to, passed as ise_audio_path in setParams; the play
     * button and uploadAudio act only when this file exists.
     */
    String iseAudioPath;
    /**
     * Being static, this value is held by the class rather than by one activity instance.
     */
    public static int readType = 2; // 1 当前是点读 2当前是连读
    /**
     * True when the chosen rect's isWord field equals "0"; it selects read_word or read_sentence
     * in setParams and hides two score rows in ResultPop.
     */
    public boolean isWord = false;
    /**
     * Index into data of the page now shown; rectIndex below indexes that page's rectList and is
     * updated only by CurrentRectIndexEvent.
     */
    public int selectedIndex = 0;
    public int rectIndex = 0;
    private SpeechEvaluator mIse;
    /**
     * Text handed to startEvaluating: the whole page content in readType 2, a rect's content
     * otherwise.
     */
    private String evaText;
    private String mLastResult;
    List<ListNewPageBean.DataBean> data;
    ImageView imageBack;
    TextView tvTitle;
    RelativeLayout rvContainer;
    TextView tvPage;
    TextView tvDiandu;
    TextView tvLiandu;
    ViewPager viewPager;
    ImageView ivRecord;
    ImageView ivLaba;
    ImageView ivPlay;
    String name;
    String voiceUrl;
    AnimationDrawable labaDrawable;
    FrameLayout flBaseTitle;
    ImageView ivMore;
    boolean needStop = false;
    boolean isFull = false;
    /**
     * Position in milliseconds at which onPublish stops playback, e.g. an audioTime of "3.5"
     * becomes 3500.
     */
    int timeLong;
    boolean isRecorded = false;
    /**
     * Set while the user's own recording plays; onPlayerPause uses it to pick which control to
     * reset, and onPublish clears it at the end.
     */
    boolean isChange = false;
    /**
     * Millisecond offset onPlayerStart seeks to; 0 means play from the beginning.
     */
    private int startTime = 0;
    boolean isPlaying;
    Context mContext;
    String unitId;

    /**
     * Starts the screen with the unit id and title that onCreate reads back from the intent
     * extras.
     */
    public static void action(Context context, String unitId, String name) {
        Intent intent = new Intent(context, ReadPageActivity2.class);
        intent.putExtra("unitId", unitId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_page2);
        // Both extras may be null if the activity was started without action; unitId is only used
        // for the page request.
        unitId = getIntent().getStringExtra("unitId");
        name = getIntent().getStringExtra("name");
        mContext = this;
        //1.创建SpeechEvaluator对象，第二个参数：本地识别时传 InitListener
        mIse = SpeechEvaluator.createEvaluator(this, null);
        BarUtils.setStatusBarVisibility(this, false);
        EventBus.getDefault().register(this);
        // Recording lands in shared external storage, which is why storage permissions are
        // requested in initView.
        iseAudioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/ise.wav";
        DBManager.get().init(this);
        // 注册播放状态的监听
        startService(new Intent(this, PlayService.class));
        AudioPlayer.get().addOnPlayEventListener(this);
        initView();
    }
    /**
     * Both orientations re-inflate the same layout and rerun initView, which rebinds every view,
     * resets listeners and rebuilds the pager from cached data; while paused (needStop) nothing is
     * rebuilt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.e("配置发生了更改");
        // 判断横竖屏
        if (!needStop) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setContentView(R.layout.activity_read_page2);
                initView();
            } else {
                setContentView(R.layout.activity_read_page2);
                initView();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        needStop = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        needStop = false;
    }


    /**
     * Looks up all views and attaches every listener; it runs on create and after each layout
     * re-inflation, since new view objects carry no listeners.
     */
    public void initView() {
        rvContainer = findViewById(R.id.rv_container);
        tvPage = findViewById(R.id.tv_page);
        tvDiandu = findViewById(R.id.tv_diandu);
        tvLiandu = findViewById(R.id.tv_liandu);
        viewPager = findViewById(R.id.viewPager);
        ivRecord = findViewById(R.id.iv_record);
        ivLaba = findViewById(R.id.iv_laba);
        ivPlay = findViewById(R.id.iv_play);
        imageBack = findViewById(R.id.imageBack);
        tvTitle = findViewById(R.id.tvTitle);
        ivMore = findViewById(R.id.iv_more);
        flBaseTitle = findViewById(R.id.flBaseTitle);
        tvTitle.setText(name);
        // The speaker image's drawable is expected to be an AnimationDrawable; it is started while
        // audio plays and reset to frame 0 when playback stops.
        labaDrawable = (AnimationDrawable) ivLaba.getDrawable();
        // Requested again on each initView call; the result is not checked here.
        requestPermissions();
        getData();
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XClickUtil.isFastDoubleClick(v)) {
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .atView(ivMore).asCustom(new TopPop(mContext))
                            .show();
                }
            }
        });
        // Switches to readType 1 only when readType is 2, stopping audio first and posting
        // ReadTypeEvent(1) so subscribers change mode as well.
        tvDiandu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readType == 2) {
                    stopAnimAndPlayer();
                    readType = 1;
                    tvDiandu.setTextColor(Color.WHITE);
                    tvDiandu.setBackgroundResource(R.drawable.bg_read_a1d156_18);
                    // Until a rect is tapped, the first rect of the current page decides word or
                    // sentence mode; this throws if that page has no rects.
                    isWord = data.get(selectedIndex).rectList.get(0).isWord.equals("0");
                    tvLiandu.setTextColor(Color.parseColor("#a1d156"));
                    tvLiandu.setBackgroundResource(R.drawable.bg_read_fff_18);
                    EventBus.getDefault().post(new ReadTypeEvent(1));
                }
            }
        });

        // Switches back to readType 2, clearing isWord so evaluation uses sentence mode, and posts
        // ReadTypeEvent(2).
        tvLiandu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readType == 1) {
                    if (AudioPlayer.get().isPlaying()) {
                        AudioPlayer.get().stopPlayer();
                    }
                    readType = 2;
                    isWord = false;
                    tvLiandu.setTextColor(Color.WHITE);
                    tvLiandu.setBackgroundResource(R.drawable.bg_read_a1d156_18_2);
                    tvDiandu.setTextColor(Color.parseColor("#a1d156"));
                    tvDiandu.setBackgroundResource(R.drawable.bg_read_fff_18_2);
                    EventBus.getDefault().post(new ReadTypeEvent(2));
                }
            }
        });
        // isFull outlives re-inflation, so the title bar is hidden again after a rotation rebuild.
        if (isFull) {
            flBaseTitle.setVisibility(View.GONE);
        }
        // Three states: playing pauses and resets the animation, paused resumes, idle starts
        // voiceUrl anew; in that last case the last startTime still applies, so onPlayerStart
        // seeks to the last rect's start if one was chosen.
        ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AudioPlayer.get().isPlaying()) {
                    if (labaDrawable != null) {
                        labaDrawable.stop();
                        labaDrawable.selectDrawable(0);
                    }
                    AudioPlayer.get().pausePlayer();
                } else {
                    if (AudioPlayer.get().isPausing()) {
                        AudioPlayer.get().playPause();
                        labaDrawable.start();
                    } else {
                        labaDrawable.start();
                        MusicBean musicBean = new MusicBean();
                        musicBean.voiceurl = voiceUrl;
                        musicBean.title = "123";
                        musicBean.albumname = "123";
                        musicBean.voicetime = String.valueOf(timeLong);
                        // false marks voiceUrl as a remote address rather than a local file path.
                        palyMusic(musicBean, false);
                    }
                }
            }
        });
        // Stops any playback so it is not captured by the recorder, then starts or stops
        // evaluation.
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAnimAndPlayer();
                initVoice();
            }
        });
        // Toggles playback of the user's own recording; e.g. startMillis 10000 and endMillis 13500
        // give voicetime "3" and timeLong 3500, so onPublish stops it after 3.5 seconds.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new File(iseAudioPath).exists()) {
                    isPlaying = !isPlaying;
                    if (isPlaying) {
                        ivPlay.setImageResource(R.drawable.ic_read_pause_1);
                        AudioPlayer.get().stopPlayer();
                        MusicBean musicBean = new MusicBean();
                        musicBean.voiceurl = iseAudioPath;
                        musicBean.title = "123";
                        musicBean.albumname = "123";
                        musicBean.voicetime = String.valueOf((int) (endMillis - startMillis) / 1000);
                        timeLong = (int) (endMillis - startMillis);
                        isChange = true;
                        startTime = 0;
                        // true tells AudioPlayer the address is a local file path.
                        palyMusic(musicBean, true);
                    } else {
                        AudioPlayer.get().stopPlayer();
                        ivPlay.setImageResource(R.drawable.ic_read_play_2);
                    }
                }
            }
        });
        // Tapping the page area leaves fullscreen by showing the title bar again.
        rvContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFull) {
                    isFull = false;
                    flBaseTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Puts the screen in readType 2 and posts ReadTypeEvent(2) without touching the player;
     * getData calls it after each adapter setup so a freshly built pager starts in that mode.
     */
    public void setDefLianDu() {
        readType = 2;
        isWord = false;
        tvLiandu.setTextColor(Color.WHITE);
        tvLiandu.setBackgroundResource(R.drawable.bg_read_a1d156_18_2);
        tvDiandu.setTextColor(Color.parseColor("#a1d156"));
        tvDiandu.setBackgroundResource(R.drawable.bg_read_fff_18_2);
        EventBus.getDefault().post(new ReadTypeEvent(2));
    }

    private void requestPermissions() {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_SETTINGS",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
        ).request();
    }

    /**
     * With data already loaded, as after a rotation, the pager is rebuilt without a request;
     * otherwise the pages are fetched first. Both paths set the adapter, show page 1, take page
     * 0's content as evaText, add a page listener and call setDefLianDu.
     */
    public void getData() {
        if (this.data != null) {
            // A new adapter is needed because initView has just swapped in a new ViewPager.
            viewPager.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager()));
            viewPager.setCurrentItem(0);
            selectedIndex = 0;
            // Counter shows the 1-based page and the total, e.g. "1/12" for twelve pages.
            tvPage.setText(String.format("%d/%d", 1, data.size()));
            evaText = data.get(0).content;
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps selectedIndex, the counter and evaText in step with the visible page;
                    // e.g. position 4 of 12 shows "5/12". The speaker animation is reset but
                    // playback is not stopped.
                    selectedIndex = position;
                    tvPage.setText(String.format("%d/%d", position + 1, data.size()));
                    if (readType == 2) {
                        evaText = data.get(position).content;
                    } else {
                        evaText = data.get(position).rectList.get(0).content;
                    }
                    if (labaDrawable != null) {
                        labaDrawable.stop();
                        labaDrawable.selectDrawable(0);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            setDefLianDu();

        } else {
            // Request runs on an IO thread and delivers on the main thread so the callback can
            // touch views.
            RetrofitClient.getInstance().getApi().listNewPage(unitId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListNewPageBean>() {
                @Override
                public void accept(ListNewPageBean listNewPageBean) throws Exception {
                    // Any code other than 200 shows the server message and leaves data null and
                    // the pager empty.
                    if (listNewPageBean.code != 200) {
                        MyToastUtils.toast(listNewPageBean.msg);
                        return;
                    }
                    // Kept in a field so a later configuration change reuses it instead of
                    // fetching again.
                    data = listNewPageBean.data;
                    viewPager.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager()));
                    viewPager.setCurrentItem(0);
                    tvPage.setText(String.format("%d/%d", 1, data.size()));
                    evaText = data.get(0).content;
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            selectedIndex = position;
                            tvPage.setText(String.format("%d/%d", position + 1, data.size()));
                            if (readType == 2) {
                                evaText = data.get(position).content;
                            } else {
                                evaText = data.get(position).rectList.get(0).content;
                            }
                            if (labaDrawable != null) {
                                labaDrawable.stop();
                                labaDrawable.selectDrawable(0);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    setDefLianDu();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastUtils.toast("加载失败");
                }
            });
        }

    }

    /**
     * Plays the current page's whole audio from the start; the event's contents are not read, and
     * evaText and isWord come from the rect at the current rectIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LianDuIndex(LianDuIndexEvent bean) {
        evaText = data.get(selectedIndex).rectList.get(rectIndex).content;
        isWord = data.get(selectedIndex).rectList.get(rectIndex).isWord.equals("0");
        labaDrawable.start();
        readType = 2;
        AudioPlayer.get().stopPlayer();
        voiceUrl = data.get(selectedIndex).audio;
        MusicBean musicBean = new MusicBean();
        musicBean.voiceurl = voiceUrl;
        musicBean.title = "123";
        musicBean.albumname = "123";
        // audioTime is parsed as a decimal and truncated to whole milliseconds, e.g. "2.755"
        // becomes 2755.
        timeLong = new BigDecimal(data.get(selectedIndex).audioTime).multiply(new BigDecimal(1000)).intValue();
        musicBean.voicetime = String.valueOf(timeLong);
        startTime = 0;
        palyMusic(musicBean, false);
    }

    /**
     * Toggles evaluation: any playback is stopped and parameters are reapplied so the category
     * matches the current isWord, then a running session is stopped or a new one is started with
     * evaText; scores arrive later in mEvaluatorListener.
     */
    private void initVoice() {
        if (mIse == null) return;
        if (AudioPlayer.get().isPlaying()) {
            AudioPlayer.get().stopPlayer();
            if (labaDrawable != null) {
                labaDrawable.stop();
                labaDrawable.selectDrawable(0);
            }
        }
        setParams();
        if (mIse.isEvaluating()) {
            mIse.stopEvaluating();
            endMillis = System.currentTimeMillis();
            // A take counts as recorded only if it lasted over one second; e.g. 800 ms leaves
            // isRecorded false.
            if (endMillis - startMillis > 1000) {
                this.isRecorded = true;
            } else {
                this.isRecorded = false;
            }
            ivRecord.setImageResource(R.drawable.ic_read_record_1);
        } else {
            // 3.开始评测
            mIse.startEvaluating(evaText, null, mEvaluatorListener);
        }
    }

    /**
     * Receives the evaluator's callbacks on the session started in initVoice: timing from
     * onBeginOfSpeech and onEndOfSpeech, the final result in onResult, failures in onError.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d("TAG", "evaluator result :" + isLast);
            if (isLast) {
                ivRecord.setImageResource(R.drawable.ic_read_record_1);
                String resultInfo = result.getResultString();
                mLastResult = resultInfo + "";
                if (!TextUtils.isEmpty(mLastResult)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result mResult = resultParser.parse(mLastResult);
                    if (mResult != null) {
                        String string = mResult.toString();
                        LogUtils.e(string);
                        // When the parsed text contains that marker, only a toast appears; nothing
                        // is uploaded and no score popup is shown.
                        if (string.contains("检测到乱读")) {
                            MyToastUtils.toast("乱读无法显示评分");
                            return;
                        }
                        // The upload runs asynchronously and does not wait for the popup.
                        uploadAudio();
                        String[] split = string.split(",");
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).
                                asCustom(new ResultPop(mContext, split[0].substring(0, 3), ((int) Float.parseFloat(split[1].substring(0, 3))) * 10, ((int) Float.parseFloat(split[2].substring(0, 3))) * 10, ((int) Float.parseFloat(split[3].substring(0, 3))) * 10, isWord)).show();
                    } else {
                        MyToastUtils.toast("解析结果为空");
                    }

                }
            }

        }

        @Override
        public void onError(SpeechError error) {
            ivRecord.setEnabled(true);
            ivRecord.setImageResource(R.drawable.ic_read_record_1);
            if (error != null) {
                MyToastUtils.toast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                Log.d("TAG", "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.d("TAG", "evaluator begin");
            // The recording duration is measured from the moment the recorder is ready, not from
            // the button tap.
            startMillis = System.currentTimeMillis();
            MyToastUtils.toast("开始测评");
            ivRecord.setImageResource(R.drawable.ic_read_record_pause);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            endMillis = System.currentTimeMillis();
            if (endMillis - startMillis > 1000) {
                isRecorded = true;
            } else {
                isRecorded = false;
            }
            Log.d("TAG", "evaluator stoped");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        //	此回调表示：表示了Sdk内部的录音机的音量和音频数据
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Only the length of each audio buffer is logged; the data is not used.
            Log.d("TAG", "返回音频数据：" + bytes.length);
        }
    };


    /**
     * Sends the recording as multipart field "file" with its length in whole seconds, e.g. 3500 ms
     * becomes "3". readType 2 sends the page id with no rect id and type "0"; readType 1 adds the
     * current rect id and type "1". Responses are only logged.
     */
    public void uploadAudio() {
        File file = new File(iseAudioPath);
        if (file.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("wav"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            long time = (endMillis - startMillis) / 1000;
            String timeText = time + "";
            if (readType == 2) {
                RetrofitClient.getInstance().getApi().uploadSaveAudio(data.get(selectedIndex).id + "", null, "0", timeText, part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RecordBean>() {
                    @Override
                    public void accept(RecordBean recordBean) throws Exception {
                        LogUtils.e(recordBean.getCode());
                        if (recordBean.getCode() == 200) {
                            LogUtils.e("上传成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });

            } else if (readType == 1) {
                RetrofitClient.getInstance().getApi().uploadSaveAudio(data.get(selectedIndex).id + "", data.get(selectedIndex).rectList.get(rectIndex).id + "", "1", timeText, part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RecordBean>() {
                    @Override
                    public void accept(RecordBean recordBean) throws Exception {
                        LogUtils.e(recordBean.getCode());
                        if (recordBean.getCode() == 200) {
                            LogUtils.e("上传成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Builds one PageItemFragment per page bean; FragmentStatePagerAdapter keeps only nearby pages
     * alive and saves the state of the rest.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PageItemFragment.instance(data.get(position));
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }

    /**
     * Applied before every start or stop so the evaluation category follows the current isWord;
     * the VAD values are in milliseconds and the recording is saved to iseAudioPath.
     */
    private void setParams() {
        // 设置评测语言
        mIse.setParameter("language", "en_us");
        // 设置需要评测的类型
        mIse.setParameter("category", isWord ? "read_word" : "read_sentence");
        mIse.setParameter("text_encoding", "utf-8");
        mIse.setParameter("vad_bos", "3000");
        mIse.setParameter("vad_bos", "9000");
        mIse.setParameter("vad_eos", "1800");
        mIse.setParameter("sub", "ise");
        mIse.setParameter("ent", "en_vip");
        mIse.setParameter("plev", "0");
        mIse.setParameter("auf", "audio L16；rate=8000");
        mIse.setParameter("speech_timeout", "-1");
        mIse.setParameter("result_level", "complete");
        mIse.setParameter("aue", "opus");
        mIse.setParameter("audio_format", "wav");
        // 评测录音的保存路径
        mIse.setParameter("ise_audio_path", iseAudioPath);
    }


    /**
     * Plays the whole audio of the current page from the start for audioTime seconds, forcing
     * readType 2 and sentence mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playMusicEvent(PlayMusicEvent bean) {
        if (AudioPlayer.get().isPlaying()) {
            AudioPlayer.get().stopPlayer();
        }
        isWord = false;
        labaDrawable.start();
        readType = 2;
        startTime = 0;
        voiceUrl = data.get(selectedIndex).audio;
        timeLong = new BigDecimal(data.get(selectedIndex).audioTime).multiply(new BigDecimal(1000)).intValue();
        LogUtils.e(OSSUtil.getUrl(data.get(selectedIndex).audio));
        MusicBean musicBean = new MusicBean();
        musicBean.voiceurl = voiceUrl;
        musicBean.title = "123";
        musicBean.albumname = "123";
        musicBean.voicetime = String.valueOf(timeLong);
        palyMusic(musicBean, false);
    }

    /**
     * Plays one rect's slice of the page audio: startTime and timeLong come from the rect's start
     * and end in seconds, e.g. "1.2" and "3.4" give a seek to 1200 ms and a stop at 3400 ms. It
     * also makes that rect the text and mode for the next evaluation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void currentRectIndexEvent(CurrentRectIndexEvent bean) {
        if (AudioPlayer.get().isPlaying()) {
            AudioPlayer.get().stopPlayer();
        }
        rectIndex = bean.index;
        evaText = data.get(selectedIndex).rectList.get(rectIndex).content;
        isWord = data.get(selectedIndex).rectList.get(rectIndex).isWord.equals("0");
        labaDrawable.start();
        LogUtils.e(OSSUtil.getUrl(data.get(selectedIndex).audio));
        voiceUrl = data.get(selectedIndex).audio;
        timeLong = new BigDecimal(data.get(selectedIndex).rectList.get(rectIndex).end).multiply(new BigDecimal(1000)).intValue();
        MusicBean musicBean = new MusicBean();
        musicBean.voiceurl = voiceUrl;
        musicBean.title = "123";
        musicBean.albumname = "123";
        musicBean.voicetime = String.valueOf(timeLong);
        startTime = new BigDecimal(data.get(selectedIndex).rectList.get(rectIndex).start).multiply(new BigDecimal(1000)).intValue();
        palyMusic(musicBean, false);
    }

    /**
     * PlayOnlineMusic prepares the bean, and on success AudioPlayer plays it; isPath separates a
     * local file from a remote address. A failure shows a toast.
     */
    private void palyMusic(MusicBean musicBeans, boolean isPath) {
        PlayOnlineMusic playOnlineMusic = new PlayOnlineMusic(this, musicBeans) {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onExecuteSuccess(MusicBean musicBean) {
                AudioPlayer.get().play(musicBean, isPath, mContext);
            }

            @Override
            public void onExecuteFail(Exception e) {
                MyToastUtils.toast("无法播放");
            }
        };
        playOnlineMusic.execute();
    }

    // 停止播放音频
    private void stopAnimAndPlayer() {
        if (labaDrawable != null) {
            labaDrawable.stop();
            labaDrawable.selectDrawable(0);
        }
        if (AudioPlayer.get().isPlaying()) {
            AudioPlayer.get().stopPlayer();
        }
    }


    @Override
    public void onChange(MusicBean musicBean) {

    }

    /**
     * A non-zero startTime means a rect slice is playing, so playback jumps to that rect's start.
     */
    @Override
    public void onPlayerStart() {
        if (startTime != 0) {
            AudioPlayer.get().seekTo(startTime);
        }
    }

    /**
     * With isChange false only the play button icon is reset; with it true only the speaker
     * animation is reset.
     */
    @Override
    public void onPlayerPause() {
        if (!isChange) {
            ivPlay.setImageResource(R.drawable.ic_read_play_2);
        } else {
            if (labaDrawable != null) {
                labaDrawable.stop();
                labaDrawable.selectDrawable(0);
            }
        }
    }

    /**
     * Progress is compared in milliseconds against timeLong, which is how page audio, rect slices
     * and own recordings each stop at their end point; e.g. timeLong 3400 and progress 3410 stop
     * everything and reset both controls.
     */
    @Override
    public void onPublish(int progress) {
        if (progress >= timeLong) {
            if (isChange) {
                isChange = false;
            }
            if (labaDrawable != null) {
                labaDrawable.stop();
                labaDrawable.selectDrawable(0);
            }
            ivPlay.setImageResource(R.drawable.ic_read_play_2);
            isPlaying = false;
            AudioPlayer.get().stopPlayer();
        }
    }


    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Releases the evaluator and stops playback, then leaves EventBus and the AudioPlayer listener
     * list so neither calls back into this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 取消注册的事件
        if (mIse != null) {
            mIse.destroy();
            mIse = null;
        }
        if (!AudioPlayer.get().isIdle()) {
            AudioPlayer.get().stopPlayer();
        }
        stopAnimAndPlayer();
        EventBus.getDefault().unregister(this);
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDestroy();
    }


    /**
     * Popup attached under ivMore with a fullscreen switch, an orientation toggle and a share
     * entry.
     */
    class TopPop extends AttachPopupView {

        LinearLayout llFullscreen;
        LinearLayout llShare;
        SwitchCompat id_full_switch;
        LinearLayout llSwitch;

        public TopPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_top_more;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            llFullscreen = findViewById(R.id.ll_fullscreen);
            llShare = findViewById(R.id.ll_share);
            id_full_switch = findViewById(R.id.id_full_switch);
            llSwitch = findViewById(R.id.ll_switch);
            // Only switching on has an effect: it hides the title bar and records isFull; tapping
            // rvContainer is the way back.
            id_full_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        isFull = true;
                        flBaseTitle.setVisibility(View.GONE);
                        dismiss();
                    }
                }
            });
            llSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips between landscape and portrait; the resulting configuration change
                    // rebuilds the views through onConfigurationChanged.
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    dismiss();
                }
            });
            llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share link carries the current page id and the user's campus and user
                    // ids as query parameters.
                    String shareUrl = "http://admin.example/admin-run/api/englishbookshare.html?pageId=" + data.get(selectedIndex).id + "&campusId=" + UserInfoUtil.getCampusId() + "&userId=" + UserInfoUtil.getUserId();
                    new XPopup.Builder(mContext).hasShadowBg(true)
                            .asCustom(new SharePopUtil(ReadPageActivity2.this, R.mipmap.logo_1, "2", shareUrl, getResources().getString(R.string.app_name), "我分享了绘本，跟我一起来阅读吧！")).show();
                    dismiss();
                }
            });
        }
    }

    /**
     * Centered score popup with the total text and three read-only score bars; it stays open until
     * the close icon is tapped, since it was built with dismissOnTouchOutside set to false.
     */
    class ResultPop extends CenterPopupView {

        SlideScoreView slideScoreView;
        ImageView iv_close;
        SlideScoreView slideScoreView2;
        SlideScoreView slideScoreView3;
        TextView tvScore;
        String scoreText;
        int firstScore;
        int secondScore;
        int thirdScore;
        boolean isWord;
        LinearLayout ll_liuChang;
        LinearLayout ll_ZhunQue;

        public ResultPop(Context context, String scoreText, int firstScore, int secondScore, int thirdScore, boolean isWord) {
            super(context);
            this.scoreText = scoreText;
            this.firstScore = firstScore;
            this.secondScore = secondScore;
            this.thirdScore = thirdScore;
            this.isWord = isWord;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.read_pop_result;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            slideScoreView = findViewById(R.id.slide_score);
            iv_close = findViewById(R.id.iv_close);
            slideScoreView2 = findViewById(R.id.slide_score2);
            slideScoreView3 = findViewById(R.id.slide_score3);
            ll_liuChang = findViewById(R.id.ll_liuChang);
            ll_ZhunQue = findViewById(R.id.ll_ZhunQue);
            tvScore = findViewById(R.id.tv_score);
            // Each bar is clipped to rounded corners before it is disabled and filled.
            updateViewAndBorder(slideScoreView);
            updateViewAndBorder(slideScoreView2);
            updateViewAndBorder(slideScoreView3);
            slideScoreView.setEnabled(false);
            slideScoreView2.setEnabled(false);
            slideScoreView3.setEnabled(false);
            tvScore.setText(scoreText + "分");
            slideScoreView.setProgress(firstScore);
            // In word mode the second and third score rows are hidden and only the first bar
            // receives a value.
            if (isWord) {
                ll_liuChang.setVisibility(View.INVISIBLE);
                ll_ZhunQue.setVisibility(View.INVISIBLE);
            } else {
                slideScoreView2.setProgress(secondScore);
                slideScoreView3.setProgress(thirdScore);
            }
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * Clips the view to a rounded rectangle with a 6 dp radius, sized from the view's width
         * and height each time the outline is queried.
         */
        public void updateViewAndBorder(View view) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ConvertUtils.dp2px(6));
                }
            });
        }
    }
}
