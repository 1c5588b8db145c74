/*
 * Turns a JSON word list into a swipeable pager with one WordVideoFragment per character. It opens
 * on the given index and keeps the title bar on the current page's character. It reuses
 * WenJiActivity.PagerAdapter, so every fragment is created up front and never detached when
 * scrolled away.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.calligraphy.workbook.frag.WordVideoFragment;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔顺视频：json_data里每个字一页，从word_position那个字开始，左右滑动换字
 */
public class WordVideoActivity extends MyActivity {

    private static final String JSON_DATA = "json_data";
    private static final String WORD_POSITION = "word_position";

    private TextView mTvTitle;
    private List<ZitieBean.DataBean> mWords;

    public static void action(Activity activity, String json, int position) {
        Intent intent = new Intent(activity, WordVideoActivity.class);
        intent.putExtra(JSON_DATA, json);
        intent.putExtra(WORD_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_word_video;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mWords = GsonUtils.fromJson(getIntent().getStringExtra(JSON_DATA), new TypeToken<List<ZitieBean.DataBean>>() {
        }.getType());
        // A missing position defaults to the first word; a value outside the list makes the get
        // calls below throw.
        int position = getIntent().getIntExtra(WORD_POSITION, 0);
        mTvTitle = findViewById(R.id.tvTitle);
        mTvTitle.setVisibility(View.VISIBLE);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // There is one page per list entry, in list order, so page index equals word index; a
        // repeated character gets its own page.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (ZitieBean.DataBean word : mWords) {
            titles.add(word.name);
            fragments.add(WordVideoFragment.init(word.name));
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new WenJiActivity.PagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The listener is added before setCurrentItem so jumping to the start page updates the
        // title. The setText call after it covers position 0, where no page change fires.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTvTitle.setText(mWords.get(position).name);
            }
        });
        viewPager.setCurrentItem(position);
        mTvTitle.setText(mWords.get(position).name);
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
