/*
 * Shows one character, chosen by index from a JSON word list, in large type in the user's font
 * with its pinyin. The grid behind it is an image whose OSS name was saved earlier in SPUtils.
 * Nothing is requested from the workbook API; only the grid image is loaded, through Glide.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.calligraphy.workbook.util.HanyuPinyinHelper;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

/**
 * 没有笔顺视频的字：在所选宫格里用所选字体放大显示，带拼音
 */
public class WordActivity extends MyActivity {

    private static final String JSON_DATA = "json_data";
    private static final String WORD_POSITION = "word_position";

    public static void action(Activity activity, String json, int position) {
        Intent intent = new Intent(activity, WordActivity.class);
        intent.putExtra(JSON_DATA, json);
        intent.putExtra(WORD_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_word;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // The whole list is parsed, but only one entry is used. A missing position defaults to 0,
        // and a value outside the list makes get throw.
        List<ZitieBean.DataBean> words = GsonUtils.fromJson(getIntent().getStringExtra(JSON_DATA), new TypeToken<List<ZitieBean.DataBean>>() {
        }.getType());
        String word = words.get(getIntent().getIntExtra(WORD_POSITION, 0)).name;
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(word);
        ((TextView) findViewById(R.id.tvPinyin)).setText(HanyuPinyinHelper.getPinyinString(word));
        TextView tvWord = findViewById(R.id.tvWord);
        tvWord.setText(word);
        Typeface typeface = FontUtil.getFontTypeface(this);
        tvWord.setTypeface(typeface);
        // The grid image is loaded from the OSS name saved under "zitie_gongge_small_url"; if the
        // load fails, the bundled square grid drawable is shown instead.
        Glide.with(this)
                .load(OSSUtil.getUrl(SPUtils.getInstance().getString("zitie_gongge_small_url")))
                .error(R.drawable.zhengfangge)
                .into((ImageView) findViewById(R.id.ivWordBack));
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
