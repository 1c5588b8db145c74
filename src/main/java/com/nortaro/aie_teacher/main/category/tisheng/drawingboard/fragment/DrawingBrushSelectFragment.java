/*
 * Brush panel. It lists the brushes from Brushes.get by name in a horizontal row and highlights
 * the tapped one. It then posts the tapped row's position as BrushFragmentEvent2 and hides itself.
 * That position doubles as the index into the Brushes.get array, so the list must keep that
 * array's order.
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
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.Brush;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.Brushes;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event.BrushFragmentEvent2;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 画笔面板：点一支笔就换上它(BrushFragmentEvent2)并收起面板
 */
public class DrawingBrushSelectFragment extends BaseFragment {
    /**
     * Position of the highlighted brush. It starts at the first brush and lives only as long as
     * this fragment instance.
     */
    private int selected = 0;

    public static DrawingBrushSelectFragment newInstance(String tag) {
        return withTag(new DrawingBrushSelectFragment(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawing_brush, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_brush);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        BrushAdapter adapter = new BrushAdapter(Arrays.asList(Brushes.get(inflater.getContext())));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            selected = position;
            // Rebinds all rows so the old highlight turns back to grey and the new one turns blue.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new BrushFragmentEvent2(position));
            // Hides the panel rather than removing it, so reopening shows the same instance and
            // selection. Allowing state loss lets the hide go through even after the host has
            // saved its state.
            getParentFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        });
        return view;
    }

    class BrushAdapter extends BaseQuickAdapter<Brush, BaseViewHolder> {

        BrushAdapter(@Nullable List<Brush> data) {
            super(R.layout.item_drawing_brush, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Brush item) {
            helper.setText(R.id.tv_brush_name, item.name);
            // Compares the row's adapter position with selected to choose blue or grey text.
            helper.setTextColor(R.id.tv_brush_name, helper.getAdapterPosition() == selected ? Color.parseColor("#266EFE") : Color.parseColor("#333333"));
        }
    }
}
