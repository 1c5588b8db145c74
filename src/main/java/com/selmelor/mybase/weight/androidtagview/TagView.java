/*
 * Text view for one tag, with centered 16 sp text, 12 dp by 6 dp padding and a rounded
 * GradientDrawable background with a 1 dp stroke. Both setters change a color in place. The fill
 * setter reuses the same drawable, so the corner radius and stroke survive color changes.
 */
package com.selmelor.mybase.weight.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * TagContainerLayout中的一个标签，圆角背景加文字
 */
public class TagView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int h = SizeUtils.dp2px(12);
        int v = SizeUtils.dp2px(6);
        setPadding(h, v, h, v);
        background.setCornerRadius(SizeUtils.dp2px(15));
        background.setStroke(SizeUtils.dp2px(1), Color.parseColor("#CCCCCC"));
        // Transparent fill by default, so only the stroke outline shows.
        setTagBackgroundColor(Color.TRANSPARENT);
        setTagTextColor(Color.parseColor("#333333"));
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public void setTagBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /**
     * Listener shape used by TagContainerLayout, which calls the click and long-click methods with
     * the tag's current index.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, TagBean tagBean);

        void onTagLongClick(int position, TagBean tagBean);

        void onTagCrossClick(int position);
    }
}
