/*
 * Binds category rows to square image tiles, loading each row's classimg through OSSUtil into a
 * Fresco drawee.
 */
package com.nortaro.aie_teacher.huihua.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintAllBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

public class PaintAllAdapter extends BaseQuickAdapter<PaintAllBean.RowsBean, BaseViewHolder> {

    public PaintAllAdapter(List<PaintAllBean.RowsBean> data) {
        super(R.layout.draw_paint_all_container, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaintAllBean.RowsBean item) {
        // Half the screen width minus 14dp. For example, a 1080px screen at 3x density gives 540 -
        // 42 = 498px per side.
        int viewWidth = (int) (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(14) + 0.5f);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_item).getLayoutParams();
        // Width and height get the same value, so every tile is square whatever size the layout
        // XML declares; setLayoutParams then applies the change.
        layoutParams.width = viewWidth;
        layoutParams.height = viewWidth;
        helper.getView(R.id.iv_item).setLayoutParams(layoutParams);

        ((SimpleDraweeView) helper.getView(R.id.iv_item)).setImageURI(OSSUtil.getUrl(item.classimg));
    }
}
