/*
 * Shows a drawer popup that lists course packages from a list the caller supplies, with one row
 * per package showing its formalName. onCreate finds the RecyclerView in the pop_kechengtaocan
 * layout, gives it a vertical linear layout manager and attaches the private adapter built over
 * that list. Tapping a row passes the package at that position to the listener and then closes the
 * drawer. The tap handler calls the listener directly, so setOnTaocanItemClickListener must be
 * called before the user can tap a row.
 */
package com.nortaro.module_caiwu.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.bean.KechengTaocanListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

/**
 * to:课程套餐
 */
public class KechengTaocanPop extends DrawerPopupView {
    /**
     * The packages to display, stored as given and handed to the adapter in onCreate.
     */
    private List<KechengTaocanListBean.DataBean> mList;

    public KechengTaocanPop(@NonNull Context context, List<KechengTaocanListBean.DataBean> mList) {
        super(context);
        this.mList = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvKechengTaocan = findViewById(R.id.rvKechengTaocanItem);
        rvKechengTaocan.setLayoutManager(new LinearLayoutManager(getContext()));
        KechengTaocanAdapter taocanAdapter = new KechengTaocanAdapter(R.layout.adapter_kecheng_taocan, mList);
        rvKechengTaocan.setAdapter(taocanAdapter);
        taocanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the bean from the adapter's current data at the tapped position, so the
                // listener receives exactly the row shown there.
                mOnTaocanItemClickListener.onTaocanClick(taocanAdapter.getData().get(position));
                // Closes the drawer only after the listener has run, so one tap both reports the
                // choice and ends the popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kechengtaocan;
    }

    private OnTaocanItemClickListener mOnTaocanItemClickListener;

    public interface OnTaocanItemClickListener {
        void onTaocanClick(KechengTaocanListBean.DataBean taocanBean);
    }

    public void setOnTaocanItemClickListener(OnTaocanItemClickListener onTaocanItemClickListener) {
        mOnTaocanItemClickListener = onTaocanItemClickListener;
    }

    private class KechengTaocanAdapter extends BaseQuickAdapter<KechengTaocanListBean.DataBean, BaseViewHolder> {
        public KechengTaocanAdapter(int layoutResId, @Nullable List<KechengTaocanListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, KechengTaocanListBean.DataBean item) {
            // Each row shows only the package's formalName; no other field of the bean is
            // displayed.
            helper.setText(R.id.tvKechengTaocanItem, item.formalName);
        }
    }
}
