/*
 * Poster search screen that shows saved search history as tappable chips and, after a search,
 * shows paged results in a two-column grid. A search from the keyboard or from a chip resets page
 * to 1 and asks PosterlibListPresenter for that page. onSuccess replaces or appends rows, advances
 * page while more remain, and switches between the history panel and the result list through
 * setViewVisible. History entries of type 1 are stored through PosterSqlUtils, and mHisVisible
 * decides whether cancel or back closes the screen or only returns to history. Tapping a result
 * opens PosterEditActivity.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterlibListContract;
import com.telratia.moudle_yingxiao.presenter.PosterlibListPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.greendao.PosterHistoryEntity;
import com.selmelor.mybase.greendao.PosterSqlUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;

import java.util.List;

public class SearchPosterActivity extends MyActivity<PosterlibListPresenter> implements PosterlibListContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.etSearch)
    EditText mEtSearch;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flexLayout)
    FlexboxLayout mFlexLayout;
    /**
     * Created and attached in initView; getSearchData must not run before that.
     */
    private PosterlibListPresenter mListPresenter;
    /**
     * Next page to request; each new search resets it to 1, and onSuccess increments it only while
     * more rows remain.
     */
    private int page = 1;
    private boolean haveMore = true;
    /**
     * True while the history panel is shown instead of results; setViewVisible keeps it in step
     * with the two views.
     */
    private boolean mHisVisible = true;
    @BindView(R2.id.recyclerViewAll)
    RecyclerView mRecyclerViewAll;
    private ListAdpater mListAdpater;
    @BindView(R2.id.llHisTab)
    LinearLayout mLlHisTab;
    /**
     * Sent with every request and also used in onSuccess to work out haveMore.
     */
    private int mPageSize = 15;
    private AlertDialog mDialog;

    public static void action(Activity context) {
        Intent intent = new Intent(context, SearchPosterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("取消");
        mListPresenter = new PosterlibListPresenter();
        mListPresenter.attachView(this);
        setViewVisible(true);

        mRecyclerViewAll.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; the first page arrives through setNewData.
        mListAdpater = new ListAdpater(null);
        mListAdpater.setOnItemClickListener(this);
        mListAdpater.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerViewAll.setAdapter(mListAdpater);
        // Load-more reuses page, which onSuccess has already advanced past the last page loaded.
        mListAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getSearchData(page);
            }
        }, mRecyclerViewAll);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The query is saved to history and shown as
                // the first chip before the request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    PosterHistoryEntity entity = new PosterHistoryEntity();
                    entity.setHisName(mEtSearch.getText().toString().trim());
                    entity.setType(1);
                    PosterSqlUtils.getInstance().addContacts(entity);
                    // Index 0 puts the new chip in front, matching the newest-first order that
                    // setFlexBox builds.
                    mFlexLayout.addView(createFlexView(mEtSearch.getText().toString().trim()), 0);
                    page = 1;
                    getSearchData(page);
                    return true;
                }
                return false;
            }
        });
        setFlexBox();
    }

    private void setFlexBox() {
        // Clears the chips first so that a repeat call, such as the one after re-login, does not
        // duplicate them.
        mFlexLayout.removeAllViews();
        List<PosterHistoryEntity> listHistory = PosterSqlUtils.getInstance().selectAllContacts(1);
        // Walks backwards so the last entry returned by selectAllContacts is shown first; stored
        // rows A, B, C appear as C, B, A.
        for (int i = listHistory.size() - 1; i >= 0; i--) {
            mFlexLayout.addView(createFlexView(listHistory.get(i).getHisName()));
        }
    }

    private void setViewVisible(boolean visible){
        mHisVisible = visible;
        mLlHisTab.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRecyclerViewAll.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void getSearchData(int pageNum) {
        // Sends page number and size as strings, with the trimmed query text and empty strings for
        // the other two arguments.
        mListPresenter.posterlabelList("", "" + pageNum, "" + mPageSize, mEtSearch.getText().toString().trim(),"");
    }

    @Override
    public void onSuccess(PosterlibListBean bean) {
        // If ReloginUtil invokes reLogin for this response, the history chips are rebuilt from
        // storage.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                setFlexBox();
            }
        });

        // A null rows list leaves the adapter and the load-more state untouched; the empty check
        // below still runs.
        if (bean.rows != null) {
            setViewVisible(false);
            // Compares total with the item count covered by the pages loaded so far. For example,
            // total 20 after page 1 of 15 gives true, and page moves on to 2.
            haveMore = bean.total > page * mPageSize;
            // Page 1 replaces the list so a new search discards old results; later pages are
            // appended.
            if (page == 1) {
                mListAdpater.setNewData(bean.rows);
            } else {
                mListAdpater.addData(bean.rows);
            }
            if (haveMore) {
                page++;
                mListAdpater.loadMoreComplete();//完成本次加载，并不一定有更多
            } else {
                mListAdpater.loadMoreEnd(false);//全都加载完成
            }
        }
        // Runs whether or not rows arrived: when the adapter holds nothing, the user is told so
        // and the history panel returns.
        if (mListAdpater.getData().size() <= 0) {
            toast("没有搜索到内容");
            setViewVisible(true);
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
        // Ends the pending load-more as failed; page is unchanged, so the next load-more asks for
        // the same page again.
        mListAdpater.loadMoreFail();
    }

    @OnClick({R2.id.tvRight, R2.id.delete})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tvRight) {
            // From history, cancel closes the screen; from results, it only returns to history.
            if (mHisVisible) finish();
            else setViewVisible(true);
        } else if (i == R.id.delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定删除所有历史记录?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears stored type-1 history and the chips together so the two stay in step.
                    PosterSqlUtils.getInstance().deleteAllContact(1);
                    mFlexLayout.removeAllViews();
                    toast("删除成功");
                    // mDialog is assigned by builder.show() before any button can be pressed, so
                    // this dismisses the dialog being shown.
                    mDialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mDialog.dismiss();
                }
            });
            mDialog = builder.show();
        }
    }

    private View createFlexView(String title) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.flex_item, null);
        LinearLayout flFlexItem = inflate.findViewById(R.id.flFlexItem);
        TextView tvFlexItem = inflate.findViewById(R.id.tvFlexItem);
        tvFlexItem.setText(title);
        flFlexItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chip fills the field and puts the cursor at the end, then searches from page 1
                // without saving the query to history again.
                mEtSearch.setText(title);
                mEtSearch.setSelection(title.length());
                page = 1;
                getSearchData(page);
            }
        });
        return inflate;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PosterlibListBean.RowsBean item = mListAdpater.getData().get(position);
        // Passes the row's id as a string, along with 1 and the row's label.
        PosterEditActivity.action(this, item.id+"", 1, item.label);
    }

    class ListAdpater extends BaseQuickAdapter<PosterlibListBean.RowsBean, BaseViewHolder> {
        public ListAdpater(List<PosterlibListBean.RowsBean> data) {
            super(R.layout.adapter_poster_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosterlibListBean.RowsBean item) {
            helper.setText(R.id.tvName, item.title);
            SimpleDraweeView ivThumb = helper.getView(R.id.ivThumb);
            // OSSUtil turns the stored thumb path into the URL the Fresco view loads.
            ivThumb.setImageURI(OSSUtil.getUrl(item.thumb));
        }
    }

    @Override
    public void onBackPressed() {
        // Back mirrors the cancel button: it leaves the screen only when history is showing.
        if (mHisVisible){
            super.onBackPressed();
        }else {
            setViewVisible(true);
        }
    }
}
