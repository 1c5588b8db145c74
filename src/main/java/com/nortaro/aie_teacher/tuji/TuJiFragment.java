/*
 * Shows one tab per second-level material category under a given pid. initView reads type and pid
 * from the arguments, attaches a TuJiMaterialPresenter and asks it for the category list.
 * onSuccessSecondList then collects names and ids, and setTabLayout turns each category into a
 * TuJiSecondFragment page in a ViewPager tied to the sliding tab bar. Request errors show a
 * bad-network toast, and a non-200 code shows the server's message.
 */
package com.nortaro.aie_teacher.tuji;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueTabAdapter;
import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TujiMaterialContract;
import com.nortaro.aie_teacher.tuji.presenter.TuJiMaterialPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.MyFragment;

import java.util.ArrayList;
import java.util.List;

public class TuJiFragment extends MyFragment<TuJiMaterialPresenter> implements TujiMaterialContract.View {
    /**
     * Bundle key that carries pid, not a tab position; instance writes it and initView reads it
     * back.
     */
    private static String TABPOSITION = "tabposition";
    private static String TYPE = "type";
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private JiaoxueTabAdapter mTabAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Filled together in response order, so index i of tabList (name) and tabListId (id as text)
     * describe the same category.
     */
    private List<String> tabList = new ArrayList<>();
    private List<String> tabListId = new ArrayList<>();


    private String type;//素材类型
    private String pid;
    public static Fragment instance(String type, String pid) {
        TuJiFragment fragment = new TuJiFragment();
        Bundle args = new Bundle();
        args.putString(TABPOSITION, pid);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    TuJiMaterialPresenter presenter;
    @Override
    public void initView() {
        // With no arguments, pid and type stay null. With arguments but a missing key, they fall
        // back to "" and "1".
        if (getArguments() != null) {
            pid = getArguments().getString(TABPOSITION, "");
            type = getArguments().getString(TYPE, "1");
        }
        // A new presenter is made on each initView call and attached before the category request
        // starts.
        presenter = new TuJiMaterialPresenter();
        presenter.attachView(this);
        presenter.onRequestSecondList(pid);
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
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public void onSuccessSecondList(SecondCategoryBean bean) {
        if (bean.getCode()==200){
            List<SecondCategoryBean.DataBean> secondList = bean.getData();
            for (SecondCategoryBean.DataBean dataBean : secondList) {
                tabList.add(dataBean.getName());
                tabListId.add(String.valueOf(dataBean.getId()));
            }
            setTabLayout(tabList);
        }else {
            toast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessMaterialList(MaterialListBean bean) {

    }

    private void setTabLayout(List<String> tabList) {
        mFragments.clear();
        for (int i = 0; i < tabList.size(); i++) {
            // The page for tab i gets the id at the same index, so tabList and tabListId must stay
            // the same length and order.
            Fragment secondFragment = TuJiSecondFragment.instance(type, String.valueOf(tabListId.get(i)));
            mFragments.add(secondFragment);
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mTabAdapter = new JiaoxueTabAdapter(getChildFragmentManager());
        mTabAdapter.setInfo(tabList, mFragments);
        mViewPager.setAdapter(mTabAdapter);
        // The tab bar reads its tabs from the pager's adapter, so this call must follow
        // setAdapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabLayout.setCurrentTab(0);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuji;
    }
}
