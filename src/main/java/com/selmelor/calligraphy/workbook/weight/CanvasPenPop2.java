/*
 * Bottom popup whose seek bar sets the workbook grid size. The bar starts at the saved value, or 5
 * when none is saved. Every progress change is written back to preferences and announced with
 * EventWriteWordBean(2).
 */
package com.selmelor.calligraphy.workbook.weight;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.event.EventWriteWordBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 字帖版式：格子大小存在share2019的"baiban_size_2"（5起每行4字，10起3字，15起2字，20一行1字），并通知字帖刷新（2）
 */
public class CanvasPenPop2 extends BottomPopupView {

    public static CanvasPenPop2 init(Activity activity) {
        return (CanvasPenPop2) new XPopup.Builder(activity).asCustom(new CanvasPenPop2(activity));
    }

    public CanvasPenPop2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ai_pop_pen2;
    }

    @Override
    protected void onCreate() {
        SeekBar seekBar = findViewById(R.id.seekBar);
        // Progress is set before the listener is attached, so restoring the saved value writes
        // nothing and posts no event.
        seekBar.setProgress(SPUtils.getInstance("share2019").getInt("baiban_size_2", 5));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for each progress step while dragging, so a single drag from 5 to 10
                // can write and post up to five times.
                SPUtils.getInstance("share2019").put("baiban_size_2", progress);
                EventBus.getDefault().post(new EventWriteWordBean(2));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
