/*
 * Shows a bottom sheet for choosing the drawing pen's stroke width and color, saving each choice
 * to shared preferences the moment it changes. Two tab labels switch between a seek bar for width
 * and an eight-column color grid, and the size tab starts selected. Width is stored under
 * "font_word_width" and color under "font_word_color", so anything reading those keys sees the new
 * values even if the user then cancels. Confirming only notifies the registered listener and
 * closes the sheet, and the listener must read the values back from preferences.
 */
package com.galvator.module_xiezibaiban.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.module_xiezibaiban.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.bean.WordColorBean;
import com.selmelor.mybase.util.ColorUtil;

import java.util.List;

public class CanvasPenPop extends BottomPopupView {
    /**
     * Must be set through setOnPenChangeListener before the user taps confirm, because the confirm
     * handler calls it directly.
     */
    private onPenChangeListener mOnPenChangeListener;

    public CanvasPenPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {

        TextView tvPenSize = findViewById(R.id.tvPenSize);
        TextView tvPenColor = findViewById(R.id.tvPenColor);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar_dianping);
        RecyclerView rvColor = findViewById(R.id.recyclerView);

        tvPenSize.setSelected(true);
        seekBar.setVisibility(View.VISIBLE);

        // Restores the last saved width, or 30 when none was saved, so the slider opens where the
        // user left it.
        int fontWordWidth = SPUtils.getInstance().getInt("font_word_width", 30);
        LogUtils.e(fontWordWidth);
        seekBar.setProgress(fontWordWidth);
        // The listener is attached after setProgress, so restoring the saved value does not write
        // it back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every step while dragging, not only on release, so the width is already
                // stored before confirm or cancel.
                SPUtils.getInstance().put("font_word_width", progress);
                int anInt = SPUtils.getInstance().getInt("font_word_width", 30);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Eight columns match the divisor used for the cell size in ColorAdapter.convert.
        rvColor.setLayoutManager(new GridLayoutManager(getContext(), 8));
        ColorAdapter colorAdapter = new ColorAdapter(ColorUtil.getColors(getContext()));
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WordColorBean item = colorAdapter.getData().get(position);
                // Only the color int is stored, and the selection mark is later found by comparing
                // this value with each item's color.
                SPUtils.getInstance().put("font_word_color", item.color);
                // Rebinds every cell so convert rereads the saved color and moves the check mark
                // to the tapped item.
                colorAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without undoing anything, since width and color were saved as they
                // changed.
                dismiss();
            }
        });
        findViewById(R.id.tvSure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnPenChangeListener.onPenChange();
                dismiss();
            }
        });

        findViewById(R.id.tvPenSize).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPenSize.setSelected(true);
                seekBar.setVisibility(View.VISIBLE);
                tvPenColor.setSelected(false);
                rvColor.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.tvPenColor).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPenSize.setSelected(false);
                tvPenColor.setSelected(true);
                seekBar.setVisibility(View.GONE);
                rvColor.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Holds a single receiver, and a later call replaces the earlier one.
     */
    public void setOnPenChangeListener(onPenChangeListener onPenChangeListener) {
        mOnPenChangeListener = onPenChangeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_canvas_pen;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Fired on confirm with no arguments, so implementers read the pen width and color from
     * preferences.
     */
    public interface onPenChangeListener {
        void onPenChange();
    }


    /**
     * Binds color swatches as square grid cells and marks the one whose color equals the saved
     * color.
     */
    class ColorAdapter extends BaseQuickAdapter<WordColorBean, BaseViewHolder> {

        public ColorAdapter(List<WordColorBean> data) {
            super(R.layout.adapter_color, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WordColorBean item) {
            // Read again for each bound cell, so a rebind after a tap shows the newly saved
            // choice.
            int selectedColor = SPUtils.getInstance().getInt("font_word_color");

            RelativeLayout rlColor = holder.getView(R.id.rl_color);
            GridLayoutManager.LayoutParams layoutParams =
                    (GridLayoutManager.LayoutParams) rlColor.getLayoutParams();
            // Width and height use one formula so the cells are square and fill the row: screen
            // width minus 42dp, divided by eight with integer division. For example, a 1080px
            // screen at density 3 gives (1080 - 126) / 8 = 119px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42)) / 8;
            layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42)) / 8;
            rlColor.setLayoutParams(layoutParams);

            ImageView ivColor = holder.getView(R.id.iv_color);
            // Tints the swatch image with the item's color.
            ivColor.setColorFilter(item.color);

            // Uses exact int equality, so every item whose color equals the saved value shows the
            // mark.
            holder.getView(R.id.iv_selected).setVisibility(item.color == selectedColor ? View.VISIBLE : View.GONE);
        }
    }
}
