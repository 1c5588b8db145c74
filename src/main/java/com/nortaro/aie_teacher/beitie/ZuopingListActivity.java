/*
 * Lists works in a three-column grid, filled either by a keyword search or by an author query,
 * chosen by the "type" intent extra. initView reads the extras and sets up the swipe-to-refresh
 * grid with load-more paging. It then either shows the search bar with saved history or sends the
 * first author request. The presenter callbacks onSuccessZuopinList and onSuccessVage replace the
 * grid on page 1 and append on later pages, keeping the field list in step with the adapter data
 * so item clicks can look rows up by position. Search history is stored through SPUtils as a
 * single "#"-joined string.
 */
package com.nortaro.aie_teacher.beitie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.beitie.adapter.SearchAdapter;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean;
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean;
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean;
import com.nortaro.aie_teacher.beitie.contract.ZiTiejiListContract;
import com.nortaro.aie_teacher.beitie.presenter.ZiTiejiListPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DensityUtil;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;
import com.selmelor.mybase.util.XClickUtil;
import com.nortaro.aie_teacher.view.MyLoadingImageView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.weight.CustomLoadMoreView;
import com.selmelor.mybase.weight.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks that the presenter calls; the ones this screen does not
 * need are left empty.
 */
public class ZuopingListActivity extends MyActivity<ZiTiejiListPresenter> implements ZiTiejiListContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.lv_key)
    MyListView lvKey;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lay_search_key)
    LinearLayout laySearchKey;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    Context mContext;
    //搜索
    SearchAdapter adapter_key;
    Activity activity;
    /**
     * initSearch posts message 0 with a 500 ms delay; any message that arrives opens the soft
     * keyboard on etKey.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            KeyboardUtils.showSoftInput(etKey);
        }
    };
    /**
     * Search history shown in lvKey, newest first; it stays null until getData first loads it from
     * preferences.
     */
    List<String> list_key;
    /**
     * Mirrors the rows held by pinAdapter; onItemChildClick reads from it by adapter position, so
     * each setNewData or addData is paired with the same change here.
     */
    List<ZuopinListBean.RowsBean> list = new ArrayList<>();
    /**
     * Row count reported by the server, compared with the loaded size to decide whether another
     * page exists.
     */
    int total;
    private String title;
    /**
     * page drives author queries and vagPage drives keyword search; each starts at 1, rises on
     * load-more and is stepped back by onError.
     */
    int page = 1, vagPage = 1;
    ZuoPinAdapter pinAdapter;
    int id = -1;
    int firstFlag = 0;//标记当前是否是第一次进来
    /**
     * 1 means author listing, 2 shows only the top bar and sends no request from here, and any
     * other value (default 0) means keyword search.
     */
    int type = 0;//  类型 模糊查询，作者查询，分类查询
    ZiTiejiListPresenter presenter;
    String name;//作者名字

    @Override
    public int getLayoutId() {
        return R.layout.activity_zitie_zuoping_list;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        activity = this;
        mContext = this;
        presenter = new ZiTiejiListPresenter();
        presenter.attachView(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        topBar.setLeftButtonListener(R.mipmap.back_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        setSwipeColor(mSwipeLayout);
        // The spinner starts on and is cleared by the first page callback or by onError.
        mSwipeLayout.setRefreshing(true);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvList.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(3)));
        // The adapter starts with no data; rows arrive through setNewData in the success
        // callbacks.
        pinAdapter = new ZuoPinAdapter(null);
        pinAdapter.setOnItemChildClickListener(this);
        pinAdapter.setLoadMoreView(new CustomLoadMoreView());
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        rvList.setAdapter(pinAdapter);
        rvList.setItemViewCacheSize(100);
        pinAdapter.setEnableLoadMore(true);
        // Fires when rvList scrolls near its end; onLoadMoreData then decides whether to request
        // another page or end paging.
        pinAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMoreData();
            }
        }, rvList);
        // default is listed first but still catches only values other than 1 and 2.
        switch (type) {
            default:
                topBar.setVisibility(View.GONE);
                laySearch.setVisibility(View.VISIBLE);
                laySearchKey.setVisibility(View.VISIBLE);
                initSearch();
                break;
            case 1:
                topBar.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                laySearchKey.setVisibility(View.GONE);
                String authorName = getIntent().getStringExtra("name");
                // The right button opens the author detail screen with the name and id extras this
                // screen received.
                topBar.setRightTxtListener("简介", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity,AuthorDetailActivity.class)
                                .putExtra("name",authorName)
                                .putExtra("id",id));
                    }
                });

                // Every request in this class sends the page size as the string "96".
                presenter.getZuopinList(page + "", "96",name);
                break;
            case 2:
                topBar.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                laySearchKey.setVisibility(View.GONE);
                break;
        }
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title + "");
        }
    }

    /**
     * Swipe-to-refresh handler: resets the counter for the active mode to 1 and sends the request
     * again; keyword mode reuses the current text in etKey.
     */
    public void onRefreshData() {
        if (type == 0) {
            vagPage = 1;
            presenter.getVagueZuopin(etKey.getText().toString(), vagPage + "", "96");
        } else {
            page = 1;
            presenter.getZuopinList(page + "", "96",name);
        }
    }

    /**
     * Asks for the next page only while fewer rows are loaded than total. For example, total 200
     * with 96 loaded sets page to 2, and 192 of 200 sets it to 3. Once the loaded size reaches
     * total, loadMoreEnd(true) stops paging.
     */
    public void onLoadMoreData() {
        if (type == 0) {
            if (total > pinAdapter.getData().size()) {
                vagPage++;
                presenter.getVagueZuopin(etKey.getText().toString(), vagPage + "", "96");
            } else {
                pinAdapter.loadMoreEnd(true);
            }
        } else {
            if (total > pinAdapter.getData().size()) {
                page++;
                presenter.getZuopinList(page + "", "96",name);
            } else {
                pinAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // isFastDoubleClick on rvList filters out rapid repeated taps.
        if (!XClickUtil.isFastDoubleClick(rvList)) {
            // position is an adapter position, which is valid in list because list mirrors the
            // adapter data.
            ZuopinListBean.RowsBean recyclerBean = list.get(position);
            ZitieListActivity.action(mContext,  recyclerBean.zuopinId,recyclerBean.name);
        }
    }

    @Override
    public void onSuccessNewHomeBean(NewZitieHomeBean homeBean) {

    }

    @Override
    public void onSuccessAuthor(BeiTieAuthorBean beiTieAuthorBean) {

    }

    /**
     * Author-mode results: on page 1 they replace the grid, on later pages they are appended.
     */
    @Override
    public void onSuccessZuopinList(ZuopinListBean zuopinListBean) {
        // For an empty page, page 1 clears the grid and refreshes total; on any page, load-more is
        // ended so no further request fires.
        if (zuopinListBean.rows.size() == 0) {
            if (page == 1) {
                total = zuopinListBean.total;
                list.clear();
                pinAdapter.setNewData(null);
                mSwipeLayout.setRefreshing(false);
            }
            pinAdapter.loadMoreEnd();
        } else {
            if (page == 1) {
                total = zuopinListBean.total;
                // list gets its own ArrayList, so later addAll calls change only list; the adapter
                // receives zuopinListBean.rows directly.
                list = new ArrayList<>(zuopinListBean.rows);
                pinAdapter.setNewData(zuopinListBean.rows);
                if (firstFlag == 0)
                    firstFlag = 1;
                mSwipeLayout.setRefreshing(false);
            } else {
                list.addAll(zuopinListBean.rows);
                pinAdapter.addData(zuopinListBean.rows);
                pinAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccessZiTieDetail(NewZiTieDetailBean zitieBean) {

    }

    /**
     * Keyword-search results, following the same flow as onSuccessZuopinList but keyed on vagPage.
     * Here total is taken from every non-empty page, not only the first.
     */
    @Override
    public void onSuccessVage(ZuopinListBean zuopinListBean) {
        if (zuopinListBean.rows.size() == 0) {
            if (vagPage == 1) {
                total = zuopinListBean.total;
                list.clear();
                pinAdapter.setNewData(null);
                mSwipeLayout.setRefreshing(false);
            }
            pinAdapter.loadMoreEnd();
        } else {
            total = zuopinListBean.total;
            if (vagPage == 1) {
                list = new ArrayList<>(zuopinListBean.rows);
                pinAdapter.setNewData(zuopinListBean.rows);
                if (firstFlag == 0)
                    firstFlag = 1;
                mSwipeLayout.setRefreshing(false);
            } else {
                list.addAll(zuopinListBean.rows);
                pinAdapter.addData(zuopinListBean.rows);
                pinAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Stops the spinner and, for a failed load-more, steps the counter back so a retry asks for
     * the same page. For example, if vagPage 3 fails it returns to 2, and the next load-more
     * raises it to 3 again. A failed first page leaves the counters at 1 and reports no load-more
     * failure.
     */
    @Override
    public void onError(Throwable throwable) {
        mSwipeLayout.setRefreshing(false);
        if (type == 0 && vagPage > 1) {
            vagPage--;
            pinAdapter.loadMoreFail();
        } else if (type != 0 && page > 1) {
            page--;
            pinAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        etKey.setText("");
    }

    /**
     * With no results loaded the screen closes; otherwise only the search panel is collapsed.
     */
    @OnClick(R.id.tv_cannel)
    public void tv_cannel(View view) {
        if (null == list || list.size() <= 0) {
            finish();
        } else {
            cannel();
        }
    }

    /**
     * Empties the history in memory, in the list view and in the "key_zitie" entry of the
     * "share2019" store.
     */
    @OnClick(R.id.tv_clear)
    public void tv_clear(View view) {
        list_key.clear();
        adapter_key.setData(list_key);
        adapter_key.notifyDataSetChanged();
        tvClear.setVisibility(View.GONE);
        SPUtils.getInstance("share2019").put("key_zitie", "");
    }

    /**
     * Leaves search editing: drops focus, hides the delete and cancel buttons and the history
     * panel, then hides the keyboard. Losing focus does not reopen the panel, because the focus
     * listener acts only on gaining focus.
     */
    private void cannel() {
        etKey.clearFocus();
        ivDelete.setVisibility(View.GONE);
        tvCannel.setVisibility(View.GONE);
        laySearchKey.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(ZuopingListActivity.this);
    }

    /**
     * Wires keyword search: focusing etKey reopens the history panel, a history item either
     * deletes itself or runs a search, and the keyboard's search or Enter key runs a search.
     */
    private void initSearch() {
        etKey.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvCannel.setVisibility(View.VISIBLE);
                    laySearchKey.setVisibility(View.VISIBLE);
                    getData();
                }
            }
        });

        adapter_key = new SearchAdapter(activity, new SearchAdapter.OnItemDelCallBack() {
            @Override
            public void del(String k) {
                // Removing a history entry saves the shortened list at once.
                list_key.remove(k);
                saveKeys("key_zitie", list_key);
            }

            @Override
            public void click(String k, int index) {
                etKey.setText(k);
                search();
            }
        });
        lvKey.setAdapter(adapter_key);

        getData();
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event can be null for IME actions, so it is checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Loads history from preferences only on the first call; later calls reuse list_key and just
     * refresh the clear button and the adapter. If the stored string is empty, it returns early
     * with an empty list before handing the list to the adapter.
     */
    public void getData() {
        if (list_key == null) {
            list_key = new ArrayList<>();
            String key = SPUtils.getInstance("share2019").getString("key_zitie", "");
            if (key.equals("")) {
                tvClear.setVisibility(View.GONE);
                return;
            }
            tvClear.setVisibility(View.VISIBLE);
            // The value is stored as "a#b#c", so splitting gives the entries in saved order,
            // newest first.
            String[] key_ = key.split("#");

            for (String v : key_) {
                list_key.add(v);
            }
        }
        if (list_key.size() > 0) {
            tvClear.setVisibility(View.VISIBLE);
        } else {
            tvClear.setVisibility(View.GONE);
        }
        adapter_key.setData(list_key);
        adapter_key.notifyDataSetChanged();
    }

    /**
     * Joins the entries with "#" and then removes the leading separator: ["a","b"] builds "#a#b"
     * and stores "a#b", while an empty list stores "".
     */
    public void saveKeys(String key, List<String> list_) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list_.size(); i++) {
            sb.append("#").append(list_.get(i));
        }
        SPUtils.getInstance("share2019").put(key, sb.toString().replaceFirst("#", ""));
    }

    /**
     * Moves a keyword that is already present to the front instead of adding a duplicate:
     * ["x","y"] with "y" typed becomes ["y","x"]. Empty text is ignored. list_key must already
     * exist, which getData ensures during initSearch.
     */
    private void putKeys(List<String> list_key, EditText etKey) {
        if (!etKey.getText().toString().equals("")) {
            if (list_key.contains(etKey.getText().toString())) {
                list_key.remove(etKey.getText().toString());
            }
            list_key.add(0, etKey.getText().toString());
        }
    }

    /**
     * Saves non-empty text to history, then clears the grid and requests page 1 with the current
     * text, even when it is empty.
     */
    public void search() {
        if (!"".equals(etKey.getText().toString())) {
            putKeys(list_key, etKey);
            saveKeys("key_zitie", list_key);
        }
        vagPage = 1;
        list.clear();
        pinAdapter.setNewData(null);
        presenter.getVagueZuopin(etKey.getText().toString(), vagPage + "", "96");
        cannel();
    }


    /**
     * Grid cell adapter that reads the enclosing activity's activity, type and title fields.
     */
    class ZuoPinAdapter extends BaseQuickAdapter<ZuopinListBean.RowsBean, BaseViewHolder> {

        public ZuoPinAdapter(List<ZuopinListBean.RowsBean> data) {
            super(R.layout.adapter_zi_list2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZuopinListBean.RowsBean item) {
            LinearLayout.LayoutParams layoutParams;
            // Each cell is a third of the screen width minus 20dp: a 1080 px screen at density 3
            // gives (1080 - 60) / 3 = 340 px.
            int width = (activity.getWindowManager().getDefaultDisplay().getWidth() - SizeUtils.dp2px(20)) / 3;
            GridLayoutManager.LayoutParams itemParams = new GridLayoutManager.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);//item外层布局
            helper.getView(R.id.ll_item).setLayoutParams(itemParams);

            // The author label is hidden for author listings, shows item.author when there is no
            // title, and is otherwise gone.
            if (type == 1) {
                helper.getView(R.id.tv_author).setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(title)) {
                helper.setText(R.id.tv_author, item.author);
            } else {
                helper.setGone(R.id.tv_author, false);
            }
            MyLoadingImageView miv = helper.getView(R.id.iv_thumb_url);

            helper.setText(R.id.tv_name, item.name);
            // Makes the thumbnail square at the cell width.
            layoutParams = (LinearLayout.LayoutParams) miv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            miv.setLayoutParams(layoutParams);
            miv.setData(item.coverUrl);
            // Registers ll_item as a child click, so taps reach onItemChildClick.
            helper.addOnClickListener(R.id.ll_item);
        }
    }
}
