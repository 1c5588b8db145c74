/*
 * An Android screen for composing the text to be written, which can be typed, dictated or read
 * from a photo. The text arrives prefilled from the launching Intent. Holding the voice row starts
 * the shared VoiceRecognizer, and releasing it stops it. VRListener callbacks append each final
 * segment to mRecoResult and rewrite the edit box from it, so mRecoResult is the state shared
 * between the touch handler and the callbacks. A camera shot is uploaded to an OCR endpoint whose
 * text replaces the box. The go button stores the trimmed text and hands it to ShufaActivity.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.selmelor.lesson.R;
import com.selmelor.lesson.R2;
import com.selmelor.lesson.shufaziku.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.OcrBean;
import com.selmelor.mybase.util.PictureSelectorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShufaEditActivity extends MyActivity {
    @BindView(R2.id.imageBack)
    ImageView mIvFinish;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etContentXie)
    EditText mEtContentXie;
    @BindView(R2.id.tvYuyinXie)
    TextView mTvYuyinXie;
    @BindView(R2.id.ivHuatongXie)
    ImageView mIvHuatongXie;
    @BindView(R2.id.llYuyinXie)
    LinearLayout mLlYuyinXie;

    private static int TAKE_PICTURE = 124;
    /**
     * Holds the picker's last result; it is passed to selectCamera and replaced in
     * onActivityResult.
     */
    private List<LocalMedia> mSelectList;

    // 识别状态
    private int mRecoState = 0;
    /**
     * The single listener instance that initRecognizer registers with the recognizer, so every
     * callback lands in this activity's fields.
     */
    private VRListener mListener = new VRListener();

    /**
     * Accumulates dictated text for one press. ACTION_DOWN sets it to the trimmed box text, each
     * final segment replaces it with the trimmed box text, and updateBtn writes it back into the
     * box.
     */
    private String mRecoResult = "";
    private Vibrator mVibrator;

    /**
     * Only content goes into the Intent, under the key "content" that initView reads back; the
     * state argument is not stored.
     */
    public static void action(Activity activity, String content, int state){
        Intent intent = new Intent(activity, ShufaEditActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // The status bar and title bar share one dark colour, and light mode is turned off so the
        // status bar icons stay light against it.
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF212D39"));
        BarUtils.setStatusBarLightMode(this, false);
        mFlBaseTitle.setBackgroundColor(Color.parseColor("#FF212D39"));
        mIvFinish.setImageResource(R.mipmap.back_white);
        mTvTitle.setText("输入文字");
        mIvLeft.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.mipmap.huatong_small);
        mIvRight.setImageResource(R.mipmap.xiangji_small);
        mIvHuatongXie.setImageResource(R.mipmap.huatong_big_b);

        // When no "content" extra was given this is null, and EditText.setText(null) shows an
        // empty box.
        String content = getIntent().getStringExtra("content");
        // Used for a 100 ms buzz when the voice row is pressed.
        mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        mEtContentXie.setText(content);
        initVoice();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shufa_edit;
    }


    /**
     * Dispatches on the clicked view's id, comparing against the R ids that correspond to the R2
     * ids in the annotation.
     */
    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.ivLeft, R2.id.ivGoXie})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {//返回
            finish();
        } else if (id == R.id.ivRight) {//相机
            // If either permission is missing, it only asks for it, so the user must tap the
            // camera icon again after granting.
            if(!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")){
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").request();
            }else {
                PictureSelectorUtil.selectCamera(ShufaEditActivity.this, mSelectList, true);
            }
        } else if (id == R.id.ivLeft) {//话筒语音
            // The mic icon does not record; it hides the keyboard and tells the user to hold the
            // voice row instead.
            KeyboardUtils.hideSoftInput(view);
            toast("请点击话筒说话");
        } else if (id == R.id.ivGoXie) {//前往写字
            // Whitespace-only input counts as empty: "  " trims to "" and shows the toast.
            if (TextUtils.isEmpty(mEtContentXie.getText().toString().trim())){
                toast("请输入内容");
                return;
            }
            // The trimmed text is saved under "shufa_search" before ShufaActivity opens, and
            // finish removes this screen from the back stack.
            SPUtils.getInstance().put("shufa_search",mEtContentXie.getText().toString().trim());
            ShufaActivity.action(this, mEtContentXie.getText().toString().trim());
            finish();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures (resultCode not RESULT_OK) and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相机
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    String img = PictureSelectorUtil.getPath(mSelectList);
                    uploadFile(img);
                    break;
            }
        }
    }

    private void uploadFile(String path) {
        showLoading();
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        RetrofitClient.getInstance().getApi().calligraphyOCR(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OcrBean>() {
                               @Override
                               public void accept(OcrBean bean) throws Exception {
                                   finishLoading();
                                   // Only code 200 counts as success, and then bean.data replaces
                                   // the whole box, discarding typed text; any other code shows
                                   // the server's msg.
                                   if (bean.code==200){
                                       mEtContentXie.setText(bean.data);
                                   }else {
                                       toast(bean.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   finishLoading();
                                   toast(getResources().getString(R.string.bad_network));
                               }
                           }
                );
    }

    /**
     * 语音识别
     */
    private void initVoice(){
        //初始化语音识别
        initRecognizer();

        // Returns true for every event, so after ACTION_DOWN the row keeps receiving the MOVE, UP
        // and CANCEL events.
        mLlYuyinXie.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // The hint is set only when the box is empty, because a hint is invisible
                        // while there is text.
                        if (TextUtils.isEmpty(mEtContentXie.getText().toString().trim())){
                            mEtContentXie.setHint("请说, 正在聆听...");
                        }
                        // Snapshot taken before starting, so final segments are appended after the
                        // text already in the box.
                        mRecoResult = mEtContentXie.getText().toString().trim();
                        voiceStart();
                        // 1 means recording, 2 means recorded and awaiting recognition, 3 means
                        // cancelling, and 0 means idle.
                        mRecoState = 1;
                        mVibrator.vibrate(100);
                        mLlYuyinXie.setSelected(true);
                        mTvYuyinXie.setText("松开停止说话");
                    }
                    break;
                    case MotionEvent.ACTION_MOVE:
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    // CANCEL is handled like UP, so a gesture taken over by a parent view still
                    // stops recording.
                    case MotionEvent.ACTION_UP: {
                        VoiceRecognizer.shareInstance().stop();
                        mRecoState = 2;
                        mLlYuyinXie.setSelected(false);
                        mTvYuyinXie.setText("按住开始说");
                    }
                    break;
                }

                // Places the cursor at the trimmed length after every touch event; the trimmed
                // length never exceeds the real length, so setSelection stays in range.
                mEtContentXie.setSelection(mEtContentXie.getText().toString().trim().length());
                return true;
            }
        });

    }

    /**
     * 开始录音
     */
    private void voiceStart(){
        // A negative return code means the recognizer did not start; the user only sees a toast.
        int code = VoiceRecognizer.shareInstance().start();
        if (code < 0) {
            toast("启动语音识别失败");
        }
    }

    /**
     * Runs once from initView through initVoice, so the recognizer has its listener and settings
     * before any press can reach voiceStart. A negative init code only produces a toast.
     */
    private void initRecognizer(){
        VoiceRecognizer.shareInstance().setListener(mListener);
        // 多次回调语音结果
        VoiceRecognizer.shareInstance().setContRes(true);
        // 录音时间到后继续识别
        VoiceRecognizer.shareInstance().setContReco(true);
        // 返回文本类型的结果
        VoiceRecognizer.shareInstance().setResultType(1);
        // 录音时静音的时间，单位ms
        VoiceRecognizer.shareInstance().setSilentTime(500);
        // 设置app在微信公众平台上申请的appid
        int code = VoiceRecognizer.shareInstance().init(this,"YOUR_WECHAT_APP_ID");
        if (code < 0) {
            toast("初始化语音识别失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the shared recognizer singleton when this screen is destroyed; the next
        // instance sets it up again in initView.
        VoiceRecognizer.shareInstance().destroy();
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can read and write mRecoResult, mRecoState and the edit box
     * directly.
     */
    class VRListener implements VoiceRecognizerListener{

        @Override
        public void onGetResult(VoiceRecognizerResult voiceRecognizerResult) {
            LogUtils.e(voiceRecognizerResult.text);
            // Only segments marked isEnd change the text; intermediate results are just logged.
            // Example: mRecoResult "你好" plus segment "世界" gives "你好\n世界". If mRecoResult is "",
            // the leading "\n" is removed by the trim on the next line.
            if(voiceRecognizerResult.isEnd){
                if (!voiceRecognizerResult.text.isEmpty()){
                    //因为是连续识别，所以将每次识别到的结果进行拼接显示
                    mEtContentXie.setText(mRecoResult + "\n" + voiceRecognizerResult.text);
                }
                mRecoResult = mEtContentXie.getText().toString().trim();
            }
            // 所有语音识别结束
            if(voiceRecognizerResult.isAllEnd){
                // When all recognition is over, the state returns to idle and updateBtn rewrites
                // the box with mRecoResult.
                mRecoState = 0;
                updateBtn(mRecoState);

            }
        }

        @Override
        public void onGetVoicePackage(byte[] bytes, String s) {

        }

        /**
         * Maps recorder states to mRecoState: Recording to 1, Complete to 2, Canceling to 3 and
         * Canceled to 0. Each change calls updateBtn, which resets the box to mRecoResult.
         */
        @Override
        public void onGetVoiceRecordState(VoiceRecordState voiceRecordState) {
            //正在录音
            if(voiceRecordState == VoiceRecordState.Recording){
                mRecoState = 1;
                updateBtn(mRecoState);
            }
            //录音完成，正在识别中
            if(voiceRecordState == VoiceRecordState.Complete){
                mRecoState = 2;
                updateBtn(mRecoState);
            }
            //取消正在进行的识别
            if(voiceRecordState == VoiceRecordState.Canceling){
                mRecoState = 3;
                updateBtn(mRecoState);
            }
            //已经取消了语音识别
            if(voiceRecordState == VoiceRecordState.Canceled){
                mRecoState = 0;
                updateBtn(mRecoState);
            }
        }

        @Override
        public void onVolumeChanged(int i) {

        }

        /**
         * The raw numeric error code is shown as a toast and logged; recording state is not
         * changed here.
         */
        @Override
        public void onGetError(int i) {
            toast(String.valueOf(i));
            LogUtils.e(i);
        }
    }

    /**
     * 显示识别结果并将光标移到末尾
     */
    private void updateBtn(int state){
        // The state argument is not used. The box is overwritten with mRecoResult, which holds the
        // box text from when recording began plus the final segments since.
        mEtContentXie.setText(mRecoResult);
        mEtContentXie.setSelection(mEtContentXie.getText().toString().trim().length());
    }
}
