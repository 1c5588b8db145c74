/*
 * Shows a bottom popup with a horizontal list of grid styles, one row per entry in the list given
 * to the constructor, each with its name and image. The row whose url equals the url stored in
 * preferences under "zitie_gongge" is marked selected. Tapping a row that has a non-null image
 * stores that row's url under the same key and passes it to the registered listener. The popup
 * closes on every tap. setOnGonggeClickListener must be called before such a tap, because the
 * listener is invoked without a null check.
 */
package com.galvator.module_xiezibaiban.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvator.module_xiezibaiban.R;
import com.galvator.module_xiezibaiban.bean.ZitiListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

/**
 * @description 米字格弹窗
 */
public class GonggePop extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Built in initContentView; onItemClick reads the tapped row back from this adapter's data.
     */
    private GonggeAdapter mGonggeAdapter;
    /**
     * Held only until onCreate hands it to the adapter as its data.
     */
    private List<ZitiListBean.RowsBean> mPageBeans;
    private onGonggeClickListener mOnGonggeClickListener;
    
    /**
     * Only stores the list; no views exist yet, so the list is built later in onCreate.
     */
    public GonggePop(Context context, List<ZitiListBean.RowsBean> mPageBeans) {
        super(context);
        this.mPageBeans = mPageBeans;
    }


    @Override
    protected void onCreate() {
        // Views are looked up here, in the layout returned by getImplLayoutId, not in the
        // constructor.
        initContentView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_gongge;
    }

    /**
     * 初始化列表
     */
    private void initContentView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so rows appear left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mGonggeAdapter = new GonggeAdapter(R.layout.adapter_gongge, mPageBeans);
        recyclerView.setAdapter(mGonggeAdapter);
        mGonggeAdapter.setOnItemClickListener(this);
    }

    public void setOnGonggeClickListener(onGonggeClickListener onGonggeClickListener) {
        this.mOnGonggeClickListener = onGonggeClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZitiListBean.RowsBean pageBean = mGonggeAdapter.getData().get(position);
        // The check is on image, but url is what gets stored and reported; a row without an image
        // only closes the popup.
        if (pageBean.image != null) {
            // Saved before the listener runs, so any re-read of the key from the listener, or the
            // next bind, already sees the new choice.
            SPUtils.getInstance().put("zitie_gongge", pageBean.url);
            mOnGonggeClickListener.onGonggeClick(pageBean.url);
        }
        // Runs for every tap, whether or not a row was chosen.
        dismiss();
    }

    class GonggeAdapter extends BaseQuickAdapter<ZitiListBean.RowsBean, BaseViewHolder> {
        public GonggeAdapter(int layoutResId, List<ZitiListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZitiListBean.RowsBean item) {
            helper.setText(R.id.tvGonggeName, item.name);
            //设置已选中的米字格
            String url = SPUtils.getInstance().getString("zitie_gongge", "");
            LinearLayout frameLayoutItem = (LinearLayout) helper.getView(R.id.flGongge);
            SimpleDraweeView ivGongge = (SimpleDraweeView) helper.getView(R.id.ivGongge);
            ivGongge.setImageURI(OSSUtil.getUrl(item.image));
            // When nothing is stored yet, the selected state is left untouched, so a view keeps
            // whatever state it already had.
            if (!TextUtils.isEmpty(url)) {
                frameLayoutItem.setSelected(url.equals(item.url));
            }
        }
    }

    /**
     * Receives the chosen row's url, the same string saved under "zitie_gongge".
     */
    public interface onGonggeClickListener {
        void onGonggeClick(String gongge);
    }
}
