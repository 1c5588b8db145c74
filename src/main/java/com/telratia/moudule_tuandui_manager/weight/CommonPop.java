/*
 * Shows a bottom popup that lists PersonAllJueseBean.DataBean roles by roleName and marks as
 * selected the row whose roleId equals the selectId given at construction. Tapping a row dismisses
 * the popup and passes that row's bean to OnCommonItemClickListener. OnCommonDismissListener is
 * called from onDismiss. Both listeners are optional and are set after construction, but they must
 * be set before the user interacts.
 */
package com.telratia.moudule_tuandui_manager.weight;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;

import java.util.List;

public class CommonPop extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    private List<PersonAllJueseBean.DataBean> mList;
    /**
     * The selected id is compared with each row's roleId in convert; a null selectId leaves every
     * row unselected.
     */
    private String state, mSelectId = "";
    private OnCommonItemClickListener mOnCommonItemClickListener;
    private CommonAdapter mCommonAdapter;
    private OnCommonDismissListener mOnCommonDismissListener;

    public CommonPop(Context context, List<PersonAllJueseBean.DataBean> mList, String state, String selectId) {
        super(context);
        this.mContext = context;
        this.mList = mList;
        this.state = state;
        this.mSelectId = selectId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvList = findViewById(R.id.recyclerView);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reads from the list passed to the constructor, so click callbacks use the
        // same entries that are displayed.
        mCommonAdapter = new CommonAdapter(R.layout.adapter_text_5, mList);
        mCommonAdapter.setOnItemClickListener(this);
        rvList.setAdapter(mCommonAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_list;
    }

    public void setOnCommonItemClickListener(OnCommonItemClickListener listener) {
        this.mOnCommonItemClickListener = listener;
    }

    public void setOnCommonDismissListener(OnCommonDismissListener listener) {
        this.mOnCommonDismissListener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Disables the tapped row for 500 ms to absorb double taps; the Handler uses the looper of
        // the thread handling the click.
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
        // The popup starts closing before the callback, and the item is read from the adapter's
        // data at the tapped position.
        dismiss();
        if (null != mOnCommonItemClickListener) {
            mOnCommonItemClickListener.onCommonItemClick(mCommonAdapter.getData().get(position));
        }
    }

    /**
     * 回调接口
     */
    public interface OnCommonItemClickListener {
        void onCommonItemClick(PersonAllJueseBean.DataBean dataBean);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, whether it came from an item tap or another cause, if a dismiss
        // listener was set.
        if (null != mOnCommonDismissListener) {
            mOnCommonDismissListener.onCommonDismiss();
        }
    }

    /**
     * 关闭回调接口
     */
    public interface OnCommonDismissListener {
        void onCommonDismiss();
    }

    private class CommonAdapter extends BaseQuickAdapter<PersonAllJueseBean.DataBean, BaseViewHolder> {

        public CommonAdapter(int layoutResId, List<PersonAllJueseBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonAllJueseBean.DataBean item) {
            // Hides the divider on the last row only; with three items, position 2 hides it and
            // positions 0 and 1 show it.
            helper.getView(R.id.view).setVisibility((helper.getAdapterPosition() == getData().size() - 1) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tvContent, item.roleName);
            // Throws if a row's roleId is null, because equals is called on it.
            helper.getView(R.id.tvContent).setSelected(item.roleId.equals(mSelectId));
        }
    }
}
