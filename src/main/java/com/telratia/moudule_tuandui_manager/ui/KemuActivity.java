/*
 * Loads the subject tree for one user at the current campus and lists its top-level nodes. action
 * puts the user id into the intent, and initView reads it and wires the list. getAllLesson then
 * fetches on an IO thread and updates the list on the main thread. onError, when it is called,
 * shows a retry view that reruns getAllLesson if nothing is listed.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.adapter.KemuAdapter;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KemuActivity extends MyActivity {

    /**
     * Intent extra key shared by action and initView.
     */
    private static final String B_USERID = "b_userid";
    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private KemuAdapter mKemuAdapter;
    private String mBUserId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kemu;
    }

    /**
     * 启动
     *
     * @param activity
     * @param bUserId
     */
    public static void action(Activity activity, String bUserId) {
        Intent intent = new Intent(activity, KemuActivity.class);
        intent.putExtra(B_USERID, bUserId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mBUserId = getIntent().getStringExtra(B_USERID);
        mTvTitle.setText("授课科目");
        mKemuAdapter = new KemuAdapter(R.layout.adapter_kemu, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mKemuAdapter);
        // Load-more ends at once on each request, because the list is filled by a single fetch.
        mKemuAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mKemuAdapter.loadMoreEnd(true);
            }
        }, mRecyclerView);
        getAllLesson();
    }

    private void getAllLesson() {
        showLoading();
        // The request runs on an IO thread, and results are handled on the main thread, where the
        // adapter and toasts are updated.
        RetrofitClient.getInstance().getApi().getAllLesson(UserInfoUtil.getCampusId(), mBUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AllLessonBean>() {
            @Override
            public void accept(AllLessonBean allLessonBean) throws Exception {
                hideLoading();
                // Only code 200 replaces the rows. Other codes keep the old rows and toast the
                // server message.
                if (allLessonBean.code == 200) {
                    mKemuAdapter.setNewData(allLessonBean.data.courseTree);
                } else {
                    toast(allLessonBean.msg);
                }
                // Runs after either branch, so a reply that leaves no rows shows the placeholder.
                showEmpty();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request hides the spinner and toasts the error text, without showing
                // the retry view.
                hideLoading();
                toast("获取科目失败："+throwable.getLocalizedMessage());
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
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        // The retry view replaces the screen only when nothing is listed yet.
        if (mKemuAdapter.getData().size() <= 0) {
            showBad();
        }
    }

    private void showBad() {
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAllLesson();
            }
        });
    }

    private void showEmpty() {
        if (mKemuAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R2.id.iv_left})
    public void onViewClicked() {
        finish();
    }
}
