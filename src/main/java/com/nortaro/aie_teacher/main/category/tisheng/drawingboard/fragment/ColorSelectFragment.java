/*
 * Color panel. onCreateView seeds the opacity bar with the board's current color from
 * DrawingActivity.color and lists fixed swatches in a horizontal list. On a tap it pushes that
 * swatch's RGB into the bar, refreshes the selection mark and posts HideFragmentEvent(1). The bar
 * keeps its own opacity, so the final color is read through getBrushView().getShade(). The swatch
 * shown as selected is whichever one matches the bar's RGB.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DrawingActivity;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event.HideFragmentEvent;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.BrushOpacityView;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.WhiteBoardColorView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔的颜色：上面拖动选深浅(透明度)，下面点一个颜色就选定并收起面板
 */
public class ColorSelectFragment extends BaseFragment {
    public static final String TAG = "ColorSelectFragment";
    /**
     * Opaque #RRGGBB strings, parsed with Color.parseColor each time the view is built; their
     * order here is the order on screen.
     */
    private static final String[] COLORS = {"#FF3B30", "#FF9500", "#FFCC00", "#4CD964", "#5AC8FA", "#007AFF",
            "#5856D6", "#FF2D55", "#8E8E93", "#000000", "#FFFFFF"};
    private BrushOpacityView bov_one;

    public static ColorSelectFragment newInstance(String tag) {
        return withTag(new ColorSelectFragment(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_select, container, false);
        bov_one = view.findViewById(R.id.bov_one);
        bov_one.setColor(DrawingActivity.color);
        List<Integer> colors = new ArrayList<>();
        for (String color : COLORS) {
            colors.add(Color.parseColor(color));
        }
        RecyclerView recyclerView = view.findViewById(R.id.colorlist_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ColorAdapter adapter = new ColorAdapter(colors);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // setColor drops the swatch's alpha and keeps the opacity already chosen, so picking
            // red at 40% depth stays at 40%.
            bov_one.setColor(colors.get(position));
            // Rebinds every item so convert moves the selection mark to the new swatch.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new HideFragmentEvent(1));
        });
        return view;
    }

    public BrushOpacityView getBrushView() {
        return bov_one;
    }

    class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        ColorAdapter(@Nullable List<Integer> data) {
            super(R.layout.pen_color_imageview, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            WhiteBoardColorView colorView = helper.getView(R.id.whiteColor);
            colorView.setColor(item);
            // Both sides are forced to full alpha before comparing, so only RGB matters: a shade
            // of 0x66FF3B30 still marks the #FF3B30 swatch.
            colorView.setSelected((bov_one.getShade() | 0xFF000000) == (item | 0xFF000000));
        }
    }
}
