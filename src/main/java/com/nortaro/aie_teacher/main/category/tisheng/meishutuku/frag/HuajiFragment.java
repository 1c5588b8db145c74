/*
 * Shows a grid of HuajiListBean items for one pid, loaded through HuajiListPresenter in initView
 * and again on retry or on a matching PaikeEvent. instance puts pid and position into the
 * arguments bundle that initView reads back. Tapping an item records its index and opens
 * HuabanPersonListActivity with the item's id, title and icon. Registration with EventBus in
 * initView is paired with unregistration in onDestroy.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiListContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter.HuajiListPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanPersonListActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.event.PaikeEvent;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuajiFragment extends MyFragment<HuajiListPresenter> implements HuajiListContract.View, BaseQuickAdapter.OnItemClickListener {

    private int mPid;
    private int mFragPosition;
    private HuajiAdapter mHuajiAdapter;
    private HuajiListPresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Index of the last tapped item, starting at 0; a 222 event removes this row when the fragment
     * is at position 0.
     */
    private int mClickPosition=0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_huaji;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mPid = getArguments().getInt("pid");
        mFragPosition = getArguments().getInt("position");

        // The presenter is attached before getData runs, because getTeacherPicList calls
        // mView.showLoading at once.
        mPresenter = new HuajiListPresenter();
        mPresenter.attachView(this);

        ScreenOrientationUtil.INSTANCE.setOrientation4Line(mActivity,mRecyclerView);
        mHuajiAdapter = new HuajiAdapter(R.layout.adapter_picture_art,null);
        mHuajiAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mHuajiAdapter);

        getData();
    }

    private void getData(){
        mPresenter.getTeacherPicList(mPid,"");
    }

    public static HuajiFragment instance(int pid, int position) {
        HuajiFragment instance = new HuajiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putInt("position", position);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onSuccess(final HuajiListBean huajiListBean) {
        // A null data list keeps the adapter's current rows rather than clearing them.
        if (huajiListBean.data!= null) {
            mHuajiAdapter.setNewData(huajiListBean.data);
        }

        // The size is checked on the adapter, so the empty view also shows when data is null and
        // nothing was loaded earlier.
        if (mHuajiAdapter.getData().size()<=0){
            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
        }
    }

    @Override
    public void onError(Throwable e) {
        toast("网络错误");
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying sends the same pid again, with an empty keyword.
                getData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mClickPosition=position;
        HuajiListBean.DataBean dataBean=mHuajiAdapter.getData().get(position);
        // The id is turned into a String by concatenation, so id 15 is passed as "15".
        HuabanPersonListActivity.action(mActivity,dataBean.id+"",dataBean.title, dataBean.icon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaikeEvent paikeEvent) {
        // Only change 222 is handled: at position 0 the fragment drops the last tapped row
        // locally, and at any other position it reloads the list.
        if (paikeEvent.change==222){
            if (mFragPosition==0){
                mHuajiAdapter.remove(mClickPosition);
            }else {
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class HuajiAdapter extends BaseQuickAdapter<HuajiListBean.DataBean,BaseViewHolder>{
        public HuajiAdapter(int layoutResId, List<HuajiListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final HuajiListBean.DataBean item) {
            FrameLayout flPhoto = helper.getView(R.id.flPhoto);
            SimpleDraweeView ivPhoto = helper.getView(R.id.ivAuthorPhoto);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flPhoto.getLayoutParams();
            // Each cell is a square whose side is the screen width minus 30dp, divided by the
            // column count. For example, a 1080px screen at 3x density with 4 columns gives (1080
            // - 90) / 4 = 247px after integer division.
            lp.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / (ScreenOrientationUtil.INSTANCE.getOrientation4Line());
            lp.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / (ScreenOrientationUtil.INSTANCE.getOrientation4Line());
            flPhoto.setLayoutParams(lp);
            // The icon path goes through OSSUtil.getUrl before Fresco loads it.
            ivPhoto.setImageURI(OSSUtil.getUrl(item.icon));
            helper.setText(R.id.tvAuthorName, item.title);
        }
    }
}
