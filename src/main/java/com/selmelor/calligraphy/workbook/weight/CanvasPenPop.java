/*
 * Bottom popup that lets the user pick one of a fixed set of colour resources for the workbook.
 * onCreate fills a single-row grid with the COLORS ids, and each cell is tinted with its colour. A
 * cell shows a tick when its id equals the one saved in preferences. Tapping a cell saves that id,
 * posts EventWriteWordBean(3) and closes the popup, so the tick is recomputed the next time the
 * popup is built.
 */
package com.selmelor.calligraphy.workbook.weight;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.event.EventWriteWordBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 字帖配色：选中的颜色资源id存在share2019的"baiban_color2"，并通知字帖刷新（3）
 */
public class CanvasPenPop extends BottomPopupView {

    /**
     * This order is the on-screen order, and the first entry is also the default selection used in
     * convert.
     */
    private static final int[] COLORS = {R.color.color_333, R.color.choose_colors44, R.color.choose_colors1,
            R.color.choose_colors2, R.color.choose_colors29, R.color.choose_colors20, R.color.choose_colors42,
            R.color.choose_colors40};

    /**
     * asCustom wraps the popup in an XPopup configuration, and the caller still has to call show()
     * on the result.
     */
    public static CanvasPenPop init(Activity activity) {
        return (CanvasPenPop) new XPopup.Builder(activity).asCustom(new CanvasPenPop(activity));
    }

    public CanvasPenPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ai_pop_pen;
    }

    @Override
    protected void onCreate() {
        RecyclerView rvColor = findViewById(R.id.recyclerView);
        // The span count equals the number of colours, so all eight sit in one row.
        rvColor.setLayoutManager(new GridLayoutManager(getContext(), COLORS.length));
        List<Integer> colors = new ArrayList<>();
        for (int color : COLORS) {
            colors.add(color);
        }
        ColorAdapter colorAdapter = new ColorAdapter(colors);
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the colour resource id, not a resolved colour value, so convert can
                // compare it with each item's id. The write happens before the event is posted.
                SPUtils.getInstance("share2019").put("baiban_color2", colorAdapter.getData().get(position));
                EventBus.getDefault().post(new EventWriteWordBean(3));
                dismiss();
            }
        });
    }

    class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public ColorAdapter(List<Integer> data) {
            super(R.layout.adapter_color, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Integer colorRes) {
            ((ImageView) holder.getView(R.id.iv_color)).setColorFilter(getResources().getColor(colorRes));
            // 已选的颜色打勾，没选过时默认color_333
            int selected = SPUtils.getInstance("share2019").getInt("baiban_color2", R.color.color_333);
            // Each bind reads preferences afresh, and a stored id that matches no entry of COLORS
            // leaves every tick hidden.
            holder.getView(R.id.iv_selected).setVisibility(colorRes == selected ? View.VISIBLE : View.GONE);
        }
    }
}
