/*
 * Fills each row of the personal material list with the item's name and an icon chosen from its
 * type code. It also registers the row container as a child click target, whose clicks reach the
 * adapter's item-child click listener.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 素材管理
 */
public class JiaoxueSucaiAdapter extends BaseQuickAdapter<SuCaiBean.PersonalMaterialLibraryBean, BaseViewHolder> {

    public JiaoxueSucaiAdapter(int layoutResId, List<SuCaiBean.PersonalMaterialLibraryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuCaiBean.PersonalMaterialLibraryBean item) {
        helper.setText(R.id.tvSucaiName, item.name)
                .addOnClickListener(R.id.llSucaiItem);
        SimpleDraweeView ivSucai = helper.getView(R.id.ivSucai);
        int res;
        // Type codes "1" to "5" each pick a fixed icon (for example, "3" gives the sound icon);
        // any other code falls back to the logo, and a null type throws NullPointerException in
        // this string switch.
        switch (item.type) {
            case "1":
                res = R.mipmap.pictures;
                break;
            case "2":
                res = R.mipmap.video_thumb;
                break;
            case "3":
                res = R.mipmap.sound;
                break;
            case "4":
                res = R.mipmap.wenjian;
                break;
            case "5":
                res = R.mipmap.wendang;
                break;
            default:
                res = R.mipmap.logo_1;
                break;
        }
        // A local resource is shown rather than a remote thumbnail.
        ivSucai.setActualImageResource(res);
    }
}
