/*
 * Shows a bottom popup that lists campuses by deptName from the list given at construction. The
 * close button only dismisses the popup. Tapping a row dismisses the popup and passes that campus
 * to the listener set through setOnXiaoquItemClickListener.
 */
package com.telratia.moudule_tuandui_manager.weight;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;

import java.util.List;

/**
 * 选择校区
 */
public class DialogXiaoqu extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {
    private List<PersonInfoBean.CampusBean> mBeans;
    private XiaoquAdapter mXiaoquAdapter;
    private OnItemClickListener mOnItemClickListener;

    public DialogXiaoqu(Context context, List<PersonInfoBean.CampusBean> list) {
        super(context);
        this.mBeans = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvXiaoqu = (RecyclerView) findViewById(R.id.recyclerView);
        rvXiaoqu.setLayoutManager(new LinearLayoutManager(getContext()));
        findViewById(R.id.tvClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter starts with no data and then receives the constructor's list through
        // setNewData.
        mXiaoquAdapter = new XiaoquAdapter(R.layout.adapter_text_4, null);
        mXiaoquAdapter.setNewData(mBeans);
        mXiaoquAdapter.setOnItemClickListener(this);
        rvXiaoqu.setAdapter(mXiaoquAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_xiaoqu;
    }

    /**
     * 校区列表
     */
    private class XiaoquAdapter extends BaseQuickAdapter<PersonInfoBean.CampusBean, BaseViewHolder> {

        public XiaoquAdapter(int layoutResId, List<PersonInfoBean.CampusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonInfoBean.CampusBean item) {
            helper.setText(R.id.tvXiaoqu, item.deptName);
        }
    }

    public void setOnXiaoquItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onXiaoquItemClick(PersonInfoBean.CampusBean bean);
    }

    /**
     * 校区Item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup starts closing before the tapped item is looked up and handed to the listener.
        dismiss();
        PersonInfoBean.CampusBean item = mXiaoquAdapter.getData().get(position);
        // Null entries in the list are skipped silently; the listener is not null-checked, so it
        // must be set before any row can be tapped.
        if (item != null) {
            mOnItemClickListener.onXiaoquItemClick(item);
        }
    }
}
