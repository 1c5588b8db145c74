/*
 * Shows art-library categories as swipeable tabs, each backed by a HuajiFragment for one category
 * id fetched from getMuseumType. initView reads the "sign" extra: "3" loads the single beitie
 * group through getData, and any other value loads the huaji and museum groups together through
 * getAllData. Both loaders append to the shared mData list in the same order as the tab titles and
 * fragments, so a pager index also indexes mData when the search box is clicked. onDestroy cancels
 * the requests held in mDisposables and undoes the EventBus registration made in initView.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiTypeBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.frag.HuajiFragment;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter.HuajiPresenter;
import com.nortaro.aie_teacher.main.category.xiaowu.event.PaikeEvent;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.GsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.huxq17.floatball.libarary.utils.LogUtils;
import com.selmelor.mybase.MyActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美术图库-绘集
 * 绘本-画集
 */
public class HuajiActivity extends MyActivity<HuajiPresenter> implements HuajiContract.View{
    /**
     * Focused in initView; a click on it opens search for the category of the current tab.
     */
    @BindView(R.id.etSousuo)        EditText mEtSousuo;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Each string is passed as the type argument of getMuseumType; beitie is requested alone,
     * huaji and museum together.
     */
    private static final String beitie = "书法字帖";
    private static final String huaji = "名师画集";
    private static final String museum = "博物馆藏";

    /**
     * Categories in tab order, so entry i belongs to tab i and fragment i; both loaders append to
     * it rather than replace it.
     */
    private List<HuajiTypeBean.DataBean> mData = new ArrayList<>();

    /**
     * Collects every request subscription so onDestroy can cancel responses that arrive after the
     * screen is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_huaji;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
        String flag = getIntent().getStringExtra("sign");
        //沉浸式
        setStatusBarBlue();
        mEtSousuo.setFocusable(true);
        mEtSousuo.setFocusableInTouchMode(true);
        mEtSousuo.requestFocus();
        // Only the exact value "3" selects the beitie group; every other value takes the combined
        // path.
        if(flag.equals("3")){//书法字帖
            getData();
        }else{//名师画集 + 博物馆藏
            getAllData();
        }

    }

    /**
     * Requests on the io thread and handles the result on the main thread, building one title and
     * one HuajiFragment per item. For example, 3 items give 3 tabs, 1 item binds the pager but
     * hides the tab strip, and 0 items skip binding and show the empty view.
     */
    private void getData() {
        showLoading();
        mDisposables.add(RetrofitClient2.getInstance().getApi().getMuseumType(beitie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    hideLoading();
                    mData.addAll(bean.data);
                    String [] Titles = new String[mData.size()];
                    ArrayList<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        Titles[i] = mData.get(i).title;
                        fragments.add(HuajiFragment.instance(mData.get(i).id,i));
                    }
                    // With one category the tab strip adds nothing, so it is hidden while the
                    // pager still shows the single fragment.
                    if(mData.size() ==1){
                        //如果长度为一的话 不显示tablayout
                        mTabLayout.setVisibility(View.GONE);
                    }
                    //绑定
                    if(mData.size()>0) mTabLayout.setViewPager(mViewPager,Titles,this,fragments);
                    //如果没有数据 显示空视图
                    if(mData.size()<=0){
                        showNoContentView(getResources().getString(R.string.nothing),
                                R.mipmap.no_thing);
                    }
                }, e -> {
                    hideLoading();
                    // The retry view re-runs the same request, which shows loading again.
                    showBadNetworkView(view -> {
                        getData();
                    });
                }));
    }



    /**
     * zip waits until both requests have answered and joins their lists, huaji entries first. For
     * example, 2 huaji types and 3 museum types give 5 tabs, with the first two from huaji. If
     * either request fails, the error branch runs and neither list is shown.
     */
    private void getAllData() {
        showLoading();
        Observable<HuajiTypeBean> hj = RetrofitClient2.getInstance().getApi().getMuseumType(huaji);
        Observable<HuajiTypeBean> bc = RetrofitClient2.getInstance().getApi().getMuseumType(museum);
        mDisposables.add(Observable.zip(hj, bc, (huajiTypes, museumTypes) -> {
                    List<HuajiTypeBean.DataBean> dataList = new ArrayList<>();
                    dataList.addAll(huajiTypes.data);
                    dataList.addAll(museumTypes.data);
                    return dataList;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types ->{
                    hideLoading();
                    //如果不为空 显示数据 否则显示空视图
                    LogUtils.e(GsonUtils.toJson(types));
                    // An empty joined list shows the empty view with R.string.non, unlike getData,
                    // which uses R.string.nothing.
                    if(types.size()>0){
                        mData.addAll(types);
                        String [] Titles = new String[types.size()];
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        // The loop walks mData, which has just received the same entries as types,
                        // so indices line up with Titles.
                        for (int i = 0; i < mData.size(); i++) {
                            Titles[i] = mData.get(i).title;
                            fragments.add(HuajiFragment.instance(mData.get(i).id,i));
                        }
                        if(types.size() ==1){
                            //如果长度为一的话 不显示tablayout
                            mTabLayout.setVisibility(View.GONE);
                        }
                        //绑定
                        mTabLayout.setViewPager(mViewPager,Titles,this,fragments);
                    }else{
                        showNoContentView(getResources().getString(R.string.non),
                                R.mipmap.no_thing);
                    }
                }, e -> {
                    hideLoading();
                    // Retry repeats both requests, because zip needs a fresh result from each.
                    showBadNetworkView(view -> {
                        getAllData();
                    });
                }));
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
    public void onSuccess(HuajiTypeBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R.id.etSousuo, R.id.tvFinish})
    public void onViewClicked(View view) {
        // A search box click opens HuabanSearchListActivity for the category id at the pager's
        // current index, which matches mData because both follow tab order; with no data it only
        // shows a toast. tvFinish closes the screen.
        switch (view.getId()) {
            case R.id.etSousuo:
                //搜索 如果集合有数据 启动activity
                if (mData != null && mData.size()>0) {
                    if(mViewPager!=null){
                        int currentItem = mViewPager.getCurrentItem();
                        HuabanSearchListActivity.action(this, mData.get(currentItem).id);
                    }
                }else{
                    //没有数据
                    toast("数据为空");
                }
                break;
            case R.id.tvFinish:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaikeEvent event) {
        int change = event.change;
    }

    /// -------------------------------生命周期------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page session; onPause ends it, so the two calls must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters and disposes before super.onDestroy so no event or network result reaches
        // views that are being torn down.
        EventBus.getDefault().unregister(this);
        mDisposables.dispose();
        super.onDestroy();
    }


}
