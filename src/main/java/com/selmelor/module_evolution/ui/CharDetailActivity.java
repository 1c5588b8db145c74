/*
 * Loads one character's detail by id and shows it in three tabs. action starts the screen with the
 * id as an extra, and initView reads it and calls getData. A successful reply sets the title and
 * builds the pager, while a reply with no entries leaves the screen empty. The request runs on the
 * io scheduler and its result is handled on the main thread, so views are touched only there.
 */
package com.selmelor.module_evolution.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.NextClassBean;
import com.selmelor.module_evolution.frag.CharDetailOneFragment;
import com.selmelor.module_evolution.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 汉字详情：演变图、释义、组词三个标签，内容取自详情的第一个条目
 */
public class CharDetailActivity extends MyActivity {

    private static final String CHARACTER_ID = "characterId";
    // 标签对应CharDetailOneFragment的tabId
    private static final String[] TITLES = {"演变", "释义", "组词"};
    /**
     * Tab position maps to a tabId through this array, so the third tab passes 3, not 2, to the
     * fragment.
     */
    private static final int[] TAB_IDS = {0, 1, 3};

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    private String characterId;

    public static void action(Context context, String characterId) {
        Intent intent = new Intent(context, CharDetailActivity.class);
        intent.putExtra(CHARACTER_ID, characterId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ev_activity_char_detail;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        // Read before getData, which uses this field both for the request and for any retry.
        characterId = getIntent().getStringExtra(CHARACTER_ID);
        getData();
    }

    private void getData() {
        showLoading();
        RetrofitClient.getInstance().getApi().characterInfo(characterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NextClassBean>() {
                    @Override
                    public void accept(NextClassBean bean) throws Exception {
                        hideLoading();
                        // Hands reLoginWithCode a callback that re-runs the whole request. The
                        // reply below is still processed whatever the code was.
                        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getData();
                            }
                        });
                        // Only a non-empty entry list fills the screen; otherwise the title and
                        // tabs stay unset.
                        if (bean.data != null && bean.data.characterList != null && !bean.data.characterList.isEmpty()) {
                            tvTitle.setText(bean.data.name);
                            setViewPager(bean.data.characterList.get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Any request failure ends here: loading is hidden and a message is shown,
                        // with no retry.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    private void setViewPager(NextClassBean.DataBean.CharacterListBean character) {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every page gets the same entry; only the tabId differs.
                return CharDetailOneFragment.instance(TAB_IDS[position], character);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // A limit of two keeps all three pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        // Called after the adapter is set, because the tabs take their titles from it.
        tabLayout.setViewPager(viewPager);
    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        // Maps the screen's loading hooks onto MyActivity's loading indicator.
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }
}
