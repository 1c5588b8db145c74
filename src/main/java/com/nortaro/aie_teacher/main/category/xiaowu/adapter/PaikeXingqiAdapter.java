/*
 * Lays out week-day items as seven equal-width cells and marks the chosen ones as selected.
 * setSize supplies the width to subtract and the cell height; until it is called both are 0.
 * setWeekData supplies the chosen day numbers and redraws the list. An item is selected only when
 * its isChecked flag is set and its one-based position appears in that list.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.XingqiBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaikeXingqiAdapter extends BaseQuickAdapter<XingqiBean, BaseViewHolder> {

    /**
     * Pixels subtracted from the screen width before it is divided into seven cells.
     */
    private int mWidth;

    private int height;

    /**
     * Chosen days as strings of one-based positions, so "1" matches the item at position 0.
     */
    private List<String> mWeekChooseList = new ArrayList<>();

    public PaikeXingqiAdapter(int layoutResId, @Nullable List<XingqiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingqiBean item) {
        helper.setImageResource(R.id.ivXingqiItem, item.xingqi);
        // Taps on the cell go to the base adapter's child-click listener, not to a handler in this
        // class.
        helper.addOnClickListener(R.id.flXingqiItem);

        // Seven equal columns across the remaining screen width
        FrameLayout frameLayout = helper.getView(R.id.flXingqiItem);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.height = height;
        // With a 1080 px screen, mWidth of 200 and 16dp equal to 48 px, the width is (1080 - 200 -
        // 48) / 7 = 832 / 7 = 118 px after integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth() - mWidth - SizeUtils.dp2px(16)) / 7;
        frameLayout.setLayoutParams(layoutParams);

        // An item at position 2 is selected only when isChecked is true and "3" is in the list; an
        // empty list clears the selection whatever isChecked says.
        if (mWeekChooseList.size() > 0)
            helper.getView(R.id.flXingqiItem).setSelected(item.isChecked && mWeekChooseList.contains(String.valueOf(item.position + 1)));
        else
            helper.getView(R.id.flXingqiItem).setSelected(false);
    }

    public void setSize(int width, int height) {
        mWidth = width;
        this.height = height;
    }

    /**
     * The list is stored as given, so data must be non-null because convert calls size() on it.
     */
    public void setWeekData(List<String> data) {
        mWeekChooseList = data;
        notifyDataSetChanged();
    }
}
