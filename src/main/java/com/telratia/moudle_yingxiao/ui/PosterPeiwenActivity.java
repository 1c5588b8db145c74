/*
 * Shows a caption text handed over by action, rendered from HTML into an editable field, and lets
 * the user copy the possibly edited text to the clipboard. action puts the text into the intent,
 * and initView reads it back after setting a white status bar and a visible title. onViewClicked
 * handles the back and copy views.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratia.moudle_yingxiao.R;
import com.selmelor.mybase.MyActivity;

public class PosterPeiwenActivity extends MyActivity {


    //region view
    @BindView(4144)
    TextView mTvTitle;
    @BindView(3541)
    FrameLayout mFlTitle;
    @BindView(3515)
    EditText mEtContent;
    //endregion
    //region 变量
    private static final String PEIWEN = "peiwen";

    /**
     * Launcher; the text travels as the PEIWEN string extra, which initView reads.
     */
    public static void action(Activity activity, String peiwen) {
        Intent intent = new Intent(activity, PosterPeiwenActivity.class);
        intent.putExtra(PEIWEN, peiwen);
        activity.startActivity(intent);
    }
    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_peiwen;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("配文");
        String peiwen = getIntent().getStringExtra(PEIWEN);
        // Html.fromHtml turns the markup into styled text, so the field shows formatted text
        // rather than raw tags.
        mEtContent.setText(Html.fromHtml(peiwen));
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
    public void onError(Throwable e) {
        // Any reported error is shown as the generic bad-network message.
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * Compares the clicked view's id with the R.id values, so only the back and copy views act.
     */
    @OnClick({3608, 4121})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvCopy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("lecture_label", mEtContent.getText().toString().trim()));
            toast("复制文本成功");
        }
    }
}
