/*
 * Lets the user enter the text to look up in a calligraphy word library, typed, spoken by holding
 * a voice button, or recognised from a camera photo. Typed edits, speech results, OCR replies and
 * record-state callbacks all meet in the editor text and its trimmed copy mRecoResult, which a
 * TextWatcher keeps equal to the editor. initView reads the launch extras, asks for microphone
 * permission, installs the watcher and only then configures the shared recogniser and the
 * hold-to-talk touch handling. Confirming either posts the text on EventBus and closes (state 4)
 * or opens ZitieActivity. onDestroy releases the recogniser and the pending OCR request.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.R2;
import com.selmelor.mybase.bean.OcrBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.EventWordBean;
import com.selmelor.mybase.util.PictureSelectorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class InputActivity extends MyActivity {

    /**
     * Intent extra keys written by action and read back in initView.
     */
    private static final String CONTENT_AI = "content_ai";
    private static final String CONTENT_STATE = "content_state";
    /**
     * Request code shared by requestPermissions in setPremission and the match in
     * onRequestPermissionsResult.
     */
    private static final int RESCORE_CODE = 111;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlTitle;
    @BindView(R2.id.imageBack)
    ImageView mIvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivHuatong)
    ImageView mIvHuatong;
    @BindView(R2.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.tvYuyin)
    TextView mTvYuyin;
    @BindView(R2.id.etContent)
    EditText mEtContent;
    @BindView(R2.id.llYuyin)
    LinearLayout mLiYuyin;

    /**
     * Media list returned by the picture selector; it is also handed back to the selector on the
     * next camera launch.
     */
    private List<LocalMedia> mSelectList;
    private String mContent;
    /**
     * Launch mode from the caller: 1 hides the soft keyboard on open, 4 returns the text over
     * EventBus instead of opening ZitieActivity.
     */
    private int mState;
    /**
     * Holds only the latest upload's subscription, so onDestroy can dispose it.
     */
    private Disposable mOcrDisposable;

    public static void action(Activity activity, String content, int state) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(CONTENT_AI, content);
        intent.putExtra(CONTENT_STATE, state);
        activity.startActivity(intent);
    }

    /**
     * Also rewritten on every edit by the TextWatcher, so it always mirrors the trimmed editor
     * text.
     */
    private String mRecoResult = "";  // 语音识别结果
    private int mRecoState = 0; // 语音识别状态 0 未开始 1 正在录音 2 录音完成 3 正在取消

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_input;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF212D39"));
        BarUtils.setStatusBarLightMode(this, false);
        mFlTitle.setBackgroundColor(Color.parseColor("#FF212D39"));

        //增加权限
        setPremission();
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);

        mTvTitle.setText("书法字库");
        mTvTitle.setTextColor(Color.WHITE);
        mIvBack.setColorFilter(Color.WHITE);
        mIvLeft.setImageResource(R.mipmap.huatong_small);
        mIvRight.setImageResource(R.mipmap.xiangji_small);

        mContent = getIntent().getStringExtra(CONTENT_AI);
        // Falls back to 2 when the extra is absent, which takes the ZitieActivity path on confirm.
        mState = getIntent().getIntExtra(CONTENT_STATE, 2);

        mEtContent.setText(mContent);
        // Seeded by hand because setText ran before the watcher was attached and so did not update
        // it.
        mRecoResult = mEtContent.getText().toString().trim();
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mRecoResult = mEtContent.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The hint only shows when the editor holds nothing but whitespace.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            mEtContent.setHint("请按住话筒说话...");
        }

        if (mState == 1) {
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(mEtContent);
        }
        // Runs last so the recogniser starts after the views and permission request are in place.
        initVoice();
    }

    @OnClick({R2.id.imageBack, R2.id.ivLeft, R2.id.ivRight, R2.id.ivClear, R2.id.ivGo, R2.id.llYuyin})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {//回退
            finish();
        } else if (id == R.id.ivLeft) {//语音
            toast("请点击话筒说话");
        } else if (id == R.id.ivRight) {//照相
            getPhotoWord();
        } else if (id == R.id.ivClear) {//清空
            mEtContent.getText().clear();
        } else if (id == R.id.ivGo) {//确定
            // Whitespace-only input counts as empty and is rejected.
            if (TextUtils.isEmpty(getText())) {
                toast("请输入内容");
                return;
            }
            // Mode 4 hands the trimmed text back to a waiting screen and finishes; every other
            // mode opens ZitieActivity with empty extra arguments.
            if (mState == 4) {
                EventBus.getDefault().post(new EventWordBean(getText(), "XieziBaibanActivity"));
                finish();
            } else {
                ZitieActivity.action(this, getText(), "", "");
            }
        }
    }

    private String getText() {
        return mEtContent.getText().toString().trim();
    }

    /**
     * 通过相机获取字词
     */
    private void getPhotoWord() {
        PictureSelectorUtil.selectCamera(this, mSelectList, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the selector's request code is handled; a cancelled camera
        // shot does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            String path = PictureSelectorUtil.getPath(mSelectList);
            uploadFile(path);
        }
    }

    private void uploadFile(String path) {
        showLoading();
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)
        );
        // The upload runs on the IO scheduler and both callbacks run on the main thread, so they
        // may touch views directly.
        mOcrDisposable = RetrofitClient.getInstance().getApi().calligraphyOCR(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OcrBean>() {
                    @Override
                    public void accept(OcrBean bean) throws Exception {
                        finishLoading();
                        // Code 200 replaces the whole editor text with the recognised words; any
                        // other code shows the server's message and leaves the text as it is.
                        if (bean.code == 200) {
                            mEtContent.setText(bean.data);
                        } else {
                            toast(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    private void setPremission() {// 解决安卓6.0获取不到语音权限
        // Runtime permission checks exist only from API 23; older releases grant at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = this.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.RECORD_AUDIO}, RESCORE_CODE);
            }
        }
    }

    // 获取权限返回结果
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESCORE_CODE:
                for (int i = 0; i < grantResults.length; i++) {
                    // 0 is PERMISSION_GRANTED. Each denial shows a toast and asks again unless
                    // the system will no longer show the request.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        toast("请打开权限, 不然会影响到使用");
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            setPremission();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The recogniser is a shared singleton, so it is torn down here before the activity is
        // released.
        VoiceRecognizer.shareInstance().destroy();
        if (mOcrDisposable != null) {
            mOcrDisposable.dispose();
        }
        super.onDestroy();
    }

    // 语音识别部分

    private VRListener mListener = new VRListener();
    private Vibrator mVibrator;


    private void initVoice() {
        initRecognizer();
        // Returning true consumes every touch, so the layout's click listener never fires and this
        // handler alone drives recording.
        mLiYuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The listening hint shows only while the editor is empty.
                        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                            mEtContent.setHint("请说, 正在聆听...");
                        }
                        voiceStart();
                        mRecoState = 1;
                        mVibrator.vibrate(100);
                        mLiYuyin.setSelected(true);
                        mTvYuyin.setText("松开停止说话");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Both release and cancel stop recording, so a finger sliding off the
                        // button still ends the session.
                        VoiceRecognizer.shareInstance().stop();
                        mRecoState = 2;
                        mLiYuyin.setSelected(false);
                        mTvYuyin.setText("按住开始说");
                        break;
                }
                // The trimmed length is never longer than the text, so the cursor index always
                // stays in range.
                mEtContent.setSelection(mEtContent.getText().toString().trim().length());
                return true;
            }
        });
    }




    private void voiceStart(){
        int ret = VoiceRecognizer.shareInstance().start();
        if (ret < 0) {
            toast("启动语音识别失败");
        }
    }

    private void initRecognizer() {
        //设置监听器
        VoiceRecognizer.shareInstance().setListener(mListener);
        // Settings go to the shared instance before init and after the listener, so the first
        // session already uses them.
        VoiceRecognizer.shareInstance().setContRes(true);
        VoiceRecognizer.shareInstance().setContReco(true);
        VoiceRecognizer.shareInstance().setResultType(1);
        VoiceRecognizer.shareInstance().setSilentTime(500);
        int ret = VoiceRecognizer.shareInstance().init(this, "YOUR_WX_VOICE_APP_ID");
        // A negative return from init or start means failure and only shows a toast.
        if (ret < 0) {
            toast("初始化语音识别失败");
        }
    }

    /**
     * The state argument is not read; each call rewrites the editor with the trimmed accumulated
     * text and moves the cursor to its end.
     */
    private void updateBtn(int state) {
        EditText et = mEtContent;
        if (et != null) {
            // setText fires the watcher, which reassigns mRecoResult to the same trimmed value.
            et.setText(mRecoResult);
            et.setSelection(et.getText().toString().trim().length());
        }
    }

    class VRListener implements VoiceRecognizerListener {

        @Override
        public void onGetResult(VoiceRecognizerResult result) {
            LogUtils.e(result.text);
            // Only a finished segment is added; partial results are just logged.
            if (result.isEnd) {
                if (!result.text.isEmpty()) {
                    // Each final segment goes on a new line: with "你好" held and a result of "世界"
                    // the editor shows "你好\n世界"; with nothing held it shows "\n世界", which the next
                    // line trims to "世界".
                    mEtContent.setText(mRecoResult + "\n" + result.text);
                }
                mRecoResult = mEtContent.getText().toString().trim();
            }
            // When the whole session ends, the recording state resets to 0 and the editor is
            // rewritten without the leading newline.
            if (result.isAllEnd) {
                // 重置录音按钮状态
                mRecoState = 0;
                updateBtn(mRecoState);
            }
        }

        @Override
        public void onGetVoicePackage(byte[] data, String text) {
        }

        @Override
        public void onGetVoiceRecordState(VoiceRecordState state) {
            // Maps the recorder states onto the 0 to 3 codes of mRecoState, and each transition
            // also rewrites the editor from mRecoResult.
            if (state == VoiceRecordState.Recording) {
                mRecoState = 1;
                updateBtn(mRecoState);
            }
            if (state == VoiceRecordState.Complete) {
                mRecoState = 2;
                updateBtn(mRecoState);
            }
            if (state == VoiceRecordState.Canceling) {
                mRecoState = 3;
                updateBtn(mRecoState);
            }
            if (state == VoiceRecordState.Canceled) {
                mRecoState = 0;
                updateBtn(mRecoState);
            }
        }

        @Override
        public void onGetError(int errorCode) {
            // The raw numeric error code is shown as the toast text.
            toast(String.valueOf(errorCode));
        }

        @Override
        public void onVolumeChanged(int volume) {
        }

    }

}
