/*
 * Shows each teaching entry as a title and a cover image, turning the stored cover path into a
 * full address with OSSUtil and loading it through Fresco.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.util.FrescoUtil;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

public class JiaoxueTabListAdapter extends BaseQuickAdapter<JiaoxueCommonBean.DataBean, BaseViewHolder> {

    public JiaoxueTabListAdapter(int layoutResId, List<JiaoxueCommonBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiaoxueCommonBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.name);
        String thumbUrl = OSSUtil.getUrl(item.coverImage);
        SimpleDraweeView ivThumb = helper.getView(R.id.ivThumb);
        // The last argument is 10dp converted to pixels for the current screen density.
        FrescoUtil.INSTANCE.imageLoaderFresco(ivThumb, thumbUrl, SizeUtils.dp2px(10.0F));
    }
}
