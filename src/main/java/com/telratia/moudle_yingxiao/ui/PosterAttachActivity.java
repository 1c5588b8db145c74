/*
 * Shows a paged list of records for one poster, each row with a creator name, time, status label
 * and phone, with a running total above it. The poster id and name arrive as intent extras set by
 * init, and initView wires up the list, the search box and the presenter before requesting page 1.
 * Pages of 15 are requested through getList and come back in onSuccess, which replaces or appends
 * rows and advances mPage; onError marks the load as failed. The activity stays registered on the
 * default EventBus from initView until onDestroy, and a matching update event restarts the list
 * from page 1.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.bean.PosterAttachBean;
import com.telratia.moudle_yingxiao.contract.PosterAttachContract;
import com.telratia.moudle_yingxiao.presenter.PosterAttachPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.EventUpDate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterAttachActivity extends MyActivity implements PosterAttachContract.View {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.tvAllNum)
    TextView mTvAllNum;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvShuju)
    TextView mTvShuju;
    private static final String POSTER_ID = "poster_id";
    private static final String POSTER_NAME = "poster_name";

    private String mPosterId;
    private String mPosterName;

    private PosterAttachPresenter mPresenter;

    private String[] mAllType;
    private AttachAdapter mAttachAdapter;
    /**
     * Next page to request, starting at 1; onSuccess advances it only after a page arrives and
     * more rows remain.
     */
    private int mPage = 1;

    private String mSearchContent = "";
    private String mStartT = "";
    private String mEndT = "";

    /**
     * Launches the screen; initView reads the extras back under the same keys.
     */
    public static void init(Activity activity, String posterName, String posterId) {

        Intent intent = new Intent(activity, PosterAttachActivity.class);
        intent.putExtra(POSTER_ID, posterId);
        intent.putExtra(POSTER_NAME, posterName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_attach;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        mPosterId = getIntent().getStringExtra(POSTER_ID);
        mPosterName = getIntent().getStringExtra(POSTER_NAME);

        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(mPosterName);
        mTvShuju.setVisibility(View.VISIBLE);

        // Shows a total of zero until the first response arrives.
        mTvAllNum.setText(getResources().getString(R.string.all_num, 0));

        mPresenter = new PosterAttachPresenter();
        mPresenter.attachView(this);

        mAllType = getResources().getStringArray(R.array.poster_attach);

        mAttachAdapter = new AttachAdapter(R.layout.adapter_poster_attach, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAttachAdapter);

        // When the list scrolls to its end, the adapter requests mPage, which already points at
        // the next unloaded page.
        mAttachAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(mPage);
            }
        }, mRecyclerView);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    //按完搜索键后将当前查询的关键字保存起来
                    mPage = 1;
                    mSearchContent = mEtSearch.getText().toString().trim();
                    // Because mPage is back at 1, the response replaces the current rows instead
                    // of being appended to them.
                    getList(mPage);
                    return true;
                }
                return false;
            }
        });

        getList(mPage);
    }


    public void getList(int page) {

        // The page size is sent as the string "15"; the arithmetic in onSuccess assumes the same
        // size, so both must change together.
        mPresenter.studentList(page + "", "15", mPosterId);
    }


    @Override
    public void onSuccess(PosterAttachBean successBean) {
        // A response with null rows leaves the list, the total and the page unchanged, though the
        // empty check below still runs.
        if (successBean.rows != null) {
            mTvAllNum.setText(getResources().getString(R.string.all_num, successBean.total));
            // More pages remain while the rows loaded so far are fewer than the total. With a
            // total of 40, page 2 gives 30 < 40, so mPage moves to 3; page 3 gives 45 < 40, which
            // is false, so load-more ends.
            mHaveMore = mPage * 15 < successBean.total;
            if (mPage == 1) {
                mAttachAdapter.setNewData(successBean.rows);
            } else {
                mAttachAdapter.addData(successBean.rows);
            }
            if (mHaveMore) {
                mPage += 1;
                mAttachAdapter.loadMoreComplete();
            } else {
                mAttachAdapter.loadMoreEnd(true);
            }
        }

        // The placeholder appears whenever the adapter ends up with no rows, including when the
        // first page comes back empty.
        if (mAttachAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }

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
        // Takes the adapter out of its loading state; mPage is not advanced, so the next load-more
        // request asks for the same page again.
        mAttachAdapter.loadMoreFail();
    }

    class AttachAdapter extends BaseQuickAdapter<PosterAttachBean.RowsBean, BaseViewHolder> {

        public AttachAdapter(int layoutResId, @Nullable List<PosterAttachBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PosterAttachBean.RowsBean item) {

            // A null or non-numeric type falls back to 0, which selects the first label.
            int statusNum = 0;
            try {

                statusNum = Integer.parseInt(item.type);

            } catch (NumberFormatException e) {

                e.printStackTrace();

            }

            // The status label index wraps around the array length, so with three labels a type of
            // 4 shows the second label.
            helper.setText(R.id.tvName, getResources().getString(R.string.contact_name, item.createByName))
                    .setText(R.id.tvTime, item.createTime)
                    .setText(R.id.tvStatus, mAllType[statusNum % mAllType.length])
                    .setText(R.id.tvPhone, getResources().getString(R.string.contact_phone, item.phone));

        }
    }

    /**
     * Set by each successful response; it stays true while the server reports more rows than have
     * been loaded.
     */
    private boolean mHaveMore = false;


    @OnClick({R.id.imageBack, R.id.llShaixuan})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.llShaixuan) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate eventUpDate) {

        // Only an event whose overtime value is 5 triggers a reload, which restarts from page 1 so
        // the rows are replaced.
        if (eventUpDate.getOverTime() == 5) {
            mPage = 1;
            getList(1);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, matching the registration made in
        // initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
