/*
 * Bottom-docked dialog listing grid styles in a horizontal row. setData replaces the rows. A tap
 * saves the row's image key in the default preferences, calls the optional listener and then
 * dismisses. Each bind highlights the row whose image equals the saved key, so the highlight
 * follows whatever was last stored.
 */
package com.selmelor.calligraphy.workbook.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

/**
 * 宫格样式选择：选中样式的小图存在"zitie_gongge_small_url"，再回调刷新
 */
public class GonggeDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Built with no data, so nothing shows until setData is called.
     */
    private final GonggeAdapter mAdapter = new GonggeAdapter(null);
    private onGonggeClickListener mOnGonggeClickListener;

    public static GonggeDialog init(Activity activity) {
        return new GonggeDialog(activity);
    }

    /**
     * Private, so instances come only through init.
     */
    private GonggeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.pop_gongge);
        // Docks the dialog at the bottom and stretches it to the full screen width.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    public void setData(List<ZitiListBean.RowsBean> rows) {
        mAdapter.setNewData(rows);
    }

    public void setOnGonggeClickListener(onGonggeClickListener onGonggeClickListener) {
        mOnGonggeClickListener = onGonggeClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the default preferences file rather than share2019. The value is saved before the
        // listener runs, so the callback can already read the new style.
        SPUtils.getInstance().put("zitie_gongge_small_url", mAdapter.getData().get(position).image);
        if (mOnGonggeClickListener != null) {
            mOnGonggeClickListener.onGonggeClick();
        }
        dismiss();
    }

    public interface onGonggeClickListener {
        void onGonggeClick();
    }

    class GonggeAdapter extends BaseQuickAdapter<ZitiListBean.RowsBean, BaseViewHolder> {

        GonggeAdapter(List<ZitiListBean.RowsBean> data) {
            super(R.layout.adapter_gongge, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZitiListBean.RowsBean item) {
            helper.setText(R.id.tvGonggeName, item.name);
            ((SimpleDraweeView) helper.getView(R.id.ivGongge)).setImageURI(OSSUtil.getUrl(item.image));
            String selected = SPUtils.getInstance().getString("zitie_gongge_small_url", "");
            // An empty or missing saved value selects no row, and several rows sharing the saved
            // image would all be selected.
            helper.getView(R.id.flGongge).setSelected(!TextUtils.isEmpty(selected) && selected.equals(item.image));
        }
    }
}
