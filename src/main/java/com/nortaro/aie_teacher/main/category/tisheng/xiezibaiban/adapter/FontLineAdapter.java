/*
 * Shows each row of a list of character lists as its own nested RecyclerView of single characters.
 * Layout direction, text colour, transparency and background are read from SPUtils preferences on
 * every bind, so a preference change shows up as rows are rebound. convert builds a fresh
 * FontWordAdapter for each row from the row's non-whitespace characters. A tap on a character
 * reaches OnItemWordClickListener with the row's adapter position and the character's index in
 * that filtered row. The typeface given to setTypeface is read when each character binds, so it
 * applies only to rows bound after the call.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FontLineAdapter extends BaseQuickAdapter<List<Character>, BaseViewHolder> {

    private OnItemWordClickListener mItemWordClickListener;

    public void setItemWordClickListener(OnItemWordClickListener itemWordClickListener) {
        mItemWordClickListener = itemWordClickListener;
    }

    private Typeface mTypeface;

    public FontLineAdapter(List<List<Character>> data) {
        super(R.layout.adapter_recyclerview, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final List<Character> item) {

        RelativeLayout rlLine = helper.getView(R.id.rl_line);
        RecyclerView rlWordLine = helper.getView(R.id.rl_word_line);

        LinearLayoutManager layoutManager = null;

        // A "font_orentation" of 0 gives a wrap-content column with the characters stacked
        // vertically. Any other value gives a full-width row laid out horizontally. In that case a
        // nonzero "font_fangxiang" sets reverseLayout, so the characters fill from the end of the
        // row instead of the start.
        int square_circle = SPUtils.getInstance().getInt("font_orentation", 0);
        if (square_circle == 0) {
            rlLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rlWordLine.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        } else {
            rlLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rlWordLine.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (SPUtils.getInstance().getInt("font_fangxiang", 0) == 0) {
                layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            } else {
                layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
            }
        }

        rlWordLine.setLayoutManager(layoutManager);

        // trim() removes characters at or below the space code point, such as space and newline,
        // so those characters are dropped. Inner positions therefore index into list, not item:
        // for ['春',' ','眠'], list is ['春','眠'] and tapping '眠' reports wordpos 1, not 2.
        List<Character> list = new ArrayList<>();
        for (int i = 0; i < item.size(); i++) {
            if (!TextUtils.isEmpty(item.get(i).toString().trim())) {
                list.add(item.get(i));
            }
        }
        FontWordAdapter wordAdapter = new FontWordAdapter(list);

        //子项点击事件
        wordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getAdapterPosition is read at click time, so it reflects the row's current
                // position rather than its position when it was bound.
                mItemWordClickListener.onItemWordClick(list.get(position), helper.getAdapterPosition(), position);
            }
        });

        rlWordLine.setAdapter(wordAdapter);
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    /**
     * Binds one character per cell, applying the stored colour, alpha and background and the outer
     * adapter's typeface.
     */
    class FontWordAdapter extends BaseQuickAdapter<Character, BaseViewHolder> {

        public FontWordAdapter(List<Character> data) {
            super(R.layout.adapter_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Character item) {
            TextView tv = helper.getView(R.id.tv_word);

            int color = SPUtils.getInstance().getInt("font_color_value_1", 0);
            int alpha = SPUtils.getInstance().getInt("font_alpha", 0);

            // A stored alpha is treated as a percentage, and 0 means fully opaque. For example, 40
            // gives 0.4f.
            if(alpha == 0){
                tv.setAlpha(1.0f);
            }else {
                tv.setAlpha(alpha / 100.0f);
            }

            tv.setText(item.toString());

            // A stored colour of 0 falls back to black.
            if (color != 0) {
                tv.setTextColor(color);
            } else {
                tv.setTextColor(Color.BLACK);
            }

            // With no typeface set, the TextView keeps whatever typeface it already had.
            if (mTypeface != null){
                tv.setTypeface(mTypeface);
            }
            int bg = SPUtils.getInstance().getInt("font_biankuang", 0);
            // Only a stored value of 3 sets the background drawable. Every other value clears it,
            // which also resets recycled cells.
            if(bg == 3) {
                tv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_word_foramt_jintian_2));
            }else {
                tv.setBackground(null);
            }

        }
    }

    /**
     * Receives the tapped character, the row's adapter position and the character's index within
     * the row's filtered list.
     */
    public interface OnItemWordClickListener {
        void onItemWordClick(Character adapter, int pos, int wordpos);
    }
}
