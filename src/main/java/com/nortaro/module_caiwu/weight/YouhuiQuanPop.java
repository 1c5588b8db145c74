/*
 * Shows a drawer popup listing coupons from a caller-supplied list, one row per coupon showing its
 * couponName. onCreate finds the RecyclerView in pop_youhui_quan, sets a vertical linear layout
 * manager, registers the tap handler on a new adapter and only then attaches that adapter. A tap
 * passes both the coupon and its row index to the listener, then dismisses the drawer. The
 * listener is invoked directly, so setOnYouhuiQuanItemClickListener must be called before any row
 * can be tapped.
 */
package com.nortaro.module_caiwu.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.bean.KechengYouhuiQuanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

public class YouhuiQuanPop extends DrawerPopupView {
    /**
     * Kept so onCreate can build the layout manager with the same context the popup was created
     * with.
     */
    private final Context mContext;
    private final List<KechengYouhuiQuanBean.DataBean> mData;

    public YouhuiQuanPop(@NonNull Context context, List<KechengYouhuiQuanBean.DataBean> data) {
        super(context);
        mContext = context;
        mData = data;
    }

    @Override
    protected void onCreate() {
        RecyclerView rvYouhuiQuan = findViewById(R.id.rvYouhuiQuan);
        rvYouhuiQuan.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the course package row layout, which is why convert writes into
        // tvKechengTaocanItem rather than a coupon-specific view.
        YouhuiQuanAdapter youhuiQuanAdapter = new YouhuiQuanAdapter(R.layout.adapter_kecheng_taocan, mData);
        youhuiQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the constructor's list directly, so the position is only correct while
                // that list keeps the same order and size as the rows on screen.
                mOnYouhuiQuanItemClickListener.onYouhuiQuanClick(mData.get(position), position);
                dismiss();
            }
        });
        rvYouhuiQuan.setAdapter(youhuiQuanAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_youhui_quan;
    }

    private OnYouhuiQuanItemClickListener mOnYouhuiQuanItemClickListener;

    public interface OnYouhuiQuanItemClickListener {
        void onYouhuiQuanClick(KechengYouhuiQuanBean.DataBean data, int pos);
    }

    public void setOnYouhuiQuanItemClickListener(OnYouhuiQuanItemClickListener onYouhuiQuanItemClickListener) {
        mOnYouhuiQuanItemClickListener = onYouhuiQuanItemClickListener;
    }

    private class YouhuiQuanAdapter extends BaseQuickAdapter<KechengYouhuiQuanBean.DataBean, BaseViewHolder> {

        public YouhuiQuanAdapter(int layoutResId, @Nullable List<KechengYouhuiQuanBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KechengYouhuiQuanBean.DataBean item) {
            // Each row shows only the coupon's couponName.
            helper.setText(R.id.tvKechengTaocanItem, item.couponName);
        }
    }
}
