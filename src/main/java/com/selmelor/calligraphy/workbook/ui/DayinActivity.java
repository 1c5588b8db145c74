/*
 * Shows every character passed in as JSON in a four-column grid, each in the user's font over a
 * square grid background. Tapping the right-hand title button prints a snapshot of that grid. The
 * caller serialises the words with Gson through action, and initView parses them back. print then
 * renders the laid-out RecyclerView into a bitmap, so it needs the list to have been measured.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.print.PrintHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FontUtil;

import java.util.List;

/**
 * 打印字帖：四列田字格排好所有字，点"打印"交给系统打印
 */
public class DayinActivity extends MyActivity {

    /**
     * Intent extra key for the JSON array of ZitieBean.DataBean; action writes it and initView
     * reads it.
     */
    private static final String JSON_DATA = "json_data";

    private RecyclerView mRecyclerView;

    public static void action(Activity activity, String json) {
        Intent intent = new Intent(activity, DayinActivity.class);
        intent.putExtra(JSON_DATA, json);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_dayin;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds DataBean
        // objects rather than maps.
        List<ZitieBean.DataBean> words = GsonUtils.fromJson(getIntent().getStringExtra(JSON_DATA), new TypeToken<List<ZitieBean.DataBean>>() {
        }.getType());
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("打印");
        TextView tvRight = findViewById(R.id.tvRight);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("打印");
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The font Typeface is loaded once here and shared by every cell, not loaded again on each
        // bind.
        mRecyclerView.setAdapter(new DayinAdapter(words, FontUtil.getFontTypeface(this)));
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });
    }

    private void print() {
        // The bitmap takes the RecyclerView's current size on screen, so the printout holds
        // exactly what is drawn at that moment.
        Bitmap bitmap = Bitmap.createBitmap(mRecyclerView.getWidth(), mRecyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives the transparent parts of the views a white background in
        // the printout.
        canvas.drawColor(Color.WHITE);
        mRecyclerView.draw(canvas);
        PrintHelper printHelper = new PrintHelper(this);
        // SCALE_MODE_FIT scales the whole image to fit the page without cropping.
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap("字帖", bitmap);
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

    static class DayinAdapter extends BaseQuickAdapter<ZitieBean.DataBean, BaseViewHolder> {

        private final Typeface mTypeface;

        DayinAdapter(List<ZitieBean.DataBean> data, Typeface typeface) {
            super(R.layout.ai_adapter_word_ai, data);
            mTypeface = typeface;
        }

        @Override
        protected void convert(BaseViewHolder helper, ZitieBean.DataBean item) {
            TextView tvWord = helper.getView(R.id.tvWord);
            tvWord.setText(item.name);
            tvWord.setTypeface(mTypeface);
            helper.getView(R.id.ivVideo).setVisibility(View.GONE);
            helper.setImageResource(R.id.ivWordBack, R.drawable.zhengfangge);
        }
    }
}
