/*
 * Binds the images of a lesson review into square thumbnails sized so that three fit across the
 * screen. Each thumbnail shows a play marker when the entry has a video url. The image is loaded
 * from recordImg through OSSUtil.getUrl.
 */
package com.galvator.moudle_growup.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

public class DianpingDetailsAdapter extends BaseQuickAdapter<DianpingBean.RecordImgvideoBean, BaseViewHolder> {

    public DianpingDetailsAdapter(int layoutResId, List<DianpingBean.RecordImgvideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianpingBean.RecordImgvideoBean item) {
        //调整照片大小
        final SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.ivHadDianpingPicture);
        // The cast requires the image view's parent in the item layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // The side length is the screen width minus 64dp, divided by 3. On a 1080px screen at 3x
        // density: 64dp = 192px, (1080 - 192) / 3 = 296px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;
        // Uses the same value as the width, so every thumbnail is square.
        layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;
        imageView.setLayoutParams(layoutParams);
        // The play marker shows only when recordVideo is non-empty; a null or "" value hides it
        // with GONE.
        helper.getView(R.id.ivPlayGrow).setVisibility(TextUtils.isEmpty(item.recordVideo) ? View.GONE : View.VISIBLE);
        //加载图片
        imageView.setImageURI(OSSUtil.getUrl(item.recordImg));
    }
}
