/*
 * Shows the list of test levels and lets the user pick one before moving on. initView sets up the
 * list and calls getAllLevel, which fetches the levels on an IO thread and fills TestAdapter on
 * the main thread, or shows a retry view on failure. Tapping a row marks that level checked in its
 * bean. The submit button reads the checked level and opens EnglishReadyTestActivity with its id,
 * while the right-hand text opens EnglishRecordActivity. The request's Disposable is kept so
 * onDestroy can cancel it.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_english.R;
import com.nortaro.module_english.R2;
import com.nortaro.module_english.RetrofitClient;
import com.nortaro.module_english.bean.TestInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Desc :英语测评入口页面
 */
public class EnglishEntranceActivity extends MyActivity {


    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.tvSubmitEnglishEntrance)
    TextView mTvSubmitEnglishEntrance;
    @BindView(R2.id.rvEnglishEntrance)
    RecyclerView mRvEnglishEntrance;

    private TestAdapter mTestAdapter;
    /**
     * Holds only the latest allLevel subscription; each retry replaces it.
     */
    private Disposable mLevelDisposable;
    @Override
    public void initView() {
        setStatusBarInVisible();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("测评记录");

        // With null data BaseQuickAdapter starts from an empty list, so getData returns zero rows
        // before the response arrives.
        mTestAdapter = new TestAdapter(R.layout.adapter_test_info,null);
        mRvEnglishEntrance.setLayoutManager(new LinearLayoutManager(this));
        mRvEnglishEntrance.setAdapter(mTestAdapter);

        getAllLevel();
    }

    /**
     * Each call shows the loader and subscribes anew; the relogin listener and the bad-network
     * view both call back into this method to repeat the request.
     */
    private void getAllLevel() {
        showLoading();
        mLevelDisposable = RetrofitClient.getInstance().getApi().allLevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TestInfoBean>() {
                    @Override
                    public void accept(TestInfoBean testInfoBean) throws Exception {
                        hideLoading();

                        // code and msg go to ReloginUtil with a listener that re-runs this request
                        // when reLogin fires; the data handling below runs either way.
                        ReloginUtil.reLoginWithCode(testInfoBean.code, testInfoBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getAllLevel();
                            }
                        });

                        // A null data list keeps the current rows, so the empty check below looks
                        // at whatever the adapter already held.
                        if (testInfoBean.data!=null){
                            mTestAdapter.setNewData(testInfoBean.data);
                        }
                        //无数据时布局
                        if (mTestAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.app_name),
                                    R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any network or parsing error ends the loader, toasts the exception
                        // message and shows a view whose click repeats the request.
                        hideLoading();
                        toast(throwable.getMessage());
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllLevel();
                            }
                        });
                    }
                });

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
        toast(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks from touching views after the activity is gone.
        if (mLevelDisposable != null) {
            mLevelDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_entrance;
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.tvSubmitEnglishEntrance})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            //测评记录
            EnglishRecordActivity.action(EnglishEntranceActivity.this);
        } else if (id == R.id.tvSubmitEnglishEntrance) {
            //提交按钮
            TestInfoBean.DataBean testInfo = mTestAdapter.getCheckItem();
            if (testInfo != null) {
                EnglishReadyTestActivity.action(this, testInfo.id+"");
            } else {
                toast("请选择当前阶段");
            }
        }
    }

    /**
     * Binds one TestInfoBean.DataBean per row and keeps the selection in each bean's ischeck, so
     * rows redraw correctly when rebound while scrolling.
     */
    class TestAdapter extends BaseQuickAdapter<TestInfoBean.DataBean, BaseViewHolder> {
        private FrameLayout mFlTestInfo;

        public TestAdapter(int layoutResId, @Nullable List<TestInfoBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TestInfoBean.DataBean item) {
            helper.setText(R.id.tvTestInfo, item.content);

            // mFlTestInfo is overwritten on every bind, so it refers to the frame of the row bound
            // most recently.
            mFlTestInfo = helper.getView(R.id.flTestInfo);
            ImageView ivChoose = helper.getView(R.id.ivChoose);

            mFlTestInfo.setSelected(item.ischeck);
            ivChoose.setVisibility(item.ischeck ? View.VISIBLE : View.GONE);

            // getAdapterPosition is read at click time; if the holder has left the adapter it
            // returns -1, and setCheck then unchecks every row.
            mFlTestInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheck(helper.getAdapterPosition());
                }
            });
        }


        /**
         * Sets ischeck true only for the row at position and false for all others, then rebinds
         * every row from its bean; with three rows, setCheck(1) leaves only row 1 checked, and a
         * position outside 0..2 clears them all.
         */
        public void setCheck(int position) {
            List<TestInfoBean.DataBean> data = getData();
            if (data.size() <= 0) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                TestInfoBean.DataBean infoBean = data.get(i);
                infoBean.ischeck = position == i;

                mFlTestInfo.setSelected(position == i);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the first bean with ischeck set, or null when the list is empty or nothing is
         * checked.
         */
        TestInfoBean.DataBean getCheckItem() {
            List<TestInfoBean.DataBean> data = getData();
            if (data.size() <= 0) {
                return null;
            }
            for (int i = 0; i < data.size(); i++) {
                TestInfoBean.DataBean getCheckItem = data.get(i);
                if (getCheckItem.ischeck) {
                    return data.get(i);
                }
            }
            return null;
        }
    }
}
