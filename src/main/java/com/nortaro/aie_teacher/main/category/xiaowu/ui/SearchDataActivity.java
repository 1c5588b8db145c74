/*
 * Searches a data library by keyword and keeps a search history. Submitting from the keyboard or
 * tapping a history chip resets the page to 1 and asks DataLibListPresenter for that page.
 * onSuccess replaces or appends rows, advances the page and drives the load-more footer, whose
 * requests reuse the current page. History is stored under type 2 in a local database opened in
 * initView and is shown as chips in a flexbox. The history panel and the result list take turns on
 * screen, and the cancel text and back key step from results to history before leaving.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibListContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.DataLibListPresenter;
import com.selmelor.mybase.greendao.DbManager;
import com.selmelor.mybase.greendao.PosterHistoryEntity;
import com.selmelor.mybase.greendao.PosterSqlUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView;

import java.util.List;

public class SearchDataActivity extends MyActivity<DataLibListPresenter> implements DataLibListContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flexLayout)
    FlexboxLayout mFlexLayout;
    @BindView(R.id.llHisTab)
    LinearLayout mLlHisTab;
    @BindView(R.id.recyclerViewAll)
    RecyclerView mRecyclerViewAll;
    private LibListAdapter mListAdpater;

    /**
     * Created and attached in initView; getSearchData calls it, so it needs initView to have run
     * first.
     */
    private DataLibListPresenter mListPresenter;
    /**
     * Kept so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog mDialog;

    public static void action(Activity context) {
        context.startActivity(new Intent(context, SearchDataActivity.class));
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        // 搜索历史在mybase的数据库里，用前先打开(营销海报也是这样)
        DbManager.get().init(this);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("取消");

        mListPresenter = new DataLibListPresenter();
        mListPresenter.attachView(this);

        // Starts on the history panel; the list shows only after a result with rows arrives.
        setViewVisible(true);
        mRecyclerViewAll.setLayoutManager(new LinearLayoutManager(this));
        mListAdpater = new LibListAdapter(R.layout.adapter_lib_item, null);
        mListAdpater.setOnItemClickListener(this);
        mListAdpater.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerViewAll.setAdapter(mListAdpater);

        mListAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current page, which onSuccess has already advanced past the last loaded
                // one.
                getSearchData(page);
            }
        }, mRecyclerViewAll);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    PosterHistoryEntity entity = new PosterHistoryEntity();
                    entity.setHisName(getEtsearch());
                    // Type 2 keeps these entries apart from other kinds of history in the same
                    // store; setFlexBox and the delete dialog use the same number.
                    entity.setType(2);
                    PosterSqlUtils.getInstance().addContacts(entity);
                    if (!TextUtils.isEmpty(getEtsearch())) {
                        // Inserted at index 0 so the newest term shows first without reloading the
                        // whole history.
                        mFlexLayout.addView(createFlexView(getEtsearch()), 0);
                    }
                    // Resetting to 1 makes onSuccess replace the list instead of appending to the
                    // previous search.
                    page = 1;
                    getSearchData(page);
                    return true;
                }
                return false;
            }
        });
        setFlexBox();
    }

    private String getEtsearch() {
        return mEtSearch.getText().toString().trim();
    }

    private void setFlexBox() {
        mFlexLayout.removeAllViews();
        List<PosterHistoryEntity> entitys = PosterSqlUtils.getInstance().selectAllContacts(2);
        // Adds the stored entries in the reverse of the order the query returns them.
        for (int i = entitys.size() - 1; i >= 0; i--) {
            mFlexLayout.addView(createFlexView(entitys.get(i).getHisName()));
        }
    }

    /**
     * Mirrors which panel is showing; the cancel text and the back key read it.
     */
    private boolean mHisVisible = true;

    private void setViewVisible(boolean visible) {
        mHisVisible = visible;
        mLlHisTab.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRecyclerViewAll.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Next page to request; it starts at 1 and is advanced only after a page that leaves more
     * rows.
     */
    private int page = 1;
    private boolean haveMore = true;

    public void getSearchData(int p) {
        // Sends the page number as a string, together with the trimmed keyword and an empty third
        // argument.
        mListPresenter.yearListInfo(p + "", getEtsearch(), "");
    }

    @Override
    public void onSuccess(DataLibListBean bean) {
        // Lets the shared helper act on the response code; its re-login callback rebuilds the
        // history chips.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                setFlexBox();
            }
        });
        // A null rows field leaves the list and the page untouched and fails the load-more.
        if (bean.rows != null) {
            setViewVisible(false);
            if (page == 1)
                mListAdpater.setNewData(bean.rows);
            else
                mListAdpater.addData(bean.rows);
            // More rows remain while the reported total exceeds the rows held. With a total of 25
            // and 10 rows per page, the first page leaves 15 to load, so page becomes 2; after the
            // third page all 25 rows are held and the footer is ended.
            this.haveMore = bean.total > mListAdpater.getData().size();
            if (haveMore) {
                page++;
                mListAdpater.loadMoreComplete();
            } else
                mListAdpater.loadMoreEnd(false);
        } else mListAdpater.loadMoreFail();
        // An empty list, from no matches or from a first load without rows, shows a warning and
        // returns to the history panel.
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
        // Marks the load-more as failed so the footer can ask again.
        mListAdpater.loadMoreFail();
    }

    private View createFlexView(String title) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ai_flex_item, null);
        LinearLayout flexLayout = contentView.findViewById(R.id.flFlexItem);
        TextView textView = contentView.findViewById(R.id.tvFlexItem);
        textView.setText(title);
        flexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the box with the chip's text, moves the cursor to its end and searches
                // page 1; unlike the keyboard search, it adds no new history entry.
                mEtSearch.setText(title);
                mEtSearch.setSelection(title.length());
                page = 1;
                getSearchData(page);
            }
        });
        return contentView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.tvRight, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // From the history panel, the cancel text closes the screen; from the results, it
                // returns to the history.
                if (mHisVisible) finish();
                else setViewVisible(true);
                break;
            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确定删除所有历史记录?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes only type 2 entries, then clears the chips on screen to match.
                        PosterSqlUtils.getInstance().deleteAllContact(2);
                        mFlexLayout.removeAllViews();
                        toast("删除成功");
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
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped row's id converted to a string.
        DataLibDetailsActivity.action(this, mListAdpater.getData().get(position).id + "");
    }

    class LibListAdapter extends BaseQuickAdapter<DataLibListBean.RowsBean, BaseViewHolder> {

        public LibListAdapter(int layoutResId, List<DataLibListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataLibListBean.RowsBean item) {
            String s = "";
            if (!TextUtils.isEmpty(item.label)) {
                // Drops the first and last characters of the label, e.g. "[a,b]" becomes "a,b"; an
                // empty or null label leaves the description blank.
                s = item.label.substring(1, item.label.length() - 1);
            }
            helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvDes, s);
            SimpleDraweeView draweeView = helper.getView(R.id.ivLibThumb);
            // The cover path is passed through OSSUtil before it is loaded into the image view.
            draweeView.setImageURI(OSSUtil.getUrl(item.covermap));
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same two-step rule as the cancel text: from the results, back first returns to
        // the history.
        if (mHisVisible) super.onBackPressed();
        else setViewVisible(true);
    }
}
