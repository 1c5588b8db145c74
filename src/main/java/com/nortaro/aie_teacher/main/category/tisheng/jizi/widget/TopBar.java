/*
 * Builds a title bar by inflating widget_top_bar into this RelativeLayout and keeping its left
 * image, centre title and right text views. The left and right views are made visible only by
 * their setters, and each setter also installs the click listener.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

/**
 * 标题栏：左边图标按钮，中间标题，右边文字按钮（设置了才显示）
 */
public class TopBar extends RelativeLayout {

    private final ImageView mIvLeft;
    private final TextView mTvTitle;
    private final TextView mTvRight;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this bar. The
        // findViewById calls that follow search those children, so they must run after inflation.
        LayoutInflater.from(context).inflate(R.layout.widget_top_bar, this, true);
        mIvLeft = findViewById(R.id.iv_top_left);
        mTvTitle = findViewById(R.id.tv_top_title);
        mTvRight = findViewById(R.id.tv_top_right);
    }

    /**
     * Icon, visibility and listener are set together. Calling it again replaces both the icon and
     * the listener.
     */
    public void setLeftButtonListener(int resId, OnClickListener listener) {
        mIvLeft.setImageResource(resId);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setOnClickListener(listener);
    }

    public void setRightTxtListener(String text, OnClickListener listener) {
        mTvRight.setText(text);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
