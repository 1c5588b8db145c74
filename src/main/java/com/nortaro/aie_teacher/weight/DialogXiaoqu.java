/*
 * Shows a centered XPopup list of campuses, one row per DeptBean, and reports which row was
 * tapped. getImplLayoutId supplies the layout, and onCreate binds the adapter to it. convert marks
 * as selected the row whose id equals the stored campus id. A tap dismisses the popup and, 500 ms
 * later, passes the position and bean to the listener from setOnXiaoquItemClickListener, which
 * must be set before any row is tapped.
 */
package com.nortaro.aie_teacher.weight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.App;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.List;

public class DialogXiaoqu extends CenterPopupView implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private XiaoquAdapter mXiaoquAdapter;
    /**
     * Kept as given; onCreate builds the adapter on this same list, so it must be filled before
     * the popup is created.
     */
    private final List<CampusInfoBean.DeptBean> mBeans;

    public DialogXiaoqu(Context context, List<CampusInfoBean.DeptBean> beans) {
        super(context);
        this.mBeans = beans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        mXiaoquAdapter = new XiaoquAdapter(R.layout.adapter_campus_item, mBeans);
        mXiaoquAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mXiaoquAdapter);
    }

    private class XiaoquAdapter extends BaseQuickAdapter<CampusInfoBean.DeptBean, BaseViewHolder> {

        public XiaoquAdapter(int layoutResId, List<CampusInfoBean.DeptBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CampusInfoBean.DeptBean item) {

            // The row text comes from the xiaoqu_name string resource, filled with deptName and
            // then roleName.
            helper.setText(R.id.tvXiaoqu,getResources().getString(R.string.xiaoqu_name,item.deptName,item.roleName));
            LinearLayout flText4 = (LinearLayout) helper.getView(R.id.flText4);
            // Selection is set to true or false on every bind because rows are recycled and would
            // otherwise keep another row's state.
            flText4.setSelected(UserInfoUtil.getXiaoquId().equals(item.id));

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnXiaoquItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onXiaoquItemClick(int position,CampusInfoBean.DeptBean deptBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        // The 500 ms delay lets the dismiss go ahead before the listener acts. The bean is read
        // from the adapter's data by the captured position only when the delayed task runs.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                CampusInfoBean.DeptBean deptBean = mXiaoquAdapter.getData().get(position);
                if(deptBean != null){
                    mOnItemClickListener.onXiaoquItemClick(position,deptBean);
                }
            }
        },500);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_xiaoqu;
    }
}
