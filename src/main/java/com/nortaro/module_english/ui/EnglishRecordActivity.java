/*
 * Shows a paged, searchable list of test records fetched from the server, lets the user dial the
 * phone number in a row, and opens a record's result when the row is tapped. Every load goes
 * through getData, which asks for page mPage with mPageSize rows filtered by mSearchName, then
 * either replaces or extends the adapter's list. Pull-to-refresh, search, the retry view and
 * back-after-search reset mPage to 1 first. Load-more uses the page left by the previous response.
 * mHadSearch marks a non-empty search started from the right title button, so that back clears the
 * filter instead of leaving the screen.
 */
package com.nortaro.module_english.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_english.R;
import com.nortaro.module_english.R2;
import com.nortaro.module_english.RetrofitClient;
import com.nortaro.module_english.bean.EnglishRecordBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Test record
 */
public class EnglishRecordActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    LinearLayout mFlBaseTitle;
    @BindView(R2.id.rvEnglishRecord)
    RecyclerView mRvEnglishRecord;
    @BindView(R2.id.refreshEnglishRecord)
    SwipeRefreshLayout mRefreshEnglishRecord;
    @BindView(R2.id.noContentView)
    ViewStub mNoContentView;
    @BindView(R2.id.flRecordEnglish)
    FrameLayout mFlRecordEnglish;
    @BindView(R2.id.evRecordEnglish)
    EditText mEtRecordEnglish;

    private RecordAdapter mRecordAdapter;
    /**
     * Next page to request, counting from 1; getData advances it only after a page arrives and
     * more pages remain.
     */
    private int mPage = 1;
    /**
     * Rows requested per page; it is also passed to LoadMoreUtil.hadMore to decide whether another
     * page exists.
     */
    private int mPageSize = 20;
    private boolean mHadMore = false;
    /**
     * Search text sent with each request; it is an empty string until a search runs, and back
     * resets it to empty when leaving search mode.
     */
    private String mSearchName = "";
    /**
     * Set to true only when the right title button is pressed with non-empty text; the keyboard
     * search action does not set it.
     */
    private boolean mHadSearch = false;

    public static void action(Activity activity) {
        Intent intent = new Intent(activity, EnglishRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_record;
    }

    @Override
    public void initView() {
        mImageBack.setColorFilter(Color.WHITE);
        setStatusBarBlue();
        setTitleBlue(mFlBaseTitle);
        mRefreshEnglishRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh must restart at page 1 so that getData replaces the list instead of
                // appending to it.
                mPage = 1;
                getData();
            }
        });
        mEtRecordEnglish.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs the search; returning false for other
                // actions leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchName();
                    return true;
                }
                return false;
            }
        });
        mRvEnglishRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the getData call at the end of initView fills it.
        mRecordAdapter = new RecordAdapter(R.layout.adapter_english_record, null);
        mRvEnglishRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemChildClickListener(this);
        mRecordAdapter.setOnItemClickListener(this);
        // The listener is tied to mRvEnglishRecord so the adapter asks for the next page when the
        // list is scrolled to its end; by then mPage already points at the page after the last one
        // loaded.
        mRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRvEnglishRecord);
        getData();
    }

    /**
     * Hides the keyboard, reads the trimmed search text and reloads from page 1, so results for a
     * new term replace the old list instead of joining it.
     */
    private void searchName() {
        KeyboardUtils.hideSoftInput(mEtRecordEnglish);
        mSearchName = mEtRecordEnglish.getText().toString().trim();
        mPage = 1;
        getData();
    }

    private void getData() {
        showLoading();
        // Page and size are sent as strings. The request runs on the io scheduler and the result
        // is handled on the main thread, where the adapter and views may be touched.
        RetrofitClient.getInstance().getApi().testList("" + mPage, "" + mPageSize, mSearchName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EnglishRecordBean>() {
            @Override
            public void accept(EnglishRecordBean englishRecordBean) throws Exception {
                hideLoading();
                // ReloginUtil gets the response code and message, and its listener repeats this
                // same request when reLogin is called. The row handling below runs after this call
                // either way.
                ReloginUtil.reLoginWithCode(englishRecordBean.code, englishRecordBean.msg, new ReloginUtil.OnReLoginListener() {
                    @Override
                    public void reLogin() {
                        getData();
                    }
                });
                // With null rows, the list and its load-more state are left as they were.
                if (englishRecordBean.rows != null) {
                    mHadMore = LoadMoreUtil.hadMore(englishRecordBean.total, mPage, mPageSize);
                    // Example: a refresh sets mPage to 1, so the 20 rows returned replace the
                    // list. If more remain, mPage becomes 2, and the next load-more call appends
                    // page 2.
                    if (mPage == 1) {
                        mRecordAdapter.setNewData(englishRecordBean.rows);
                    } else {
                        mRecordAdapter.addData(englishRecordBean.rows);
                    }
                    if (mHadMore) {
                        mPage++;
                        mRecordAdapter.loadMoreComplete();
                    } else {
                        // Passing true to loadMoreEnd hides the load-more footer instead of
                        // showing an end-of-list view.
                        mRecordAdapter.loadMoreEnd(true);
                    }
                }
                // Shown whenever the list is still empty after a response, including the case
                // where the first page came back with null rows.
                if (mRecordAdapter.getData().size() <= 0) {
                    showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }
        });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // unbind sets this field to null, so a response that arrives after unbinding would
        // otherwise fail here.
        if (mRefreshEnglishRecord != null) {
            mRefreshEnglishRecord.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable error) {
        // Stops loading, shows the error message as a toast, and offers a retry view whose click
        // reloads from page 1 with the current search text.
        hideLoading();
        if (mRefreshEnglishRecord != null) {
            mRefreshEnglishRecord.setRefreshing(false);
        }
        toast(error.getMessage());
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPage = 1;
                getData();
            }
        });
    }


    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imageBack) {
            onBackPressed();
        } else if (viewId == R.id.tvRight) {
            // The flag is set only on the first non-empty search, so a later empty search still
            // counts as search mode until back is pressed.
            if (!mHadSearch && !TextUtils.isEmpty(mEtRecordEnglish.getText().toString().trim())) {
                mHadSearch = true;
            }
            searchName();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The permission request starts if either permission is missing, but the dialog below is
        // shown at once without waiting for the result.
        if (!PermissionUtils.isGranted("android.permission.CALL_PHONE", "android.permission.WRITE_SETTINGS")) {
            PermissionUtils.permission("android.permission.CALL_PHONE", "android.permission.WRITE_SETTINGS").request();
        }
        // i is the row's position in the adapter's data; llRecordNum, added in convert, is the
        // only child view registered for clicks.
        EnglishRecordBean.RowsBean listBean = mRecordAdapter.getData().get(i);
        // The dialog shows the row's phone number. Confirming asks for the call permission and
        // dials only when it is granted; a denial does nothing.
        new XPopup.Builder(this)
                .asConfirm("", listBean.phone, "取消", "拨打",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.permission("android.permission.CALL_PHONE").callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        PhoneUtils.call(listBean.phone);
                                    }

                                    @Override
                                    public void onDenied() {
                                    }
                                }).request();
                            }
                        }, null, false)
                .show();
    }

    @Override
    public void onBackPressed() {
        // In search mode, back clears the search text and reloads the unfiltered list from page 1
        // instead of closing the screen; a second back then closes it.
        if (mHadSearch) {
            mHadSearch = false;
            mSearchName = "";
            mPage = 1;
            getData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Opens the result screen for the tapped row, passing the row id converted to a string.
        EnglishTestResultActivity.action(this, mRecordAdapter.getData().get(i).id + "", 2);
    }

    /**
     * Fills each record row with its name, phone and creation time, and registers llRecordNum as a
     * clickable child so taps on it reach onItemChildClick rather than onItemClick.
     */
    class RecordAdapter extends BaseQuickAdapter<EnglishRecordBean.RowsBean, BaseViewHolder> {

        public RecordAdapter(int layoutResId, List<EnglishRecordBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EnglishRecordBean.RowsBean listBean) {
            baseViewHolder.setText(R.id.tvRecordName, listBean.name)
                    .setText(R.id.tvRecordNum, listBean.phone)
                    .setText(R.id.tvRecordData, listBean.createTime)
                    .addOnClickListener(R.id.llRecordNum);
        }
    }
}
