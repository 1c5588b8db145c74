/*
 * Lets the user look up characters by typing or by holding a voice button, then lists the matches,
 * each opening its detail screen. action starts it with prefilled text and a mode, and initView
 * fills the field and sets up the list and the recognizer. The search icon trims the text and
 * calls search, which fetches on an io thread and shows results on the main thread. Voice results
 * are appended to mRecoResult, a snapshot of the field taken when the button is pressed, and the
 * shared recognizer is destroyed with the activity.
 */
package com.selmelor.module_evolution.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.CommonHomeBean;
import com.selmelor.module_evolution.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 查字：打字或按住话筒说出要查的字（拍照识别的字由首页带进来），查到的字点开看演变
 */
public class InputActivity extends MyActivity {

    private static final String CONTENT = "content";
    private static final String STATE = "state";

    @BindView(R2.id.etContent)
    EditText mEtContent;
    @BindView(R2.id.llYuyin)
    LinearLayout mLlYuyin;
    @BindView(R2.id.tvYuyin)
    TextView mTvYuyin;
    @BindView(R2.id.rv_result)
    RecyclerView rvResult;

    private ResultAdapter mAdapter;
    /**
     * Text that voice results are appended to; it is reset to the field's trimmed text on each
     * press, so edits typed before a press are kept.
     */
    private String mRecoResult = "";
    private Vibrator mVibrator;

    /**
     * state 1 语音输入（不弹键盘），2 文字输入
     */
    public static void action(Activity activity, String content, int state) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(STATE, state);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ev_activity_input;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mEtContent.setText(getIntent().getStringExtra(CONTENT));
        // A missing extra defaults to 2, so only an explicit 1 hides the keyboard and any other
        // value behaves as text mode.
        if (getIntent().getIntExtra(STATE, 2) == 1) {
            KeyboardUtils.hideSoftInput(mEtContent);
        }
        ScreenOrientationUtil.INSTANCE.setOrientation8Line(this, rvResult);
        // Starts empty; search fills it through setNewData.
        mAdapter = new ResultAdapter(null);
        rvResult.setAdapter(mAdapter);
        initVoice();
    }

    @OnClick({R2.id.imageBack, R2.id.ivGo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.ivGo) {//查字
            // Trimming makes a field of only spaces count as empty; for example "  山 " is sent as
            // "山".
            String text = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                toast("请输入要查的字");
                return;
            }
            search(text);
        }
    }

    private void search(String text) {
        // Loading is shown here and hidden in both the success and the error handler below.
        showLoading();
        RetrofitClient.getInstance().getApi().searchList(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonHomeBean>() {
                    @Override
                    public void accept(CommonHomeBean bean) throws Exception {
                        hideLoading();
                        // If the relogin helper calls back, the same text is searched again; the
                        // code below still runs on this reply either way.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                search(text);
                            }
                        });
                        // A null data leaves the previous results on screen, while an empty list
                        // clears them and shows the not-found toast.
                        if (bean.data != null) {
                            mAdapter.setNewData(bean.data);
                            if (bean.data.isEmpty()) {
                                toast("没有查到这个字");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Any error, not only a network one, ends here and shows the same message.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * 按住话筒说话，松开停止
     */
    private void initVoice() {
        // The recognizer is a shared singleton, so this listener replaces any set earlier, and
        // onDestroy tears down that same instance.
        VoiceRecognizer.shareInstance().setListener(new VRListener());
        VoiceRecognizer.shareInstance().setContRes(true);
        VoiceRecognizer.shareInstance().setContReco(true);
        VoiceRecognizer.shareInstance().setResultType(1);
        VoiceRecognizer.shareInstance().setSilentTime(500);
        // A negative return means init failed; it only shows a toast and setup continues.
        if (VoiceRecognizer.shareInstance().init(this, "YOUR_WX_VOICE_APP_ID") < 0) {
            toast("初始化语音识别失败");
        }
        mLlYuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Snapshotting the field on press lets each new utterance append to what
                        // the box already holds.
                        mRecoResult = mEtContent.getText().toString().trim();
                        if (VoiceRecognizer.shareInstance().start() < 0) {
                            toast("启动语音识别失败");
                        }
                        // Vibrates for 100 ms as a press cue and marks the row selected while it
                        // is held.
                        mVibrator.vibrate(100);
                        mLlYuyin.setSelected(true);
                        mTvYuyin.setText("松开停止说话");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Cancel is handled like release, so a touch taken over by a parent still
                        // stops recording.
                        VoiceRecognizer.shareInstance().stop();
                        mLlYuyin.setSelected(false);
                        mTvYuyin.setText("按住开始说");
                        break;
                }
                // Returning true consumes the whole gesture, so the later ACTION_UP is delivered
                // here.
                return true;
            }
        });
    }

    /**
     * 每段说完的话接在输入框后面
     */
    class VRListener implements VoiceRecognizerListener {

        @Override
        public void onGetResult(VoiceRecognizerResult result) {
            // Only final, non-empty pieces are appended; for example, with "日" in the box and a
            // final result "月", the box shows "日月" with the cursor at 2.
            if (result.isEnd && !result.text.isEmpty()) {
                mRecoResult = mRecoResult + result.text;
                mEtContent.setText(mRecoResult);
                mEtContent.setSelection(mRecoResult.length());
            }
        }

        @Override
        public void onGetVoicePackage(byte[] data, String text) {
        }

        @Override
        public void onGetVoiceRecordState(VoiceRecordState state) {
        }

        @Override
        public void onVolumeChanged(int volume) {
        }

        @Override
        public void onGetError(int errorCode) {
            // The raw error number is shown as is.
            toast(String.valueOf(errorCode));
        }
    }

    @Override
    protected void onDestroy() {
        VoiceRecognizer.shareInstance().destroy();
        super.onDestroy();
    }

    //查到的字
    class ResultAdapter extends BaseQuickAdapter<CommonHomeBean.DataBean, BaseViewHolder> {
        public ResultAdapter(@Nullable List<CommonHomeBean.DataBean> data) {
            super(R.layout.item_evolution_text, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CommonHomeBean.DataBean item) {
            // Each row shows the name, and tapping it opens the detail screen for that row's
            // characterId.
            helper.setText(R.id.tv_evolu, item.name);
            helper.getView(R.id.tv_evolu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CharDetailActivity.action(InputActivity.this, item.characterId);
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading forward to the base class's loading helpers that search
        // relies on.
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }
}
