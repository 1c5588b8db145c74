/*
 * Shows the notes to read before a test and then starts the test for the level chosen on the
 * previous screen. action opens this screen with the level id as an extra; initView reads that id,
 * registers the activity with ActivityManager, sets up the list and calls getReadyData.
 * getReadyData fetches the notes on an IO thread and fills ReadyTestAdapter on the main thread, or
 * goes to onError, which shows a retry view. The submit button passes the stored level id on to
 * EnglishSubjectActivity.
 */
package com.nortaro.module_english.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.nortaro.module_english.bean.EnglishReadyTestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Desc :进入测试页面
 */
public class EnglishReadyTestActivity extends MyActivity {
    /**
     * Stores the id under the key levelId, which initView reads back with getStringExtra; context
     * is an Activity, so startActivity needs no new-task flag.
     */
    public static void action(Activity context, String levelId) {
        Intent intent = new Intent(context, EnglishReadyTestActivity.class);
        intent.putExtra("levelId", levelId);
        context.startActivity(intent);

    }

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.rvEnglishReadyTest)
    RecyclerView mRvEnglishReadyTest;
    @BindView(R2.id.tvSubmitEnglishReadyTest)
    TextView mTvSubmitEnglishReadyTest;

    private ReadyTestAdapter mTestAdapter;//准备测试适配器

    /**
     * Null if the activity was started without the levelId extra; it is passed on unchanged on
     * submit.
     */
    private String mLevelId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_ready_test;
    }

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);
        setStatusBarInVisible();

        mLevelId = getIntent().getStringExtra("levelId");


        mRvEnglishReadyTest.setLayoutManager(new LinearLayoutManager(this));
        mTestAdapter = new ReadyTestAdapter(R.layout.adapter_english_ready_test, null);
        mRvEnglishReadyTest.setAdapter(mTestAdapter);

        getReadyData();
    }

    private void getReadyData() {
        showLoading();
        // Each call, including retries from the relogin listener and the bad-network view, shows
        // the loader and starts a new request.
        RetrofitClient.getInstance().getApi().readyTestList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EnglishReadyTestBean>() {
                    @Override
                    public void accept(EnglishReadyTestBean englishReadyTestBean) throws Exception {
                        hideLoading();

                        ReloginUtil.reLoginWithCode(englishReadyTestBean.code,
                                englishReadyTestBean.msg,
                                new ReloginUtil.OnReLoginListener() {
                                    @Override
                                    public void reLogin() {
                                        getReadyData();
                                    }
                                });

                        // A null data list keeps any earlier rows, and the empty view appears only
                        // when the adapter still has none.
                        if (englishReadyTestBean.data != null) {
                            mTestAdapter.setNewData(englishReadyTestBean.data);
                        }
                        //无数据时布局
                        if (mTestAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non),
                                    R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures go through onError, the same hook other callers use, so every
                        // error path hides the loader and shows the same retry view.
                        onError(e);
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
        hideLoading();
        // Shows a fixed network-error string rather than the exception message.
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReadyData();
            }
        });
    }

    @OnClick({R2.id.imageBack, R2.id.tvSubmitEnglishReadyTest})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvSubmitEnglishReadyTest) {
            // Sends the level id received from the entrance screen; the notes list here is for
            // display only.
            EnglishSubjectActivity.action(EnglishReadyTestActivity.this, mLevelId);
        }
    }

    //适配器
    class ReadyTestAdapter extends BaseQuickAdapter<EnglishReadyTestBean.DataBean, BaseViewHolder> {

        public ReadyTestAdapter(int layoutResId, @Nullable List<EnglishReadyTestBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnglishReadyTestBean.DataBean item) {
            // Each row shows only the entry's dictLabel.
            helper.setText(R.id.tvReadyTest, item.dictLabel);
        }
    }
}
