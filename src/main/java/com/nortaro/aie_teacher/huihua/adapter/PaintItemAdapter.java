/*
 * Binds drawing-model rows to square thumbnails. Each thumbnail's side is the screen width divided
 * by the column count from ScreenOrientationUtil, minus 14dp, and its image is smailimg loaded
 * through OSSUtil.
 */
package com.nortaro.aie_teacher.huihua.adapter;

import android.view.ViewGroup;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintModelListBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import java.util.List;

public class PaintItemAdapter extends BaseQuickAdapter<PaintModelListBean.RowsBean, BaseViewHolder> {
    public PaintItemAdapter(List<PaintModelListBean.RowsBean> data) {
        super(R.layout.adapter_item_paint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaintModelListBean.RowsBean item) {
        SimpleDraweeView img = helper.getView(R.id.image_paint);
        // For example, a 1080px screen with a divisor of 4 and 14dp at 3x density gives 270 - 42 =
        // 228px per side.
        int viewWidth = (int) (ScreenUtils.getScreenWidth() /
                ScreenOrientationUtil.INSTANCE.getOrientation4Line() - SizeUtils.dp2px(14) + 0.5f);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Using one value for both dimensions keeps every thumbnail square.
        layoutParams.width = viewWidth;
        layoutParams.height = viewWidth;
        img.setLayoutParams(layoutParams);
        img.setImageURI(OSSUtil.getUrl(item.smailimg));
    }
}
