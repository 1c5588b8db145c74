/*
 * Menu screen whose four entries each open another workbook screen. This activity is the single
 * click listener for all five views and routes each click by view id in onClick.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.view.View;
import android.widget.TextView;

import com.selmelor.calligraphy.R;
import com.selmelor.mybase.MyActivity;

/**
 * 字帖入口：输入文字生成字帖、从文集选课文、选字体、我的字帖
 */
public class EntranceActivity extends MyActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_entrance;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("字帖");
        findViewById(R.id.imageBack).setOnClickListener(this);
        findViewById(R.id.llInput).setOnClickListener(this);
        findViewById(R.id.llWenji).setOnClickListener(this);
        findViewById(R.id.llZiti).setOnClickListener(this);
        findViewById(R.id.llMyZitie).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.llInput) {
            // The input screen starts with empty text, and 2 is passed as its mode argument.
            InputActivity.action(this, "", 2);
        } else if (id == R.id.llWenji) {
            // Sign "1" opens the collection in the same mode it falls back to when no sign is
            // given, not the "2" mode that hands a lesson's text back.
            WenJiActivity.action(this, "1");
        } else if (id == R.id.llZiti) {
            ZitiActivity.action(this);
        } else if (id == R.id.llMyZitie) {
            MyZiTieActivity.action(this);
        }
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

    }
}
