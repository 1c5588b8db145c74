/*
 * Lets the user pick one row from a searchable, paged list fetched with lessonKebieList, 15 rows
 * per page. The "sign" extra given to action decides what a pick does. With sign 0 it posts an
 * EventRenewBean with the row and closes; with sign 1 it opens AllShitingActivity with the row's
 * id. Text entered through the keyboard's search action or the search button is kept in
 * mSearchContent and sent with every page request. While a search is active, back clears the
 * search and reloads the full list instead of leaving. Refresh, search and back reset mPage to 1
 * so the response replaces the list, while load-more appends the next page.
 */
package com.nortaro.module_caiwu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.ActivityCaiwuManager;
import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.RetrofitClient;
import com.nortaro.module_caiwu.bean.EventRenewBean;
import com.nortaro.module_caiwu.bean.KebieListBean;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllKebieActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvSearchContent)
    TextView mTvSearchContent;
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private AllKebieAdapter mKebieAdapter;
    /**
     * Next page to request. It advances only after a successful response that reports more rows.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * True from searchData until onBackPressed clears it; it decides whether back resets the
     * search or closes the screen.
     */
    private boolean mHadSearch = false;
    /**
     * Sent with every request, including load-more and retry, so later pages stay within the
     * current search. It is reset only by onBackPressed.
     */
    private String mSearchContent = "";
    private boolean mHadMore = false;

    /**
     * sign is stored as an int extra. initView reads it with a default of 0, so a launch without
     * the extra behaves like sign 0.
     */
    public static void action(Activity activity, int sign) {
        Intent intent = new Intent(activity, AllKebieActivity.class);
        intent.putExtra("sign", sign);
        activity.startActivity(intent);
    }

    /**
     * onItemClick handles only the values 0 and 1. With any other value, a tap neither posts an
     * event nor opens a screen.
     */
    private int mSign;

    @Override
    public void initView() {
        // Pushed onto both managers; onDestroy removes it from ActivityCaiwuManager.
        ActivityManager.getManager().push(this);
        ActivityCaiwuManager.getManager().push(this);
        BarUtils.setStatusBarLightMode(this, true);
        setStatusBarWhite();

        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);
        mSign = getIntent().getIntExtra("sign", 0);
        mTvTitle.setText("选择课程");
        mEtSearch.setHint("搜索课程");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mKebieAdapter = new AllKebieAdapter(R.layout.adapter_kebie_pay, null);
        mRecyclerView.setAdapter(mKebieAdapter);
        mKebieAdapter.setOnItemClickListener(this);

        // The editable field is shown and the static text hidden, so the search text is typed
        // directly on this screen.
        mEtSearch.setVisibility(View.VISIBLE);
        mTvSearchContent.setVisibility(View.GONE);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action. Any other action returns
                // false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData();
                    return true;
                }
                return false;
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData();
            }
        });
        // Uses the current mPage and mSearchContent, so a load-more during a search fetches the
        // next page of that search.
        mKebieAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        },mRecyclerView);

        getData();
    }

    /**
     * mPage is reset and the text is read before getData, so the first page of results replaces
     * the list. The flag is set even when the trimmed text is empty, so the next back press then
     * reloads instead of closing.
     */
    private void searchData() {
        mHadSearch = true;
        hideKeyboard();
        mPage = 1;
        // Surrounding spaces are trimmed, so "  abc " is sent as "abc".
        mSearchContent = mEtSearch.getText().toString().trim();
        getData();
    }

    private void getData() {
        showLoading();
        // The request runs on the io scheduler and is handled on the main thread, where the
        // adapter and views may be touched.
        RetrofitClient.getInstance().getApi()
                .lessonKebieList(mSearchContent, mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KebieListBean>() {
                               @Override
                               public void accept(KebieListBean bean) throws Exception {
                                   hideLoading();
                                   if (bean.rows != null) {
                                       // Worked case: after page 1 with more rows reported, mPage
                                       // becomes 2 and the next load-more asks for page 2. When no
                                       // more rows are reported, loadMoreEnd(true) hides the
                                       // footer.
                                       mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                                       if (mPage == 1) {
                                           mKebieAdapter.setNewData(bean.rows);
                                       } else {
                                           mKebieAdapter.addData(bean.rows);
                                       }
                                       if (mHadMore) {
                                           mPage++;
                                           mKebieAdapter.loadMoreComplete();
                                       } else {
                                           mKebieAdapter.loadMoreEnd(true);
                                       }
                                   }
                                   // Checks the adapter's whole list, so the empty view appears
                                   // only when nothing at all is listed. A response with null rows
                                   // changes nothing else.
                                   if (mKebieAdapter.getData().size() <= 0) {
                                       showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   hideLoading();
                                   // The footer is marked failed first; onError then shows the
                                   // message and, if the list is empty, the retry view.
                                   mKebieAdapter.loadMoreFail();
                                   onError(e);
                               }
                           }
                );
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        finishLoading();
    }

    /**
     * Toasts the throwable's message. The retry view appears only when the list is empty. The
     * retry keeps mPage and mSearchContent, so it repeats the request that failed.
     */
    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
        if (mKebieAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_student;
    }

    /**
     * Ids are compared with if/else on R.id because in a library module the R.id fields are not
     * constants and could not be used in a switch.
     */
    @OnClick({R2.id.imageBack, R2.id.tvSearch, R2.id.flSearch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            // Goes through onBackPressed, so the toolbar back image also clears an active search
            // before it can close the screen.
            onBackPressed();
        } else if (id == R.id.tvSearch) {
            searchData();
        } else if (id == R.id.flSearch) {

        }
    }

    /**
     * The first back press during a search clears the text and the flag, resets the page and
     * reloads the unfiltered list. Only a back press with no active search reaches the default
     * handling and closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (mHadSearch) {
            mHadSearch = false;
            mSearchContent = "";
            mEtSearch.setText(mSearchContent);
            mPage = 1;
            getData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCaiwuManager.getManager().remove(this);
    }

    class AllKebieAdapter extends BaseQuickAdapter<KebieListBean.RowsBean, BaseViewHolder> {
        public AllKebieAdapter(int layoutResId, @Nullable List<KebieListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KebieListBean.RowsBean item) {
            String price = "";
            if (TextUtils.isEmpty(item.price)) {
                price = "0";
            } else {
                price = NumberUtil.toDoubleStringNum(item.price);
            }
            helper.setText(R.id.tvKebieName, item.categoryName)
                    .setText(R.id.tvItemPrice, price + "元/课时");
        }
    }

    /**
     * The row is read by position from the adapter's data. A null row only shows a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enable(view);
        KebieListBean.RowsBean bean = mKebieAdapter.getData().get(position);
        if (bean != null) {
            // With sign 0, the row is posted to any EventBus subscriber together with 0, and this
            // screen closes. With sign 1, this screen stays open and AllShitingActivity is started
            // with the row's id.
            if (mSign == 0) {
                EventBus.getDefault().post(new EventRenewBean(bean, 0));
                finish();
            } else if (mSign == 1) {
                AllShitingActivity.action(this, bean.id);
            }
        } else {
            toast("数据异常");
        }
    }
}
